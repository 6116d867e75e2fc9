package cloud;

import java.util.Deque;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedDeque;

import static cloud.AccountRoutes.one;
import static cloud.CloudServer.WEB;

/**
 * Add-device routes of the cloud stand-in: a camera that was handed an account (Wi-Fi QR code or
 * hotspot) registers for it, the app polls the bind status that this leaves, and names the device.
 */
public final class BindRoutes {
    /** uid → bind results the app's bind-status poll has not read yet, oldest first. */
    private final Map<String, Deque<Map<String, Object>>> pending = new ConcurrentHashMap<>();

    private BindRoutes() {
    }

    static BindRoutes install(CloudServer s) {
        BindRoutes b = new BindRoutes();
        s.openRoute("dev/register", c -> b.register(s, c.param("uid"), c.param("uuid"), c.param("model", "")));
        s.route(WEB + "device/bind-status", c -> {
            Map<String, Object> next = b.queue(c.uid).poll();
            return next != null ? next : one("type", 0);
        });
        s.openRoute("dev/register-child", c -> b.registerChild(s, c.param("gateway_id"), c.param("uuid"), c.param("model", "")));
        return b;
    }

    private Deque<Map<String, Object>> queue(String uid) {
        return pending.computeIfAbsent(uid, k -> new ConcurrentLinkedDeque<>());
    }

    /**
     * The camera joined the Wi-Fi and asks to be bound to uid's account: bound and online (bind
     * type 1), or left with the account that has it already (type 2, with that account).
     */
    public synchronized Map<String, Object> register(CloudServer s, String uid, String uuid, String model) {
        CloudServer.Account a = s.accountByUid(uid);
        if (a == null) throw new CloudServer.Fail(CloudServer.ACCOUNT_NOT_EXIST, "no account " + uid);
        DeviceRoutes.Device d = s.devices.get(uuid);
        int type = 1;
        String owner = a.account;
        if (d != null && !d.uid.equals(uid)) {
            type = 2;
            owner = s.accountByUid(d.uid).account;
        } else {
            if (d == null) d = DeviceRoutes.add(s, uuid, uid, "", model);
            d.type = model;
            d.name = model;
            d.online = 1;
        }
        Map<String, Object> result = one("type", type);
        result.put("uuid", uuid);
        Map<String, Object> data = one("product_model", model);
        data.put("account", owner);
        result.put("data", data);
        queue(uid).add(result);
        return result;
    }

    /** A camera paired with a hub (in pairing mode after startAuth) joins it, for the hub's account. */
    public synchronized DeviceRoutes.Device registerChild(CloudServer s, String gatewayId, String uuid, String model) {
        DeviceRoutes.Device hub = DeviceRoutes.device(s, gatewayId);
        DeviceRoutes.Device d = DeviceRoutes.add(s, uuid, hub.uid, hub.uuid, model);
        d.type = model;
        d.name = model;
        d.online = 1;
        return d;
    }
}
