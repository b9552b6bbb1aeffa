/*
 * Holds a list under entity.data in which each entry is a flat, read-only record of eight fields:
 * plan_id, name, sex, age, purpose, doctorName, state and start_time.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class ConsultationOrderTrue extends BaseBean {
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
            private String plan_id;
            private String name;
            private String sex;
            /**
             * age is an int that reads 0 when not populated. start_time is a single string with no
             * end time, unlike the start and end pairs in ConsultationOrderListDetail.
             */
            private int age;
            private String purpose;
            private String doctorName;
            private String state;
            private String start_time;

            public String getPlan_id() {
                return plan_id;
            }

            public String getName() {
                return name;
            }

            public String getSex() {
                return sex;
            }

            public int getAge() {
                return age;
            }

            public String getPurpose() {
                return purpose;
            }

            public String getDoctorName() {
                return doctorName;
            }

            public String getState() {
                return state;
            }

            public String getStart_time() {
                return start_time;
            }
        }
    }
}
