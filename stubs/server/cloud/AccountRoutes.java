package cloud;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import static cloud.CloudServer.BRAIN;
import static cloud.CloudServer.WEB;

/** Region lookup (brain), sign-in and account routes of the cloud stand-in. */
final class AccountRoutes {

    static final int PARAMS_ERROR = 1010;
    static final int ACCOUNT_EXIST = 1054;
    static final int OPEN_ID_BOUND = 1074;
    static final int TWO_AUTH_LOGIN = 1077;
    private static final java.security.SecureRandom RANDOM = new java.security.SecureRandom();

    private AccountRoutes() {
    }

    static void install(CloudServer s) {
        s.route(BRAIN + "global/time", c -> one("time", s.now()));
        s.route(BRAIN + "account/get-baseurl", c -> {
            CloudServer.Account a = s.accounts.get(c.param("account"));
            return a != null ? s.brain(s.region(a.country), true) : s.brain(s.region(c.param("country", "")), false);
        });
        s.route(BRAIN + "account/baseurl", c -> {
            CloudServer.Account a = s.accounts.get(c.param("account"));
            return s.brain(s.region(a == null ? "" : a.country), a != null);
        });
        s.route(BRAIN + "account/uid-baseurl", c -> {
            CloudServer.Account a = s.accountByUid(c.param("uid"));
            return s.brain(s.region(a == null ? "" : a.country), a != null);
        });
        s.route(BRAIN + "account/country", c -> s.brain(s.region(c.param("country")), false));
        s.route(BRAIN + "server/region", c -> s.brain(c.param("region"), false));
        s.route(BRAIN + "server/baseurls", c -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (String region : new TreeSet<>(s.regions.values())) all.add(s.brain(region, false));
            return one("list", all);
        });

