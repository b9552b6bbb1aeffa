/*
 * Gson-parsed response bean. Its payload under entity carries a message plus cf_num, zy_cf_num,
 * dia_id and token, all held as strings.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;
import com.google.gson.annotations.SerializedName;

public class AddMediaRecorder extends BaseBean {

    /**
     * Stays null when the JSON has no entity key.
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
         * The Java field is msgX, but Gson reads and writes it under the JSON key "msg".
         */
        @SerializedName("msg")
        private String msgX;
        private String cf_num;
        private String zy_cf_num;
        private String dia_id;
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getMsgX() {
            return msgX;
        }

        public void setMsgX(String msgX) {
            this.msgX = msgX;
        }

        public String getCf_num() {
            return cf_num;
        }

        public void setCf_num(String cf_num) {
            this.cf_num = cf_num;
        }

        public String getZy_cf_num() {
            return zy_cf_num;
        }

        public void setZy_cf_num(String zy_cf_num) {
            this.zy_cf_num = zy_cf_num;
        }

        public String getDia_id() {
            return dia_id;
        }

        public void setDia_id(String dia_id) {
            this.dia_id = dia_id;
        }
    }
}
