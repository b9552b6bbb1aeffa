package com.example.router.constants;

import android.text.TextUtils;

import com.example.router.sqlite.HttpUrlUtils;

/**
 * Server addresses of the router module.
 */
public class UrlContants {
    /**
     * The chat websocket where no server address is stored; "token=...&tokenJudge=1" is appended.
     */
    public static String SOCKET = "wss://m.clinic.example/?";

    /** The chat websocket on the stored chat server address (murl), else SOCKET. */
    public static String socket() {
        String murl = HttpUrlUtils.murl();
        return TextUtils.isEmpty(murl) ? SOCKET : murl.replaceFirst("^http", "ws") + "/?";
    }
}
