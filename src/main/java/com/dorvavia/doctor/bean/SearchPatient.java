/*
 * Models a parsed list of patient matches under entity.data, each with a Long id, a name and a
 * patient_id. Unlike the other BaseBean rows here, every row field has a setter, so rows can be
 * built or edited after parsing.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class SearchPatient extends BaseBean {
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
            /**
             * Boxed Long rather than long, so getId() may return null, and unboxing that into a
             * long throws NullPointerException.
             */
            private Long id;
            private String name;
            private String patient_id;

            public Long getId() {
                return id;
            }

            public void setId(Long id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPatient_id() {
                return patient_id;
            }

            public void setPatient_id(String patient_id) {
                this.patient_id = patient_id;
            }
        }
    }
}
