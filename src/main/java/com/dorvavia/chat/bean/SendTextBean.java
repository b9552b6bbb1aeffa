/*
 * Write-only body with type, content and img strings; each stays null unless its setter is called.
 */
package com.dorvavia.chat.bean;

public class SendTextBean {
    private String type;
    private String content;
    private String img;

    public void setType(String type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
