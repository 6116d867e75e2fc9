package session;

import cache.DataCache;

/** What the signed-in session knows about its user (UserInfoManager keeps the user info here); a store of its own, cleared at logout. */
public class SessionCache extends DataCache {

    private static final SessionCache INSTANCE = new SessionCache();

    public static SessionCache getInstance() {
        return INSTANCE;
    }
}
