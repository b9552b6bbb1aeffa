/*
 * Stores and reads a pair of addresses, url and murl, in the session from
 * BaseApplication.getHttpurlSession(). getInstance loads all rows and returns the first or null.
 * url() and murl() return that row's field, or an empty string when nothing is stored. inertLogin
 * copies both fields from an HttpUrlBaseBean into a new row, and clearUrl deletes every row.
 */
package com.example.router.sqlite;

import com.example.router.application.BaseApplication;
import com.example.router.bean.HttpUrlBaseBean;
import com.example.router.bean.HttpUrlBean;
import com.example.router.greendao.DaoSession;
import com.example.router.greendao.HttpUrlBeanDao;

import java.util.List;

/**
 * url相关
 */
public class HttpUrlUtils {

    /**
     * 获取本地的url信息
     */
    public static HttpUrlBean getInstance() {
        DaoSession userDaoSession = BaseApplication.getHttpurlSession();
        HttpUrlBeanDao codeDao = userDaoSession.getHttpUrlBeanDao();
        List<HttpUrlBean> users = codeDao.loadAll();
        if (users.size() != 0) {
            return users.get(0);
        } else {
            return null;
        }
    }

    /**
     * 获取url
     */
    public static String url() {
        // Each getInstance() call loads the whole table again, so the table is read twice when a
        // row exists.
        if (getInstance() != null) {
            return getInstance().getUrl();
        }
        return "";
    }

    /**
     * 获取murl
     */
    public static String murl() {
        if (getInstance() != null) {
            return getInstance().getMurl();
        }
        return "";
    }

    /**
     * 将url信息存到本地数据库
     */
    public static void inertLogin(HttpUrlBaseBean userLoginBean) {
        HttpUrlBean codeBean = new HttpUrlBean();
        codeBean.setUrl(userLoginBean.getUrl());
        codeBean.setMurl(userLoginBean.getMurl());
        BaseApplication.getHttpurlSession().insertOrReplace(codeBean);
    }

    /**
     * 清空url信息
     */
    public static void clearUrl() {
        DaoSession daoSession = BaseApplication.getHttpurlSession();
        if (daoSession != null) {
            daoSession.getHttpUrlBeanDao().deleteAll();
        }
    }
}
