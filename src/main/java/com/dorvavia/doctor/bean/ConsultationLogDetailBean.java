/*
 * Holds a list of log entries under entity.data, each with add_time, name, state and type as
 * read-only strings.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class ConsultationLogDetailBean extends BaseBean {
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
            private String add_time;
            private String name;
            /**
             * state and type are raw strings that this class maps to no fixed set, so a caller
             * switching on them must handle unknown and null values.
             */
            private String state;
            private String type;

            public String getAdd_time() {
                return add_time;
            }

            public String getName() {
                return name;
            }

            public String getState() {
                return state;
            }

            public String getType() {
                return type;
            }
        }
    }
}
