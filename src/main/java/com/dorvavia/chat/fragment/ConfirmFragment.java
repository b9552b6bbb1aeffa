/*
 * Shows a patient's details and a description text fetched for that patient. loadData reads
 * patient_id from the arguments and sends two requests with the same token and patient_id map.
 * Sucess routes each reply by its type and ignores both while isVisiable is false.
 */
package com.dorvavia.chat.fragment;

import android.view.View;
import android.widget.TextView;

import com.example.library.net.NetWorkListener;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.bean.ConfirmMedia;
import com.dorvavia.chat.bean.PatintInfo;
import com.dorvavia.chat.presenter.ConfimPresenter;

import java.util.HashMap;
import java.util.Map;

public class ConfirmFragment extends BaseFragment implements NetWorkListener {
    private TextView tvInfo;
    private String patient_id;
    private TextView tvDes;

    @Override
    public int getLayoutId() {
        return R.layout.chat_fragment_confirm_patient;
    }

    @Override
    public void loadData() {
        patient_id = getArguments().getString("patient_id");
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.token());
        params.put("patient_id", patient_id);
        new ConfimPresenter(this).getData(params);
        new ConfimPresenter(this).getPatientInfo(params);
    }

    @Override
    public void initView(View view) {
        tvInfo = view.findViewById(R.id.tv_info);
        tvDes = view.findViewById(R.id.tv_des);


    }

    @Override
    public void setListener() {

    }

    @Override
    public void Sucess(Object o) {

        if (isVisiable) {
            if (o instanceof ConfirmMedia) {
                setConfirm(o);
            }
            if (o instanceof PatintInfo) {
               setPatientInfo(o);
            }
        }
    }

    private void setPatientInfo(Object o) {
        PatintInfo patintInfo =(PatintInfo)o;
        PatintInfo.EntityBean entity = patintInfo.getEntity();

        if (entity!=null){
            PatintInfo.EntityBean.UserInfoBean userInfo = entity.getUserInfo();
            if (userInfo!=null){
                // An empty age renders as 0岁; otherwise 岁 is appended, e.g. "35" gives 35岁. Sex
                // "1" maps to 男, anything else to 女.
                tvInfo.setText(userInfo.getName()+"  "+(userInfo.getSex().equals("1")?"男":"女")+"  "+(userInfo.getAge().isEmpty()?"0岁":userInfo.getAge()+"岁"));
            }
        }
    }

    private void setConfirm(Object o) {
        ConfirmMedia confirmMedia = (ConfirmMedia) o;
        ConfirmMedia.EntityBean bean = confirmMedia.getEntity();
        if (bean!=null){
            String data = bean.getData();
            // Each literal backslash-and-n pair in the server text becomes a real line break, so
            // text a\nb with those two characters shows on two lines.
            tvDes.setText(data.replace("\\n","\n"));
        }
    }
    /**
     * Failures are ignored; both views keep whatever they showed before.
     */
    @Override
    public void Fail(Object message) {

    }

    public void getPatientInfo() {

    }
}
