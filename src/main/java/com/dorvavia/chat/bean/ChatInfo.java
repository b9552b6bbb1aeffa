/*
 * Read-only reply holding a call room's credentials in entity; every field has a getter only and
 * is filled reflectively. ChatGroupVideoBean.EntityBean extends this EntityBean, so adding,
 * renaming or removing a field here changes that reply's model too.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;
import java.util.List;

public class ChatInfo extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private String appid;
        private String channel_id;
        private String doc_user_id;
        private String doctor_pic;
        /**
         * A list that is null, not empty, when the reply lacks it.
         */
        private List<String> gslb;
        private String nonce;
        private String pat_user_id;
        /**
         * A long, unlike the String nonce and token beside it; it reads 0 when absent.
         */
        private long timestamp;
        private String token;
        /**
         * TurnBean declares only username, so that is the only value this type exposes from turn.
         */
        private TurnBean turn;
        private String user_pic;

        public String getAppid() {
            return appid;
        }

        public String getChannel_id() {
            return channel_id;
        }

        public String getDoc_user_id() {
            return doc_user_id;
        }

        public String getDoctor_pic() {
            return doctor_pic;
        }

        public List<String> getGslb() {
            return gslb;
        }

        public String getNonce() {
            return nonce;
        }

        public String getPat_user_id() {
            return pat_user_id;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getToken() {
            return token;
        }

        public TurnBean getTurn() {
            return turn;
        }

        public String getUser_pic() {
            return user_pic;
        }

        public static class TurnBean {
            private String username;

            public String getUsername() {
                return username;
            }
        }
    }
}
