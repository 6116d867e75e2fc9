/*
 * Moves tracked events between the DbEventData form and the EventTrackingEntity database rows in
 * both directions, field by field.
 */
package eventdata;

import com.dorbevo.data.entity.DbEventData;
import com.dorbevo.db.entity.EventTrackingEntity;

import java.util.ArrayList;
import java.util.List;

public class EventDataConverter {

    public static EventTrackingEntity toEntity(DbEventData data) {
        // The long timestamp is cast to int for the entity.
        return new EventTrackingEntity(data.getId(), null, data.getAct(), data.getUid(), data.getUuid(), data.getE_id(),
                (int) data.getE_ts(), data.getE_p_id(), data.getE_code(), data.getExt_1(), data.getExt_2(), data.getExt_3());
    }

    public static List<DbEventData> toEventDataList(List<EventTrackingEntity> entities) {
        List<DbEventData> list = new ArrayList<>();
        // A null list gives an empty list, so callers never get null; order is kept.
        if (entities == null) {
            return list;
        }
        for (EventTrackingEntity entity : entities) {
            DbEventData data = new DbEventData();
            // The row id is carried over, unlike in EventDataBuilder.fromProperty.
            data.setId(entity.getId());
            data.setUid(entity.getUid());
            data.setAct(entity.getAct());
            data.setUuid(entity.getUuid());
            data.setE_id(entity.getE_id());
            data.setE_ts(entity.getE_ts());
            data.setE_p_id(entity.getE_p_id());
            data.setE_code(entity.getE_code());
            data.setExt_1(entity.getExt_1());
            data.setExt_2(entity.getExt_2());
            data.setExt_3(entity.getExt_3());
            list.add(data);
        }
        return list;
    }
}
