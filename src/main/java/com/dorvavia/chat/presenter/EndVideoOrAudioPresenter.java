/*
 * Covers the audio/video call lifecycle for one-to-one and group calls: start, cancel, refuse,
 * end, exit, member updates and a group-call check. Each method sends its map to one IRetrofit
 * endpoint on the ChatTestBasePresenter client and reports through a new setListener() callback.
 * One listener therefore receives the replies of every method here, with no tag showing which
 * request produced which reply.
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

/**
 * 结束音视频通话
 */
public class EndVideoOrAudioPresenter  extends ChatTestBasePresenter {

    public EndVideoOrAudioPresenter(NetWorkListener listener) {
        super(listener);
    }

    /**
     * Ends the call through endVideoOrAudio; endCall below uses a separate endpoint.
     */
    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.endVideoOrAudio(map).enqueue(setListener());
    }

    public void cancelCall(Map<String, Object> map){
        iRetrofit.cancelCall(map).enqueue(setListener());
    }

    public void refuse(Map<String, Object> map){
        iRetrofit.refuseCall(map).enqueue(setListener());
    }

    /**
     * One-to-one methods take Map<String, Object>, while getData uses a raw Map to match its
     * override.
     */
    public void startCall(Map<String, Object> map){
        iRetrofit.startCall(map).enqueue(setListener());
    }

    public void endCall(Map<String, Object> map){
        iRetrofit.endCall(map).enqueue(setListener());
    }

    /**
     * Group variants call the group-prefixed endpoints in the same way, one request per call.
     */
    public void groupStartCall(Map<String, Object> map){
        iRetrofit.groupstartCall(map).enqueue(setListener());
    }

    public void groupRefuseCall(Map<String, Object> map){
        iRetrofit.grouprefuseCall(map).enqueue(setListener());
    }

    public void groupEndCall(Map<String, Object> map){
        iRetrofit.groupendCall(map).enqueue(setListener());
    }

    public void groupExitCall(Map<String, Object> map){
        iRetrofit.groupexitCall(map).enqueue(setListener());
    }

    public void groupCancelCall(Map<String, Object> map){
        iRetrofit.groupcancelCall(map).enqueue(setListener());
    }

    public void groupUpdateMember(Map<String, Object> map){
        iRetrofit.groupupdatemember(map).enqueue(setListener());
    }

    /**
     * Asks the ifgroupcall endpoint; the answer arrives in listener.Sucess, not as a return value.
     */
    public void ifGroupCall(Map<String, Object> map){
        iRetrofit.ifgroupcall(map).enqueue(setListener());
    }
}
