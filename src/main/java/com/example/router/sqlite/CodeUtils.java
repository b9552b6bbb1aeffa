/*
 * Reads, writes and clears a locally stored code through the session from
 * BaseApplication.getCodeDaoSession(). getInstance returns the first stored row or null, and
 * code() turns that into the code string, which is empty when nothing is stored.
 */
package com.example.router.sqlite;

import android.util.Log;

import com.example.router.application.BaseApplication;
import com.example.router.bean.CodeBean;
import com.example.router.greendao.CodeBeanDao;
import com.example.router.greendao.DaoSession;

import java.util.List;

public class CodeUtils {
    /**
     * 获取本地的code信息
     */
    public static CodeBean getInstance() {
        DaoSession userDaoSession = BaseApplication.getCodeDaoSession();
        CodeBeanDao codeDao = userDaoSession.getCodeBeanDao();
        List<CodeBean> users = codeDao.loadAll();
        // Only the first row in load order counts; with no rows the result is null.
        if (users.size() != 0) {
            return users.get(0);
        } else {
            return null;
        }
    }

    /**
     * 获取code
     */
    public static String code() {
        CodeBean instance = getInstance();
        if (instance == null) {
            return "";
        }
        return instance.getCode();
    }

    /**
     * 将code存到本地数据库
     */
    public static void inertLogin(CodeSetBean userLoginBean) {
        CodeBean user = new CodeBean();
        Log.i("weeewew","userLoginBean");
        user.setCode(userLoginBean.getCode());
        BaseApplication.getCodeDaoSession().insertOrReplace(user);
    }

    /**
     * 清空code信息
     */
    public static void clearCode() {
        DaoSession daoSession = BaseApplication.getCodeDaoSession();
        // When no session is available nothing is deleted, and no exception is thrown.
        if (daoSession != null) {
            daoSession.getCodeBeanDao().deleteAll();
        }
    }
}
