/*
 * Gives a greenDAO session with one DAO for HttpUrlBean rows. The constructor clones the shared
 * HttpUrlBeanDao config and gives the clone an identity scope of the requested type, so the shared
 * map entry is left unchanged. It then builds the DAO on that clone and registers it for the
 * entity class, and clear() empties only this session's cached entities.
 */
package com.example.library.greendao;

import com.example.library.bean.HttpUrlBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig httpUrlBeanDaoConfig;

    private final HttpUrlBeanDao httpUrlBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        httpUrlBeanDaoConfig = daoConfigMap.get(HttpUrlBeanDao.class).clone();
        httpUrlBeanDaoConfig.initIdentityScope(type);

        httpUrlBeanDao = new HttpUrlBeanDao(httpUrlBeanDaoConfig, this);

        // Registering lets the base session's generic entity methods route HttpUrlBean objects to
        // this DAO.
        registerDao(HttpUrlBean.class, httpUrlBeanDao);
    }
    
    public void clear() {
        httpUrlBeanDaoConfig.clearIdentityScope();
    }

    public HttpUrlBeanDao getHttpUrlBeanDao() {
        return httpUrlBeanDao;
    }

}
