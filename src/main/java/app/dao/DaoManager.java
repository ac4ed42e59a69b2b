/*
 * Builds one ServiceMessageDao from the config map when the session is constructed, then registers
 * it so the session's generic entity calls reach it.
 */
package app.dao;

import com.android.yl.audio.weipeiyin.dao.ServiceMessage;
import com.android.yl.audio.weipeiyin.db.ServiceMessageDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * greenDAO session of the app: holds the DAO of each table.
 */
public final class DaoManager extends AbstractDaoSession {
    public final DaoConfig serviceMessageDaoConfig;
    public final ServiceMessageDao serviceMessageDao;

    public DaoManager(Database db, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // The map must hold ServiceMessageDao.class, or this throws a NullPointerException.
        // Cloning keeps this session's identity scope off the shared config.
        serviceMessageDaoConfig = daoConfigMap.get(ServiceMessageDao.class).clone();
        // Session scope caches loaded entities, so loading one row twice yields the same object.
        serviceMessageDaoConfig.initIdentityScope(IdentityScopeType.Session);
        serviceMessageDao = new ServiceMessageDao(serviceMessageDaoConfig, db);
        registerDao(ServiceMessage.class, serviceMessageDao);
    }

    public ServiceMessageDao getServiceMessageDao() {
        return serviceMessageDao;
    }
}
