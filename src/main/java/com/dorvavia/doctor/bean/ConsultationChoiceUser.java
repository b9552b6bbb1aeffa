/*
 * Holds a list of user_id and username pairs under entity.data, each with a client-side select
 * flag. This is the same pick-list shape as ConsultationChoiceSubject, but keyed by user_id
 * instead of id.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class ConsultationChoiceUser extends BaseBean {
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
            private String user_id;
            private String username;
            /**
             * select defaults to false; apart from postion, it is the only field the client can
             * change.
             */
            private boolean select;
            private int postion;

            public String getUser_id() {
                return user_id;
            }

            public String getUsername() {
                return username;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public void setPostion(int postion) {
                this.postion = postion;
            }
        }
    }
}
