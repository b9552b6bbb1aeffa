/*
 * Models a response whose entity carries a message, a type and a showType, all as text; Gson's
 * SerializedName maps the payload's msg key onto the field msgX.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;
import com.google.gson.annotations.SerializedName;

public class IsOpenDoctor extends BaseBean {

    /**
     * entity : {"msg":"您尚未开通多点执业！！ ","type":"0","showType":"false"}
     * 0 false    1 true
     */
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public static class EntityBean {
        /**
         * msg : 您尚未开通多点执业！！
         * type : 0
         * showType : false
         */

        @SerializedName("msg")
        private String msgX;
        private String type;
        /**
         * A String, not a boolean, so callers compare text such as "false" with equals;
         * "false".equals(null) is false, which makes that form null-safe.
         */
        private String showType;

        public void setShowType(String showType) {
            this.showType = showType;
        }

        public String getShowType() {
            return showType;
        }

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
