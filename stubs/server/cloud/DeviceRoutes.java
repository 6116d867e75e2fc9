package cloud;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static cloud.AccountRoutes.one;
import static cloud.CloudServer.WEB;

/** Device routes of the cloud stand-in: the devices bound to each account and their cloud state. */
public final class DeviceRoutes {

    static final int DEVICE_BINDED = 1102;
    static final int UUID_NOT_EXISTED = 1103;
    static final int UUID_NOT_BELONG_TO_USER = 1110;
    static final int DEVICE_MODEL_NOT_EXIST = 1101;

    /** A bound device, under the names the app's BindDevice reads. */
    public static class Device {
        public int id;
        public String uuid;
        public String puuid = "";
        public String uid;
        public String name = "";
        public String model = "";
        public String sn = "";
        public String mac = "";
        /** The camera's address on its Wi-Fi, as the bind call gives it (IPv4 as a number, first byte highest). */
        public long local_ip;
        public String version = "";
        public String type = "";
        public int online;
        public int is_notice = 1;
        public int open_status = 1;
        public int sort;
        public int bind_type = 1;
        public String timing_config;
        public boolean gateway;
        public int upgrade_type;
        public int wakes;
    }

    private DeviceRoutes() {
    }

    /** A share of uuid that uid accepted (answer 3) lists the device among uid's own. */
    static boolean sharedTo(CloudServer s, String uuid, String uid) {
        for (Map<String, Object> share : s.shares.values()) {
            if (uuid.equals(share.get("uuid")) && uid.equals(share.get("to_uid")) && Integer.valueOf(3).equals(share.get("type"))) return true;
        }
        return false;
    }

    static void install(CloudServer s) {
        s.openRoute("admin/device", c -> add(s, c.param("uuid"), c.param("uid"), c.param("puuid", ""), c.param("model", "")));
        s.route(WEB + "device/exist", c -> device(s, c.param("uuid")).uuid);
        s.route(WEB + "device/status", c -> {
            Device d = own(s, c);
            return status(d);
        });
        s.route(WEB + "device/online", c -> one("online", own(s, c).online));
        s.route(WEB + "device/up-online", c -> {
            Device d = own(s, c);
            d.online = Integer.parseInt(c.param("status"));
            return status(d);
        });
        s.route(WEB + "device/up-status", c -> {
            Device d = own(s, c);
            d.open_status = Integer.parseInt(c.param("open"));
            return status(d);
        });
        s.route(WEB + "device/up-timing-config", c -> own(s, c.uid, c.param("node_id")).timing_config = c.param("config"));
        s.route(WEB + "device/up-sort", c -> {
            String[] order = c.param("device_sort").split(",");
            for (int i = 0; i < order.length; i++) own(s, c.uid, order[i].trim()).sort = i + 1;
            return null;
        });
        s.route(WEB + "device/bind", c -> {
            String uuid = c.param("uuid");
            Device d = s.devices.get(uuid);
            if (d != null && !c.param("uid").equals(d.uid)) throw new CloudServer.Fail(DEVICE_BINDED, "bound to another account");
            if (d == null) d = add(s, uuid, c.param("uid"), "", c.param("type", ""));
            d.sn = c.param("sn", d.sn);
            d.mac = c.param("mac", d.mac);
            d.version = c.param("version", d.version);
            d.local_ip = Long.parseLong(c.param("local_ip", String.valueOf(d.local_ip)));
            return one("id", d.id);
        });
        s.route(WEB + "device/dana", c -> {
            String uuid = c.param("channel_id");
            if (s.devices.containsKey(uuid)) throw new CloudServer.Fail(DEVICE_BINDED, "already bound");
            Device d = add(s, uuid, s.account(c.param("account")).uid, "", c.param("model"));
            d.name = c.param("nickname", "");
            d.gateway = true;
            return one("id", d.id);
        });
        s.route(WEB + "device/dana-version", c -> one("version", s.hardVersions.get(c.param("model"))));
        // the model's newest firmware, when it is newer than the version the device has
        s.route(WEB + "device/dana-inquire", c -> {
            String newest = s.hardVersions.get(own(s, c).model);
            return one("version", newest != null && newer(newest, c.param("version")) ? newest : null);
        });
        s.route(WEB + "device/verify", c -> {
            if (!s.appId.equals(c.param("appid"))) throw new CloudServer.Fail(CloudServer.APPID_NO_AUTH, "unknown appid");
            Device d = own(s, c.param("uid"), c.param("uuid"));
            return cloudInfo(s, d);
        });
        s.route(WEB + "device/cloud-info", c -> cloudInfo(s, own(s, c.param("uid"), c.param("uuid"))));
        s.route(WEB + "device/del-bind/", c -> {
            int id = Integer.parseInt(c.path.substring(c.path.lastIndexOf('/') + 1));
            Device d = s.devices.values().stream().filter(x -> x.id == id && x.uid.equals(c.uid)).findFirst()
                    .orElseThrow(() -> new CloudServer.Fail(UUID_NOT_BELONG_TO_USER, "no relation " + id));
            s.devices.remove(d.uuid);
            return null;
        });
        s.route(WEB + "device/gateway-child-list", c -> {
            Device gateway = own(s, c.uid, c.param("gateway_id"));
            List<Device> children = new ArrayList<>();
            for (Device d : s.devices.values()) if (gateway.uuid.equals(d.puuid)) children.add(d);
            return children;
        });
        s.route(WEB + "device/list", c -> {
            int page = Integer.parseInt(c.param("page", "1"));
            int perPage = Integer.parseInt(c.param("per_page", "20"));
            List<Device> mine = new ArrayList<>();
            for (Device d : s.devices.values()) if ((d.uid.equals(c.uid) || sharedTo(s, d.uuid, c.uid)) && !d.gateway) mine.add(d);
            mine.sort(Comparator.comparingInt((Device d) -> d.sort).thenComparingInt(d -> d.id));
            int from = Math.min(mine.size(), (page - 1) * perPage);
            return one("data", mine.subList(from, Math.min(mine.size(), from + perPage)));
        });
        s.route(WEB + "device/newlist", c -> {
            List<Device> mine = new ArrayList<>();
            for (Device d : s.devices.values()) if (d.uid.equals(c.uid)) mine.add(d);
            mine.sort(Comparator.comparingInt((Device d) -> -d.id));
            return mine;
        });
        s.route(WEB + "device/info", c -> own(s, c));
        s.route(WEB + "device/level-list", c -> {
            String only = c.param("uuid", "");
            List<Map<String, Object>> gateways = new ArrayList<>();
            for (Device g : s.devices.values()) {
                if (!g.uid.equals(c.uid) || !g.gateway || (!only.isEmpty() && !only.equals(g.uuid))) continue;
                Map<String, Object> m = s.gson.fromJson(s.gson.toJson(g), Map.class);
                List<Device> children = new ArrayList<>();
                for (Device d : s.devices.values()) if (g.uuid.equals(d.puuid)) children.add(d);
                m.put("child", children);
                gateways.add(m);
            }
            return gateways;
        });
        s.route(WEB + "device/delete", c -> {
            s.devices.remove(own(s, c).uuid);
            return null;
        });
        s.route(WEB + "device/del-gateway", c -> {
            Device g = own(s, c);
            s.devices.values().removeIf(d -> g.uuid.equals(d.puuid));
            s.devices.remove(g.uuid);
            return null;
        });
        s.route(WEB + "device/upgrade-status", c -> one("type", own(s, c).upgrade_type));
        s.route(WEB + "device/wake", c -> {
            own(s, c).wakes++;
            return null;
        });
        s.route(WEB + "share/feedback", c -> {
            Map<String, Object> share = s.shares.get(Integer.parseInt(c.param("relation_id")));
            if (share == null || !c.uid.equals(share.get("to_uid"))) throw new CloudServer.Fail(UUID_NOT_BELONG_TO_USER, "no share for you");
            share.put("state", Integer.parseInt(c.param("state")));
            share.put("type", Integer.parseInt(c.param("type")));
            MessageRoutes.shareAnswered(s, Integer.parseInt(c.param("relation_id")));
            return null;
        });
        s.route(WEB + "printer/command/report", c -> {
            s.printerCommands.add(c.param("product_key") + " " + c.param("command"));
            return one("command_id", s.printerCommands.size());
        });
        s.route(WEB + "model/info", c -> {
            String model = c.param("model_code");
            for (Device d : s.devices.values()) if (model.equals(d.model)) return one("model_code", model);
            throw new CloudServer.Fail(DEVICE_MODEL_NOT_EXIST, "unknown model " + model);
        });
    }

