package com.sqk.emojirelease;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

/**
 * Stand-in for the emoji library's panel (not served): a grid of emoji codes and a delete key. A
 * tap goes to the host activity, which implements OnEmojiClickListener.
 */
public class FaceFragment extends Fragment {
    static final String[] CODES = {"[smile]", "[laugh]", "[wink]", "[cry]", "[angry]", "[shy]", "[ok]", "[thanks]", "[heart]", "[rose]"};

    public interface OnEmojiClickListener {
        void onEmojiDelete();

        void onEmojiClick(Emoji emoji);
    }

    private OnEmojiClickListener listener;

    public static FaceFragment Instance() {
        return new FaceFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnEmojiClickListener) {
            listener = (OnEmojiClickListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        GridLayout grid = new GridLayout(getContext());
        grid.setColumnCount(4);
        grid.setBackgroundColor(Color.parseColor("#F2F2F2"));
        for (final String code : CODES) {
            grid.addView(key(code, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onEmojiClick(new Emoji(code));
                }
            }));
        }
        grid.addView(key("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onEmojiDelete();
            }
        }));
        return grid;
    }

    private TextView key(String text, View.OnClickListener click) {
        TextView key = new TextView(getContext());
        key.setText(text);
        key.setTextColor(Color.parseColor("#333333"));
        key.setPadding(24, 24, 24, 24);
        key.setOnClickListener(click);
        return key;
    }
}
