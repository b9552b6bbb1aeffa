/*
 * Gson-parsed response bean whose entity holds a message and a type, both as strings.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;
import com.google.gson.annotations.SerializedName;

public class GetLastNewsType extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public static class EntityBean {
        /**
         * Gson fills msgX from the JSON key "msg".
         */
        @SerializedName("msg")
        private String msgX;
        /**
         * Kept as text, so callers compare the string rather than a number.
         */
        private String type;

        public String getMsgX() {
            return msgX;
        }

        public void setMsgX(String msgX) {
            this.msgX = msgX;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
