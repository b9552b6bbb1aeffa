/*
 * Models a response whose entity holds a msg text, mapped onto msgX by Gson's SerializedName, and
 * an integer wState.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;
import com.google.gson.annotations.SerializedName;

public class LookWzb extends BaseBean {


    /**
     * entity : {"msg":"记录新增！","wState":"0"}
     * wState:0,3:则是尚未开通
     * 1:审核中
     * 2:开通未处理
     * 4:已开通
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
         * msg : 记录新增！
         * wState : 0
         */

        @SerializedName("msg")
        private String msgX;
        /**
         * Plain int with no range check; the getter returns it unchanged, so the state meanings
         * listed in the class comment are applied by callers.
         */
        private int wState;

        public String getMsgX() {
            return msgX;
        }

        public void setMsgX(String msgX) {
            this.msgX = msgX;
        }

        public int getWState() {
            return wState;
        }

        public void setWState(int wState) {
            this.wState = wState;
        }
    }
}
