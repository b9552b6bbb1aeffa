package com.example.library.net;

/**
 * Fields every reply of the backend carries: code (90001 means the login expired), status
 * (1 for success) and msg, the text shown to the user.
 */
public class BaseBean {
    private int code;
    private int status;
    private String msg;

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
