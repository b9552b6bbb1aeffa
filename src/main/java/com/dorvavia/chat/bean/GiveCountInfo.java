/*
 * Read-only reply whose entity gathers a doctor's and a patient's display data together with plan
 * and order identifiers. Fields have getters only and are filled reflectively; absent strings stay
 * null, and the three int fields stay 0.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

public class GiveCountInfo extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private String doctor_img;
        private String doctor_name;
        /**
         * An int, so an absent hangType reads the same as 0.
         */
        private int hangType;
        private String header_normal_url;
        private String orderid;
        private String patient_name;
        private String patient_num;
        /**
         * plan_id and splan_id are separate strings, and neither is derived from the other here.
         */
        private String plan_id;
        private String serverPlanType;
        /**
         * serverType is an int, while serverPlanType and videoPlanType are Strings, so their
         * comparisons differ in kind.
         */
        private int serverType;
        private String splan_id;
        private String type;
        private String type_id;
        private String user_pic;
        /**
         * Also an int that defaults to 0 when missing.
         */
        private int user_videonum;
        private String videoPlanType;

        public String getDoctor_img() {
            return doctor_img;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public int getHangType() {
            return hangType;
        }

        public String getHeader_normal_url() {
            return header_normal_url;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public String getPatient_num() {
            return patient_num;
        }

        public String getPlan_id() {
            return plan_id;
        }

        public String getServerPlanType() {
            return serverPlanType;
        }

        public int getServerType() {
            return serverType;
        }

        public String getSplan_id() {
            return splan_id;
        }

        public String getType() {
            return type;
        }

        public String getType_id() {
            return type_id;
        }

        public String getUser_pic() {
            return user_pic;
        }

        public int getUser_videonum() {
            return user_videonum;
        }

        public String getVideoPlanType() {
            return videoPlanType;
        }
    }
}
