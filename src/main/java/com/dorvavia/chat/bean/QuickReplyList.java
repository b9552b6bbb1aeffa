/*
 * Reply listing quick reply entries as entity.data, each with a content text and an id string. The
 * list is null, not empty, when the reply has none.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;
import java.util.List;

public class QuickReplyList extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String content;
            private String id;

            public String getContent() {
                return content;
            }

            public String getId() {
                return id;
            }
        }
    }
}
