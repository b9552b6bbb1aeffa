/*
 * Reads the stored base URL through the session kept in TestUrl, which must already be
 * initialized. getInstance loads every row and returns the first, or null when the table is empty.
 * url() turns that into the row's url, or an empty string when there is no row.
 */
package com.example.library.sqilte;

import com.example.library.bean.HttpUrlBean;
import com.example.library.greendao.DaoSession;
import com.example.library.greendao.HttpUrlBeanDao;
import com.example.library.greendao.TestUrl;

import java.util.List;

public class HttpUrlUtils {
    public static  HttpUrlBean getInstance(){
        DaoSession userDaoSession = TestUrl.getHttpurlSession();
        HttpUrlBeanDao codeDao = userDaoSession.getHttpUrlBeanDao();
        List<HttpUrlBean> users = codeDao.loadAll();
        if (users.size()!=0) {
            return users.get(0);
        }else {
            return null;
        }
    }

    public static String url(){
        if (getInstance()!=null) {
            return getInstance().getUrl();
        }else {
            return "";
        }
    }
}
