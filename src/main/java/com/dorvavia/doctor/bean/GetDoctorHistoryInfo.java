/*
 * Models a response whose entity holds one DataBean object, not a list: ids and names for class,
 * hospital and subject, a work date, ghfy and ghfy_fz, contact, bank and verification fields, and
 * two flag strings. Every field is a String, so numeric ids and flags arrive as text and are never
 * converted here.
 */
package com.dorvavia.doctor.bean;

import com.example.library.net.BaseBean;

public class GetDoctorHistoryInfo extends BaseBean {


    /**
     * entity : {"data":{"class_id":"21","class_name":"医生","name":"...","doctor_hospital":"...","hospital_id":"28869","doctor_subject":"病理","subject_id":"33","date_work":"2018-07-11T00:00:00","ghfy":"1","ghfy_fz":"","wx_number":"...","qrcode":"","bank_number":"","bank_name":"","Email":"","cooperationPlace":"含有色机频汉","ForHandleMultipoint":"0","ForOpenGoodDoctor":"0","orderChannel":null,"verifyResult":""}}
     */

    private EntityBean entity;

    /**
     * Callers must null-check this before reaching data, as nothing gives it a default.
     */
    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    /**
     * Unlike the list-based responses, this wrapper holds a single DataBean, so callers read
     * getData() directly without indexing.
     */
    public static class EntityBean {
        /**
         * data : {"class_id":"21","class_name":"医生","name":"...","doctor_hospital":"...","hospital_id":"28869","doctor_subject":"病理","subject_id":"33","date_work":"2018-07-11T00:00:00","ghfy":"1","ghfy_fz":"","wx_number":"...","qrcode":"","bank_number":"","bank_name":"","Email":"","cooperationPlace":"含有色机频汉","ForHandleMultipoint":"0","ForOpenGoodDoctor":"0","orderChannel":null,"verifyResult":""}
         */

        private DataBean data;

        /**
         * Returns the stored object, not a copy; changes made through it alter this bean.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * A single record of twenty String fields, each with a plain getter and setter and no
         * validation.
         */
        public static class DataBean {
            /**
             * class_id : 21
             * class_name : 医生
             * name : ...
             * doctor_hospital : ...
             * hospital_id : 28869
             * doctor_subject : 病理
             * subject_id : 33
             * date_work : 2018-07-11T00:00:00
             * ghfy : 1
             * ghfy_fz :
             * wx_number : ...
             * qrcode :
             * bank_number :
             * bank_name :
             * Email :
             * cooperationPlace : 含有色机频汉
             * ForHandleMultipoint : 0
             * ForOpenGoodDoctor : 0
             * orderChannel : null
             * verifyResult :
             */

            private String class_id;
            /**
             * Paired with class_id; the two are stored separately and nothing keeps them
             * consistent.
             */
            private String class_name;
            /**
             * Display text stored as given; no trimming or length limit is applied.
             */
            private String name;
            /**
             * Name text paired with hospital_id; the two are set independently.
             */
            private String doctor_hospital;
            /**
             * Digit text kept as a String; check that it is not empty before Integer.parseInt,
             * which throws on empty text.
             */
            private String hospital_id;
            private String doctor_subject;
            /**
             * Paired with doctor_subject, again without any consistency check.
             */
            private String subject_id;
            /**
             * Raw timestamp text with a time part; no date parsing happens here.
             */
            private String date_work;
            /**
             * Text holding a digit in the sample, while ghfy_fz beside it is empty there, so empty
             * strings must be handled as well as null.
             */
            private String ghfy;
            private String ghfy_fz;
            /**
             * Stored as given; like the other contact fields it may be empty.
             */
            private String wx_number;
            /**
             * Empty text in the sample, so test for empty as well as null before use.
             */
            private String qrcode;
            /**
             * bank_number and bank_name are independent Strings, and the sample shows both empty.
             */
            private String bank_number;
            private String bank_name;
            private String Email;
            /**
             * Free text passed through unchanged by its accessors.
             */
            private String cooperationPlace;
            /**
             * Flag kept as text, "0" in the sample; compare it as a String, e.g.
             * "0".equals(value), which also returns false on null instead of throwing.
             */
            private String ForHandleMultipoint;
            /**
             * Same text-flag form as ForHandleMultipoint.
             */
            private String ForOpenGoodDoctor;
            /**
             * Null in the sample payload, so reading it needs a null check; it is typed String
             * here.
             */
            private String orderChannel;
            /**
             * Empty in the sample; the accessors pass it through unchanged.
             */
            private String verifyResult;

