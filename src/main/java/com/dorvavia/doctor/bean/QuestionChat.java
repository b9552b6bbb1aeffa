/*
 * Models a parsed list of rows kept in data on the bean itself, with no entity wrapper unlike its
 * neighbours, so callers use getData() directly. Each row joins patient, user and form ids with
 * patient details, a state, a type, num and vipType.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class QuestionChat extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String add_date;
        private String age;
        private String formid;
        private String id;
        private String name;
        /**
         * num and vipType are ints, so a missing key reads 0, while the String fields read null.
         */
        private int num;
        private String patient_id;
        private String pcode;
        private String sex;
        private String state;
        private String type;
        private String user_id;
        private int vipType;

        public String getAdd_date() {
            return add_date;
        }

        public String getAge() {
            return age;
        }

        public String getFormid() {
            return formid;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public String getPatient_id() {
            return patient_id;
        }

        public String getPcode() {
            return pcode;
        }

        public String getSex() {
            return sex;
        }

        public String getState() {
            return state;
        }

        /**
         * state is the only field with a setter, so a row's state can change after parsing. The
         * change stays in this object; this class does not send it anywhere.
         */
        public void setState(String state) {
            this.state = state;
        }

        public String getType() {
            return type;
        }

        public String getUser_id() {
            return user_id;
        }

        public int getVipType() {
            return vipType;
        }
    }
}
