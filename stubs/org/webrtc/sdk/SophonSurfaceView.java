/*
 * Stand-in for the Alibaba RTC SDK (no registry here serves it): the surface a video is drawn on.
 * The stand-in sends no media, so it stays a plain, empty SurfaceView.
 */
package org.webrtc.sdk;

import android.content.Context;
import android.view.SurfaceView;

public class SophonSurfaceView extends SurfaceView {
    public SophonSurfaceView(Context context) {
        super(context);
    }
}
