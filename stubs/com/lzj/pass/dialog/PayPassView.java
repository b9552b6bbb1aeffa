package com.lzj.pass.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for PayPassView (com.lzj.pass.dialog), which no registry here serves: the six-digit
 * password pad inside PayPassDialog. A close mark and a hint on top, six boxes that fill as digits
 * are typed, a "忘记密码" link, and a keypad of 1-9, 0 and a delete key. The sixth digit hands the
 * whole code to onPassFinish; the boxes keep it until cleanAllTv empties them.
 */
public class PayPassView extends LinearLayout {

    public interface OnPayClickListener {
        void onPassFinish(String passContent);

        void onPayClose();

        void onPayForget();
    }

    private static final int LENGTH = 6;
    private final StringBuilder pass = new StringBuilder();
    private final TextView[] boxes = new TextView[LENGTH];
    private final TextView hint;
    private OnPayClickListener listener;

    public PayPassView(Context context) {
        this(context, null);
    }

    public PayPassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int pad = dp(12);

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        TextView close = text("×", 22, 0xFF666666);
        close.setPadding(pad, pad, pad, pad);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        top.addView(close);
        hint = text("请输入密码", 17, 0xFF333333);
        hint.setGravity(Gravity.CENTER);
        top.addView(hint, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        top.addView(new View(context), new LayoutParams(dp(46), 1));
        addView(top);

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < LENGTH; i++) {
            boxes[i] = text("", 20, 0xFF333333);
            boxes[i].setGravity(Gravity.CENTER);
            boxes[i].setBackgroundColor(0xFFEEEEEE);
            LayoutParams lp = new LayoutParams(dp(40), dp(40));
            lp.setMargins(dp(3), 0, dp(3), 0);
            row.addView(boxes[i], lp);
        }
        addView(row);

        TextView forget = text("忘记密码", 14, 0xFF1E88E5);
        forget.setGravity(Gravity.END);
        forget.setPadding(pad, pad, pad, pad);
        forget.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPayForget();
                }
            }
        });
        addView(forget, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
        LinearLayout keyRow = null;
        for (int i = 0; i < keys.length; i++) {
            if (i % 3 == 0) {
                keyRow = new LinearLayout(context);
                addView(keyRow);
            }
            final String key = keys[i];
            TextView keyView = text(key, 20, 0xFF333333);
            keyView.setGravity(Gravity.CENTER);
            keyView.setBackgroundColor(key.isEmpty() ? 0xFFDDDDDD : 0xFFF7F7F7);
            if (!key.isEmpty()) {
                keyView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        press(key);
                    }
                });
            }
            LayoutParams lp = new LayoutParams(0, dp(52), 1);
            lp.setMargins(1, 1, 1, 1);
            keyRow.addView(keyView, lp);
        }
    }

    public void setPayClickListener(OnPayClickListener listener) {
        this.listener = listener;
    }

    /** Empties the typed code and its boxes. */
    public void cleanAllTv() {
        pass.setLength(0);
        show();
    }

    public void setHintText(String text) {
        hint.setText(text);
    }

    /** The close mark, and the back key on the dialog. */
    void close() {
        if (listener != null) {
            listener.onPayClose();
        }
    }

    private void press(String key) {
        if (key.equals("删除")) {
            if (pass.length() > 0) {
                pass.setLength(pass.length() - 1);
            }
        } else if (pass.length() < LENGTH) {
            pass.append(key);
        } else {
            return;
        }
        show();
        if (pass.length() == LENGTH && listener != null && !key.equals("删除")) {
            listener.onPassFinish(pass.toString());
        }
    }

    private void show() {
        for (int i = 0; i < LENGTH; i++) {
            boxes[i].setText(i < pass.length() ? "●" : "");
        }
    }

    private TextView text(String s, int sp, int color) {
        TextView view = new TextView(getContext());
        view.setText(s);
        view.setTextSize(sp);
        view.setTextColor(color);
        return view;
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }
}