    static synchronized Device add(CloudServer s, String uuid, String uid, String puuid, String model) {
        Device d = new Device();
        d.id = s.devices.size() + 1;
        for (Device x : s.devices.values()) d.id = Math.max(d.id, x.id + 1);
        d.uuid = uuid;
        d.uid = uid;
        d.puuid = puuid;
        d.model = model;
        s.devices.put(uuid, d);
        return d;
    }

    /** Whether dotted version a is above b, part by part as numbers. */
    static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0, q = i < y.length ? number(y[i]) : 0;
            if (p != q) return p > q;
        }
        return false;
    }

    private static int number(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    static Device device(CloudServer s, String uuid) {
        Device d = s.devices.get(uuid);
        if (d == null) throw new CloudServer.Fail(UUID_NOT_EXISTED, "no device " + uuid);
        return d;
    }

    static Device own(CloudServer s, CloudServer.Call c) {
        return own(s, c.uid, c.param("uuid"));
    }

    static Device own(CloudServer s, String uid, String uuid) {
        Device d = device(s, uuid);
        if (!d.uid.equals(uid)) throw new CloudServer.Fail(UUID_NOT_BELONG_TO_USER, "not your device");
        return d;
    }

    private static Object status(Device d) {
        Map<String, Object> m = one("uuid", d.uuid);
        m.put("online", d.online);
        m.put("open_status", d.open_status);
        return m;
    }

    private static Object cloudInfo(CloudServer s, Device d) {
        Map<String, Object> m = one("region", s.region(s.accountByUid(d.uid) == null ? "" : s.accountByUid(d.uid).country));
        m.put("s3", s.url() + "s3");
        return m;
    }
}
