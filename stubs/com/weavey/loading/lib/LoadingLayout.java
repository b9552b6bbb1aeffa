package com.weavey.loading.lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for LoadingLayout (com.weavey.loading.lib), which no registry here serves. Shows its
 * content on Success; for any other status a plain view covers the content with the status text,
 * and on Error or No_Network a tap on it calls the reload listener.
 */
public class LoadingLayout extends FrameLayout {
    public static final int Success = 0;
    public static final int Empty = 1;
    public static final int Error = 2;
    public static final int No_Network = 3;
    public static final int Loading = 4;

    public interface OnReloadListener {
        void onReload(View v);
    }

    private final TextView statusView;
    private OnReloadListener onReloadListener;
    private int status = Success;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        statusView = new TextView(context);
        statusView.setGravity(Gravity.CENTER);
        statusView.setBackgroundColor(Color.WHITE);
        statusView.setTextColor(0xFF666666);
        statusView.setVisibility(GONE);
        statusView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((status == Error || status == No_Network) && onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            }
        });
        addView(statusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setStatus(int status) {
        this.status = status;
        if (status == Success) {
            statusView.setVisibility(GONE);
            return;
        }
        // These texts are fixed. The library lets each layout, or its global config, set the
        // status texts, images and reload button, and this stub offers none of those setters.
        if (status == Empty) {
            statusView.setText("暂无数据");
        } else if (status == Error) {
            statusView.setText("加载失败，点击重试");
        } else if (status == No_Network) {
            statusView.setText("网络不可用，点击重试");
        } else {
            statusView.setText("加载中…");
        }
        statusView.setVisibility(VISIBLE);
        statusView.bringToFront();
    }

    public void setOnReloadListener(OnReloadListener listener) {
        onReloadListener = listener;
    }
}