            public String getClass_id() {
                return class_id;
            }

            public void setClass_id(String class_id) {
                this.class_id = class_id;
            }

            public String getClass_name() {
                return class_name;
            }

            public void setClass_name(String class_name) {
                this.class_name = class_name;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDoctor_hospital() {
                return doctor_hospital;
            }

            public void setDoctor_hospital(String doctor_hospital) {
                this.doctor_hospital = doctor_hospital;
            }

            public String getHospital_id() {
                return hospital_id;
            }

            public void setHospital_id(String hospital_id) {
                this.hospital_id = hospital_id;
            }

            public String getDoctor_subject() {
                return doctor_subject;
            }

            public void setDoctor_subject(String doctor_subject) {
                this.doctor_subject = doctor_subject;
            }

            public String getSubject_id() {
                return subject_id;
            }

            public void setSubject_id(String subject_id) {
                this.subject_id = subject_id;
            }

            public String getDate_work() {
                return date_work;
            }

            public void setDate_work(String date_work) {
                this.date_work = date_work;
            }

            public String getGhfy() {
                return ghfy;
            }

            public void setGhfy(String ghfy) {
                this.ghfy = ghfy;
            }

            public String getGhfy_fz() {
                return ghfy_fz;
            }

            public void setGhfy_fz(String ghfy_fz) {
                this.ghfy_fz = ghfy_fz;
            }

            public String getWx_number() {
                return wx_number;
            }

            public void setWx_number(String wx_number) {
                this.wx_number = wx_number;
            }

            public String getQrcode() {
                return qrcode;
            }

            public void setQrcode(String qrcode) {
                this.qrcode = qrcode;
            }

            public String getBank_number() {
                return bank_number;
            }

            public void setBank_number(String bank_number) {
                this.bank_number = bank_number;
            }

            public String getBank_name() {
                return bank_name;
            }

            public void setBank_name(String bank_name) {
                this.bank_name = bank_name;
            }

            /**
             * Returns the capital-E field; the accessor names use a lower-case e after get and
             * set, so they do not match the field name's case.
             */
            public String getEmail() {
                return Email;
            }

            public void setEmail(String Email) {
                this.Email = Email;
            }

            public String getCooperationPlace() {
                return cooperationPlace;
            }

            public void setCooperationPlace(String cooperationPlace) {
                this.cooperationPlace = cooperationPlace;
            }

            public String getForHandleMultipoint() {
                return ForHandleMultipoint;
            }

            public void setForHandleMultipoint(String ForHandleMultipoint) {
                this.ForHandleMultipoint = ForHandleMultipoint;
            }

            public String getForOpenGoodDoctor() {
                return ForOpenGoodDoctor;
            }

            public void setForOpenGoodDoctor(String ForOpenGoodDoctor) {
                this.ForOpenGoodDoctor = ForOpenGoodDoctor;
            }

            public String getOrderChannel() {
                return orderChannel;
            }

            public void setOrderChannel(String orderChannel) {
                this.orderChannel = orderChannel;
            }

            public String getVerifyResult() {
                return verifyResult;
            }

            public void setVerifyResult(String verifyResult) {
                this.verifyResult = verifyResult;
            }
        }
    }
}
