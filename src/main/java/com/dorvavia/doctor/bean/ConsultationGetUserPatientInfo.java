/*
 * Models a reply whose entity.data is a single patient object rather than a list, exposing age,
 * sex, name, diagnose and patient_id read-only.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

public class ConsultationGetUserPatientInfo extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {
            /**
             * age is a primitive int, so if never populated it reads 0 rather than null, and a
             * caller cannot tell an absent age from zero.
             */
            private int age;
            private String diagnose;
            private String name;
            private String patient_id;
            private String sex;

            public int getAge() {
                return age;
            }

            public String getDiagnose() {
                return diagnose;
            }

            public String getName() {
                return name;
            }

            public String getPatient_id() {
                return patient_id;
            }

            public String getSex() {
                return sex;
            }
        }
    }
}
