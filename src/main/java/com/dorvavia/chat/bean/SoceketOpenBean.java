/*
 * Read-only model of an incoming websocket frame. It has thirteen String fields with getters only,
 * so a frame's values arrive only through reflective mapping, and any key a frame lacks reads
 * null.
 */
package com.dorvavia.chat.bean;

/**
 * A frame the websocket receives.
 */
public class SoceketOpenBean {
    private String type;
    private String client_id;
    private String user_id;
    private String username;
    /**
     * A String here, but a long in BaseTextBean, SendMoudle and SendTextReceive, so matching ids
     * across them needs a conversion.
     */
    private String news_id;
    private String patient_id;
    private String plan_id;
    private String planTime;
    private String sortType;
    private String channel_id;
    private String send_id;
    private String creat_id;
    /**
     * Like every field here, videoType is compared as text, not as a number.
     */
    private String videoType;

    public String getType() {
        return type;
    }

    public String getClient_id() {
        return client_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public String getNews_id() {
        return news_id;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public String getPlanTime() {
        return planTime;
    }

    public String getSortType() {
        return sortType;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public String getSend_id() {
        return send_id;
    }

    public String getCreat_id() {
        return creat_id;
    }

    public String getVideoType() {
        return videoType;
    }
}
