/*
 * Holds one DAO per entity for a single unit of work over the database. For each DAO, the
 * constructor copies its DaoConfig from the map DaoMaster built and gives the copy its own
 * identity scope of the requested type. It then builds the DAO on that copy with this session and
 * registers the DAO under its entity class, so the generic session methods can find it. clear
 * empties those caches, and the getters return the DAOs built here. The map must hold a config for
 * each of the fifteen DAO classes, as DaoMaster's constructor provides.
 */
package com.dorbevo.sdk.db.entity;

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

    /**
     * Per-session copies of the shared configs; each holds this session's identity scope, so two
     * sessions never share cached entities.
     */
    private final DaoConfig bleApDeviceEntityDaoConfig;
    private final DaoConfig bleDeviceEntityDaoConfig;
    private final DaoConfig countryCodeEntityDaoConfig;
    private final DaoConfig danaleDevReportEntityDaoConfig;
    private final DaoConfig dalriVelEntityDaoConfig;
    private final DaoConfig deviceCmdResultEntityDaoConfig;
    private final DaoConfig deviceConfigureEntityDaoConfig;
    private final DaoConfig deviceEntityDaoConfig;
    private final DaoConfig deviceHardVersionEntityDaoConfig;
    private final DaoConfig gatewayDeviceEntityDaoConfig;
    private final DaoConfig lockAuthorizationEntityDaoConfig;
    private final DaoConfig lockRecordEntityDaoConfig;
    private final DaoConfig logEntityDaoConfig;
    private final DaoConfig serverNodeEntityDaoConfig;
    private final DaoConfig userInfoEntityDaoConfig;

    /**
     * Built once in the constructor and returned by the getters, so every caller in this session
     * gets the same DAO object.
     */
    private final BleApDeviceEntityDao bleApDeviceEntityDao;
    private final BleDeviceEntityDao bleDeviceEntityDao;
    private final CountryCodeEntityDao countryCodeEntityDao;
    private final DanaleDevReportEntityDao danaleDevReportEntityDao;
    private final DalriVelEntityDao dalriVelEntityDao;
    private final DeviceCmdResultEntityDao deviceCmdResultEntityDao;
    private final DeviceConfigureEntityDao deviceConfigureEntityDao;
    private final DeviceEntityDao deviceEntityDao;
    private final DeviceHardVersionEntityDao deviceHardVersionEntityDao;
    private final GatewayDeviceEntityDao gatewayDeviceEntityDao;
    private final LockAuthorizationEntityDao lockAuthorizationEntityDao;
    private final LockRecordEntityDao lockRecordEntityDao;
    private final LogEntityDao logEntityDao;
    private final ServerNodeEntityDao serverNodeEntityDao;
    private final UserInfoEntityDao userInfoEntityDao;

    /**
     * The work runs in three passes that must stay in order. Configs come first, because each DAO
     * constructor takes its config; then the DAOs are built; then they are registered, which needs
     * the finished DAOs.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning leaves the shared map in DaoMaster untouched, so initIdentityScope below affects
        // only this session. A class missing from the map makes get return null and the clone call
        // throw.
        bleApDeviceEntityDaoConfig = daoConfigMap.get(BleApDeviceEntityDao.class).clone();
        // IdentityScopeType.Session gives this DAO an entity cache keyed by primary key. None
        // leaves it without one, so every load builds a new object.
        bleApDeviceEntityDaoConfig.initIdentityScope(type);

        bleDeviceEntityDaoConfig = daoConfigMap.get(BleDeviceEntityDao.class).clone();
        bleDeviceEntityDaoConfig.initIdentityScope(type);

        countryCodeEntityDaoConfig = daoConfigMap.get(CountryCodeEntityDao.class).clone();
        countryCodeEntityDaoConfig.initIdentityScope(type);

        danaleDevReportEntityDaoConfig = daoConfigMap.get(DanaleDevReportEntityDao.class).clone();
        danaleDevReportEntityDaoConfig.initIdentityScope(type);

        dalriVelEntityDaoConfig = daoConfigMap.get(DalriVelEntityDao.class).clone();
        dalriVelEntityDaoConfig.initIdentityScope(type);

        deviceCmdResultEntityDaoConfig = daoConfigMap.get(DeviceCmdResultEntityDao.class).clone();
        deviceCmdResultEntityDaoConfig.initIdentityScope(type);

        deviceConfigureEntityDaoConfig = daoConfigMap.get(DeviceConfigureEntityDao.class).clone();
        deviceConfigureEntityDaoConfig.initIdentityScope(type);

        deviceEntityDaoConfig = daoConfigMap.get(DeviceEntityDao.class).clone();
        deviceEntityDaoConfig.initIdentityScope(type);

        deviceHardVersionEntityDaoConfig = daoConfigMap.get(DeviceHardVersionEntityDao.class).clone();
        deviceHardVersionEntityDaoConfig.initIdentityScope(type);

        gatewayDeviceEntityDaoConfig = daoConfigMap.get(GatewayDeviceEntityDao.class).clone();
        gatewayDeviceEntityDaoConfig.initIdentityScope(type);

        lockAuthorizationEntityDaoConfig = daoConfigMap.get(LockAuthorizationEntityDao.class).clone();
        lockAuthorizationEntityDaoConfig.initIdentityScope(type);

        lockRecordEntityDaoConfig = daoConfigMap.get(LockRecordEntityDao.class).clone();
        lockRecordEntityDaoConfig.initIdentityScope(type);

        logEntityDaoConfig = daoConfigMap.get(LogEntityDao.class).clone();
        logEntityDaoConfig.initIdentityScope(type);

        serverNodeEntityDaoConfig = daoConfigMap.get(ServerNodeEntityDao.class).clone();
        serverNodeEntityDaoConfig.initIdentityScope(type);

        userInfoEntityDaoConfig = daoConfigMap.get(UserInfoEntityDao.class).clone();
        // The last of fifteen config copies; the count must match the DAO fields, the clear method
        // and the registerDao calls below.
        userInfoEntityDaoConfig.initIdentityScope(type);

        bleApDeviceEntityDao = new BleApDeviceEntityDao(bleApDeviceEntityDaoConfig, this);
        bleDeviceEntityDao = new BleDeviceEntityDao(bleDeviceEntityDaoConfig, this);
        countryCodeEntityDao = new CountryCodeEntityDao(countryCodeEntityDaoConfig, this);
        danaleDevReportEntityDao = new DanaleDevReportEntityDao(danaleDevReportEntityDaoConfig, this);
        dalriVelEntityDao = new DalriVelEntityDao(dalriVelEntityDaoConfig, this);
        deviceCmdResultEntityDao = new DeviceCmdResultEntityDao(deviceCmdResultEntityDaoConfig, this);
        deviceConfigureEntityDao = new DeviceConfigureEntityDao(deviceConfigureEntityDaoConfig, this);
        deviceEntityDao = new DeviceEntityDao(deviceEntityDaoConfig, this);
        deviceHardVersionEntityDao = new DeviceHardVersionEntityDao(deviceHardVersionEntityDaoConfig, this);
        gatewayDeviceEntityDao = new GatewayDeviceEntityDao(gatewayDeviceEntityDaoConfig, this);
        lockAuthorizationEntityDao = new LockAuthorizationEntityDao(lockAuthorizationEntityDaoConfig, this);
        lockRecordEntityDao = new LockRecordEntityDao(lockRecordEntityDaoConfig, this);
        logEntityDao = new LogEntityDao(logEntityDaoConfig, this);
        serverNodeEntityDao = new ServerNodeEntityDao(serverNodeEntityDaoConfig, this);
        userInfoEntityDao = new UserInfoEntityDao(userInfoEntityDaoConfig, this);

        // Maps each entity class to its DAO, so session-level calls such as insert(entity) or
        // load(CountryCodeEntity.class, key) pick the DAO from the object's class. An entity class
        // not registered here cannot be used through those calls.
        registerDao(BleApDeviceEntity.class, bleApDeviceEntityDao);
        registerDao(BleDeviceEntity.class, bleDeviceEntityDao);
        registerDao(CountryCodeEntity.class, countryCodeEntityDao);
        registerDao(DanaleDevReportEntity.class, danaleDevReportEntityDao);
        registerDao(DalriVelEntity.class, dalriVelEntityDao);
        registerDao(DeviceCmdResultEntity.class, deviceCmdResultEntityDao);
        registerDao(DeviceConfigureEntity.class, deviceConfigureEntityDao);
        registerDao(DeviceEntity.class, deviceEntityDao);
        registerDao(DeviceHardVersionEntity.class, deviceHardVersionEntityDao);
        registerDao(GatewayDeviceEntity.class, gatewayDeviceEntityDao);
        registerDao(LockAuthorizationEntity.class, lockAuthorizationEntityDao);
        registerDao(LockRecordEntity.class, lockRecordEntityDao);
        registerDao(LogEntity.class, logEntityDao);
        registerDao(ServerNodeEntity.class, serverNodeEntityDao);
        registerDao(UserInfoEntity.class, userInfoEntityDao);
    }

    /**
     * Empties the identity caches of all fifteen DAOs without touching the database, so later
     * loads read rows again instead of returning cached objects. This matters, for example, after
     * rows were changed through another session.
     */
    public void clear() {
        // Must list every config created in the constructor; a config left out keeps serving stale
        // cached entities after clear.
        bleApDeviceEntityDaoConfig.clearIdentityScope();
        bleDeviceEntityDaoConfig.clearIdentityScope();
        countryCodeEntityDaoConfig.clearIdentityScope();
        danaleDevReportEntityDaoConfig.clearIdentityScope();
        dalriVelEntityDaoConfig.clearIdentityScope();
        deviceCmdResultEntityDaoConfig.clearIdentityScope();
        deviceConfigureEntityDaoConfig.clearIdentityScope();
        deviceEntityDaoConfig.clearIdentityScope();
        deviceHardVersionEntityDaoConfig.clearIdentityScope();
        gatewayDeviceEntityDaoConfig.clearIdentityScope();
        lockAuthorizationEntityDaoConfig.clearIdentityScope();
        lockRecordEntityDaoConfig.clearIdentityScope();
        logEntityDaoConfig.clearIdentityScope();
        serverNodeEntityDaoConfig.clearIdentityScope();
        userInfoEntityDaoConfig.clearIdentityScope();
    }

    /**
     * Every getter returns the DAO built in the constructor, so repeated calls give the same
     * object for this session's lifetime.
     */
    public BleApDeviceEntityDao getBleApDeviceEntityDao() {
        return bleApDeviceEntityDao;
    }

    public BleDeviceEntityDao getBleDeviceEntityDao() {
        return bleDeviceEntityDao;
    }

    /**
     * This DAO shares the session's identity scope. Under a Session scope, a CountryCodeEntity
     * loaded through it and one loaded through load(CountryCodeEntity.class, id) on the session
     * are the same object.
     */
    public CountryCodeEntityDao getCountryCodeEntityDao() {
        return countryCodeEntityDao;
    }

    public DanaleDevReportEntityDao getDanaleDevReportEntityDao() {
        return danaleDevReportEntityDao;
    }

    public DalriVelEntityDao getDalriVelEntityDao() {
        return dalriVelEntityDao;
    }

    public DeviceCmdResultEntityDao getDeviceCmdResultEntityDao() {
        return deviceCmdResultEntityDao;
    }

    public DeviceConfigureEntityDao getDeviceConfigureEntityDao() {
        return deviceConfigureEntityDao;
    }

    public DeviceEntityDao getDeviceEntityDao() {
        return deviceEntityDao;
    }

    public DeviceHardVersionEntityDao getDeviceHardVersionEntityDao() {
        return deviceHardVersionEntityDao;
    }

    public GatewayDeviceEntityDao getGatewayDeviceEntityDao() {
        return gatewayDeviceEntityDao;
    }

    public LockAuthorizationEntityDao getLockAuthorizationEntityDao() {
        return lockAuthorizationEntityDao;
    }

    public LockRecordEntityDao getLockRecordEntityDao() {
        return lockRecordEntityDao;
    }

    /**
     * Tied to this session's cache like the others, so clear also drops its cached log entities.
     */
    public LogEntityDao getLogEntityDao() {
        return logEntityDao;
    }

    public ServerNodeEntityDao getServerNodeEntityDao() {
        return serverNodeEntityDao;
    }

    /**
     * Returns a final field set in the constructor, so it is never null once construction has
     * completed.
     */
    public UserInfoEntityDao getUserInfoEntityDao() {
        return userInfoEntityDao;
    }

}
