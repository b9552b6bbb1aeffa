/*
 * A greenDAO entity for one row of table CODE_BEAN, holding an auto-incremented id and a code
 * string; CodeBeanDao maps it.
 */
package com.example.router.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class CodeBean {
    /**
     * Stays null before insert, so SQLite picks the key; the DAO then writes the row id back.
     */
    @Id(autoincrement = true)
    private Long id;
    private String code;

    public CodeBean(Long id, String code) {
        this.id = id;
        this.code = code;
    }

    public CodeBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
