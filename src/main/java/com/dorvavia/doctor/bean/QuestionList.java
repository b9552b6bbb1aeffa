/*
 * Models a parsed list under entity.data, each row holding an id, a name and an orderid as
 * Strings.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class QuestionList extends BaseBean {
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
            private String id;
            private String name;
            /**
             * orderid is read-only and null when absent; nothing here links it to id.
             */
            private String orderid;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getOrderid() {
                return orderid;
            }
        }
    }
}
