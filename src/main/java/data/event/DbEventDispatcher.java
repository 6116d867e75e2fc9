/*
 * Provides a singleton DbEventListener that passes each event, event list and channel query on to
 * the delegate setDelegate last installed. With no delegate, calls return without invoking the
 * supplied callbacks.
 */
package data.event;

import com.dorbevo.data.entity.DbEventData;

import java.util.List;

import app.event.callback.CountListener;
import app.event.callback.EventDataListener;

public class DbEventDispatcher implements DbEventListener {
    private DbEventListener delegate;

    private DbEventDispatcher() {

    }

    public static DbEventDispatcher getInstance() {
        return DbEventDispatcher.SingletonHolder.instance;
    }

    /**
     * Replaces any earlier delegate; passing null turns the dispatcher back into a no-op.
     */
    public void setDelegate(DbEventListener listener) {
        this.delegate = listener;
    }

    @Override
    public void onEvent(DbEventData eventData, CountListener listener) {
        // Without a delegate the CountListener is never called, so a caller waiting on it gets no
        // result.
        if (this.delegate != null) {
            this.delegate.onEvent(eventData, listener);
        }
    }

    @Override
    public void onQuery(int channelId, int limit, EventDataListener onEventDataListener) {
        if (this.delegate != null) {
            this.delegate.onQuery(channelId, limit, onEventDataListener);
        }
    }

    @Override
    public void onEventList(List<DbEventData> eventDataList, CountListener countListener) {
        if (this.delegate != null) {
            this.delegate.onEventList(eventDataList, countListener);
        }
    }

    private static class SingletonHolder {
        private static final DbEventDispatcher instance = new DbEventDispatcher();
    }
}
