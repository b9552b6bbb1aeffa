/*
 * A LinearLayout subclass that adds no behaviour; both constructors only pass through, so it can
 * be built in code or inflated from XML with attributes.
 */
package com.example.router.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The chat screen's content container, a LinearLayout.
 */
public class CustomLinearLayout extends LinearLayout {
    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
