/*
 * Shows one patient's info line, a diagnosis list, a medication list and a signature image.
 * initView creates both lists with vertical layouts and their adapters. loadData then asks
 * ConfimPresenter for the patient's details, and the reply arrives through Sucess or Fail.
 * Diagnoses, medicines and the signature URL are pushed in from outside through the public
 * setters, which use the adapters and views from initView, so they must not run before it.
 * getPatientInfo returns the last user info that was rendered.
 */
package com.dorvavia.chat.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.library.net.NetWorkListener;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.GlideUtils;
import com.dorvavia.chat.R;
import com.dorvavia.chat.adapter.SealSugestAdapter;
import com.dorvavia.chat.adapter.SealZhenDuanAdapter;
import com.dorvavia.chat.bean.MediaList;
import com.dorvavia.chat.bean.PatintInfo;
import com.dorvavia.chat.presenter.ConfimPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 封药页面：患者信息、诊断、用药和签名
 */

public class SealFragment extends BaseFragment implements NetWorkListener {

    private TextView tvInfo;
    private ImageView ivSign;
    private RecyclerView recyclerview_diease;
    private RecyclerView recyclerview_use;
    private SealZhenDuanAdapter zhenDuanAdapter;
    private SealSugestAdapter sealSugestAdapter;
    private String patient_id;
    /**
     * Written only by setPatientInfo, so it stays null until a usable patient response has been
     * handled.
     */
    private PatintInfo.EntityBean.UserInfoBean userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.chat_fragment_seal_patient;
    }

    @Override
    public void initView(View view) {
        ivSign = view.findViewById(R.id.iv_sign);
        tvInfo = view.findViewById(R.id.tv_info);
        recyclerview_diease = view.findViewById(R.id.recyclerview_diease);
        recyclerview_use = view.findViewById(R.id.recyclerview_use);
        recyclerview_diease.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview_use.setLayoutManager(new LinearLayoutManager(getActivity()));
        zhenDuanAdapter = new SealZhenDuanAdapter(getContext());
        sealSugestAdapter = new SealSugestAdapter(getActivity());
        recyclerview_diease.setAdapter(zhenDuanAdapter);
        recyclerview_use.setAdapter(sealSugestAdapter);
    }

    @Override
    public void loadData() {
        // Needs an arguments bundle carrying "patient_id"; the id is also kept in a field.
        patient_id = getArguments().getString("patient_id");
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("patient_id", patient_id);//  患者id
        // This fragment is passed as the NetWorkListener, so the result returns asynchronously
        // through Sucess or Fail.
        new ConfimPresenter(this).getPatientInfo(map);
    }

    @Override
    public void setListener() {

    }


    @Override
    public void Sucess(Object data) {
        // Replies that arrive while the inherited isVisiable flag is false, or that are not
        // PatintInfo, are dropped and userInfo keeps its previous value.
        if (isVisiable && data instanceof PatintInfo) {
            setPatientInfo(data);
        }
    }

    @Override
    public void Fail(Object error) {

    }

    private void setPatientInfo(Object data) {
        PatintInfo info = (PatintInfo) data;
        PatintInfo.EntityBean entity = info.getEntity();
        // A null entity or null user info leaves tvInfo and userInfo unchanged.
        if (entity != null) {
            userInfo = entity.getUserInfo();
            if (userInfo != null) {
                StringBuilder stringBuilder = new StringBuilder();
                // Builds name, sex and age separated by two spaces: name A with sex "1" and age 30
                // gives "A  男  30岁". Any sex value other than "1" shows 女.
                stringBuilder.append(userInfo.getName()).append("  ").append(userInfo.getSex().equals("1") ? "男" : "女")
                        .append("  ").append(userInfo.getAge()).append("岁");
                tvInfo.setText(stringBuilder.toString());
            }
        }
    }

    //设置诊断
    public void setZhenDuan(List<String> data) {
        Log.i("weewwewe", data.size() + "qww");
        // The adapter is cleared before adding, so each call replaces the list instead of
        // appending to it.
        zhenDuanAdapter.cleanData();
        zhenDuanAdapter.addData(data);
    }

    public void setMedia(List<MediaList.EntityBean.MedicinalBean> data) {
        // As with diagnoses, the medication list is replaced rather than appended.
        sealSugestAdapter.cleanData();
        sealSugestAdapter.addData(data);
    }

    //设置签名
    public void setSign(String imgUrl) {
        // Loads the image at imgUrl into ivSign through the shared Glide helper.
        GlideUtils.getInstance(getActivity(), imgUrl, ivSign, null);
    }

    //患者的信息
    public PatintInfo.EntityBean.UserInfoBean getPatientInfo() {
        return userInfo;
    }
}
