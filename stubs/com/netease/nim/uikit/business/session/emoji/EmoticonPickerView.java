package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the NIM UIKit's emoticon picker (not served). The chat screen only finds it in its
 * layout; its emoji come from the emoji panel (com.sqk.emojirelease.FaceFragment).
 */
public class EmoticonPickerView extends LinearLayout {
    public EmoticonPickerView(Context context) {
        super(context);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
