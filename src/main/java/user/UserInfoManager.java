package user;

import com.dj.victure.bean.UserInfo;
import com.dorbevo.sdk.api.network.base.bean.entity.UserInfoResult;

import session.SessionCache;

/** The signed-in user's profile as the server last gave it, kept in the session cache. */
public class UserInfoManager {

    private static final String KEY = "user_info";
    private static final UserInfoManager INSTANCE = new UserInfoManager();

    public static UserInfoManager getInstance() {
        return INSTANCE;
    }

    public UserInfo getUserInfo() {
        return (UserInfo) SessionCache.getInstance().get(KEY);
    }

    public void setUserInfo(UserInfoResult result) {
        SessionCache.getInstance().put(KEY, new UserInfo(result.getAccount(), result.getNickname(), result.getTwo_auth()));
    }
}
