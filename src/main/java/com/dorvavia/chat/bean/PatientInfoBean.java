/*
 * Holds one set of patient-related values as flat fields with plain getters and setters and no
 * logic. Because it implements Serializable, default Java serialization can write all of its
 * fields, which are Strings and one int, so it can be passed as a serialized object.
 */
package com.dorvavia.chat.bean;

import java.io.Serializable;

public class PatientInfoBean implements Serializable{

    /**
     * orderid and patient_id are independent, and setting one does not fill the other.
     */
    private String orderid;
    private String patient_id;
    private String username;
    /**
     * age is text, not a number, so age comparisons need a null check and then Integer.parseInt.
     */
    private String age;
    private String bl_num;
    private String tel;
    private String zd;
    private String sex_id;
    private String pic_sign;
    /**
     * Primitive int, so an instance never given a value reads 0, and callers cannot tell an unset
     * value from 0.
     */
    private int from_type;

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setFrom_type(int from_type) {
        this.from_type = from_type;
    }

    public int getFrom_type() {
        return from_type;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getBl_num() {
        return bl_num;
    }

    public void setBl_num(String bl_num) {
        this.bl_num = bl_num;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getZd() {
        return zd;
    }

    public void setZd(String zd) {
        this.zd = zd;
    }

    public String getSex_id() {
        return sex_id;
    }

    public void setSex_id(String sex_id) {
        this.sex_id = sex_id;
    }

    public String getPic_sign() {
        return pic_sign;
    }

    public void setPic_sign(String pic_sign) {
        this.pic_sign = pic_sign;
    }
}
