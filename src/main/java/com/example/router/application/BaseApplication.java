package com.example.router.application;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import com.example.library.greendao.TestUrl;
import com.example.router.greendao.DaoSession;
import com.example.router.sqlite.SqliteHelper;

/**
 * Opens the local databases when the process starts and hands their sessions out; until onCreate
 * has run every getter returns null.
 */
public class BaseApplication extends Application {
    private static DaoSession userDaoSession;
    private static DaoSession codeDaoSession;
    private static DaoSession medDaoSession;
    private static DaoSession httpurlSession;

    @Override
    public void onCreate() {
        super.onCreate();
        userDaoSession = SqliteHelper.login(this);
        codeDaoSession = SqliteHelper.loginCode(this);
        medDaoSession = SqliteHelper.medList(this);
        httpurlSession = SqliteHelper.httpUrl(this);
        // The library's copy of the stored address reads the same http_url_bean.db.
        TestUrl.initDataBase(this);
        // Route tables for every @Route screen, before any screen is opened by path.
        ARouter.init(this);
    }

    /** The signed-in doctor and the search history (login.db). */
    public static DaoSession getUserDaoSession() {
        return userDaoSession;
    }

    public static DaoSession getCodeDaoSession() {
        return codeDaoSession;
    }

    public static DaoSession getMedDaoSession() {
        return medDaoSession;
    }

    public static DaoSession getHttpurlSession() {
        return httpurlSession;
    }
}
