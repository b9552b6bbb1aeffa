/*
 * A greenDAO entity for the signed-in user's record: id, token, name, doctorId, phone and
 * clientid, mapped by UserDao. doctorId and phone are primitive longs, so they default to 0 and
 * can never be null, unlike the String fields and the Long id.
 */
package com.example.router.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class User {
    /**
     * Null before insert, so the database assigns the key; the DAO then copies the row id back
     * into it.
     */
    @Id(autoincrement = true)
    private Long id;
    private String token;
    private String name;
    private long doctorId;
    /**
     * Held as a long, so any phone value must be all digits and fit in a long.
     */
    private long phone;
    private String clientid;

    public User(Long id, String token, String name, long doctorId, long phone, String clientid) {
        this.id = id;
        this.token = token;
        this.name = name;
        this.doctorId = doctorId;
        this.phone = phone;
        this.clientid = clientid;
    }

    public User() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getDoctorId() {
        return this.doctorId;
    }

    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
    }

    public long getPhone() {
        return this.phone;
    }

    public void setPhone(long phone) {
        this.phone = phone;
    }

    public String getClientid() {
        return this.clientid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }
}
