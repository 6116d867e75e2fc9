package db;

import com.dorbevo.db.entity.DaoSession;
import com.dorbevo.db.entity.EventTrackingEntity;
import com.dorbevo.db.entity.EventTrackingEntityDao;

import java.util.ArrayList;
import java.util.List;

import app.db.DatabaseManager;

/**
 * Rows of EVENT_TRACKING_ENTITY in the event_tracking database; nothing is done before
 * DatabaseManager.initSession.
 */
public class EventDbManager {

    private EventDbManager() {
    }

    public static EventDbManager getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final EventDbManager INSTANCE = new EventDbManager();
    }

    private EventTrackingEntityDao dao() {
        DaoSession session = DatabaseManager.getInstance().getDaoSession();
        return session == null ? null : session.getEventTrackingEntityDao();
    }

    public void insert(EventTrackingEntity entity) {
        EventTrackingEntityDao dao = dao();
        if (dao != null && entity != null) {
            dao.insert(entity);
        }
    }

    /**
     * Oldest first.
     */
    public List<EventTrackingEntity> query(int offset, int limit) {
        EventTrackingEntityDao dao = dao();
        if (dao == null) {
            return new ArrayList<>();
        }
        return dao.queryBuilder().orderAsc(EventTrackingEntityDao.Properties.Id).limit(limit).offset(offset).list();
    }

    public void delete(Long id) {
        EventTrackingEntityDao dao = dao();
        if (dao != null && id != null) {
            dao.deleteByKey(id);
        }
    }
}
