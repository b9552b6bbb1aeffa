/*
 * A plain holder of two address strings, url and murl, with no database mapping; a field that is
 * never set stays null.
 */
package com.example.router.bean;

/**
 * The server addresses (url, murl) handed to HttpUrlUtils.inertLogin.
 */
public class HttpUrlBaseBean {
    private String url;
    private String murl;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMurl() {
        return murl;
    }

    public void setMurl(String murl) {
        this.murl = murl;
    }
}
