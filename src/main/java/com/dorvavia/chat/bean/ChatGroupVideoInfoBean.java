/*
 * Holds the member list of a group video session. Each LisArrBean carries display data parsed from
 * JSON, such as name, pictures, ids and integer flags. It also holds two transient fields for the
 * RTC video canvas and the camera SophonSurfaceView, filled at runtime. Because the view objects
 * live in the bean, each member's data stays paired with the view that renders that member.
 */
package com.dorvavia.chat.bean;

import com.alivc.rtc.AliRtcEngine;
import com.example.library.net.BaseBean;

import java.util.List;

import org.webrtc.sdk.SophonSurfaceView;

public class ChatGroupVideoInfoBean extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public static class EntityBean {
        /**
         * Gson leaves this null, not empty, when the JSON has no lisArr key.
         */
        private List<LisArrBean>lisArr;

        public List<LisArrBean> getLisArr() {
            return lisArr;
        }

        public void setLisArr(List<LisArrBean> lisArr) {
            this.lisArr = lisArr;
        }



        public static class LisArrBean {
            private String name;
            private String normalPic;
            private String headImg;
            /**
             * Gson matches JSON keys to field names, so this field needs the key "IfVideo" with
             * the capital I. The same holds for IType and IfChangeMute. All three default to 0
             * when the key is missing.
             */
            private int IfVideo;
            private String user_id;
            private String to_userId;
            private int IType;
            private int IfChangeMute;
            /**
             * The canvas and the camera surface are set at runtime, not by the server, so Gson
             * leaves them out. Holding the bean also holds these views.
             */
            private transient AliRtcEngine.AliVideoCanvas aliVideoCanvas;
            private transient SophonSurfaceView mCameraSurface;
            /**
             * An int here, while GroupVideoMoreMember keeps source_type as a String.
             */
            private int source_type;

            public int getIfChangeMute() {
                return IfChangeMute;
            }

            public void setIfChangeMute(int ifChangeMute) {
                IfChangeMute = ifChangeMute;
            }

            public int getIfVideo() {
                return IfVideo;
            }

            public void setIfVideo(int ifVideo) {
                IfVideo = ifVideo;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public AliRtcEngine.AliVideoCanvas getAliVideoCanvas() {
                return aliVideoCanvas;
            }

            public void setAliVideoCanvas(AliRtcEngine.AliVideoCanvas aliVideoCanvas) {
                this.aliVideoCanvas = aliVideoCanvas;
            }

            /**
             * The getter and setter keep the m prefix of the field name, as getmCameraSurface and
             * setmCameraSurface.
             */
            public SophonSurfaceView getmCameraSurface() {
                return mCameraSurface;
            }

            public void setmCameraSurface(SophonSurfaceView mCameraSurface) {
                this.mCameraSurface = mCameraSurface;
            }

            public int getIType() {
                return IType;
            }

            public void setIType(int IType) {
                this.IType = IType;
            }

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public String getNormalPic() {
                return normalPic;
            }

            public void setNormalPic(String normalPic) {
                this.normalPic = normalPic;
            }

            public String getTo_userId() {
                return to_userId;
            }

            public void setTo_userId(String to_userId) {
                this.to_userId = to_userId;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public int getSource_type() {
                return source_type;
            }

            public void setSource_type(int source_type) {
                this.source_type = source_type;
            }
        }
    }
}
