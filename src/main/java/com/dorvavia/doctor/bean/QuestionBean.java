/*
 * Mutable holder that pairs a list of WjInfoBean entries with an id, name, type, result and bz,
 * each read and written through plain accessors. setData stores the given list reference as is, so
 * later changes to that list show through getData.
 */
package com.dorvavia.doctor.bean;

import java.util.List;

public class QuestionBean {
    private String bz;
    private List<WjInfoBean> data;
    private String id;
    private String name;
    private String result;
    private String type;

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public List<WjInfoBean> getData() {
        return data;
    }

    public void setData(List<WjInfoBean> data) {
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
