/*
 * A greenDAO entity stored in HTTP_URL_BEAN as an auto-incremented id and two address strings, url
 * and murl; HttpUrlBeanDao reads and writes it column by column.
 */
package com.example.router.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class HttpUrlBean {
    /**
     * Null until inserted; a null url or murl is stored as SQL NULL, because the DAO leaves that
     * parameter unbound.
     */
    @Id(autoincrement = true)
    private Long id;
    private String url;
    private String murl;

    public HttpUrlBean(Long id, String url, String murl) {
        this.id = id;
        this.url = url;
        this.murl = murl;
    }

    public HttpUrlBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMurl() {
        return this.murl;
    }

    public void setMurl(String murl) {
        this.murl = murl;
    }
}
