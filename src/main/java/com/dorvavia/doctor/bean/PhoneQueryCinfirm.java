/*
 * Models a parsed list of entries under entity.data, each joining patient, user and plan ids with
 * content, a time slot and a state. Every field except select is read-only and filled by
 * reflection. select alone has a setter, so it can be toggled per row after parsing, and it starts
 * false unless the input supplies it.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class PhoneQueryCinfirm extends BaseBean {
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
            private String id;
            private String name;
            private String patient_id;
            private String planTime;
            private String plan_type;
            /**
             * state is an int, so a missing key reads 0 and cannot be told apart from an explicit
             * 0.
             */
            private int state;
            private String time_slot;
            private String user_id;
            private String username;
            private String xb;
            /**
             * A primitive boolean, so rows start unselected. Parsing the response again creates
             * new rows and drops any selection made through setSelect.
             */
            private boolean select;

            public String getCode_id() {
                return code_id;
            }

            public String getContent() {
                return content;
            }

            public String getDate_plan() {
                return date_plan;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPatient_id() {
                return patient_id;
            }

            public String getPlanTime() {
                return planTime;
            }

            public String getPlan_type() {
                return plan_type;
            }

            public int getState() {
                return state;
            }

            public String getTime_slot() {
                return time_slot;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getUsername() {
                return username;
            }

            public String getXb() {
                return xb;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
