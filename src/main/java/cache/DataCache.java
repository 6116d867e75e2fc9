package cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Account data the screens share while signed in (the gateway list of the Me tab); cleared at logout. */
public class DataCache {

    private static final DataCache INSTANCE = new DataCache();
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    public static DataCache getInstance() {
        return INSTANCE;
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public Object get(String key) {
        return values.get(key);
    }

    public void clear() {
        values.clear();
    }
}
