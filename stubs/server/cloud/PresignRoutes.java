package cloud;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static cloud.AccountRoutes.one;
import static cloud.CloudServer.S3;

/** Presign routes of the cloud stand-in: each names an object of the store (FileRoutes) and answers its URL. */
final class PresignRoutes {

    private PresignRoutes() {
    }

    static Map<String, Object> presign(CloudServer s, String key) {
        return one("url", s.url() + S3 + "obj/" + key);
    }

    /** The names of a device's files ("file/<uid>/<uuid>/..." naming it in either slot), in key order, at most limit. */
    static List<String> files(CloudServer s, String uuid, int limit) {
        List<String> keys = new ArrayList<>();
        for (String key : new java.util.TreeSet<>(s.objects.keySet())) {
            String[] part = key.split("/");
            if (part.length > 3 && part[0].equals("file") && (part[1].equals(uuid) || part[2].equals(uuid)) && keys.size() < limit) {
                keys.add(key.substring(key.lastIndexOf('/') + 1));
            }
        }
        return keys;
    }

    private static String file(CloudServer.Call c, String name) {
        return "file/" + c.param("uid") + "/" + c.param("uuid") + "/" + c.param("token_path", "") + name;
    }

    static void install(CloudServer s) {
        s.route(S3 + "file/upload-url", c -> presign(s, file(c, c.param("file_type"))));
        s.route(S3 + "file/download-url", c -> presign(s, file(c, c.param("file_name"))));
        s.route(S3 + "file/pack-url", c -> presign(s, c.param("path") + "/" + c.param("uuid") + "/" + c.param("file_name")));
        s.route(S3 + "printer/upload-url", c -> presign(s, c.param("path") + "/" + c.param("uid") + "/" + c.param("uuid")));
        s.route(S3 + "printer/download-url", c -> presign(s, c.param("file_name") + "/" + c.param("uid") + "/" + c.param("uuid")));
        s.route(S3 + "photo/upload-url", c -> presign(s, "photo/" + c.param("uid") + "/" + c.param("time")));
        s.route(S3 + "photo/device-upload-url", c -> presign(s, "photo/" + c.param("uuid") + "/" + c.param("file_name")));
        s.route(S3 + "photo/download-url", c -> presign(s, "photo/" + c.param("local_ip") + "/" + c.param("file_name")));
        s.route(S3 + "feedback/upload-url", c -> presign(s, "feedback/" + c.param("feedback_id") + "/" + c.param("file_name")));
        s.route(S3 + "log/upload-url", c -> presign(s, "log/" + c.param("application") + "/" + c.param("bundle") + "/" + c.param("filename")));
        s.route(S3 + "aws/token", c -> {
            Map<String, Object> m = one("token", UUID.randomUUID().toString());
            m.put("device_id", c.param("device_id"));
            m.put("expire_time", s.now() + 3600);
            return m;
        });
        s.route(S3 + "file/list", c -> one("list", files(s, c.param("device_id"), Integer.parseInt(c.param("limit")))));
        s.route(S3 + "file/doorbell-list", c -> one("list", files(s, c.param("device_id"), Integer.parseInt(c.param("limit")))));
        s.route(S3 + "file/app-list", c -> {
            List<String> all = new ArrayList<>();
            for (DeviceRoutes.Device d : s.devices.values()) {
                if (d.uid.equals(c.param("uid"))) all.addAll(files(s, d.uuid, Integer.parseInt(c.param("limit")) - all.size()));
            }
            return one("list", all);
        });
        s.route(S3 + "file/download-state", c -> {
            s.downloadStates.add(c.body);
            return null;
        });
        s.route(S3 + "file/last-ring", c -> {
            List<String> names = files(s, c.param("device_id"), Integer.MAX_VALUE);
            return names.isEmpty() ? null : one("file_name", names.get(names.size() - 1));
        });
    }
}
