/*
 * Keeps one stored record per device uuid and account pair, holding two usage counters, behind a
 * single shared manager instance. saveGuide looks the pair up with queryGuide, creates a zeroed
 * record when none is found, copies any counters present in the Bundle, then writes the record
 * back. Both methods catch every exception, so a failed lookup yields null and a failed save has
 * no effect the caller can see.
 */
package dalrivel;

import android.os.Bundle;

import com.dorbevo.sdk.db.base.core.DbManager;
import com.dorbevo.sdk.db.entity.DalriVelEntity;
import com.dorbevo.sdk.db.entity.DalriVelEntityDao;

public class DalriVelManager {

    /**
     * Obtained when the singleton is built, so the database must be ready before the first
     * getInstance call.
     */
    private DalriVelEntityDao guideDao = DbManager.getInstance().getDaoSession().getDalriVelEntityDao();

    private DalriVelManager() {
    }

    public static DalriVelManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The holder class is loaded only on the first getInstance call, and class initialization
     * builds the instance exactly once even across threads.
     */
    private static class SingletonHolder {
        private final static DalriVelManager instance = new DalriVelManager();
    }

    public DalriVelEntity queryGuide(String uuid, String userAccount) {
        DalriVelEntity dalriVelEntity = null;
        try {
            dalriVelEntity = guideDao.queryBuilder().where(DalriVelEntityDao.Properties.Uuid.eq(uuid), DalriVelEntityDao.Properties.Account.eq(userAccount)).build().unique();
        } catch (Exception e) {
        }
        return dalriVelEntity;
    }

    public void saveGuide(String uuid, String userAccount, Bundle bundle) {
        try {
            DalriVelEntity dalriVelEntity = queryGuide(uuid, userAccount);
            // A lookup error caught inside queryGuide also returns null, so that case takes the
            // insert path too.
            boolean isInsert = dalriVelEntity == null;
            if (isInsert) {
                dalriVelEntity = new DalriVelEntity();
                dalriVelEntity.setUuid(uuid);
                dalriVelEntity.setAccount(userAccount);
                dalriVelEntity.setUsed(0);
                dalriVelEntity.setTalkUsed(0);
            }
            // A null bundle returns before any write, so a record created just above is never
            // stored.
            if (bundle == null) {
                return;
            }
            if (bundle.containsKey("KEY_USED")) {
                dalriVelEntity.setUsed(bundle.getInt("KEY_USED", 0));
            }
            if (bundle.containsKey("KEY_TALK_USED")) {
                dalriVelEntity.setTalkUsed(bundle.getInt("KEY_TALK_USED", 0));
            }
            if (isInsert) {
                guideDao.insertOrReplace(dalriVelEntity);
            } else {
                guideDao.update(dalriVelEntity);
            }
            guideDao.insertOrReplace(dalriVelEntity);
        } catch (Exception e) {
        }
    }
}
