/*
 * Keeps two search histories in the session from BaseApplication.getUserDaoSession(): general
 * searches (Search) and patient searches (SearchPatient), each holding a name and a patient id.
 * Inserts go through the session's insertOrReplace, which finds the DAO by the entity class. Reads
 * return every stored row, and deletes remove one row by its id.
 */
package com.example.router.sqlite;

import com.example.router.application.BaseApplication;
import com.example.router.bean.Search;
import com.example.router.bean.SearchPatient;
import com.example.router.greendao.DaoSession;
import com.example.router.greendao.SearchDao;
import com.example.router.greendao.SearchPatientDao;

import java.util.List;

/**
 * history
 */
public class SearchUtils {

    /**
     * 获取本地的搜索信息
     */
    public static List<Search> getInstance() {
        DaoSession userDaoSession = BaseApplication.getUserDaoSession();
        SearchDao userDao = userDaoSession.getSearchDao();
        // Returns all rows in load order, or an empty list when none are stored; no sorting or
        // limit is applied.
        List<Search> searches = userDao.loadAll();
        return searches;

    }

    /**
     * 将搜索信息存到本地数据库
     */
    public static void insertSearch(String name,String patientId) {
        Search user = new Search();
        user.setName(name);
        user.setPatientId(patientId);
        BaseApplication.getUserDaoSession().insertOrReplace(user);
    }

    /**
     * 将病人搜索信息存到本地数据库
     */
    public static void insertPatientSearch(String name,String patientId) {
        DaoSession userDaoSession = BaseApplication.getUserDaoSession();
        SearchPatient user = new SearchPatient();
        user.setName(name);
        user.setPatientId(patientId);
        // The session picks SearchPatientDao from the SearchPatient class, so this row lands in a
        // different table from the rows insertSearch writes.
        userDaoSession.insertOrReplace(user);
    }

    /**
     * 删除
     */
    public static void delete(Long id) {
        DaoSession userDaoSession = BaseApplication.getUserDaoSession();
        SearchDao userDao = userDaoSession.getSearchDao();
        // deleteByKey removes the row with this id; an id that matches no row changes nothing.
        userDao.deleteByKey(id);
    }

    /**
     * 删除病人
     */
    public static void deletePatient(Long id) {
        DaoSession userDaoSession = BaseApplication.getUserDaoSession();
        SearchPatientDao searchPatientDao = userDaoSession.getSearchPatientDao();
        searchPatientDao.deleteByKey(id);
    }

    /**
     * 获取本地的病人搜索信息
     */
    public static List<SearchPatient> getPatientInstance() {
        DaoSession userDaoSession = BaseApplication.getUserDaoSession();
        SearchPatientDao userDao = userDaoSession.getSearchPatientDao();
        List<SearchPatient> searches = userDao.loadAll();
        return searches;

    }
}
