package session;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** What the signed-in session knows about its user (UserInfoManager keeps the user info here); cleared at logout. */
public class SessionCache {

    private static final SessionCache INSTANCE = new SessionCache();
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    public static SessionCache getInstance() {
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
