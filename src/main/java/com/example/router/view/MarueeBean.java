/*
 * A plain holder of one marquee line. Only content and date_plan have getters, and those are what
 * MarqueeImageView reads; plan_id and type can be set but are not read back through this class.
 */
package com.example.router.view;

/**
 * One line of the home screen's notice marquee.
 */
public class MarueeBean {
    private String content;
    private String date_plan;
    private String plan_id;
    private int type;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate_plan() {
        return date_plan;
    }

    public void setDate_plan(String date_plan) {
        this.date_plan = date_plan;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
