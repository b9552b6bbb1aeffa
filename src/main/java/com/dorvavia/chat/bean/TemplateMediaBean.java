/*
 * Wraps a list of MbListBean entries in a Serializable holder; getData() returns the stored list
 * itself, or null until setData is called.
 */
package com.dorvavia.chat.bean;

import java.io.Serializable;
import java.util.List;

public class TemplateMediaBean implements Serializable{

    private List<TemplateMedia.EntityBean.MbListBean> data;

    public void setData(List<TemplateMedia.EntityBean.MbListBean> data) {
        this.data = data;
    }

    public List<TemplateMedia.EntityBean.MbListBean> getData() {
        return data;
    }
}
