/*
 * Keeps the logged-in user's data in the User table of the session from
 * BaseApplication.getUserDaoSession(). getInstance returns the first stored user or null. The
 * small getters turn that into a phone, token, doctor id or client id, giving 0 or an empty string
 * when no user is stored. inertLogin saves a user built from a login response, loginBack deletes
 * all users, and setClientId rewrites the stored user with a new client id.
 */
package com.example.router.sqlite;

import com.example.router.application.BaseApplication;
import com.example.router.bean.User;
import com.example.router.greendao.DaoSession;
import com.example.router.greendao.UserDao;

import java.util.List;

/**
 * 登录相关
 */
public class UserUtils {

    /**
     * 获取本地的登录信息
     */
    public static User getInstance() {
        DaoSession userDaoSession = BaseApplication.getUserDaoSession();
        UserDao userDao = userDaoSession.getUserDao();
        List<User> users = userDao.loadAll();

        // Only the first row in load order is used; an empty table gives null.
        if (users.size() != 0) {
            return users.get(0);
        } else {
            return null;
        }

    }

    public static long phone() {
        return getInstance() == null ? 0 : getInstance().getPhone();
    }

    public static String token() {
        getInstance();
        return getInstance() == null ? "" : getInstance().getToken();
    }

    /**
     * 将登录信息存到本地数据库
     */
    public static void inertLogin(UserLoginBean userLoginBean) {
        User user = new User();
        user.setToken(userLoginBean.getToken());
        user.setName(userLoginBean.getDoctor_name());
        user.setDoctorId(userLoginBean.getDoctor_id());
        user.setPhone(userLoginBean.getDoctor_tel());
        BaseApplication.getUserDaoSession().insertOrReplace(user);
    }


    /**
     * 清空登录信息返回登录
     */
    public static void loginBack() {
        DaoSession daoSession = BaseApplication.getUserDaoSession();
        if (daoSession != null) {
            daoSession.getUserDao().deleteAll();
        }
    }


    public static long getDoctorId() {
        return getInstance() == null ? 0 : getInstance().getDoctorId();
    }


    public static User setClientId(String clientId) {
        if (getInstance() != null) {
            User array = getInstance();
            // A loaded user carries its primary key, so insertOrReplace overwrites that same row
            // rather than adding another.
            array.setClientid(clientId);
            BaseApplication.getUserDaoSession().insertOrReplace(array);
        }
        return null;
    }

    public static String getClientId() {
        User instance = getInstance();
        if (instance != null) {
            return instance.getClientid();
        }
        return "";
    }
}
