/*
 * Write-only body carrying an id, with a setter but no getter.
 */
package com.dorvavia.chat.bean;

public class DeleteBean {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
