package com.dorbevo.sdk.db.base.core;

import android.content.Context;

import com.dorbevo.sdk.db.entity.DaoMaster;
import com.dorbevo.sdk.db.entity.DaoSession;

/**
 * Holds the session of the SDK database. getDaoSession returns null until init has run.
 */
public class DbManager {

    private DaoSession mDaoSession;

    private DbManager() {
    }

    private static class SingleTon {
        private static final DbManager INSTANCE = new DbManager();
    }

    public static DbManager getInstance() {
        return SingleTon.INSTANCE;
    }

    /**
     * Opens (creating or upgrading) the database file dbName and starts a new session on it.
     */
    public void init(Context context, String dbName) {
        MySQLiteOpenHelper helper = new MySQLiteOpenHelper(context, dbName);
        mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }
}
