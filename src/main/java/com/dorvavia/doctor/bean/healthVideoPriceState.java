/*
 * Reply whose entity.data lists records of price, project_type and state. All three are strings,
 * so any numeric comparison needs parsing by the caller.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class healthVideoPriceState extends BaseBean {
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
            private String price;
            private String project_type;
            /**
             * Kept as text, unlike SetVideoPriceBean's int state, so the two cannot be compared
             * without converting one of them.
             */
            private String state;

            public String getPrice() {
                return price;
            }

            public String getProject_type() {
                return project_type;
            }

            public String getState() {
                return state;
            }
        }
    }
}
