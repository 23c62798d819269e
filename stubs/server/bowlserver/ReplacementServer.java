package bowlserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * The replacement server of the app: a small HTTP server on 127.0.0.1 that answers the BusinessApi paths
 * (POST, form fields in, JSON {code, msg, exe_time, data} out) from in-memory state that the calls create
 * and change, seeded from stubs/seed.json. Also serves stored files (GET files/ID, vod/ID), generated
 * pictures (img/NAME.png, qr/BID.png) and the VOD upload (POST vod/upload?signature=…).
 */
public final class ReplacementServer {
    private final Store st = new Store();
    private final Api api = new Api(st);
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private HttpServer http;
    private ExecutorService pool;

    private ReplacementServer() {
    }

    /** Starts on 127.0.0.1 at an ephemeral port, in the seed state. */
    public static ReplacementServer start() {
        return start(0);
    }

    public static ReplacementServer start(int port) {
        ReplacementServer s = new ReplacementServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        s.st.base = "http://127.0.0.1:" + s.http.getAddress().getPort() + "/";
        s.st.reset();
        s.http.createContext("/", s::exchange);
        s.pool = Executors.newFixedThreadPool(4);
        s.http.setExecutor(s.pool);
        s.http.start();
        return s;
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return st.base;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Back to the seed state (tables, files, tokens, outbox and clock). */
    public synchronized void reset() {
        st.reset();
    }

    /** Every SMS sent so far, oldest first. */
    public synchronized List<Sms> outbox() {
        return Collections.unmodifiableList(new ArrayList<>(st.outbox));
    }

    /** The code of the latest SMS to mobile, or null. */
    public synchronized String lastCode(String mobile) {
        Sms s = st.lastSms(mobile);
        return s == null ? null : s.code;
    }

    // ---- test hooks (what other programs do) and read-only views ----

    /** The platform's review passes the business of the user with this mobile (c_status "2"). */
    public synchronized void approveBusiness(String mobile) {
        api.review(ownedBusiness(mobile), true, "");
    }

    /** The platform's review rejects it (c_status "3") with the reason. */
    public synchronized void rejectBusiness(String mobile, String reason) {
        api.review(ownedBusiness(mobile), false, reason);
    }

    /** The user has not yet seen the first-run pop-ups, as after registering (p_status "1"). */
    public synchronized void firstRun(String mobile) {
        JsonObject u = st.find("users", "mobile", mobile);
        if (u == null) throw new IllegalArgumentException("no user " + mobile);
        u.addProperty("p_status", "1");
    }

    /** The platform publishes a release of an app ("business" or "personal"). */
    public synchronized void publishVersion(String app, int versionCode, String versionName) {
        JsonObject v = st.seed.getAsJsonObject("versions").getAsJsonObject(app);
        v.addProperty("version_code", versionCode);
        v.addProperty("version_name", versionName);
    }

    /** Moves the server's clock forward (code expiry, countdowns, referral days). */
    public synchronized void advanceClock(long seconds) {
        st.clockOffset += seconds;
    }

    /** A fresh session token for an existing business-app user, for tests that start behind the login. */
    public synchronized String issueToken(String mobile) {
        JsonObject u = st.find("users", "mobile", mobile);
        if (u == null) throw new IllegalArgumentException("no user " + mobile);
        return st.issueToken(u);
    }

    /** A copy of a table's records (users, businesses, jobs, resumes, staff, referrals, messages, vouchers, orders, …). */
    public synchronized List<JsonObject> records(String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : st.t(table)) out.add(o.deepCopy());
        return out;
    }

    /** A copy of the business of the user with this mobile, or null. */
    public synchronized JsonObject business(String mobile) {
        JsonObject b = api.bizOrNull(st.find("users", "mobile", mobile));
        return b == null ? null : b.deepCopy();
    }

    private JsonObject ownedBusiness(String mobile) {
        JsonObject b = api.bizOrNull(st.find("users", "mobile", mobile));
        if (b == null) throw new IllegalArgumentException("no business of " + mobile);
        return b;
    }

