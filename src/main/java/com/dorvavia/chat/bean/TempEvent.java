/*
 * Carries a text message and a TemplateMediaBean together as one object; both start null and read
 * back only what the setters last stored.
 */
package com.dorvavia.chat.bean;

public class TempEvent {
    private String message;
    private TemplateMediaBean templateMediaBean;

    public String getMessage() {
        return message;
    }

    public void setTemplateMediaBean(TemplateMediaBean templateMediaBean) {
        this.templateMediaBean = templateMediaBean;
    }

    public TemplateMediaBean getTemplateMediaBean() {
        return templateMediaBean;
    }

    public void setMessage(String message){
        this.message = message;
    }
}
