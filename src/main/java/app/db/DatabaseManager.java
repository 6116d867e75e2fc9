/*
 * Keeps one process-wide greenDAO session for the "event_tracking" database, reached through
 * getInstance. initSession must run before getDaoSession, which returns null until then.
 */
package app.db;

import android.content.Context;

import com.dorbevo.db.entity.DaoMaster;
import com.dorbevo.db.entity.DaoSession;

import org.greenrobot.greendao.database.Database;

public class DatabaseManager {
    private DaoSession daoSession;

    /**
     * Each call opens the writable database and replaces any session stored by an earlier call.
     */
    public void initSession(Context context) {
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, "event_tracking");
        Database db = devOpenHelper.getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    // 静态内部类实现单例，线程安全且懒加载
    public static class SingletonHolder {
        private static final DatabaseManager INSTANCE = new DatabaseManager();
    }

    // 获取单例的静态方法
    public static DatabaseManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
