/*
 * Plain holder pairing an int image id with a title; both fields have a getter and a setter, and
 * unset values stay 0 and null.
 */
package com.dorvavia.chat.bean;

public class ActionBean {
    private int imageId;
    private String title;

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
