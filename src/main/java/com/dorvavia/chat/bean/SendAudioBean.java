/*
 * Write-only body of a type string and an int duration that stays 0 if never set.
 */
package com.dorvavia.chat.bean;

public class SendAudioBean {
    private String type;
    private int duration;

    public void setType(String type) {
        this.type = type;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
