package com.example.router.sqlite;

/**
 * The code HomeFragment hands to CodeUtils.inertLogin.
 */
public class CodeSetBean {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
