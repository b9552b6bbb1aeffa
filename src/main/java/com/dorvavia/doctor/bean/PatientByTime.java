/*
 * Models a parsed patient list with a total count. entity.data holds the rows returned, and
 * totalCount is a separate String; this code does not tie it to the size of data.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class PatientByTime extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private List<DataBean> data;
        /**
         * Kept as a String, so paging or display arithmetic must parse it first. It is null when
         * the key is missing.
         */
        private String totalCount;

        public List<DataBean> getData() {
            return data;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public static class DataBean {
            private String age;
            /**
             * date_plan is the raw String as received.
             */
            private String date_plan;
            private String diagnose;
            private String name;
            private String patient_id;
            private String sex;

            public String getAge() {
                return age;
            }

            public String getDate_plan() {
                return date_plan;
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
