/*
 * Holds a reply whose entity wraps a list of DataBean records, each with dtype, id, patient_id,
 * plan_type and username. Callers read entity, then data, then each record.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class SerachAppoint extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        /**
         * getData() returns this field as stored, so it is null when the reply carried no list and
         * must be checked before iterating.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String dtype;
            private Long id;
            private String patient_id;
            private String plan_type;
            private String username;

            public String getDtype() {
                return dtype;
            }

            /**
             * id has a setter but no getter here. Only patient_id and username can also be changed
             * after the record is filled.
             */
            public void setId(Long id) {
                this.id = id;
            }

            public String getPatient_id() {
                return patient_id;
            }

            public void setPatient_id(String patient_id) {
                this.patient_id = patient_id;
            }

            public String getPlan_type() {
                return plan_type;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }
}
