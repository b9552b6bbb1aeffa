/*
 * Write-only frame body whose fields have setters and no getters.
 */
package com.dorvavia.chat.bean;

/**
 * The bindUser frame sent when the websocket opens.
 */
public class SocketSendBean {
    private String type;
    private String tokenJudge;
    /**
     * A long, unlike the String ids in received frames; it stays 0 until setUser_id is called.
     */
    private long user_id;

    public void setType(String type) {
        this.type = type;
    }

    public void setTokenJudge(String tokenJudge) {
        this.tokenJudge = tokenJudge;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }
}
