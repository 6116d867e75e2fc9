package cloud;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's cloud API server, which can't be had here: a small HTTP server on
 * 127.0.0.1 with in-memory state. It checks what the app signs each request with (appid,
 * timestamp against its own clock, and the Base64 of the HMAC-SHA256 hex as sign: short for the
 * sign-in routes, with uid and token otherwise), answers in the app's {code, msg, data} shape, and
 * keeps accounts, tokens, the region table and a clock. One server plays every host the app names:
 * the brain under /v2/ (NetConfigure's brain path), the web (V1) API under /web/, the file (REST V2)
 * API and object store under /s3/, and the data-collect host under /v1/. Routes are added per job
 * in the *Routes classes; /admin/... lets tests and the preview seed and inspect the state.
 */
public class CloudServer {

    public static final int SUCCESS = 1000;
    public static final int ILLEGAL_ACCESS = 1001;
    public static final int FAILED = 1003;
    public static final int REQUEST_TIME_ERROR = 1004;
    public static final int APPID_NO_AUTH = 1005;
    public static final int TOKEN_EXPIRED = 1006;
    public static final int PARAM_LESS = 1008;
    public static final int PASSWORD_ERROR = 1053;
    public static final int ACCOUNT_NOT_EXIST = 1055;
    public static final int OTHER_PLACE_LOGIN = 1056;
    public static final int UID_PARAM_ERROR = 1059;
    public static final int ACCOUNT_DATA_MOVED = 1909;

    /** The app id and secret the app is given (manifest meta-data com.dorbevo.sdk.appid / secret). */
    public static final String APP_ID = "victure-local";
    public static final String APP_SECRET = "victure-local-secret";

    public static final String BRAIN = "v2/";
    public static final String WEB = "web/";
    public static final String S3 = "s3/";
    public static final String COLLECT = "v1/";

    /** The sign-in routes, signed with appid and timestamp only (as the app's NetRouter lists them). */
    static final String[] SHORT_SIGN = {"user/refresh", "user/add", "server/baseurls", "server/region",
            "account/baseurl", "account/country", "account/get-baseurl", "open/base", "account/uid-baseurl",
            "register/register", "register/send", "register/verify", "login/send", "login/reset", "login/login",
            "login/verify", "oauth/login", "open/create", "global/time", "login/two_auth", "login/two_auth/mail",
            "third-party/login", "user/tuya", "tuya/reset", "banner/list"};

    /** A failed call: the code and message the server answers with. */
    public static class Fail extends RuntimeException {
        final int code;
        final Object data;

        public Fail(int code, String msg) {
            this(code, msg, null);
        }

        public Fail(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** One request as a route sees it. */
    public static class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final JsonObject body;
        public final byte[] raw;
        public final String uid;
        public final Headers headers;

        Call(String method, String path, Map<String, String> query, byte[] raw, String uid, Headers headers) {
            this.headers = headers;
            this.method = method;
            this.path = path;
            this.query = query;
            this.raw = raw;
            this.uid = uid;
            JsonObject json = new JsonObject();
            try {
                JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (e.isJsonObject()) json = e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // not JSON: routes read raw or query
            }
            this.body = json;
        }

        /** A parameter from the query or the JSON body; missing → PARAM_LESS. */
        public String param(String name) {
            String v = query.get(name);
            if (v == null && body.has(name) && !body.get(name).isJsonNull()) v = body.get(name).getAsString();
            if (v == null) throw new Fail(PARAM_LESS, "missing " + name);
            return v;
        }

        public String param(String name, String fallback) {
            try {
                return param(name);
            } catch (Fail f) {
                return fallback;
            }
        }
    }

    /** A route: returns the data of a successful answer, or throws Fail. */
    public interface Route {
        Object handle(Call call) throws Exception;
    }

    /** An account the server keeps. */
    public static class Account {
        public String uid;
        public String account;
        public String password;
        public String country;
        public String nickname = "";
        /** Set when the account's data moved to another country's servers. */
        public String movedTo;
        public final List<Integer> openTypes = new ArrayList<>();
        /** open type → open id of the bound third-party accounts. */
        public final Map<Integer, String> openIds = new ConcurrentHashMap<>();
        public String pushToken;
        /** 1 when two-factor sign-in is on (a password login is answered TWO_AUTH_LOGIN, a mailed code is needed); its trusted phones (phone_model, fcm_token). */
        public int twoAuth;
        public final List<Map<String, Object>> trustedPhones = new java.util.concurrent.CopyOnWriteArrayList<>();
    }

    public final Gson gson = new Gson();
    public final String appId;
    public final String secret;
    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** token → uid of the signed-in sessions; a later login of the same uid replaces them. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    public final Map<String, Long> tokenExpiry = new ConcurrentHashMap<>();
    public final Map<String, String> replacedTokens = new ConcurrentHashMap<>();
    /** account → the last verification code mailed to it (register, reset, two-auth sign-in). */
    public final Map<String, String> outbox = new ConcurrentHashMap<>();
    /** country → region; a region's servers are the brain answer. */
    public final Map<String, String> regions = new ConcurrentHashMap<>();
    public final Map<String, DeviceRoutes.Device> devices = new ConcurrentHashMap<>();
    public final List<String> printerCommands = new java.util.concurrent.CopyOnWriteArrayList<>();
    public volatile String softVersion = "1.0.0";
    public final Map<String, String> hardVersions = new ConcurrentHashMap<>();
    public final Map<String, Integer> apkDownloads = new ConcurrentHashMap<>();
    public final Map<String, Integer> feedbackReplies = new ConcurrentHashMap<>();
    /** The feedback form's issue types and camera models (id, name), and the feedback received (MeRoutes). */
    public final List<Map<String, Object>> feedbackTypes = new java.util.concurrent.CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> feedbackProducts = new java.util.concurrent.CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> feedbacks = new java.util.concurrent.CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> visits = new java.util.concurrent.CopyOnWriteArrayList<>();
    public final List<JsonObject> operationEvents = new java.util.concurrent.CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> banners = new java.util.concurrent.CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> activities = new java.util.concurrent.CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> deviceMessages = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** System messages of every account, oldest first (uid, type, time, status, msg). */
    public final List<Map<String, Object>> systemMessages = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** package id → its quick replies (id, msg); the replies said through a device (msg, to_uuid, device_uuid, time). */
    public final Map<String, List<Map<String, Object>>> quickMessages = new ConcurrentHashMap<>();
    public final List<Map<String, Object>> quickNotices = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Doorbell visits, oldest first (uuid, ring_type, status: 0 until answered, time). */
    public final List<Map<String, Object>> doorbellVisits = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** device uuid → its cloud-storage pack. */
    public final Map<String, Map<String, Object>> packs = new ConcurrentHashMap<>();
    /** uid/package id of each cloud-storage subscription. */
    public final java.util.Set<String> subscriptions = ConcurrentHashMap.newKeySet();
    /** Objects behind the presigned URLs (/s3/obj/key). */
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    /** Device shares by relation id: uuid, to_uid, state, type. */
    public final Map<Integer, Map<String, Object>> shares = new ConcurrentHashMap<>();
    /** Cloud-storage orders: order_no, uuid, pack_id, sub_status, paid (never set by a route). */
    public final List<Map<String, Object>> orders = new java.util.concurrent.CopyOnWriteArrayList<>();
    public final List<JsonObject> downloadStates = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Event name → bytes the data-collect host received. */
    public final Map<String, byte[]> collected = new ConcurrentHashMap<>();
    /** The data-collect host's event report (v1/data/report) and the events it accepted. */
    public final ReportRoutes report;
    /** The add-device routes and the bind results they keep. */
    public final BindRoutes binds;
    /** device type → its advert configs (ad_id, ad_type, open_date, count, start_time). */
    public final Map<String, List<Map<String, Object>>> adverts = new ConcurrentHashMap<>();
    /** What each route received, newest last (for tests to inspect). */
    public final List<Call> calls = new ArrayList<>();
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, Route> openRoutes = new HashMap<>();
    private volatile long clockOffset;
    private int nextUid = 1;
    private HttpServer server;

    public CloudServer() {
        this(APP_ID, APP_SECRET);
    }

    public CloudServer(String appId, String secret) {
        this.appId = appId;
        this.secret = secret;
        for (String c : new String[]{"US", "CA", "MX", "BR"}) regions.put(c, "us");
        for (String c : new String[]{"DE", "FR", "GB", "IT", "ES", "NL"}) regions.put(c, "eu");
        openRoute("admin/clock", c -> clockOffset = Long.parseLong(c.param("offset")));
        openRoute("admin/account", c -> addAccount(c.param("account"), c.param("password"), c.param("country", "US")).uid);
        openRoute("admin/outbox", c -> outbox.get(c.param("account")));
        openRoute("admin/state", c -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("time", now());
            m.put("accounts", accounts.values());
            m.put("sessions", tokens.size());
            m.put("devices", devices.values());
            return m;
        });
        AccountRoutes.install(this);
        DeviceRoutes.install(this);
        SettingRoutes.install(this);
        FileRoutes.install(this);
        PresignRoutes.install(this);
        report = ReportRoutes.install(this);
        AdRoutes.install(this);
        MessageRoutes.install(this);
        MeRoutes.install(this);
        binds = BindRoutes.install(this);
        DeviceSettingRoutes.install(this);
    }

    /** A route behind the app's signature check. */
    public synchronized CloudServer route(String path, Route route) {
        routes.put(path, route);
        return this;
    }

    /** A route with no signature check (the data-collect host, admin calls). */
    public synchronized CloudServer openRoute(String path, Route route) {
        openRoutes.put(path, route);
        return this;
    }

    public long now() {
        return System.currentTimeMillis() / 1000 + clockOffset;
    }

    public synchronized Account addAccount(String account, String passwordMd5, String country) {
        Account a = new Account();
        a.uid = String.valueOf(nextUid++);
        a.account = account;
        a.password = passwordMd5;
        a.country = country;
        accounts.put(account, a);
        return a;
    }

    public Account account(String account) {
        Account a = accounts.get(account);
        if (a == null) throw new Fail(ACCOUNT_NOT_EXIST, "no account " + account);
        return a;
    }

    /** A new session token for the account; its earlier sessions count as signed in elsewhere. */
    public synchronized String issueToken(Account a) {
        for (Map.Entry<String, String> e : new ArrayList<>(tokens.entrySet())) {
            if (e.getValue().equals(a.uid)) {
                tokens.remove(e.getKey());
                replacedTokens.put(e.getKey(), a.uid);
            }
        }
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, a.uid);
        tokenExpiry.put(token, now() + 7 * 24 * 3600);
        return token;
    }

    public String region(String country) {
        return regions.getOrDefault(country == null ? "" : country.toUpperCase(), "us");
    }

    /** The brain answer for a region: every server of it is this one. */
    public Map<String, Object> brain(String region, boolean exist) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("exist", exist ? 1 : 0);
        m.put("region", region);
        m.put("web", url() + "web");
        m.put("s3", url() + "s3");
        m.put("ss", url() + "ss");
        m.put("p2p", "127.0.0.1:" + server.getAddress().getPort());
        return m;
    }

    public Account accountByUid(String uid) {
        for (Account a : accounts.values()) {
            if (a.uid.equals(uid)) return a;
        }
        return null;
    }

    public CloudServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    /** The base URL the app is pointed at: http://127.0.0.1:port/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void serve(HttpExchange ex) throws IOException {
        Object answer;
        int status = 200;
        try {
            answer = dispatch(ex);
        } catch (Fail f) {
            // codes below 1000 are HTTP statuses (the object store's)
            if (f.code < 1000) status = f.code;
            answer = envelope(f.code, f.getMessage(), f.data);
        } catch (Exception e) {
            answer = envelope(FAILED, String.valueOf(e), null);
        }
        byte[] out = answer instanceof byte[] ? (byte[]) answer : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "application/octet-stream" : "application/json; charset=utf-8");
        if (answer instanceof byte[]) ex.getResponseHeaders().set("ETag", "\"" + md5((byte[]) answer) + "\"");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object dispatch(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        Map<String, String> query = new HashMap<>();
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String kv : rawQuery.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) query.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }
        byte[] raw = readAll(ex.getRequestBody());
        Route open = find(openRoutes, path);
        if (open != null) {
            Call call = new Call(ex.getRequestMethod(), path, query, raw, null, ex.getRequestHeaders());
            record(call);
            return result(open.handle(call));
        }
        Route route = find(routes, path);
        if (route == null) {
            throw new Fail(FAILED, "no route " + path);
        }
        String uid = checkSign(ex, path);
        Call call = new Call(ex.getRequestMethod(), path, query, raw, uid, ex.getRequestHeaders());
        record(call);
        return result(route.handle(call));
    }

    /** The route for a path: an exact match, else the longest route ending in "/" that it starts with. */
    private synchronized Route find(Map<String, Route> map, String path) {
        Route r = map.get(path);
        String best = null;
        for (String key : map.keySet()) {
            if (r == null && key.endsWith("/") && path.startsWith(key) && (best == null || key.length() > best.length())) best = key;
        }
        return r != null ? r : best == null ? null : map.get(best);
    }

    private synchronized void record(Call call) {
        calls.add(call);
    }

    private Object result(Object data) {
        return data instanceof byte[] ? data : envelope(SUCCESS, "success", data);
    }

    /** Checks appid, timestamp and sign; returns the caller's uid (null on a short-signed route). */
    private String checkSign(HttpExchange ex, String path) throws Exception {
        String app = ex.getRequestHeaders().getFirst("appid");
        String ts = ex.getRequestHeaders().getFirst("timestamp");
        String sign = ex.getRequestHeaders().getFirst("sign");
        if (!appId.equals(app)) throw new Fail(APPID_NO_AUTH, "unknown appid");
        long timestamp;
        try {
            timestamp = Long.parseLong(ts);
        } catch (RuntimeException e) {
            throw new Fail(REQUEST_TIME_ERROR, "no timestamp");
        }
        if (!path.endsWith("global/time") && Math.abs(timestamp - now()) > 300) throw new Fail(REQUEST_TIME_ERROR, "clock off");
        for (String shortPath : SHORT_SIGN) {
            if (path.contains(shortPath)) {
                if (!hmacBase64(appId + timestamp).equals(sign)) throw new Fail(ILLEGAL_ACCESS, "bad sign");
                return null;
            }
        }
        String uid = ex.getRequestHeaders().getFirst("uid");
        String token = ex.getRequestHeaders().getFirst("api-token");
        if (token != null && replacedTokens.containsKey(token)) throw new Fail(OTHER_PLACE_LOGIN, "signed in elsewhere");
        if (token == null || !tokens.containsKey(token) || tokenExpiry.get(token) < now()) throw new Fail(TOKEN_EXPIRED, "token expired");
        if (!tokens.get(token).equals(uid)) throw new Fail(UID_PARAM_ERROR, "uid does not match the token");
        if (!hmacBase64(appId + timestamp + uid + token).equals(sign)) throw new Fail(ILLEGAL_ACCESS, "bad sign");
        return uid;
    }

    /** The lowercase hex of HMAC-SHA256 over data with the app secret. */
    public String hmacHex(String data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    public String hmacBase64(String data) throws Exception {
        return Base64.getEncoder().encodeToString(hmacHex(data).getBytes(StandardCharsets.UTF_8));
    }

    public static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(data)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
