/*
 * Receives a queried list of stored events; a null or empty list ends an upload run.
 */
package app.event.callback;

import com.dorbevo.data.entity.DbEventData;

import java.util.List;

public interface EventDataListener {
    void onResult(List<DbEventData> eventDataList);
}
