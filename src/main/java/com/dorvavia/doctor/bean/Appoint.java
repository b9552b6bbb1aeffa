/*
 * Models a reply whose entity holds a list of day entries, each with a date_plan, a num and a
 * nested list of patient entries. A caller walks entity, then data, then each entry's patientArr.
 * Only getters exist, so nothing in this code assigns these fields, and any level that was never
 * populated stays null; check each level before descending.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class Appoint extends BaseBean {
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
            private String date_plan;
            /**
             * num is text rather than an int, so a caller comparing it with the size of patientArr
             * must parse it first; nothing here keeps the two in step.
             */
            private String num;
            private List<PatientArrBean> patientArr;

            public String getDate_plan() {
                return date_plan;
            }

            public String getNum() {
                return num;
            }

            public List<PatientArrBean> getPatientArr() {
                return patientArr;
            }

            /**
             * Has the same seven fields as AppointMentDay.EntityBean.DataBean but is read-only, so
             * the two types cannot be swapped despite their matching shape.
             */
            public static class PatientArrBean {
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

                public String getDtype() {
                    return dtype;
                }

                public String getId() {
                    return id;
                }

                public String getPatient_id() {
                    return patient_id;
                }

                public String getPlan_type() {
                    return plan_type;
                }

                public String getState() {
                    return state;
                }

                public String getUsername() {
                    return username;
                }
            }
        }
    }
}
