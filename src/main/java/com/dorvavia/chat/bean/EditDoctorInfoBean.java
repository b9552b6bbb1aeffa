/*
 * Write-only request model for editing a doctor's profile. It has twenty String fields, each with
 * a setter and no getter, so nothing in this class reads them back and they can only be read
 * reflectively, for example by a serializer. Any field never set stays null.
 */
package com.dorvavia.chat.bean;

public class EditDoctorInfoBean {
    private String doctor_name;
    /**
     * The hospital name and hospital_id are set independently, and so are the subject name and
     * subject_id; nothing here keeps each pair consistent.
     */
    private String doctor_hospital;
    private String hospital_id;
    private String doctor_subject;
    private String subject_id;
    private String class_id;
    private String visit_time;
    /**
     * cz_money and fz_money are Strings, so amounts go out as whatever text the caller passes,
     * with no parsing or range check here.
     */
    private String cz_money;
    private String fz_money;
    private String email;
    private String wx_number;
    private String bank_name;
    private String bank_number;
    private String province;
    private String city;
    private String pcode;
    /**
     * These last four use camelCase while the rest use snake_case. If field names serve as the
     * serialized keys, renaming any field changes its key.
     */
    private String cooperationPlace;
    private String forHandleMultipoint;
    private String forOpenGoodDoctor;
    private String orderChannel;

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public void setDoctor_hospital(String doctor_hospital) {
        this.doctor_hospital = doctor_hospital;
    }

    public void setHospital_id(String hospital_id) {
        this.hospital_id = hospital_id;
    }

    public void setDoctor_subject(String doctor_subject) {
        this.doctor_subject = doctor_subject;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setVisit_time(String visit_time) {
        this.visit_time = visit_time;
    }

    public void setCz_money(String cz_money) {
        this.cz_money = cz_money;
    }

    public void setFz_money(String fz_money) {
        this.fz_money = fz_money;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setWx_number(String wx_number) {
        this.wx_number = wx_number;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setBank_number(String bank_number) {
        this.bank_number = bank_number;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }

    public void setCooperationPlace(String cooperationPlace) {
        this.cooperationPlace = cooperationPlace;
    }

    public void setForHandleMultipoint(String forHandleMultipoint) {
        this.forHandleMultipoint = forHandleMultipoint;
    }

    public void setForOpenGoodDoctor(String forOpenGoodDoctor) {
        this.forOpenGoodDoctor = forOpenGoodDoctor;
    }

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }
}
