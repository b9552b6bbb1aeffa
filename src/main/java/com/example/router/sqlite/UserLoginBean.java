/*
 * Plain holder for a signed-in doctor's id, phone number, token and name, filled and read through
 * its setters and getters.
 */
package com.example.router.sqlite;

/**
 * The signed-in doctor handed to UserUtils.inertLogin.
 */
public class UserLoginBean {
    /**
     * The long fields are 0 until set, and the strings are null.
     */
    private long doctor_id;
    /**
     * The phone number is held as a long, so leading zeros or a "+" cannot be kept.
     */
    private long doctor_tel;
    private String token;
    private String doctor_name;

    public long getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(long doctor_id) {
        this.doctor_id = doctor_id;
    }

    public long getDoctor_tel() {
        return doctor_tel;
    }

    public void setDoctor_tel(long doctor_tel) {
        this.doctor_tel = doctor_tel;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }
}
