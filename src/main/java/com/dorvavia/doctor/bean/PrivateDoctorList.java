/*
 * Models a parsed list of service rows under entity.data, each linking a patient, a plan and a
 * user with a price, an end time and server_sort. All values are read-only Strings set by
 * reflection, and an absent key leaves its field null.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class PrivateDoctorList extends BaseBean {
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
             * end_time is the raw String; no expiry check is made here.
             */
            private String end_time;
            private String patient_id;
            private String patient_name;
            private String pcode;
            private String plan_id;
            /**
             * price is a String, so a total needs each row parsed, and a null or blank price must
             * be handled first.
             */
            private String price;
            private String server_sort;
            private String sex;
            private String user_id;

            public String getEnd_time() {
                return end_time;
            }

            public String getPatient_id() {
                return patient_id;
            }

            public String getPatient_name() {
                return patient_name;
            }

            public String getPcode() {
                return pcode;
            }

            public String getPlan_id() {
                return plan_id;
            }

            public String getPrice() {
                return price;
            }

            public String getServer_sort() {
                return server_sort;
            }

            public String getSex() {
                return sex;
            }

            public String getUser_id() {
                return user_id;
            }
        }
    }
}
