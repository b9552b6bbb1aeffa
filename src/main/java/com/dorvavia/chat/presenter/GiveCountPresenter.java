/*
 * Handles give-count and plan requests on the ChatTestBasePresenter client. getData submits a give
 * count, two getters fetch count info from the old and new endpoints, and updatePlan calls
 * updateplanserver. All of them share one listener.
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class GiveCountPresenter extends ChatTestBasePresenter {

    public GiveCountPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.giveCount(map).enqueue(setListener());
    }

    public void getGiveCount(Map<String, Object> map){
        iRetrofit.giveCountInfo(map).enqueue(setListener());
    }

    /**
     * Same parameters as getGiveCount but sent to the giveNewCountInfo endpoint.
     */
    public void getNewGiveCount(Map<String, Object> map){
        iRetrofit.giveNewCountInfo(map).enqueue(setListener());
    }

    /**
     * Takes a raw Map, unlike the two getters above.
     */
    public void updatePlan(Map map){
        iRetrofit.updateplanserver(map).enqueue(setListener());
    }
}
