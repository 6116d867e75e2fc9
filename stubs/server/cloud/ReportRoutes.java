package cloud;

import com.dorbevo.data.entity.EventData;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The event report route of the data-collect host: POST v1/data/report takes the AES-CTR encrypted
 * NSEvInfo with its md5 and sign headers. The sign is the HMAC-SHA256 hex of appid + timestamp +
 * md5 with the app secret; the timestamp is not sent, so any second within five minutes of the
 * server clock is accepted. The key is the HMAC-MD5 hex of the md5 with the app secret, the IV the
 * one eventtracking.json gives the app. The events of each accepted report are kept in order.
 */
public class ReportRoutes {
    public static final String IV = "dbv-event-iv-016";

    public final List<EventData.NSEvInfo> reports = new CopyOnWriteArrayList<>();
    public final List<EventData.NSEV> events = new CopyOnWriteArrayList<>();

    public static ReportRoutes install(CloudServer server) {
        ReportRoutes routes = new ReportRoutes();
        server.openRoute(CloudServer.COLLECT + "data/report", c -> routes.report(server, c));
        return routes;
    }

    private Object report(CloudServer server, CloudServer.Call call) throws Exception {
        String md5 = call.headers.getFirst("md5");
        String sign = call.headers.getFirst("sign");
        if (md5 == null || sign == null) throw new CloudServer.Fail(CloudServer.PARAM_LESS, "missing md5 or sign");
        if (!signed(server, md5, sign)) throw new CloudServer.Fail(CloudServer.ILLEGAL_ACCESS, "bad sign");
        Mac mac = Mac.getInstance("HmacMD5");
        mac.init(new SecretKeySpec(server.secret.getBytes(StandardCharsets.UTF_8), "HmacMD5"));
        StringBuilder key = new StringBuilder();
        for (byte b : mac.doFinal(md5.getBytes(StandardCharsets.UTF_8))) key.append(String.format("%02x", b));
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.toString().getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        byte[] plain = cipher.doFinal(call.raw);
        if (!md5.equals(CloudServer.md5(plain))) throw new CloudServer.Fail(CloudServer.FAILED, "md5 mismatch");
        EventData.NSEvInfo info = EventData.NSEvInfo.parseFrom(plain);
        reports.add(info);
        events.addAll(info.getEsList());
        return null;
    }

    private boolean signed(CloudServer server, String md5, String sign) throws Exception {
        long now = server.now();
        for (long ts = now - 300; ts <= now + 300; ts++) {
            if (server.hmacHex(server.appId + ts + md5).equals(sign)) return true;
        }
        return false;
    }
}
