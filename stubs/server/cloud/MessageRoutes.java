package cloud;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import static cloud.AccountRoutes.one;
import static cloud.CloudServer.WEB;

/**
 * Message routes of the cloud stand-in: each account's system messages (written by the events that
 * cause them, or seeded through admin/system-message) and the devices' event messages (also those a
 * device reports through the app), with unread counts, read marks, paging, days and deletes; the
 * packages' quick replies and the doorbells' visits.
 */
public final class MessageRoutes {

    /** The system kind of message/unread and message/delete (the app's MSG_TYPE_SYS); any other is the device kind. */
    static final int SYS = 1;
    static final int DEVICE_UNBINED = 1109;

    private static final AtomicInteger nextId = new AtomicInteger(1);

    private MessageRoutes() {
    }

    static void install(CloudServer s) {
        s.openRoute("admin/system-message", c -> system(s, c.param("uid"), Integer.parseInt(c.param("type")), c.param("uuid", ""),
                s.gson.fromJson(c.param("msg", "{}"), Map.class)).get("id"));
        s.openRoute("admin/device-message", c -> deviceMessage(s, c.param("uuid"), Integer.parseInt(c.param("msg_type"))).get("id"));
        // page is the time cursor the app sends: 0 asks for the newest, else messages older than it
        s.route(WEB + "message/sys", c -> {
            long before = Long.parseLong(c.param("page", "0"));
            int rows = Integer.parseInt(c.param("rows", "20"));
            List<Map<String, Object>> page = new ArrayList<>();
            for (int i = s.systemMessages.size() - 1; i >= 0 && page.size() < rows; i--) {
                Map<String, Object> m = s.systemMessages.get(i);
                if (c.uid.equals(m.get("uid")) && (before == 0 || num(m.get("time")) < before)) page.add(m);
            }
            return page;
        });
        s.route(WEB + "message/sys-read-all", c -> {
            for (Map<String, Object> m : s.systemMessages) if (c.uid.equals(m.get("uid"))) m.put("status", 1);
            return null;
        });
        s.route(WEB + "message/sys-del-all", c -> {
            s.systemMessages.removeIf(m -> c.uid.equals(m.get("uid")));
            return null;
        });
        s.route(WEB + "message/unread", c -> {
            int kind = Integer.parseInt(c.param("msg_type"));
            int count = 0;
            if (kind == SYS) {
                for (Map<String, Object> m : s.systemMessages) if (c.uid.equals(m.get("uid")) && num(m.get("status")) == 0) count++;
            } else {
                String uuid = DeviceRoutes.own(s, c).uuid;
                for (Map<String, Object> m : s.deviceMessages) if (uuid.equals(m.get("uuid")) && num(m.get("status")) == 0) count++;
            }
            return one("count", count);
        });
        // uuid carries the comma-joined message ids, msg_id the kind they are of
        s.route(WEB + "message/delete", c -> {
            List<String> ids = Arrays.asList(c.param("uuid").split(","));
            if (Integer.parseInt(c.param("msg_id")) == SYS) {
                s.systemMessages.removeIf(m -> c.uid.equals(m.get("uid")) && ids.contains(String.valueOf(m.get("id"))));
            } else {
                s.deviceMessages.removeIf(m -> ids.contains(String.valueOf(m.get("id"))) && mine(s, c.uid, m));
            }
            return null;
        });
        s.route(WEB + "message/device", c -> {
            String uuid = DeviceRoutes.own(s, c).uuid;
            String type = c.param("msg_type", null);
            int page = Integer.parseInt(c.param("page", "1"));
            int rows = Integer.parseInt(c.param("rows", "20"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = s.deviceMessages.size() - 1; i >= 0; i--) {
                Map<String, Object> m = s.deviceMessages.get(i);
                if (uuid.equals(m.get("uuid")) && (type == null || type.equals(String.valueOf(m.get("msg_type"))))) list.add(m);
            }
            int from = Math.min(list.size(), (page - 1) * rows);
            return new ArrayList<>(list.subList(from, Math.min(list.size(), from + rows)));
        });
        // the messages of the day (in time_zone) that time falls on, newest first; msg_type 0 is every type
        s.route(WEB + "message/device-time", c -> {
            String uuid = DeviceRoutes.own(s, c).uuid;
            int type = Integer.parseInt(c.param("msg_type"));
            String subType = c.param("sub_type", null);
            java.time.ZoneId zone = java.util.TimeZone.getTimeZone(c.param("time_zone")).toZoneId();
            java.time.LocalDate day = java.time.Instant.ofEpochSecond(Long.parseLong(c.param("time"))).atZone(zone).toLocalDate();
            long start = day.atStartOfDay(zone).toEpochSecond(), end = day.plusDays(1).atStartOfDay(zone).toEpochSecond();
            int page = Integer.parseInt(c.param("page")), rows = Integer.parseInt(c.param("rows"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = s.deviceMessages.size() - 1; i >= 0; i--) {
                Map<String, Object> m = s.deviceMessages.get(i);
                long time = num(m.get("time"));
                if (uuid.equals(m.get("uuid")) && (type == 0 || type == num(m.get("msg_type"))) && time >= start && time < end
                        && (subType == null || subType.equals(String.valueOf(m.get("sub_type"))))) list.add(m);
            }
            int from = Math.min(list.size(), (page - 1) * rows);
            return new ArrayList<>(list.subList(from, Math.min(list.size(), from + rows)));
        });
        // an event a device reported to the app (event_value is its sub-type), kept as the device's message at its time
        s.route(WEB + "message/dispatch", c -> {
            Map<String, Object> m = deviceMessage(s, DeviceRoutes.own(s, c).uuid, Integer.parseInt(c.param("event_type")));
            m.put("sub_type", Integer.parseInt(c.param("event_value")));
            m.put("time", Long.parseLong(c.param("timestamp")));
            return null;
        });
        // uuid carries the comma-joined message ids, msg_id the kind they are of (as message/delete)
        s.route(WEB + "message/read", c -> {
            List<String> ids = Arrays.asList(c.param("uuid").split(","));
            boolean sys = Integer.parseInt(c.param("msg_id")) == SYS;
            for (Map<String, Object> m : sys ? s.systemMessages : s.deviceMessages) {
                if (ids.contains(String.valueOf(m.get("id"))) && (sys ? c.uid.equals(m.get("uid")) : mine(s, c.uid, m))) m.put("status", 1);
            }
            return null;
        });
        s.route(WEB + "message/device-read-all", c -> {
            String uuid = DeviceRoutes.own(s, c).uuid;
            for (Map<String, Object> m : s.deviceMessages) if (uuid.equals(m.get("uuid"))) m.put("status", 1);
            return null;
        });
        s.route(WEB + "message/device-del-all", c -> {
            String uuid = DeviceRoutes.own(s, c).uuid;
            s.deviceMessages.removeIf(m -> uuid.equals(m.get("uuid")));
            return null;
        });
        s.route(WEB + "message/quick", c -> s.quickMessages.getOrDefault(c.param("package_id"), new ArrayList<>()));
        s.route(WEB + "message/quick-notice", c -> {
            String device = DeviceRoutes.own(s, c.uid, c.param("device_uuid")).uuid;
            int id = Integer.parseInt(c.param("quick_msg_id"));
            for (List<Map<String, Object>> replies : s.quickMessages.values()) {
                for (Map<String, Object> q : replies) {
                    if (num(q.get("id")) != id) continue;
                    Map<String, Object> notice = one("msg", q.get("msg"));
                    notice.put("to_uuid", c.param("to_uuid"));
                    notice.put("device_uuid", device);
                    notice.put("time", s.now());
                    s.quickNotices.add(notice);
                    return null;
                }
            }
            throw new CloudServer.Fail(SettingRoutes.PARAMS_ERROR, "no quick message " + id);
        });
        s.route(WEB + "message/doorbell-check", c -> lastVisit(s, DeviceRoutes.own(s, c).uuid, Integer.parseInt(c.param("ring_type"))));
        s.route(WEB + "message/doorbell-last", c -> {
            for (int i = s.doorbellVisits.size() - 1; i >= 0; i--) if (mine(s, c.uid, s.doorbellVisits.get(i))) return s.doorbellVisits.get(i);
            return null;
        });
        // msg_type is the kind of ring the answer is for
        s.route(WEB + "message/doorbell-status", c -> {
            Map<String, Object> visit = lastVisit(s, DeviceRoutes.own(s, c).uuid, Integer.parseInt(c.param("msg_type")));
            if (visit == null) throw new CloudServer.Fail(SettingRoutes.PARAMS_ERROR, "no visit to answer");
            visit.put("status", Integer.parseInt(c.param("status")));
            return null;
        });
    }

    /** The device's newest doorbell visit of a kind of ring, null when there is none. */
    private static Map<String, Object> lastVisit(CloudServer s, String uuid, int ringType) {
        for (int i = s.doorbellVisits.size() - 1; i >= 0; i--) {
            Map<String, Object> visit = s.doorbellVisits.get(i);
            if (uuid.equals(visit.get("uuid")) && num(visit.get("ring_type")) == ringType) return visit;
        }
        return null;
    }

    /** A new unread system message for the account uid. */
    public static Map<String, Object> system(CloudServer s, String uid, int type, String uuid, Map<?, ?> msg) {
        Map<String, Object> m = one("id", nextId.getAndIncrement());
        m.put("uid", uid);
        m.put("uuid", uuid);
        m.put("type", type);
        m.put("time", next(s, s.systemMessages));
        m.put("status", 0);
        m.put("msg", msg);
        s.systemMessages.add(m);
        return m;
    }

    /** A new unread event message of a device. */
    public static Map<String, Object> deviceMessage(CloudServer s, String uuid, int type) {
        Map<String, Object> m = one("id", nextId.getAndIncrement());
        m.put("uuid", uuid);
        m.put("msg_type", type);
        m.put("time", next(s, s.deviceMessages));
        m.put("status", 0);
        s.deviceMessages.add(m);
        return m;
    }

    /** Share sent (share/send): the recipient gets a pending share message (type 2). */
    public static void shareSent(CloudServer s, int relationId) {
        Map<String, Object> share = s.shares.get(relationId);
        DeviceRoutes.Device d = DeviceRoutes.device(s, (String) share.get("uuid"));
        Map<String, Object> msg = shareInfo(s, d.uid, d, relationId, 0);
        system(s, (String) share.get("to_uid"), 2, d.uuid, msg);
    }

    /**
     * Share answered (share/feedback): the recipient's message takes the answer, the owner is told
     * (type 3). A device that was unbound since answers DEVICE_UNBINED.
     */
    public static void shareAnswered(CloudServer s, int relationId) {
        Map<String, Object> share = s.shares.get(relationId);
        if (!s.devices.containsKey((String) share.get("uuid"))) throw new CloudServer.Fail(DEVICE_UNBINED, "device unbound");
        int answer = num(share.get("type"));
        for (Map<String, Object> m : s.systemMessages) {
            Map<String, Object> msg = m.get("msg") instanceof Map ? (Map<String, Object>) m.get("msg") : null;
            if (num(m.get("type")) == 2 && msg != null && num(msg.get("share_id")) == relationId) msg.put("share_status", String.valueOf(answer));
        }
        DeviceRoutes.Device d = DeviceRoutes.device(s, (String) share.get("uuid"));
        system(s, d.uid, 3, d.uuid, shareInfo(s, (String) share.get("to_uid"), d, relationId, answer));
    }

    private static Map<String, Object> shareInfo(CloudServer s, String uid, DeviceRoutes.Device d, int relationId, int status) {
        CloudServer.Account a = s.accountByUid(uid);
        Map<String, Object> msg = one("account", a == null ? "" : a.account);
        msg.put("device", d.name.isEmpty() ? d.uuid : d.name);
        msg.put("share_id", relationId);
        msg.put("share_status", String.valueOf(status));
        return msg;
    }

    /** The server time, kept one second past the list's last message so that time cursors page. */
    private static long next(CloudServer s, List<Map<String, Object>> list) {
        long last = list.isEmpty() ? 0 : num(list.get(list.size() - 1).get("time"));
        return Math.max(s.now(), last + 1);
    }

    private static boolean mine(CloudServer s, String uid, Map<String, Object> m) {
        DeviceRoutes.Device d = s.devices.get(String.valueOf(m.get("uuid")));
        return d != null && uid.equals(d.uid);
    }

    private static int num(Object o) {
        return o instanceof Number ? ((Number) o).intValue() : o == null ? 0 : Integer.parseInt(String.valueOf(o));
    }
}
