/*
 * Sends the map to homePersion on the ChatTestBasePresenter client and passes the reply to the
 * listener.
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class PersionInfoPresenter  extends ChatTestBasePresenter {

    public PersionInfoPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.homePersion(map).enqueue(setListener());
    }
}
