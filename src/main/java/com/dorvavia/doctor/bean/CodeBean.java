/*
 * Models a reply whose entity bundles a pay code, a QR URL and a nested doctor profile. A caller
 * reads entity, then either the two strings or getDoct_info for the profile fields; every field is
 * read-only and stays null if never populated.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

public class CodeBean extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private DoctInfoBean doct_info;
        private String paycode;
        private String qrUrl;

        public DoctInfoBean getDoct_info() {
            return doct_info;
        }

        public String getPaycode() {
            return paycode;
        }

        public String getQrUrl() {
            return qrUrl;
        }

        /**
         * Keeps picNormalPath and pic_personal as separate strings and derives neither from the
         * other, so a caller choosing an image must handle either one being null.
         */
        public static class DoctInfoBean {
            private String class_name;
            private String doctor_name;
            private String hospital_name;
            private String picNormalPath;
            private String pic_personal;
            private String subject_name;

            public String getClass_name() {
                return class_name;
            }

            public String getDoctor_name() {
                return doctor_name;
            }

            public String getHospital_name() {
                return hospital_name;
            }

            public String getPicNormalPath() {
                return picNormalPath;
            }

            public String getPic_personal() {
                return pic_personal;
            }

            public String getSubject_name() {
                return subject_name;
            }
        }
    }
}
