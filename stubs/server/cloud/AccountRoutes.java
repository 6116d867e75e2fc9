package cloud;

import java.util.LinkedHashMap;
import java.util.Map;

import static cloud.CloudServer.BRAIN;
import static cloud.CloudServer.WEB;

/** Region lookup (brain), sign-in and account routes of the cloud stand-in. */
final class AccountRoutes {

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

        s.route(WEB + "login/login", c -> {
            CloudServer.Account a = s.account(c.param("account"));
            if (a.movedTo != null) {
                throw new CloudServer.Fail(CloudServer.ACCOUNT_DATA_MOVED, "account moved", account(a.account, a.movedTo));
            }
            if (!a.password.equalsIgnoreCase(c.param("password"))) throw new CloudServer.Fail(CloudServer.PASSWORD_ERROR, "wrong password");
            String token = s.issueToken(a);
            Map<String, Object> m = account(a.account, a.country);
            m.put("uid", a.uid);
            m.put("api_token", token);
            m.put("refresh_token", token);
            m.put("expire_time", s.tokenExpiry.get(token));
            m.put("register_country", a.country);
            return m;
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
            return null;
        });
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
