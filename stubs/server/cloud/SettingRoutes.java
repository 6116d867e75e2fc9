package cloud;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static cloud.AccountRoutes.one;
import static cloud.CloudServer.WEB;

/** App version, usage log, banner, activity-message and package routes of the cloud stand-in. */
final class SettingRoutes {

    static final int PARAMS_ERROR = 1010;

    static final int CLOUD_INVALID = 1106;

    private SettingRoutes() {
    }

    private static Map<String, Object> pack(CloudServer s, String uuid) {
        Map<String, Object> p = s.packs.get(uuid);
        if (p == null) throw new CloudServer.Fail(CLOUD_INVALID, "no cloud pack for " + uuid);
        return p;
    }

    static void install(CloudServer s) {
        s.route(WEB + "version/soft", c -> one("version", s.softVersion));
        s.route(WEB + "version/hard", c -> {
            Map<String, Object> m = one("model", c.param("model"));
            m.put("version", s.hardVersions.get(c.param("model")));
            return m;
        });
        s.route(WEB + "version/up-num", c -> s.apkDownloads.merge(c.param("version"), 1, Integer::sum));
        s.route(WEB + "version/gateway-child", c -> {
            Map<String, Object> m = one("gateway_version", s.hardVersions.get(c.param("gateway", "")));
            m.put("child_version", s.hardVersions.get(c.param("child", "")));
            return m;
        });
        s.route(WEB + "feedback/check", c -> one("count", s.feedbackReplies.getOrDefault(c.uid, 0)));
        s.route(WEB + "log/create", c -> {
            Map<String, Object> visit = one("id", s.visits.size() + 1);
            visit.put("device_id", Integer.parseInt(c.param("device_id")));
            visit.put("uuid", c.param("uuid"));
            visit.put("start", s.now());
            s.visits.add(visit);
            return one("id", visit.get("id"));
        });
        s.route(WEB + "log/up-time", c -> {
            int device = Integer.parseInt(c.param("device_id"));
            for (int i = s.visits.size() - 1; i >= 0; i--) {
                Map<String, Object> v = s.visits.get(i);
                if (v.get("device_id").equals(device) && !v.containsKey("end")) {
                    v.put("end", s.now());
                    return null;
                }
            }
            throw new CloudServer.Fail(PARAMS_ERROR, "no open visit of device " + device);
        });
        s.route(WEB + "log/event", c -> s.operationEvents.add(c.body));
        s.route(WEB + "banner/list", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> b : s.banners) if (c.param("page_type").equals(b.get("page_type"))) list.add(b);
            return one("list", list);
        });
        s.route(WEB + "message/last-active", c -> s.activities.isEmpty() ? null : s.activities.get(s.activities.size() - 1));
        s.route(WEB + "pack/info", c -> pack(s, DeviceRoutes.own(s, c).uuid));
        s.route(WEB + "pack/share-get", c -> pack(s, DeviceRoutes.device(s, c.param("uuid")).uuid));
        s.route(WEB + "pack/unsubscribe", c -> {
            if (!s.subscriptions.remove(c.uid + "/" + c.param("package_id"))) throw new CloudServer.Fail(PARAMS_ERROR, "not subscribed");
            return null;
        });
    }
}
