package com.dorvavia.chat.bean;

import android.view.View;

/**
 * One member of a group call: the user id and the view that shows that member's camera.
 */
public class ChartUserBean {
    public String mUserId;
    public View mCameraSurface;
}
