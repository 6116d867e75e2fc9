/*
 * Stores the greenDAO schema and, when the schema version rises, migrates the existing tables.
 * Creating tables for a new database is left to the DaoMaster.OpenHelper parent, and this subclass
 * only supplies onUpgrade. onUpgrade gives MigrationHelper two callbacks that create or drop every
 * generated table through DaoMaster, plus the fifteen DAO classes whose tables take part in the
 * migration.
 */
package com.dorbevo.sdk.db.base.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dorbevo.sdk.db.entity.BleApDeviceEntityDao;
import com.dorbevo.sdk.db.entity.BleDeviceEntityDao;
import com.dorbevo.sdk.db.entity.CountryCodeEntityDao;
import com.dorbevo.sdk.db.entity.DanaleDevReportEntityDao;
import com.dorbevo.sdk.db.entity.DaoMaster;
import com.dorbevo.sdk.db.entity.DeviceCmdResultEntityDao;
import com.dorbevo.sdk.db.entity.DeviceConfigureEntityDao;
import com.dorbevo.sdk.db.entity.DeviceEntityDao;
import com.dorbevo.sdk.db.entity.DalriVelEntityDao;
import com.dorbevo.sdk.db.entity.DeviceHardVersionEntityDao;
import com.dorbevo.sdk.db.entity.GatewayDeviceEntityDao;
import com.dorbevo.sdk.db.entity.LockAuthorizationEntityDao;
import com.dorbevo.sdk.db.entity.LockRecordEntityDao;
import com.dorbevo.sdk.db.entity.LogEntityDao;
import com.dorbevo.sdk.db.entity.ServerNodeEntityDao;
import com.dorbevo.sdk.db.entity.UserInfoEntityDao;

import org.greenrobot.greendao.database.Database;

import logging.AppLogger;

public class MySQLiteOpenHelper extends DaoMaster.OpenHelper {

    /**
     * Passes straight to the parent, with the name used as the SQLite database file name.
     */
    public MySQLiteOpenHelper(Context context, String name) {
        super(context, name);
    }

    /**
     * Same as the two-argument constructor, but the caller supplies the cursor factory used for
     * queries.
     */
    public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    // 当数据库有改变时使用的更新方法，此处为数据库升级处理业务
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // oldVersion is the version already on disk and newVersion is the generated schema
        // version; logging both lets a failed migration be traced.
        AppLogger.debug("-->> debug MySQLiteOpenHelper onUpgrade: oldVersion=" + oldVersion + " newVersion=" + newVersion);
        // The listener lets MigrationHelper rebuild tables without knowing the schema, and it
        // passes the ifNotExists and ifExists flags to DaoMaster unchanged. A table whose DAO
        // class is not in the trailing list is not handed to the migration.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database database, boolean ifNotExists) {
                DaoMaster.createAllTables(database, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database database, boolean ifExists) {
                DaoMaster.dropAllTables(database, ifExists);
            }
        }, BleApDeviceEntityDao.class, BleDeviceEntityDao.class, CountryCodeEntityDao.class, DanaleDevReportEntityDao.class, DeviceCmdResultEntityDao.class,
                DeviceConfigureEntityDao.class, DeviceEntityDao.class, DalriVelEntityDao.class, DeviceHardVersionEntityDao.class, GatewayDeviceEntityDao.class,
                LockAuthorizationEntityDao.class, LockRecordEntityDao.class, LogEntityDao.class, ServerNodeEntityDao.class, UserInfoEntityDao.class);
    }
}
