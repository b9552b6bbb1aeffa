/*
 * Loads questions through two calls. getData queues questlist after the base getData step.
 * getQuestionList queues quest. Both use setListener().
 */
package com.dorvavia.doctor.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class QuestionPresenter extends DoctorTestBasePresenter {

    public QuestionPresenter(NetWorkListener netWorkListener) {
        super(netWorkListener);
    }

    @Override
    public void getData(Map params) {
        super.getData(params);
        iRetrofit.questlist(params).enqueue(setListener());
    }
    /**
     * Queues iRetrofit.quest, not questlist, and skips the base getData step.
     */
    public void getQuestionList(Map params) {
        iRetrofit.quest(params).enqueue(setListener());
    }
}
