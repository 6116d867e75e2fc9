package cloud;

import java.util.LinkedHashMap;
import java.util.Map;

import static cloud.CloudServer.WEB;

/** The Me tab's routes of the cloud stand-in: two-factor state and trusted phones, and the feedback form. */
final class MeRoutes {

    private MeRoutes() {
    }

    static void install(CloudServer s) {
        s.route(WEB + "two-auth/list", c -> s.accountByUid(c.uid).trustedPhones);
        s.route(WEB + "two-auth/open", c -> {
            CloudServer.Account a = s.accountByUid(c.uid);
            if (!a.password.equalsIgnoreCase(c.param("password"))) throw new CloudServer.Fail(CloudServer.PASSWORD_ERROR, "wrong password");
            AccountRoutes.checkCode(s, c);
            a.twoAuth = 1;
            return null;
        });
        s.route(WEB + "two-auth/close", c -> {
            CloudServer.Account a = s.accountByUid(c.uid);
            a.twoAuth = 0;
            a.trustedPhones.clear();
            return null;
        });
        s.route(WEB + "two-auth/delete", c -> {
            String token = c.param("fcm_token");
            if (!s.accountByUid(c.uid).trustedPhones.removeIf(p -> token.equals(p.get("fcm_token")))) {
                throw new CloudServer.Fail(CloudServer.FAILED, "no trusted phone " + token);
            }
            return null;
        });
        s.route(WEB + "feedback/type", c -> s.feedbackTypes);
        s.route(WEB + "feedback/product", c -> s.feedbackProducts);
        s.route(WEB + "feedback/create", c -> {
            for (String key : c.param("images", "").split(",")) {
                if (!key.isEmpty() && !s.objects.containsKey("feedback/" + key)) throw new CloudServer.Fail(CloudServer.FAILED, "image not uploaded: " + key);
            }
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("uid", c.uid);
            for (String key : new String[]{"type", "product", "content", "contact_info", "images"}) f.put(key, c.param(key, ""));
            s.feedbacks.add(f);
            return null;
        });
    }
}
