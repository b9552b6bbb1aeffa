/*
 * Builds one horizontal row per list entry inside a ViewFlipper: the content text stretches to
 * fill the width, and the date text sits at its natural width on the right. The constructor sets
 * the flip interval and both slide animations once. startWithList clears the old rows, adds the
 * new ones, and restarts flipping only when more than one row exists. Each row's click handler
 * reports the index captured for it to whichever listener is set at click time.
 */
package com.example.router.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Shows notices one line at a time, each scrolling up after the other every 3 s; a tap on a line
 * reports its index in the list.
 */
public class MarqueeImageView extends ViewFlipper {
    private OnItemClickListener onItemClickListener;

    public MarqueeImageView(Context context) {
        this(context, null);
    }

    public MarqueeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The flip interval and the 500 ms animation duration below are both in milliseconds.
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /**
     * Moves a view vertically by fractions of its own height, with x fixed at 0: slide(1f, 0f)
     * enters from one height below, and slide(0f, -1f) leaves one height upward.
     */
    private static Animation slide(float from, float to) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to);
        animation.setDuration(500);
        return animation;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Replaces the lines; null shows none.
     */
    public void startWithList(List<MarueeBean> list) {
        // Flipping is stopped first and restarted only at the end, so a list of zero or one rows
        // leaves the flipper still.
        stopFlipping();
        removeAllViews();
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            final int position = i;
            final LinearLayout item = new LinearLayout(getContext());
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.addView(text(list.get(i).getContent(), Color.rgb(0x33, 0x33, 0x33)),
                    new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            item.addView(text(list.get(i).getDate_plan(), Color.rgb(0x99, 0x99, 0x99)));
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read at click time, so a listener set after
                    // startWithList still receives clicks.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, item);
                    }
                }
            });
            addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    private TextView text(String s, int color) {
        TextView tv = new TextView(getContext());
        tv.setText(s);
        tv.setTextColor(color);
        tv.setSingleLine();
        tv.setEllipsize(TextUtils.TruncateAt.END);
        // Padding is given in raw pixels, not dp.
        tv.setPadding(8, 0, 8, 0);
        return tv;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, LinearLayout layoutItem);
    }
}
