/*
 * Queues iRetrofit.questNewChat with the caller's params. getData passes them to the base getData
 * first, and setListener() supplies the callback.
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class QuestionChatPresneter extends DoctorTestBasePresenter {

    public QuestionChatPresneter(NetWorkListener netWorkListener) {
        super(netWorkListener);
    }
    @Override
    public void getData(Map params) {
        super.getData(params);
        iRetrofit.questNewChat(params).enqueue(setListener());
    }
}
