/*
 * Captures a hand-drawn signature and uploads it. The OK tap saves the LinePathView drawing to a
 * file in the "doctor" folder of external storage and turns that file into Base64 text with
 * ImageBase64. It then sends the text with the user's token through AddSignPresenter, which
 * replies in Sucess or Fail. isSelect is set before saving and cleared on each failure path, so OK
 * taps while a save or upload is pending are ignored. The "type" extra decides whether a
 * successful upload also posts an EventBus event.
 */
package com.dorvavia.doctor.activity;

import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.ImageBase64;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.bean.AddSign;
import com.dorvavia.doctor.presenter.AddSignPresenter;
import com.dorvavia.doctor.view.LinePathView;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SignActivity extends BaseActivity implements NetWorkListener{
    @BindView(R.id.ll_sign)
    LinearLayout llSign;
    @BindView(R.id.pathview)
    LinePathView pathview;
    /**
     * Guards against double submission. It is set on the first OK tap and cleared only when
     * saving fails, the server rejects the signature or the request fails.
     */
    private boolean isSelect;
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        // The activity must be started with an extras bundle, but "type" inside it may be absent,
        // which leaves type null.
        type = getIntent().getExtras().getString("type");
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {

    }
    @OnClick({R.id.tv_sign_back, R.id.tv_sign_clean, R.id.tv_sign_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sign_back:
                finish();
                break;
            case R.id.tv_sign_clean:
                pathview.clear();
                break;
            case R.id.tv_sign_ok:
                if(!isSelect){
                    isSelect = true;
                    try {
                        // An IOException anywhere in this block is logged and clears isSelect, so
                        // the user can tap OK again.
                        File file =  pathview.save(Environment.getExternalStorageDirectory().getAbsolutePath()+"/doctor/");
                        String s = ImageBase64.imageToBase64(file.getAbsolutePath());
                        addSign(s);
                    } catch (IOException e) {
                        Log.i("weewwe",e.toString());
                        e.printStackTrace();
                        isSelect = false;
                    }
                }
                break;
        }
    }
    /**
     * imgPath receives the Base64 text built in onClick and is sent under the imgSrc key.
     */
    public void addSign(String imgPath){
        Map<String,Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("imgSrc",imgPath);
        new AddSignPresenter(this).getData(map);
    }

    @Override
    public void Sucess(Object o) {
        if(o instanceof AddSign){
            setSign(o);
        }
    }

    private void setSign(Object o) {
        AddSign data = (AddSign)o;
        ToastUtils.showToast(this,data.getMsg());
        // On status 1 the screen closes. When no type was passed, it also posts an "updateSign"
        // MessageEvent on the default EventBus. Any other status clears isSelect so another
        // attempt can be made.
        if(data.getStatus()==1){
            finish();
            if(type==null){
                MessageEvent event  = new MessageEvent();
                event.setMessage("updateSign");
                EventBus.getDefault().post(event);
            }
        }else{
            isSelect = false;
            ToastUtils.showToast(this,data.getMsg());
        }
    }

    @Override
    public void Fail(Object message) {
        // A failed request shows its message and clears isSelect, which lets OK be tapped again.
        ToastUtils.showToast(this,String.valueOf(message));
        isSelect = false;
    }
}
