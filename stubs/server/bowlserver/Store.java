/*
 * Holds all mutable server state: record tables as lists of Gson objects, stored files, a map from
 * token to user id, the SMS outbox, and a clock offset added to the system time. The constructor
 * reads the seed from the bowl.seed property, or else from stubs/seed.json, trying one directory
 * up if it is not found, and reads the region list. reset rebuilds the tables from a deep copy of
 * the seed, replacing {base} and turning *_ago_days and *_in_days keys into epoch-second *_t
 * fields, and copies each "*" message once for every business. Lookups compare values as strings
 * through s, which yields "" for a missing or null key. Codes from sendCode are 4 to 6 digits long
 * and expire after 600 seconds on the server clock.
 */
package bowlserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * The server's whole state: the tables (JSON records, first filled from the seed), stored files, issued
 * tokens, the SMS outbox and the clock. Every access happens under the server's lock.
 */
final class Store {
    static final long CODE_TTL = 600;
    static final String[] TABLES = {"users", "businesses", "persons", "staff", "staff_videos", "rewards", "jobs", "resumes",
            "referrals", "applicants", "messages", "vouchers", "money_log", "integral_log", "agents", "nearby", "biz_videos",
            "orders", "feedback", "reports", "uploads"};

    final SecureRandom random = new SecureRandom();
    final String secret = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    private final JsonObject seedJson;
    String base = "http://127.0.0.1/";
    JsonObject seed;
    long clockOffset;
    long nextId;
    final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final List<Sms> outbox = new ArrayList<>();
    /** Seed messages with "bid": "*": every business gets them, a new one when it registers. */
    final List<JsonObject> platform = new ArrayList<>();
    /** Called with every SMS sent (the start command prints them). */
    java.util.function.Consumer<Sms> listener;

    /** Code to name of every province, city and county in the app's own region list. */
    final JsonObject regions = new JsonObject();

    Store() {
        seedJson = read(System.getProperty("bowl.seed"), Paths.get("stubs", "seed.json")).getAsJsonObject();
        for (JsonElement province : read(null, Paths.get("src", "main", "assets", "ProvinceData.json")).getAsJsonArray()) {
            regions.add(s(province.getAsJsonObject(), "code"), province.getAsJsonObject().get("name"));
            for (JsonElement city : province.getAsJsonObject().getAsJsonArray("citylist")) {
                regions.add(s(city.getAsJsonObject(), "code"), city.getAsJsonObject().get("name"));
                for (JsonElement county : city.getAsJsonObject().getAsJsonArray("arealist")) {
                    regions.add(s(county.getAsJsonObject(), "code"), county.getAsJsonObject().get("name"));
                }
            }
        }
    }

