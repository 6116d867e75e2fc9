/*
 * Stores, reads and deletes tracking events in the local event database, converting between
 * DbEventData and database entities through EventDataConverter. Each operation takes an async
 * flag: when true the database work is wrapped so it runs only when the returned Observable is
 * subscribed, and when false it runs during the call itself. One shared instance is reached
 * through getInstance.
 */
package tracking;

import com.dorbevo.data.entity.DbEventData;

import java.util.List;

import util.ListUtils;
import db.EventDbManager;
import eventdata.EventDataConverter;
import rx.Observable;
import rx.functions.Func1;

public class EventRepository {
    /**
     * Private so the only instance is the one held by Holder2.
     */
    private EventRepository() {
    }

    public static EventRepository getInstance() {
        return Holder2.INSTANCE;
    }

    /**
     * INSTANCE is created when this holder class is first initialised, which happens on the first
     * getInstance call.
     */
    private static class Holder2 {
        private static final EventRepository INSTANCE = new EventRepository();
    }

    /**
     * In async mode the insert happens at subscription and the Observable emits true; in sync mode
     * the insert runs at once and the method returns null rather than an Observable.
     */
    public Observable<Boolean> saveEvent(boolean async, DbEventData dbEventData) {
        if (async) {
            return Observable.just(dbEventData).flatMap(new Func1<DbEventData, Observable<Boolean>>() {
                public Observable<Boolean> call(DbEventData data) {
                    EventDbManager.getInstance().insert(EventDataConverter.toEntity(data));
                    return Observable.just(true);
                }
            });
        }
        EventDbManager.getInstance().insert(EventDataConverter.toEntity(dbEventData));
        return null;
    }

    /**
     * In async mode the query runs at subscription; the offset passed to just only starts the
     * chain, and the query uses the captured offset and limit.
     */
    public Observable<List<DbEventData>> queryEvents(boolean async, final int offset, final int limit) {
        if (async) {
            return Observable.just(offset).flatMap(new Func1<Integer, Observable<List<DbEventData>>>() {
                public Observable<List<DbEventData>> call(Integer t) {
                    return Observable.just(EventDataConverter.toEventDataList(EventDbManager.getInstance().query(offset, limit)));
                }
            });
        }
        return Observable.just(EventDataConverter.toEventDataList(EventDbManager.getInstance().query(offset, limit)));
    }

    /**
     * A list that ListUtils.isEmpty reports as empty yields an Observable emitting false with
     * nothing deleted; otherwise each non-null entry is deleted by its id. Async emits true
     * afterwards, while sync deletes at once and returns null.
     */
    public Observable<Boolean> deleteEvents(boolean async, List<DbEventData> eventDataList) {
        if (async) {
            return Observable.just(eventDataList).flatMap(new Func1<List<DbEventData>, Observable<Boolean>>() {
                public Observable<Boolean> call(List<DbEventData> eventDataList) {
                    if (ListUtils.isEmpty(eventDataList)) {
                        return Observable.just(false);
                    }
                    for (DbEventData eventData : ListUtils.safeList(eventDataList)) {
                        // Null entries are skipped and the remaining ones are still deleted.
                        if (eventData != null) {
                            EventDbManager.getInstance().delete(eventData.getId());
                        }
                    }
                    return Observable.just(true);
                }
            });
        }
        if (ListUtils.isEmpty(eventDataList)) {
            return Observable.just(false);
        }
        for (DbEventData eventData : ListUtils.safeList(eventDataList)) {
            if (eventData != null) {
                EventDbManager.getInstance().delete(eventData.getId());
            }
        }
        return null;
    }
}