    // ---- HTTP ----

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if ("GET".equals(ex.getRequestMethod())) {
                get(ex, path);
                return;
            }
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> query = new HashMap<>();
            for (Entry<String, List<String>> e : parse(ex.getRequestURI().getRawQuery()).entrySet()) query.put(e.getKey(), e.getValue().get(0));
            Map<String, byte[]> parts = new LinkedHashMap<>();
            Map<String, String> partTypes = new HashMap<>();
            Map<String, List<String>> form;
            if (type != null && type.startsWith("multipart/form-data")) {
                form = multipart(body, type, parts, partTypes);
            } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                form = parse(new String(body, StandardCharsets.UTF_8));
            } else {
                form = new HashMap<>();
                parts.put("", body);
                if (type != null) partTypes.put("", type);
            }
            Api.Req r = new Api.Req(path, form, query, body, type, ex.getRequestHeaders().getFirst("token"));
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer(r, parts, partTypes)).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private synchronized JsonObject answer(Api.Req r, Map<String, byte[]> parts, Map<String, String> partTypes) {
        long started = System.nanoTime();
        JsonObject out = new JsonObject();
        JsonElement data = null;
        try {
            api.tick();
            r.user = st.userOfToken(r.token);
            if ("vod/upload".equals(r.path)) {
                data = api.vodUpload(r, parts, partTypes);
            } else {
                Api.Route route = api.routes.get(r.path);
                if (route == null) throw new Api.Fail(404, "接口不存在：" + r.path);
                if (route.auth && r.user == null) throw new Api.Fail(401, "请先登录");
                Object v = route.h.run(r);
                data = v == null ? null : v instanceof JsonElement ? (JsonElement) v : gson.toJsonTree(v);
            }
            out.addProperty("code", 0);
            out.addProperty("msg", r.top.has("msg") ? r.top.get("msg").getAsString() : "操作成功");
        } catch (Api.Fail f) {
            out.addProperty("code", f.code);
            out.addProperty("msg", f.getMessage());
        } catch (Exception e) {
            out.addProperty("code", 500);
            out.addProperty("msg", "服务器错误：" + e);
        }
        out.addProperty("exe_time", String.format(java.util.Locale.ROOT, "%.4f", (System.nanoTime() - started) / 1e9));
        for (Entry<String, JsonElement> e : r.top.entrySet()) if (!e.getKey().equals("msg")) out.add(e.getKey(), e.getValue());
        out.add("data", data);
        return out;
    }

    private void get(HttpExchange ex, String path) throws IOException {
        byte[] bytes = null;
        String type = "application/octet-stream";
        synchronized (this) {
            String[] p = path.split("/", 2);
            String name = p.length > 1 ? p[1] : "";
            if (("files".equals(p[0]) || "vod".equals(p[0])) && st.files.containsKey(name)) {
                bytes = st.files.get(name);
                type = sniff(bytes, "application/octet-stream");
            } else if ("img".equals(p[0]) && name.endsWith(".png")) {
                bytes = identicon(name);
                type = "image/png";
            } else if ("qr".equals(p[0]) && name.endsWith(".png") && st.find("businesses", "bid", name.replace(".png", "")) != null) {
                JsonObject b = st.find("businesses", "bid", name.replace(".png", ""));
                JsonObject owner = st.find("users", "id", Store.s(b, "uid"));
                bytes = identicon("http://www.jobshare.example/dist/index.html?type=merchant&inviteCode=" + Store.s(owner, "invite_code"));
                type = "image/png";
            } else if ("download".equals(p[0])) {
                for (Entry<String, JsonElement> e : st.seed.getAsJsonObject("versions").entrySet()) {
                    JsonObject v = e.getValue().getAsJsonObject();
                    if (Store.s(v, "update_link").endsWith("/" + name)) {
                        bytes = (name + " " + Store.s(v, "version_name") + " (" + Store.s(v, "version_code") + ")").getBytes(StandardCharsets.UTF_8);
                        type = "application/vnd.android.package-archive";
                    }
                }
            }
        }
        if (bytes == null) send(ex, 404, "text/plain; charset=utf-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, type, bytes);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(bytes);
        }
    }

    static String sniff(byte[] b, String fallback) {
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
        if (b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "image/jpeg";
        if (b.length > 3 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "image/gif";
        if (b.length > 11 && b[4] == 'f' && b[5] == 't' && b[6] == 'y' && b[7] == 'p') return "video/mp4";
        return fallback;
    }

    /** A 5x5 mirrored pattern picture derived from the SHA-256 of the text (avatars, covers, the shop's code). */
    static byte[] identicon(String text) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            int color = 0xff000000 | ((h[0] & 0xff) << 16) | ((h[1] & 0xff) << 8) | (h[2] & 0xff);
            int cell = 20, size = cell * 5;
            BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    int cx = x / cell, cy = y / cell;
                    int col = cx < 3 ? cx : 4 - cx;
                    boolean on = ((h[3 + cy * 3 + col] & 1) == 1);
                    img.setRGB(x, y, on ? color : 0xfff5f5f5);
                }
            }
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            ImageIO.write(img, "png", o);
            return o.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) o.write(buf, 0, n);
        return o.toByteArray();
    }

    static Map<String, List<String>> parse(String s) {
        Map<String, List<String>> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = decode(i < 0 ? pair : pair.substring(0, i));
            String v = i < 0 ? "" : decode(pair.substring(i + 1));
            List<String> l = m.get(k);
            if (l == null) m.put(k, l = new ArrayList<>());
            l.add(v);
        }
        return m;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Splits a multipart body: file parts go to parts (by field name), text parts to the returned form. */
    private static Map<String, List<String>> multipart(byte[] body, String type, Map<String, byte[]> parts, Map<String, String> types) {
        Map<String, List<String>> form = new LinkedHashMap<>();
        String boundary = type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int next = indexOf(body, sep, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            java.util.regex.Matcher nm = java.util.regex.Pattern.compile("[;\\s]name=\"([^\"]*)\"").matcher(head);
            String name = nm.find() ? nm.group(1) : "";
            if (head.contains("filename=")) {
                parts.put(name, content);
                String ct = head.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1");
                if (!ct.equals(head)) types.put(name, ct.trim());
            } else {
                List<String> l = form.get(name);
                if (l == null) form.put(name, l = new ArrayList<>());
                l.add(new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
        return form;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Starts the server (port from args[0] or -Dbowl.port, else ephemeral), prints its base URL and every SMS it sends. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("bowl.port", 0);
        ReplacementServer s = start(port);
        synchronized (s) {
            s.st.listener = sms -> System.out.println("SMS " + sms);
        }
        System.out.println(s.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }
}
