/*
 * Collects a patient record as twenty string fields that a caller fills through setters before
 * handing the object on. There are no getters, so the values are read back only by code that
 * reaches the private fields directly, as a reflective serializer does. Unlike most beans in this
 * package, it does not extend BaseBean.
 */
package com.dorvavia.doctor.bean;

public class AddDieasePat {
    private String address;
    /**
     * Age is kept as text, so no range or numeric check happens here; any string, including empty
     * or null, is stored as given.
     */
    private String age;
    private String datebrith;
    /**
     * dia_id and order_id are plain strings, and nothing in this class checks their format or ties
     * them to an existing record.
     */
    private String dia_id;
    private String dtype;
    private String email;
    private String id;
    private String jcbgbw;
    private String jcbgzd;
    private String kfjy;
    private String order_id;
    private String pcode;
    private String persion;
    private String phone;
    private String sex;
    private String tel;
    private String time;
    private String type;
    private String username;
    private String work;

    /**
     * Each setter stores its argument unchanged and returns nothing. Calls can come in any order,
     * and a later call for the same field overwrites the earlier value.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setDatebrith(String datebrith) {
        this.datebrith = datebrith;
    }

    public void setDia_id(String dia_id) {
        this.dia_id = dia_id;
    }

    public void setDtype(String dtype) {
        this.dtype = dtype;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJcbgbw(String jcbgbw) {
        this.jcbgbw = jcbgbw;
    }

    public void setJcbgzd(String jcbgzd) {
        this.jcbgzd = jcbgzd;
    }

    public void setKfjy(String kfjy) {
        this.kfjy = kfjy;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }

    public void setPersion(String persion) {
        this.persion = persion;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWork(String work) {
        this.work = work;
    }
}
