/*
 * Holds one greenDAO session over a single database and builds seven DAOs, one per entity class,
 * that share it. The constructor clones each DAO's configuration from the given map, gives it an
 * identity cache of the requested type, creates the DAO on it and registers it under its entity
 * class. Registration is what lets the session's generic insert and load calls route an entity to
 * the right DAO. clear() empties those caches.
 */
package com.example.router.greendao;

import com.example.router.bean.CodeBean;
import com.example.router.bean.HttpUrlBean;
import com.example.router.bean.Message;
import com.example.router.bean.Search;
import com.example.router.bean.SearchPatient;
import com.example.router.bean.User;
import com.example.router.bean.medListBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig messageDaoConfig;
    private final DaoConfig medListBeanDaoConfig;
    private final DaoConfig userDaoConfig;
    private final DaoConfig httpUrlBeanDaoConfig;
    private final DaoConfig searchDaoConfig;
    private final DaoConfig searchPatientDaoConfig;
    private final DaoConfig codeBeanDaoConfig;

    /**
     * Each DAO is created once in the constructor and returned by its getter, so every caller of
     * one session shares the same DAO instance.
     */
    private final MessageDao messageDao;
    private final medListBeanDao medListBeanDao;
    private final UserDao userDao;
    private final HttpUrlBeanDao httpUrlBeanDao;
    private final SearchDao searchDao;
    private final SearchPatientDao searchPatientDao;
    private final CodeBeanDao codeBeanDao;

    /**
     * daoConfigMap must hold an entry for each of the seven DAO classes; a missing one makes get
     * return null and the clone call throw a NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning means initIdentityScope gives this session its own cache rather than one kept in
        // the shared map entry.
        messageDaoConfig = daoConfigMap.get(MessageDao.class).clone();
        messageDaoConfig.initIdentityScope(type);

        medListBeanDaoConfig = daoConfigMap.get(medListBeanDao.class).clone();
        medListBeanDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        httpUrlBeanDaoConfig = daoConfigMap.get(HttpUrlBeanDao.class).clone();
        httpUrlBeanDaoConfig.initIdentityScope(type);

        searchDaoConfig = daoConfigMap.get(SearchDao.class).clone();
        searchDaoConfig.initIdentityScope(type);

        searchPatientDaoConfig = daoConfigMap.get(SearchPatientDao.class).clone();
        searchPatientDaoConfig.initIdentityScope(type);

        codeBeanDaoConfig = daoConfigMap.get(CodeBeanDao.class).clone();
        codeBeanDaoConfig.initIdentityScope(type);

        // DAOs are built only after every configuration has its identity scope, because each DAO
        // takes its configuration's cache when it is constructed.
        messageDao = new MessageDao(messageDaoConfig, this);
        medListBeanDao = new medListBeanDao(medListBeanDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);
        httpUrlBeanDao = new HttpUrlBeanDao(httpUrlBeanDaoConfig, this);
        searchDao = new SearchDao(searchDaoConfig, this);
        searchPatientDao = new SearchPatientDao(searchPatientDaoConfig, this);
        codeBeanDao = new CodeBeanDao(codeBeanDaoConfig, this);

        // Generic session calls such as insertOrReplace(entity), used by the sqlite utilities,
        // look the DAO up by the entity's class through these registrations.
        registerDao(Message.class, messageDao);
        registerDao(medListBean.class, medListBeanDao);
        registerDao(User.class, userDao);
        registerDao(HttpUrlBean.class, httpUrlBeanDao);
        registerDao(Search.class, searchDao);
        registerDao(SearchPatient.class, searchPatientDao);
        registerDao(CodeBean.class, codeBeanDao);
    }
    
    /**
     * Later loads then build fresh objects from the database instead of returning cached
     * instances; stored rows are not touched.
     */
    public void clear() {
        messageDaoConfig.clearIdentityScope();
        medListBeanDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
        httpUrlBeanDaoConfig.clearIdentityScope();
        searchDaoConfig.clearIdentityScope();
        searchPatientDaoConfig.clearIdentityScope();
        codeBeanDaoConfig.clearIdentityScope();
    }

    public MessageDao getMessageDao() {
        return messageDao;
    }

    public medListBeanDao getMedListBeanDao() {
        return medListBeanDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public HttpUrlBeanDao getHttpUrlBeanDao() {
        return httpUrlBeanDao;
    }

    public SearchDao getSearchDao() {
        return searchDao;
    }

    public SearchPatientDao getSearchPatientDao() {
        return searchPatientDao;
    }

    public CodeBeanDao getCodeBeanDao() {
        return codeBeanDao;
    }

}
