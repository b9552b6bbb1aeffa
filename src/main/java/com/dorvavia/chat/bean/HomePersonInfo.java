/*
 * Holds one record of string and integer fields inside a nested EntityBean, wrapped in a BaseBean
 * subclass. Callers read every value through getEntity() and then the EntityBean accessors, so the
 * entity must be set before any field can be read. No method does more than store or return a
 * field, and nothing here checks or converts values.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

public class HomePersonInfo extends BaseBean {

    /**
     * Stays null until setEntity is called. On a fresh instance, getEntity().getName() throws
     * NullPointerException, so check the result of getEntity first.
     */
    private EntityBean entity;


    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    /**
     * Static nested class, so it can be created without an outer HomePersonInfo instance and then
     * attached with setEntity. Every String field starts as null.
     */
    public static class EntityBean {

        /**
         * Ids are kept as text here, unlike twzx_id below, so comparing them with an int needs
         * explicit parsing.
         */
        private String docTeam_id;
        private String id;
        private String token;
        private String classname;
        private String content;
        private String date_work;

        /**
         * ghfy and ghfy_fz are separate String fields. No code here relates or parses them, so any
         * numeric use needs parsing by the caller.
         */
        private String ghfy;
        private String ghfy_fz;
        private String hospital;
        private String memos;
        private String name;
        private String subject;
        private String openbb;
        private String tel;
        /**
         * Primitive int, so it reads 0 when never set, and a caller cannot tell an unset value
         * from a real 0.
         */
        private int twzx_id;
        private String pic_personal;
        private String register_state;
        /**
         * Independent of pic_personal: each has its own setter, and setting one leaves the other
         * unchanged.
         */
        private String picNormalPath;
        /**
         * Like twzx_id, a primitive that defaults to 0 rather than null.
         */
        private int video_default;

        public int getVideo_default() {
            return video_default;
        }

        public void setVideo_default(int video_default) {
            this.video_default = video_default;
        }

        public String getPicNormalPath() {
            return picNormalPath;
        }

        public void setPicNormalPath(String picNormalPath) {
            this.picNormalPath = picNormalPath;
        }

        public String getDocTeam_id() {
            return docTeam_id;
        }

        public void setDocTeam_id(String docTeam_id) {
            this.docTeam_id = docTeam_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getClassname() {
            return classname;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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

        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public String getMemos() {
            return memos;
        }

        public void setMemos(String memos) {
            this.memos = memos;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getOpenbb() {
            return openbb;
        }

        public void setOpenbb(String openbb) {
            this.openbb = openbb;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public int getTwzx_id() {
            return twzx_id;
        }

        public void setTwzx_id(int twzx_id) {
            this.twzx_id = twzx_id;
        }

        public String getPic_personal() {
            return pic_personal;
        }

        public void setPic_personal(String pic_personal) {
            this.pic_personal = pic_personal;
        }

        public String getRegister_state() {
            return register_state;
        }

        public void setRegister_state(String register_state) {
            this.register_state = register_state;
        }
    }
}
