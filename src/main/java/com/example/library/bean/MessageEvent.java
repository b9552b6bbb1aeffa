/*
 * Carrier object whose fields are set through setters and read through getters. message, type and
 * json are also public fields that can be reached directly. Only message has a starting value, so
 * unset String fields read null, num and type read 0, and img reads null.
 */
package com.example.library.bean;

import java.util.List;

/**
 * The EventBus event the screens post to each other: message names the event (empty, never null,
 * where it has no name), type the kind of socket or push frame, the rest is what the event carries.
 */
public class MessageEvent {
    /**
     * Public, and setMessage accepts null, so the empty default holds only until a caller passes
     * null.
     */
    public String message = "";
    /**
     * A plain int with no range check. 0 is also the value of an event whose type was never set.
     */
    public int type;
    public String json;
    private String id;
    private String name;
    private String userId;
    private String patientid;
    private String doctor_id;
    private String type_id;
    private String activityUrl;
    private String plan_id;
    private String plan_type;
    private int num;
    /**
     * Stored as given and not copied, so later changes to the caller's list show through getImg().
     */
    private List<String> img;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPatientid() {
        return patientid;
    }

    public void setPatientid(String patientid) {
        this.patientid = patientid;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public String getPlan_type() {
        return plan_type;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }
}
