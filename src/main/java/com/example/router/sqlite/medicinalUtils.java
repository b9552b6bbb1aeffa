/*
 * Stores a list of medicine entries, each a medicinal id with a count, in the session from
 * BaseApplication.getMedDaoSession(). getInstance loads every row, and inertMed adds an entry
 * copied from a medAddListBean. updateMed rewrites an existing row, and medBack deletes all rows.
 */
package com.example.router.sqlite;

import android.util.Log;

import com.example.router.application.BaseApplication;
import com.example.router.bean.medAddListBean;
import com.example.router.bean.medListBean;
import com.example.router.greendao.DaoSession;
import com.example.router.greendao.medListBeanDao;

import java.util.List;

public class medicinalUtils {
    public static List<medListBean> getInstance() {
        DaoSession userDaoSession = BaseApplication.getMedDaoSession();
        medListBeanDao medicinalDao = userDaoSession.getMedListBeanDao();
        // Returns every stored entry, or an empty list when none exist.
        List<medListBean> medListBeanList = medicinalDao.loadAll();
        return medListBeanList;
    }

    /**
     * 将药品信息存到本地数据库
     */
    public static void inertMed(medAddListBean medAddListBean) {
        medListBean medListBean1 = new medListBean();
        medListBean1.setMedicinal_id(medAddListBean.getMedicinal_id());
        medListBean1.setCount(medAddListBean.getCount());
        Log.i("weeewew", "medAddListBean.getMedicinal_id()==" + medAddListBean.getMedicinal_id());
        BaseApplication.getMedDaoSession().insertOrReplace(medListBean1);
    }


    public static void updateMed(medListBean medAddListBean) {
        medListBean medListBean1 = new medListBean();
        medListBean1.setMedicinal_id(medAddListBean.getMedicinal_id());
        medListBean1.setCount(medAddListBean.getCount());
        // update finds the row by this id, so the copied id decides which stored entry gets the
        // new medicinal id and count.
        medListBean1.setId(medAddListBean.getId());
        BaseApplication.getMedDaoSession().getMedListBeanDao().update(medListBean1);
    }


    /**
     * 清空药品信息
     */
    public static void medBack() {
        DaoSession daoSession = BaseApplication.getMedDaoSession();
        if (daoSession != null) {
            daoSession.getMedListBeanDao().deleteAll();
        }
    }
}
