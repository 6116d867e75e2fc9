/*
 * Sets up the database schema at version 2 for fifteen entity DAOs and hands out DaoSession
 * objects. The static createAllTables and dropAllTables call each DAO's createTable or dropTable
 * in a fixed order. The constructor registers every DAO class so the base class can build one
 * DaoConfig per class in daoConfigMap, and newSession passes that map to a DaoSession. OpenHelper
 * ties table creation to the Android open-helper lifecycle.
 */
package com.dorbevo.sdk.db.entity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 2): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the base class and OpenHelper; opening a database whose stored version is
     * lower makes the open helper run its upgrade path.
     */
    public static final int SCHEMA_VERSION = 2;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // A table added here must also be dropped in dropAllTables and registered in the
        // constructor, or rebuilds and sessions will miss it.
        BleApDeviceEntityDao.createTable(db, ifNotExists);
        BleDeviceEntityDao.createTable(db, ifNotExists);
        CountryCodeEntityDao.createTable(db, ifNotExists);
        DanaleDevReportEntityDao.createTable(db, ifNotExists);
        DalriVelEntityDao.createTable(db, ifNotExists);
        DeviceCmdResultEntityDao.createTable(db, ifNotExists);
        DeviceConfigureEntityDao.createTable(db, ifNotExists);
        DeviceEntityDao.createTable(db, ifNotExists);
        DeviceHardVersionEntityDao.createTable(db, ifNotExists);
        GatewayDeviceEntityDao.createTable(db, ifNotExists);
        LockAuthorizationEntityDao.createTable(db, ifNotExists);
        LockRecordEntityDao.createTable(db, ifNotExists);
        LogEntityDao.createTable(db, ifNotExists);
        ServerNodeEntityDao.createTable(db, ifNotExists);
        UserInfoEntityDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists false, a missing table makes its DROP fail and the drops after it never
        // run.
        BleApDeviceEntityDao.dropTable(db, ifExists);
        BleDeviceEntityDao.dropTable(db, ifExists);
        CountryCodeEntityDao.dropTable(db, ifExists);
        DanaleDevReportEntityDao.dropTable(db, ifExists);
        DalriVelEntityDao.dropTable(db, ifExists);
        DeviceCmdResultEntityDao.dropTable(db, ifExists);
        DeviceConfigureEntityDao.dropTable(db, ifExists);
        DeviceEntityDao.dropTable(db, ifExists);
        DeviceHardVersionEntityDao.dropTable(db, ifExists);
        GatewayDeviceEntityDao.dropTable(db, ifExists);
        LockAuthorizationEntityDao.dropTable(db, ifExists);
        LockRecordEntityDao.dropTable(db, ifExists);
        LogEntityDao.dropTable(db, ifExists);
        ServerNodeEntityDao.dropTable(db, ifExists);
        UserInfoEntityDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform SQLiteDatabase in StandardDatabase, so the rest of the code only sees
        // the Database interface.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registered class gets a DaoConfig keyed by that class. DaoSession looks up every
        // one of them, and fails on any class missing from this list.
        registerDaoClass(BleApDeviceEntityDao.class);
        registerDaoClass(BleDeviceEntityDao.class);
        registerDaoClass(CountryCodeEntityDao.class);
        registerDaoClass(DanaleDevReportEntityDao.class);
        registerDaoClass(DalriVelEntityDao.class);
        registerDaoClass(DeviceCmdResultEntityDao.class);
        registerDaoClass(DeviceConfigureEntityDao.class);
        registerDaoClass(DeviceEntityDao.class);
        registerDaoClass(DeviceHardVersionEntityDao.class);
        registerDaoClass(GatewayDeviceEntityDao.class);
        registerDaoClass(LockAuthorizationEntityDao.class);
        registerDaoClass(LockRecordEntityDao.class);
        registerDaoClass(LogEntityDao.class);
        registerDaoClass(ServerNodeEntityDao.class);
        registerDaoClass(UserInfoEntityDao.class);
    }

    public DaoSession newSession() {
        // Defaults to a session identity scope, so loading the same key twice within one session
        // returns the same cached object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passing false means CREATE TABLE without IF NOT EXISTS, which holds because onCreate
            // runs only for a newly created database.
            createAllTables(db, false);
        }
    }

}
