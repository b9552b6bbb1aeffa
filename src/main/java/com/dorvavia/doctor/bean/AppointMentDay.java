/*
 * Models a reply whose entity holds a flat list of patient entries with the same fields that
 * Appoint nests under each date, but without the date grouping. Unlike Appoint's inner type, each
 * entry here also has setters, so a caller can change an entry in place without building a new
 * object.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class AppointMentDay extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    /**
     * getData returns the stored list itself rather than a copy, so editing entries through it
     * changes what later calls see.
     */
    public static class EntityBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String cy_type;
            private String dtype;
            private String id;
            private String patient_id;
            private String plan_type;
            private String state;
            private String username;

            public String getCy_type() {
                return cy_type;
            }

            public void setCy_type(String cy_type) {
                this.cy_type = cy_type;
            }

            public String getDtype() {
                return dtype;
            }

            public void setDtype(String dtype) {
                this.dtype = dtype;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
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

            public void setPlan_type(String plan_type) {
                this.plan_type = plan_type;
            }

            public String getState() {
                return state;
            }

            /**
             * state is a free string; nothing here limits it to known values, so any value passed
             * in is stored as is.
             */
            public void setState(String state) {
                this.state = state;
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
