package com.example.router.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The pictures and the tapped index handed to /router/PhotoViewActivity.
 */
public class PhotoBean implements Serializable {
    private List<String> photos;
    private int postion;

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }
}
