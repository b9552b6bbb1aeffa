/*
 * Sends chat messages (sendTextReceive), uploads voice recordings as multipart data (uploadFile)
 * and asks for the latest message type (getlastnewstype). All three use the ChatTestBasePresenter
 * client and share one listener.
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 发送接受信息
 */
public class SendTextPresenter extends ChatTestBasePresenter {

    public SendTextPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.sendTextReceive(map).enqueue(setListener());
    }

    /**
     * 上传录音文件
     */
    public void setAudio(Map<String, RequestBody> map, MultipartBody.Part image) {
        // The caller builds the text parts map and the file part; both go into one multipart
        // upload request.
        iRetrofit.uploadFile(map, image).enqueue(setListener());
    }

    //最新消息的类型
    public void getLastNews(Map map){
        // Replies arrive on the same listener as sent messages, so the listener must tell them
        // apart by the reply object.
        iRetrofit.getlastnewstype(map).enqueue(setListener());
    }
}
