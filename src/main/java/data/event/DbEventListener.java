/*
 * Handles storing one event or a list, answered through a CountListener, and querying a channel's
 * events up to a limit through an EventDataListener.
 */
package data.event;

import com.dorbevo.data.entity.DbEventData;

import java.util.List;

import app.event.callback.CountListener;
import app.event.callback.EventDataListener;

public interface DbEventListener {
    void onEvent(DbEventData eventData, CountListener listener);
    void onQuery(int channelId, int limit, EventDataListener onEventDataListener);
    void onEventList(List<DbEventData> eventDataList, CountListener countListener);
}
