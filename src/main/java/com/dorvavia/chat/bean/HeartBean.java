/*
 * Write-only body with a single type string, set through its only method.
 */
package com.dorvavia.chat.bean;

public class HeartBean {
    private String type;

    public void setType(String type) {
        this.type = type;
    }
}
