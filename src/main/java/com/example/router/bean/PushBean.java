package com.example.router.bean;

/**
 * A notification to show: title, text and its notification id.
 */
public class PushBean {
    private String title;
    private String content;
    private int pushId;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getPushId() {
        return pushId;
    }
}
