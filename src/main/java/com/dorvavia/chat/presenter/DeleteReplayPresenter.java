/*
 * Sends the map to the deleteReplay endpoint on the ChatTestBasePresenter client and relays the
 * reply to the listener.
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class DeleteReplayPresenter  extends ChatTestBasePresenter {
    public DeleteReplayPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.deleteReplay(map).enqueue(setListener());
    }

}
