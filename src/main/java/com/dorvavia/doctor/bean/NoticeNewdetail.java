/*
 * Models a parsed message list under entity.messageList, each entry holding a title, content and
 * send date as Strings. A missing messageList key leaves the list null rather than empty.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class NoticeNewdetail extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private List<MessageListBean> messageList;

        public List<MessageListBean> getMessageList() {
            return messageList;
        }

        public static class MessageListBean {
            private String content;
            /**
             * date_send is the raw String as received; no date conversion is done here.
             */
            private String date_send;
            private String title;

            public String getContent() {
                return content;
            }

            public String getDate_send() {
                return date_send;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
