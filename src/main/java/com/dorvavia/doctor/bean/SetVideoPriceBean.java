/*
 * Request body for a video price, with price as text and state and video_type as ints. It is
 * filled through setters and never read back here.
 */
package com.dorvavia.doctor.bean;

public class SetVideoPriceBean {
    private String price;
    private int state;
    private int video_type;

    public void setPrice(String price) {
        this.price = price;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setVideo_type(int video_type) {
        this.video_type = video_type;
    }
}