    /** A JSON file: the given path, or else the project's own one, from the project root or below it. */
    static JsonElement read(String p, Path own) {
        Path path = p != null ? Paths.get(p) : own;
        if (p == null && !Files.exists(path)) path = Paths.get("..").resolve(own);
        try (Reader r = new InputStreamReader(Files.newInputStream(path), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(r);
        } catch (IOException e) {
            throw new IllegalStateException("not readable: " + path.toAbsolutePath(), e);
        }
    }

    /** Back to the seed: every table, file, token and SMS is dropped and the seed is read in again. */
    void reset() {
        tables.clear();
        files.clear();
        tokens.clear();
        outbox.clear();
        clockOffset = 0;
        nextId = 10000;
        seed = (JsonObject) resolve(seedJson.deepCopy());
        for (String t : TABLES) {
            List<JsonObject> rows = new ArrayList<>();
            if (seed.has(t)) for (JsonElement e : seed.getAsJsonArray(t)) rows.add(e.getAsJsonObject());
            tables.put(t, rows);
        }
        // platform messages ("bid": "*") reach every business
        List<JsonObject> messages = new ArrayList<>();
        platform.clear();
        for (JsonObject m : t("messages")) {
            if (!"*".equals(s(m, "bid"))) messages.add(m);
            else if (platform.add(m)) for (JsonObject b : t("businesses")) {
                JsonObject c = m.deepCopy();
                c.addProperty("id", s(m, "id") + "-" + s(b, "bid"));
                c.addProperty("bid", s(b, "bid"));
                messages.add(c);
            }
        }
        tables.put("messages", messages);
    }

    /** Replaces "{base}" in strings and turns X_ago_days / X_in_days into epoch seconds X_t. */
    private JsonElement resolve(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            return new JsonPrimitive(e.getAsString().replace("{base}", base));
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(resolve(x));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                String k = en.getKey();
                if (k.endsWith("ago_days") || k.endsWith("_in_days")) {
                    long secs = (long) (en.getValue().getAsDouble() * 86400);
                    String name = k.substring(0, k.length() - 8);
                    name = name.isEmpty() ? "t" : name.replaceAll("_$", "") + "_t";
                    o.addProperty(name, k.endsWith("ago_days") ? now() - secs : now() + secs);
                } else {
                    o.add(k, resolve(en.getValue()));
                }
            }
            return o;
        }
        return e;
    }

    long now() {
        return System.currentTimeMillis() / 1000 + clockOffset;
    }

    String id() {
        return String.valueOf(nextId++);
    }

    String token() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    List<JsonObject> t(String table) {
        return tables.get(table);
    }

    JsonObject find(String table, String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonObject o : t(table)) if (value.equals(s(o, key))) return o;
        return null;
    }

    List<JsonObject> all(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : t(table)) if (value != null && value.equals(s(o, key))) out.add(o);
        return out;
    }

    JsonObject insert(String table, JsonObject o) {
        t(table).add(o);
        return o;
    }

    /** The user a token names, or null. */
    JsonObject userOfToken(String token) {
        String uid = token == null ? null : tokens.get(token);
        return uid == null ? null : find("users", "id", uid);
    }

    String issueToken(JsonObject user) {
        String tk = token();
        tokens.put(tk, s(user, "id"));
        return tk;
    }

    // ---- SMS ----

    Sms sendCode(String mobile, String type) {
        int len = 4 + random.nextInt(3);
        StringBuilder c = new StringBuilder();
        for (int i = 0; i < len; i++) c.append(random.nextInt(10));
        Sms sms = new Sms(mobile, c.toString(), type, now());
        outbox.add(sms);
        if (listener != null) listener.accept(sms);
        return sms;
    }

    Sms lastSms(String mobile) {
        for (int i = outbox.size() - 1; i >= 0; i--) if (outbox.get(i).mobile.equals(mobile)) return outbox.get(i);
        return null;
    }

    /** Checks and uses up the latest code sent to mobile; a failure throws with the message the app shows. */
    void useCode(String mobile, String code) {
        Sms last = lastSms(mobile);
        if (last == null) throw new Api.Fail(1, "请先获取验证码");
        if (last.used) throw new Api.Fail(1, "验证码已使用，请重新获取");
        if (!last.code.equals(code)) throw new Api.Fail(1, "验证码错误");
        if (now() - last.time > CODE_TTL) throw new Api.Fail(1, "验证码已过期，请重新获取");
        last.used = true;
    }

    // ---- record helpers ----

    static String s(JsonObject o, String k) {
        if (o == null) return "";
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long l(JsonObject o, String k) {
        String v = s(o, k);
        try {
            return v.isEmpty() ? 0 : new BigDecimal(v).longValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double d(JsonObject o, String k) {
        String v = s(o, k);
        try {
            return v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static BigDecimal money(JsonObject o, String k) {
        String v = s(o, k);
        return v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v).setScale(2, RoundingMode.HALF_UP);
    }

    static String fmt(BigDecimal m) {
        return m.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static JsonArray strings(List<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }

    static List<String> list(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(k);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        return out;
    }

    static JsonObject copy(JsonObject o, String... keys) {
        JsonObject c = new JsonObject();
        for (String k : keys) c.addProperty(k, s(o, k));
        return c;
    }

    String time(long epoch) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(epoch * 1000));
    }

    String fullTime(long epoch) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(epoch * 1000));
    }

    /** Region names of the province/city/county codes in the app's region list, e.g. "北京市朝阳区". */
    String region(String province, String city, String county) {
        StringBuilder b = new StringBuilder();
        for (String code : new String[]{province, city, county}) {
            String n = s(regions, code);
            if (!n.isEmpty() && b.indexOf(n) < 0) b.append(n);
        }
        return b.toString();
    }

    /** {lng, lat} of a county code from the seed's geo table, or {0, 0}. */
    double[] geo(String county) {
        JsonElement g = seed.getAsJsonObject("geo").get(county);
        if (g == null) return new double[]{0, 0};
        return new double[]{g.getAsJsonArray().get(0).getAsDouble(), g.getAsJsonArray().get(1).getAsDouble()};
    }
}
