/*
 * Models a list of id and name pairs under entity.data, each with a select flag that the client
 * toggles, so the list also holds the state of a pick list.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class ConsultationChoiceSubject extends BaseBean {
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
             * select starts false in every new entry and changes only through setSelect, so a
             * freshly loaded list shows nothing picked.
             */
            private boolean select;
            private int postion;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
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
