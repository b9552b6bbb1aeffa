/*
 * Gson-parsed response bean. Its entity holds a message, an ifCall value and a channel id, all
 * kept as the strings received.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;
import com.google.gson.annotations.SerializedName;

public class CallGroupVideo extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public static class EntityBean {
        /**
         * The JSON key "msg" fills msgX.
         */
        @SerializedName("msg")
        private String msgX;
        /**
         * ifCall is a String, not a boolean, so callers compare its text.
         */
        private String ifCall;
        private String channel_id;

        public String getChannel_id() {
            return channel_id;
        }

        public void setChannel_id(String channel_id) {
            this.channel_id = channel_id;
        }

        public String getIfCall() {
            return ifCall;
        }

        public void setIfCall(String ifCall) {
            this.ifCall = ifCall;
        }

        public String getMsgX() {
            return msgX;
        }

        public void setMsgX(String msgX) {
            this.msgX = msgX;
        }
    }
}