        s.route(WEB + "login/login", c -> {
            CloudServer.Account a = s.account(c.param("account"));
            if (a.movedTo != null) {
                throw new CloudServer.Fail(CloudServer.ACCOUNT_DATA_MOVED, "account moved", account(a.account, a.movedTo));
            }
            if (!a.password.equalsIgnoreCase(c.param("password"))) throw new CloudServer.Fail(CloudServer.PASSWORD_ERROR, "wrong password");
            if (a.twoAuth == 1) throw new CloudServer.Fail(TWO_AUTH_LOGIN, "two-step verification");
            return session(s, a);
        });
        s.route(WEB + "register/send", c -> {
            if (s.accounts.containsKey(c.param("account"))) throw new CloudServer.Fail(ACCOUNT_EXIST, "account exists");
            return mail(s, c.param("account"));
        });
        s.route(WEB + "register/verify", c -> checkCode(s, c));
        s.route(WEB + "register/register", c -> {
            checkCode(s, c);
            if (s.accounts.containsKey(c.param("account"))) throw new CloudServer.Fail(ACCOUNT_EXIST, "account exists");
            return session(s, s.addAccount(c.param("account"), c.param("password"), c.param("country_code", "US")));
        });
        s.route(WEB + "login/send", c -> mail(s, s.account(c.param("account")).account));
        s.route(WEB + "login/verify", c -> checkCode(s, c));
        s.route(WEB + "login/reset", c -> {
            CloudServer.Account a = s.account(c.param("account"));
            checkCode(s, c);
            a.password = c.param("password");
            return null;
        });
        s.route(WEB + "login/two_auth/mail", c -> mail(s, s.account(c.param("email")).account));
        s.route(WEB + "login/two_auth", c -> {
            CloudServer.Account a = s.account(c.param("account"));
            if (!a.password.equalsIgnoreCase(c.param("password"))) throw new CloudServer.Fail(CloudServer.PASSWORD_ERROR, "wrong password");
            checkCode(s, c);
            if (!c.param("fcm_token", "").isEmpty()) a.pushToken = c.param("fcm_token");
            return session(s, a);
        });
        s.route(WEB + "user/refresh", c -> {
            String uid = c.param("uid");
            String old = c.param("user_token");
            if (!uid.equals(s.tokens.get(old))) throw new CloudServer.Fail(CloudServer.TOKEN_EXPIRED, "refresh token unknown");
            Map<String, Object> m = session(s, s.accountByUid(uid));
            s.replacedTokens.remove(old);
            return m;
        });
        s.route(WEB + "user/info", c -> {
            CloudServer.Account a = s.accountByUid(c.uid);
            Map<String, Object> m = account(a.account, a.country);
            m.put("uid", a.uid);
            m.put("nickname", a.nickname);
            m.put("two_auth", a.twoAuth);
            return m;
        });
        s.route(WEB + "user/report", c -> {
            CloudServer.Account a = s.accountByUid(c.uid);
            if (!c.param("nickname", "").isEmpty()) a.nickname = c.param("nickname");
            if (!c.param("push_token", "").isEmpty()) a.pushToken = c.param("push_token");
            return null;
        });
        s.route(WEB + "user/up-nickname", c -> {
            s.accountByUid(c.uid).nickname = c.param("nickname");
            return null;
        });
        s.route(WEB + "user/up-password", c -> {
            CloudServer.Account a = s.accountByUid(c.uid);
            if (!a.password.equalsIgnoreCase(c.param("old_password"))) throw new CloudServer.Fail(CloudServer.PASSWORD_ERROR, "wrong password");
            a.password = c.param("new_password");
            return null;
        });
        s.route(WEB + "third-party/bind", c -> {
            CloudServer.Account a = s.accountByUid(c.uid);
            int type = Integer.parseInt(c.param("user_type"));
            if (byOpenId(s, c.param("open_id"), type) != null) throw new CloudServer.Fail(OPEN_ID_BOUND, "open id bound");
            if (!a.openTypes.contains(type)) a.openTypes.add(type);
            a.openIds.put(type, c.param("open_id"));
            return null;
        });
        s.route(WEB + "third-party/login", c -> {
            CloudServer.Account a = byOpenId(s, c.param("open_id"), Integer.parseInt(c.param("open_type")));
            if (a == null) throw new CloudServer.Fail(CloudServer.ACCOUNT_NOT_EXIST, "open id not bound");
            return session(s, a);
        });
        // a new account made from a third-party profile (its e-mail, nickname and country), the open id bound, signed in
        s.route(WEB + "open/create", c -> {
            int type = Integer.parseInt(c.param("open_type"));
            if (byOpenId(s, c.param("open_id"), type) != null) throw new CloudServer.Fail(OPEN_ID_BOUND, "open id bound");
            if (s.accounts.containsKey(c.param("email"))) throw new CloudServer.Fail(ACCOUNT_EXIST, "account exists");
            CloudServer.Account a = s.addAccount(c.param("email"), "", c.param("country_code", "US"));
            a.nickname = c.param("nickname", "");
            a.openTypes.add(type);
            a.openIds.put(type, c.param("open_id"));
            return session(s, a);
        });
        // is_bind 1 binds the third-party type to the caller's account, 0 unbinds it; answers the types bound then
        s.route(WEB + "open/bind", c -> {
            CloudServer.Account a = s.account(c.param("account"));
            if (!a.uid.equals(c.uid)) throw new CloudServer.Fail(PARAMS_ERROR, "not your account");
            Integer type = Integer.valueOf(c.param("open_type"));
            if ("1".equals(c.param("is_bind"))) {
                if (!a.openTypes.contains(type)) a.openTypes.add(type);
            } else if (a.openTypes.remove(type)) {
                a.openIds.remove(type);
            } else {
                throw new CloudServer.Fail(CloudServer.FAILED, "not bound");
            }
            return one("open_types", a.openTypes);
        });
        s.route(BRAIN + "open/base", c -> {
            CloudServer.Account a = byOpenId(s, c.param("open_id"), Integer.parseInt(c.param("app")));
            return s.brain(s.region(a == null ? "" : a.country), a != null);
        });
        s.route(WEB + "user/logout", c -> {
            s.tokens.values().removeIf(c.uid::equals);
            return null;
        });
        s.route(WEB + "user/uid", c -> one("uid", s.account(c.param("account")).uid));
        s.route(WEB + "user/account", c -> {
            CloudServer.Account a = s.accountByUid(c.param("uid"));
            if (a == null) throw new CloudServer.Fail(CloudServer.ACCOUNT_NOT_EXIST, "no uid " + c.param("uid"));
            return account(a.account, a.country);
        });
        s.route(WEB + "user/token-time", c -> {
            String token = c.headers.getFirst("api-token");
            return one("expire_time", s.tokenExpiry.get(token) - s.now());
        });
        s.route(WEB + "user/delete", c -> {
            CloudServer.Account a = s.accountByUid(c.param("uid"));
            if (a == null) throw new CloudServer.Fail(CloudServer.ACCOUNT_NOT_EXIST, "no uid");
            s.accounts.remove(a.account);
            s.tokens.values().removeIf(a.uid::equals);
            return null;
        });
        s.route(WEB + "user/test-data", c -> null);
        s.route(WEB + "third-party/type", c -> s.accountByUid(c.uid).openTypes);
        s.route(WEB + "third-party/remove", c -> {
            Integer type = Integer.valueOf(c.param("open_type"));
            if (!s.accountByUid(c.uid).openTypes.remove(type)) throw new CloudServer.Fail(CloudServer.FAILED, "not bound");
            s.accountByUid(c.uid).openIds.remove(type);
            return null;
        });
    }

    /** A new session of the account, in the shape of the app's LoginResult (expire_time in seconds from now). */
    private static Map<String, Object> session(CloudServer s, CloudServer.Account a) {
        String token = s.issueToken(a);
        Map<String, Object> m = account(a.account, a.country);
        m.put("uid", a.uid);
        m.put("api_token", token);
        m.put("refresh_token", token);
        m.put("expire_time", s.tokenExpiry.get(token) - s.now());
        m.put("register_country", a.country);
        return m;
    }

    /** Mails a new six-digit code to the account: here it goes to the outbox. */
    private static Object mail(CloudServer s, String account) {
        s.outbox.put(account, String.format("%06d", RANDOM.nextInt(1000000)));
        return null;
    }

    static Object checkCode(CloudServer s, CloudServer.Call c) {
        String code = s.outbox.get(c.param("account"));
        if (code == null || !code.equals(c.param("verify_code"))) throw new CloudServer.Fail(PARAMS_ERROR, "wrong verification code");
        return null;
    }

    private static CloudServer.Account byOpenId(CloudServer s, String openId, int type) {
        for (CloudServer.Account a : s.accounts.values()) {
            if (openId.equals(a.openIds.get(type))) return a;
        }
        return null;
    }

    static Map<String, Object> one(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    private static Map<String, Object> account(String account, String country) {
        Map<String, Object> m = one("account", account);
        m.put("country", country);
        return m;
    }
}
