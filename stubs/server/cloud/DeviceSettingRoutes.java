package cloud;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static cloud.AccountRoutes.one;
import static cloud.CloudServer.WEB;

/**
 * Device-settings routes of the cloud stand-in: name and notice of a device, sharing it with
 * another account, and the cloud-storage pack (how it keeps files too), the orders of each device
 * and the devices one can be placed for. An order stays unpaid: nothing here pays one (only test
 * code may put a paid pack in {@code packs}).
 */
final class DeviceSettingRoutes {

    static final int PARAMS_ERROR = 1010;

    private DeviceSettingRoutes() {
    }

    static void install(CloudServer s) {
        s.route(WEB + "device/up-name", c -> DeviceRoutes.own(s, c).name = c.param("device_name"));
        s.route(WEB + "device/up-notice", c -> {
            DeviceRoutes.own(s, c.uid, c.param("thing_id")).is_notice = Integer.parseInt(c.param("is_receive_sms"));
            return null;
        });
        s.route(WEB + "share/send", c -> {
            DeviceRoutes.Device d = DeviceRoutes.own(s, c);
            CloudServer.Account to = s.account(c.param("account"));
            if (to.uid.equals(c.uid)) throw new CloudServer.Fail(PARAMS_ERROR, "cannot share with yourself");
            for (Map<String, Object> share : s.shares.values()) {
                if (d.uuid.equals(share.get("uuid")) && to.uid.equals(share.get("to_uid"))) throw new CloudServer.Fail(PARAMS_ERROR, "already shared");
            }
            synchronized (s.shares) {
                int id = s.shares.size() + 1;
                Map<String, Object> share = one("uuid", d.uuid);
                share.put("from_uid", c.uid);
                share.put("to_uid", to.uid);
                share.put("state", 0);
                share.put("type", 1);
                s.shares.put(id, share);
                MessageRoutes.shareSent(s, id);
                return one("relation_id", id);
            }
        });
        s.route(WEB + "device/bind-list", c -> {
            DeviceRoutes.Device d = DeviceRoutes.own(s, c);
            List<Map<String, Object>> users = new ArrayList<>();
            for (Map<String, Object> share : s.shares.values()) {
                if (!d.uuid.equals(share.get("uuid"))) continue;
                CloudServer.Account a = s.accountByUid((String) share.get("to_uid"));
                Map<String, Object> u = one("userId", a.uid);
                u.put("userAccount", a.account);
                u.put("userAlias", a.nickname);
                users.add(u);
            }
            return one("list", users);
        });
        s.route(WEB + "pack/get-all", c -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (DeviceRoutes.Device d : s.devices.values()) {
                if (d.uid.equals(c.uid) && s.packs.containsKey(d.uuid)) mine.add(s.packs.get(d.uuid));
            }
            return mine;
        });
        s.route(WEB + "order/dredge", c -> {
            DeviceRoutes.Device d = DeviceRoutes.own(s, c);
            synchronized (s.orders) {
                Map<String, Object> order = one("order_no", "NO" + (s.orders.size() + 1));
                order.put("uuid", d.uuid);
                order.put("pack_id", Integer.parseInt(c.param("pack_id")));
                order.put("sub_status", Integer.parseInt(c.param("sub_status")));
                order.put("paid", false);
                s.orders.add(order);
                return one("order_no", order.get("order_no"));
            }
        });
        // the pack of the device the path names: whether it is active, for how many days it keeps files
        s.route(WEB + "pack/file/", c -> {
            String uuid = DeviceRoutes.own(s, c.uid, c.path.substring(c.path.lastIndexOf('/') + 1)).uuid;
            Map<String, Object> pack = s.packs.get(uuid);
            if (pack == null) throw new CloudServer.Fail(SettingRoutes.CLOUD_INVALID, "no cloud pack for " + uuid);
            Map<String, Object> m = one("status", pack.get("status"));
            m.put("file_time", pack.get("file_time"));
            return m;
        });
        // the device's orders, newest first, a page (from 1) of rows at a time; status 1 once paid
        s.route(WEB + "order/get", c -> {
            String uuid = DeviceRoutes.own(s, c).uuid;
            int page = Integer.parseInt(c.param("page")), rows = Integer.parseInt(c.param("rows"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = s.orders.size() - 1; i >= 0; i--) {
                Map<String, Object> o = s.orders.get(i);
                if (!uuid.equals(o.get("uuid"))) continue;
                Map<String, Object> order = one("order_no", o.get("order_no"));
                order.put("pack_id", o.get("pack_id"));
                order.put("status", Boolean.TRUE.equals(o.get("paid")) ? 1 : 0);
                list.add(order);
            }
            int from = Math.min(list.size(), (page - 1) * rows);
            return one("list", new ArrayList<>(list.subList(from, Math.min(list.size(), from + rows))));
        });
        // the caller's devices (the asked one among them), any of which an order can be placed for
        s.route(WEB + "order/devices", c -> {
            DeviceRoutes.own(s, c);
            List<DeviceRoutes.Device> mine = new ArrayList<>();
            for (DeviceRoutes.Device d : s.devices.values()) if (d.uid.equals(c.uid)) mine.add(d);
            mine.sort(java.util.Comparator.comparingInt(d -> d.id));
            return mine;
        });
        s.route(WEB + "order/cancel", c -> {
            String uuid = DeviceRoutes.own(s, c).uuid;
            boolean unpaid = s.orders.removeIf(o -> uuid.equals(o.get("uuid")) && Boolean.FALSE.equals(o.get("paid")));
            Map<String, Object> pack = s.packs.get(uuid);
            if (!unpaid && (pack == null || Integer.valueOf(0).equals(pack.get("status")))) throw new CloudServer.Fail(PARAMS_ERROR, "nothing to cancel");
            if (pack != null) pack.put("status", 0);
            return null;
        });
    }
}
