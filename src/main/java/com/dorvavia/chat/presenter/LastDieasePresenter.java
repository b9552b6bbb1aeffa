/*
 * Sends the map to lastDiease on the ChatTestBasePresenter client and passes the reply to the
 * listener.
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class LastDieasePresenter  extends ChatTestBasePresenter {
    public LastDieasePresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);

        iRetrofit.lastDiease(map).enqueue(setListener());
    }
}
