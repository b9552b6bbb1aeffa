/*
 * Loads the doctor's current audio and video consultation settings when the screen opens, and
 * sends both back as one JSON array when the top-bar confirm text is tapped. loadData asks
 * HealthVideoPriceStatePresenter for the current state using the user's token. The reply comes
 * back through Sucess, which sends a healthVideoPriceState result to setData and a
 * setHealthServerLine result to updata. The fields audioState and videoState are shared by the
 * toggle listeners, setData and the confirm handler, with 1 meaning on and 2 meaning off.
 */
package com.dorvavia.doctor.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.google.gson.Gson;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.SetVideoPriceBean;
import com.dorvavia.doctor.bean.healthVideoPriceState;
import com.dorvavia.doctor.bean.setHealthServerLine;
import com.dorvavia.doctor.presenter.HealthVideoPriceStatePresenter;
import com.zcw.togglebutton.ToggleButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettingVideoPriceStateActivity extends BaseActivity implements NetWorkListener{
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    @BindView(R.id.toggle_video)
    ToggleButton toggleVideo;
    @BindView(R.id.et_video)
    TextView etVideo;
    @BindView(R.id.toggle_audio)
    ToggleButton toggleAudio;
    @BindView(R.id.et_audio)
    TextView etAudio;



    /**
     * Both states start at 2 (off), so a service the server did not report as on is submitted as
     * off. setData raises a state to 1 only for items with state "1", and the toggle listeners
     * move it between 1 and 2.
     */
    private int videoState=2;
    private int audioState = 2;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_healthserver;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        setTitle("视频咨询设置",tvTopbarTitle);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTopBar(40,llMainTopbar);
        setTitle("确定",tvTopbarCommit);
        tvTopbarCommit.setVisibility(View.VISIBLE);

    }

    @Override
    protected void loadData() {
        Map<String,Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        // The presenter answers through Sucess or Fail rather than a return value. A
        // healthVideoPriceState result fills the form through setData.
        new HealthVideoPriceStatePresenter(this).getData(map);
    }

    @Override
    protected void setListener() {
        tvTopbarCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("weeewew","点击");
                String audioText = etAudio.getText().toString();
                Log.i("weeewew","audioText"+audioText);
                // A price is required only for a service that is switched on (state 1), so an off
                // service may be submitted with empty text. Audio is checked first, so when both
                // prices are missing only the audio toast appears.
                if(audioState==1&&audioText.isEmpty()){
                    ToastUtils.showToast(SettingVideoPriceStateActivity.this,"请输入您要开通的音频服务的价格");
                }else {
                    String videoText = etVideo.getText().toString();
                    Log.i("weeewew","videoText"+videoText);
                    if(videoState==1&&videoText.isEmpty()){
                        ToastUtils.showToast(SettingVideoPriceStateActivity.this,"请输入您要开通的视频服务的价格");
                    }else{
                        // Audio is always added first with video_type 1 and video second with
                        // video_type 2, each with its current text and state. For example, audio
                        // on at "30" and video off with no text gives audio (price "30", type 1,
                        // state 1) and video (price "", type 2, state 2).
                        List<SetVideoPriceBean> arr = new ArrayList<>();
                        SetVideoPriceBean audio = new SetVideoPriceBean();
                        audio.setPrice(audioText);
                        audio.setVideo_type(1);
                        audio.setState(audioState);
                        arr.add(audio);
                        SetVideoPriceBean video = new SetVideoPriceBean();
                        video.setPrice(videoText);
                        video.setVideo_type(2);
                        video.setState(videoState);
                        arr.add(video);
                        Log.i("weeewew","arr"+arr);
                        // The whole list goes to the server as one JSON string under the serverArr
                        // key, not as separate fields.
                        Gson gson = new Gson();String serverArr = gson.toJson(arr);
                        Log.i("weeewew","serverArr"+serverArr);
                        Map<String,Object> map = new HashMap<>();
                        map.put("token",UserUtils.token());
                        map.put("serverArr",serverArr);
                        // Each tap that passes the checks builds a new presenter and sends its own
                        // upload. The reply arrives in Sucess as a setHealthServerLine.
                        new HealthVideoPriceStatePresenter(SettingVideoPriceStateActivity.this).upLoad(map);
                    }

                }
            }
        });
        toggleAudio.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // Records the new position as 1 or 2, which the confirm handler sends as the audio
                // state.
                if(on){
                    toggleAudio.setToggleOn();
                    audioState = 1;
                }else{
                    toggleAudio.setToggleOff();
                    audioState = 2;
                }
            }
        });
        toggleVideo.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // Same pattern as the audio toggle, feeding videoState.
                if(on){
                    toggleVideo.setToggleOn();
                    videoState = 1;
                }else{
                    toggleVideo.setToggleOff();
                    videoState = 2;
                }
            }
        });
    }

    @Override
    public void Sucess(Object o) {
        // Both presenter calls report to this one callback, so results are told apart by type. Any
        // other type is ignored.
        if(o instanceof healthVideoPriceState){
            setData(o);
        }
        if(o instanceof setHealthServerLine){
            updata(o);
        }
    }

    /**
     * Only items whose state is "1" change the form. Among them, project_type "1" fills the audio
     * row and any other project_type fills the video row. For example, {state "1", project_type
     * "2", price "50"} switches video on, shows "50" and sets videoState to 1. A null entity, or
     * null or empty data, leaves the defaults in place.
     */
    public void setData(Object o) {
        healthVideoPriceState  data = (healthVideoPriceState)o;
        healthVideoPriceState.EntityBean entityBean = data.getEntity();
        if(entityBean!=null){
            List<healthVideoPriceState.EntityBean.DataBean> datas = data.getEntity().getData();
            if(datas!=null&&datas.size()>0){
                for (int i = 0; i <datas.size() ; i++) {
                    if(TextUtils.equals(datas.get(i).getState(),"1")){
                        if(TextUtils.equals(datas.get(i).getProject_type(),"1")){
                            toggleAudio.setToggleOn();
                            etAudio.setText(datas.get(i).getPrice());
                            audioState =1;
                        }else{
                            toggleVideo.setToggleOn();
                            etVideo.setText(datas.get(i).getPrice());
                            videoState =1;
                        }
                    }
                }
            }
        }
    }

    /**
     * The server message is shown whatever the outcome. Only status 1 closes the screen; otherwise
     * the user stays on the form and can submit again.
     */
    public void updata(Object o) {
        setHealthServerLine data = (setHealthServerLine)o;
        ToastUtils.showToast(this,data.getMsg());
        if(data.getStatus()==1){
            finish();
        }
    }


    @Override
    public void Fail(Object message) {
        // A failure from either request shows the same generic network toast and leaves the form
        // and both states unchanged.
        ToastUtils.showToast(this,"网络异常，请稍后重试");
    }
}
