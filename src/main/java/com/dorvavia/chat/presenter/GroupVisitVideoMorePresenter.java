/*
 * Group video participant selection: getData calls groupvideomore and getInfo calls getmorelist.
 * Both report to the same listener.
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

/**
 * 群视频选人
 */
public class GroupVisitVideoMorePresenter extends ChatTestBasePresenter {
    public GroupVisitVideoMorePresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.groupvideomore(map).enqueue(setListener());
    }

    /**
     * Fetches the candidate list; the reply arrives on the same callback path as getData.
     */
    public void getInfo(Map map){
        iRetrofit.getmorelist(map).enqueue(setListener());
    }
}
