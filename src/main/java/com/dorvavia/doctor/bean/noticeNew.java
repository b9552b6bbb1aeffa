/*
 * Reply whose entity carries msgTypeList, one entry per message type with content, date_send,
 * name, type_id and unreadCount, all strings read through getters.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class noticeNew extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private List<MsgTypeListBean> msgTypeList;

        public List<MsgTypeListBean> getMsgTypeList() {
            return msgTypeList;
        }

        public static class MsgTypeListBean {
            private String content;
            private String date_send;
            private String name;
            private String type_id;
            /**
             * Text, so callers must parse it to get a count. An absent value reads as null, not 0.
             */
            private String unreadCount;

            public String getContent() {
                return content;
            }

            public String getDate_send() {
                return date_send;
            }

            public String getName() {
                return name;
            }

            public String getType_id() {
                return type_id;
            }

            public String getUnreadCount() {
                return unreadCount;
            }
        }
    }
}
