/*
 * Opens greenDAO databases by file name and returns a session over a writable connection. httpUrl
 * fixes the name to the URL database file, and each call builds a new open helper, master and
 * session rather than reusing one.
 */
package com.example.library.sqilte;

import android.content.Context;

import com.example.library.greendao.DaoMaster;
import com.example.library.greendao.DaoSession;

public class SqliteHelper {
    public static DaoSession httpUrl(Context context) {
        return getInstance("http_url_bean.db", context);
    }

    public static DaoSession getInstance(String dbName,Context context) {
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        DaoMaster daoMaster = new DaoMaster(devOpenHelper.getWritableDb());
        DaoSession daoSession = daoMaster.newSession();
        return daoSession;
    }
}
