/*
 * Models a parsed list of notification entries under entity.data, each tying a patient, a plan and
 * a user to content and a planned date. type is the only int field. When its key is missing it
 * reads 0, while every String field reads null, so code that branches on type cannot tell a
 * missing value from an explicit 0.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class HomeNotication extends BaseBean {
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
            private String code_id;
            private String content;
            private String date_plan;
            private String name;
            private String patient_id;
            private String plan_id;
            /**
             * This field is a primitive, unlike the others, so it can never be null.
             */
            private int type;
            private String user_id;

            public String getCode_id() {
                return code_id;
            }

            public String getContent() {
                return content;
            }

            public String getDate_plan() {
                return date_plan;
            }

            public String getName() {
                return name;
            }

            public String getPatient_id() {
                return patient_id;
            }

            public String getPlan_id() {
                return plan_id;
            }

            public int getType() {
                return type;
            }

            public String getUser_id() {
                return user_id;
            }
        }
    }
}
