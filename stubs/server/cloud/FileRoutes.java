package cloud;

import static cloud.CloudServer.COLLECT;
import static cloud.CloudServer.S3;

/** The object store behind presigned URLs, and the data-collect host, of the cloud stand-in. */
final class FileRoutes {

    private FileRoutes() {
    }

    static void install(CloudServer s) {
        s.openRoute(S3 + "obj/", c -> {
            String key = c.path.substring((S3 + "obj/").length());
            if ("PUT".equals(c.method)) {
                s.objects.put(key, c.raw);
                return null;
            }
            byte[] data = s.objects.get(key);
            if (data == null) throw new CloudServer.Fail(404, "no object " + key);
            return data;
        });
        s.openRoute(COLLECT + "event/upload", c -> {
            if (!s.appId.equals(c.headers.getFirst("appid"))) throw new CloudServer.Fail(CloudServer.APPID_NO_AUTH, "unknown appid");
            long ts = Long.parseLong(c.headers.getFirst("timestamp"));
            String name = c.param("event_name");
            String sign = c.headers.getFirst("sign");
            // the app signs just before the interceptor stamps the request, so a second may have passed
            if (!s.hmacHex(s.appId + ts + name).equals(sign) && !s.hmacHex(s.appId + (ts - 1) + name).equals(sign)) {
                throw new CloudServer.Fail(CloudServer.ILLEGAL_ACCESS, "bad sign");
            }
            s.collected.put(name, c.raw);
            return null;
        });
    }

}
