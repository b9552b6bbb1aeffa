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

    public void setCode(int code) {
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
