/*
 * Opens greenDAO sessions on named database files. Each named method passes its own file name to
 * getInstance, which opens a writable database through DaoMaster and returns a new session on it.
 */
package com.example.router.sqlite;

import android.content.Context;

import com.example.router.greendao.DaoMaster;
import com.example.router.greendao.DaoSession;

public class SqliteHelper {


    public static DaoSession login(final Context context) {
        return getInstance("login.db", context);
    }

    /**
     * 搜索的数据库
     */
    public static DaoSession search(final Context context) {
        return getInstance("search.db", context);
    }

    /**
     * 聊天的数据库
     */
    public static DaoSession chat(final Context context) {
        return getInstance("chat.db", context);
    }

    /**
     * 病人搜索的数据库
     */
    public static DaoSession searchPatient(final Context context) {
        return getInstance("searchpatient_db", context);
    }

    /**
     * code的数据库
     */
    public static DaoSession loginCode(final Context context) {
        return getInstance("loginCode.db", context);
    }

    /**
     * 药剂
     */
    public static DaoSession medList(Context context) {
        return getInstance("med_list_bean.db", context);
    }

    /**
     * url相关
     */
    public static DaoSession httpUrl(Context context) {
        return getInstance("http_url_bean.db", context);
    }
    
    /**
     * Every call creates a new helper, DaoMaster and session, so two calls with the same name give
     * separate sessions with separate identity caches over the same file.
     */
    public static DaoSession getInstance(String dbName, Context context) {
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        DaoMaster daoMaster = new DaoMaster(devOpenHelper.getWritableDb());
        DaoSession daoSession = daoMaster.newSession();
        return daoSession;
    }
}
