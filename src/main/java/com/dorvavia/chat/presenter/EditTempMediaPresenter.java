/*
 * Edits, deletes, adds and renames templates through the media client of MediaBasePresenter. Each
 * method enqueues one endpoint call with a new setListener() callback, so all four operations
 * report to one listener.
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class EditTempMediaPresenter extends MediaBasePresenter {

    public EditTempMediaPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.editTempMedia(map).enqueue(setListener());
    }

    /**
     * Calls deleteTemp with the caller's map; unlike getData it skips the super call.
     */
    public void delete(Map map){
        iRetrofit.deleteTemp(map).enqueue(setListener());
    }

    /**
     * Calls addMoudle; the reply goes to listener.Sucess like the other methods here.
     */
    public void addMoudle(Map map){
        iRetrofit.addMoudle(map).enqueue(setListener());
    }

    public void updateMoudleName(Map map){
        iRetrofit.updateMoudleName(map).enqueue(setListener());
    }
}
