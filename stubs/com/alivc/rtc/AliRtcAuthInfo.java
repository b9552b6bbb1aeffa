/*
 * Stand-in for the Alibaba RTC SDK (no registry here serves it): the credentials a device joins a
 * channel with. Only the setters the project calls.
 */
package com.alivc.rtc;

public class AliRtcAuthInfo {
    String appid, nonce, userId, token, conferenceId;
    long timestamp;
    String[] gslb;

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setGslb(String[] gslb) {
        this.gslb = gslb;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }
}
