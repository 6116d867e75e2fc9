/*
 * Wraps one greenDAO session that exposes the event tracking entity DAO. It takes a copy of the
 * DAO config from the master's map and sets the identity scope requested for this session.
 */
package com.dorbevo.db.entity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig eventTrackingEntityDaoConfig;

    private final EventTrackingEntityDao eventTrackingEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone gives this session its own identity cache; without it, sessions would share
        // cached entities. If the class is missing from the map, this line throws a
        // NullPointerException.
        eventTrackingEntityDaoConfig = daoConfigMap.get(EventTrackingEntityDao.class).clone();
        eventTrackingEntityDaoConfig.initIdentityScope(type);

        eventTrackingEntityDao = new EventTrackingEntityDao(eventTrackingEntityDaoConfig, this);

        // Registering by entity class lets the generic session methods find this DAO.
        registerDao(EventTrackingEntity.class, eventTrackingEntityDao);
    }

    public void clear() {
        // Empties only this session's entity cache; stored rows are not touched.
        eventTrackingEntityDaoConfig.clearIdentityScope();
    }

    public EventTrackingEntityDao getEventTrackingEntityDao() {
        return eventTrackingEntityDao;
    }

}
