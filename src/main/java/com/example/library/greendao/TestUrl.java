/*
 * Keeps one process-wide DaoSession for the URL database. initDataBase must run before
 * getHttpurlSession, which returns null until then, and each initDataBase call replaces the
 * session with a new one.
 */
package com.example.library.greendao;

import android.content.Context;

import com.example.library.sqilte.SqliteHelper;

public class TestUrl {
    private static DaoSession httpurlSession;
    private Context context;

    public static void initDataBase(Context context) {
        httpurlSession = SqliteHelper.httpUrl(context);
    }

    public static DaoSession getHttpurlSession() {
        return httpurlSession;
    }
}
