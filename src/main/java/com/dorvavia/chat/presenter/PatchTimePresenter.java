/*
 * Fetches time blocks (getTime) and submits a new plan (setNewPlan) on the ChatTestBasePresenter
 * client. Both replies go to one listener.
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

/**
 * 获取时间块
 */
public class PatchTimePresenter  extends ChatTestBasePresenter {
    public PatchTimePresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.getTime(map).enqueue(setListener());
    }

    /**
     * Calls setNewPlan with the caller's map, without the super call.
     */
    public void setPlan(Map map){
        iRetrofit.setNewPlan(map).enqueue(setListener());
    }
}
