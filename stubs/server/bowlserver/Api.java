/*
 * Serves the business app's request paths from one map of path to handler: each handler reads form
 * fields through Req, checks its rules and reads or changes records in the Store, while payment
 * orders, signatures and withdrawals are produced and settled locally rather than through the
 * payment services.
 */
package bowlserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static bowlserver.Store.copy;
import static bowlserver.Store.d;
import static bowlserver.Store.fmt;
import static bowlserver.Store.l;
import static bowlserver.Store.list;
import static bowlserver.Store.money;
import static bowlserver.Store.s;
import static bowlserver.Store.strings;

/** The BusinessApi paths: one map from path to handler, each handler working on the {@link Store}. */
final class Api {
    static final int PER_PAGE = 10;
    static final String MOBILE = "^1[3-9]\\d{9}$";
    static final String ID_CODE = "^\\d{17}[\\dXx]$";
    static final String PASSWORD = "^[A-Za-z0-9]{6,12}$";
    static final Set<String> PENDING = new LinkedHashSet<>(java.util.Arrays.asList("0", "1", "11", "12"));
    static final Set<String> PROCESSED = new LinkedHashSet<>(java.util.Arrays.asList("21", "22", "23"));

    /** A refused request: code != 0 and the message the app shows. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface H {
        Object run(Req r) throws Exception;
    }

    static final class Route {
        final boolean auth;
        final H h;

        Route(boolean auth, H h) {
            this.auth = auth;
            this.h = h;
        }
    }

    /** One app request: form fields (repeated keys kept), the query, the raw body and the user its token names. */
    static final class Req {
        final String path;
        final Map<String, List<String>> form;
        final Map<String, String> query;
        final byte[] body;
        final String contentType;
        final String token;
        JsonObject user;
        final JsonObject top = new JsonObject();

        Req(String path, Map<String, List<String>> form, Map<String, String> query, byte[] body, String contentType, String token) {
            this.path = path;
            this.form = form;
            this.query = query;
            this.body = body;
            this.contentType = contentType;
            this.token = token;
        }

        String str(String k) {
            List<String> v = form.get(k);
            return v == null || v.isEmpty() || v.get(0) == null ? "" : v.get(0).trim();
        }

        String need(String k, String msg) {
            String v = str(k);
            if (v.isEmpty()) throw fail(msg);
            return v;
        }

        /** Values of "k[]" (repeated) or of "k" (repeated or comma separated). */
        List<String> list(String k) {
            List<String> out = new ArrayList<>();
            List<String> v = form.containsKey(k + "[]") ? form.get(k + "[]") : form.get(k);
            if (v == null) return out;
            for (String x : v) {
                if (v.size() == 1 && !k.equals("cover") && x.contains(",")) {
                    for (String y : x.split(",")) if (!y.trim().isEmpty()) out.add(y.trim());
                } else if (x != null && !x.trim().isEmpty()) out.add(x.trim());
            }
            return out;
        }

        int page() {
            try {
                return Math.max(1, Integer.parseInt(str("page")));
            } catch (NumberFormatException e) {
                return 1;
            }
        }
    }

    static Fail fail(String msg) {
        return new Fail(1, msg);
    }

    final Store st;
    final Map<String, Route> routes = new HashMap<>();

    Api(Store st) {
        this.st = st;
        session();
        business();
        jobs();
        resumes();
        staff();
        messages();
        settings();
        wallet();
        media();
        legacy();
    }

    private void open(String path, H h) {
        routes.put(path, new Route(false, h));
    }

    private void auth(String path, H h) {
        routes.put(path, new Route(true, h));
    }

    // ------------------------------------------------------------------ shared rules

    JsonObject bizOrNull(JsonObject user) {
        String bid = s(user, "bid");
        return bid.isEmpty() || "0".equals(bid) ? null : st.find("businesses", "bid", bid);
    }

    JsonObject biz(Req r) {
        JsonObject b = bizOrNull(r.user);
        if (b == null) throw fail("请先提交商户信息");
        return b;
    }

    /** The business, which must have passed review. */
    JsonObject approved(Req r) {
        JsonObject b = biz(r);
        String c = s(b, "c_status");
        if ("1".equals(c)) throw fail("商户认证审核中，请耐心等待");
        if ("3".equals(c)) throw fail("商户认证未通过，请修改后重新提交");
        if (!"2".equals(c)) throw fail("请先完成商户认证");
        return b;
    }

    void checkBid(Req r, JsonObject b) {
        String bid = r.str("bid");
        if (!bid.isEmpty() && !bid.equals(s(b, "bid"))) throw fail("商户不存在");
    }

    JsonObject page(List<? extends JsonElement> items, Req r) {
        int total = items.size();
        int last = Math.max(1, (total + PER_PAGE - 1) / PER_PAGE);
        int page = r.page();
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i < Math.min(total, page * PER_PAGE); i++) data.add(items.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("current_page", page);
        o.addProperty("last_page", last);
        o.addProperty("per_page", PER_PAGE);
        o.addProperty("total", total);
        o.add("data", data);
        return o;
    }

    static void newestFirst(List<JsonObject> rows, final String key) {
        Collections.sort(rows, new Comparator<JsonObject>() {
            public int compare(JsonObject a, JsonObject b) {
                return Long.compare(l(b, key), l(a, key));
            }
        });
    }

    static void mobile(String m, String msg) {
        if (!m.matches(MOBILE)) throw fail(msg);
    }

    String imageUrl(String id) {
        return id.isEmpty() ? "" : st.base + "files/" + id;
    }

    JsonObject upload(String id, String kind) {
        JsonObject u = st.find("uploads", "id", id);
        if (u == null || !kind.equals(s(u, "kind"))) return null;
        return u;
    }

    /** Decodes a base64 image (a data: prefix allowed) and stores it; returns the upload record. */
    JsonObject storeImage(Req r, String b64) {
        String v = b64.replaceAll("\\s", "");
        if (v.startsWith("data:")) v = v.substring(v.indexOf(',') + 1);
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(v);
        } catch (IllegalArgumentException e) {
            try {
                bytes = Base64.getMimeDecoder().decode(v.replace('-', '+').replace('_', '/'));
            } catch (IllegalArgumentException e2) {
                throw fail("图片格式错误");
            }
        }
        if (bytes.length == 0) throw fail("图片格式错误");
        return storeFile(r, bytes, "image", ReplacementServer.sniff(bytes, "image/jpeg"));
    }

    JsonObject storeFile(Req r, byte[] bytes, String kind, String type) {
        String id = st.id();
        st.files.put(id, bytes);
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("kind", kind);
        u.addProperty("uid", s(r.user, "id"));
        u.addProperty("type", type);
        u.addProperty("size", bytes.length);
        u.addProperty("t", st.now());
        return st.insert("uploads", u);
    }

    void message(String bid, String category, String head, String text, String skip, String refId) {
        JsonObject m = new JsonObject();
        m.addProperty("id", st.id());
        m.addProperty("bid", bid);
        m.addProperty("category", category);
        m.addProperty("head", head);
        m.addProperty("message", text);
        m.addProperty("skip", skip);
        m.addProperty("ref_id", refId);
        m.addProperty("t", st.now());
        st.insert("messages", m);
    }

    void moneyLog(JsonObject b, BigDecimal amount, String type, String title, String remark, String refUid) {
        JsonObject m = new JsonObject();
        m.addProperty("id", st.id());
        m.addProperty("bid", s(b, "bid"));
        m.addProperty("money", fmt(amount));
        m.addProperty("type", type);
        m.addProperty("type_title", title);
        m.addProperty("remark", remark);
        m.addProperty("ref_uid", refUid);
        m.addProperty("t", st.now());
        st.insert("money_log", m);
    }

    void integralLog(JsonObject b, long amount, String title, String remark) {
        JsonObject m = new JsonObject();
        m.addProperty("id", st.id());
        m.addProperty("bid", s(b, "bid"));
        m.addProperty("integral", String.valueOf(amount));
        m.addProperty("type", amount >= 0 ? "1" : "2");
        m.addProperty("type_title", title);
        m.addProperty("remark", remark);
        m.addProperty("t", st.now());
        st.insert("integral_log", m);
        b.addProperty("integral", String.valueOf(l(b, "integral") + amount));
    }

    String nickname(JsonObject user) {
        JsonObject b = bizOrNull(user);
        if (b != null) return s(b, "title");
        if (!s(user, "realname").isEmpty()) return s(user, "realname");
        if (!s(user, "wx_nickname").isEmpty()) return s(user, "wx_nickname");
        String m = s(user, "mobile");
        return m.length() == 11 ? m.substring(0, 3) + "****" + m.substring(7) : m;
    }

    String signature(String uid, long expiry) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(st.secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] h = mac.doFinal((uid + "." + expiry).getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder(uid + "." + expiry + ".");
            for (byte x : h) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Time-driven rules, run before every request: auto entry at the end of the countdown, stale resumes. */
    void tick() {
        long now = st.now();
        long valid = st.seed.has("resume_valid_days") ? st.seed.get("resume_valid_days").getAsLong() * 86400 : 15 * 86400;
        for (JsonObject res : new ArrayList<>(st.t("resumes"))) {
            String status = s(res, "status");
            if ("12".equals(status) && l(res, "entry_t") <= now) {
                try {
                    confirm(res);
                } catch (Fail f) {
                    handle(res, "22");
                }
            } else if (("0".equals(status) || "1".equals(status) || "11".equals(status)) && now - l(res, "t") > valid) {
                handle(res, "22");
            }
        }
    }

    // ------------------------------------------------------------------ session (J2–J6, J8)

    String inviteCode() {
        String c;
        do {
            c = "BZ" + (1000 + st.random.nextInt(9000));
        } while (st.find("users", "invite_code", c) != null);
        return c;
    }

    JsonObject newUser(String mobile) {
        JsonObject u = new JsonObject();
        u.addProperty("id", st.id());
        u.addProperty("mobile", mobile);
        u.addProperty("password", "");
        u.addProperty("has_mobile", mobile.isEmpty() ? "0" : "1");
        u.addProperty("c_status", "0");
        u.addProperty("bid", "0");
        u.addProperty("invite_code", inviteCode());
        u.addProperty("p_status", "1");
        u.addProperty("t", st.now());
        return st.insert("users", u);
    }

    JsonObject login(Req r, JsonObject u) {
        JsonObject b = bizOrNull(u);
        JsonObject d = new JsonObject();
        d.addProperty("user_id", s(u, "id"));
        d.addProperty("mobile", s(u, "mobile"));
        d.addProperty("has_mobile", s(u, "has_mobile"));
        d.addProperty("c_status", s(u, "c_status"));
        d.addProperty("bid", b == null ? "0" : s(b, "bid"));
        d.addProperty("company", b == null ? "" : s(b, "full_title"));
        d.addProperty("invite_code", s(u, "invite_code"));
        d.addProperty("token", st.issueToken(u));
        return d;
    }

    private void session() {
        open("api/common/sendMsg", r -> {
            String m = r.need("mobile", "请输入手机号码");
            mobile(m, "请填写正确的手机号码");
            st.sendCode(m, r.str("type"));
            r.top.addProperty("msg", "验证码已发送");
            return null;
        });
        open("api/common/msgCodeConfirm", r -> {
            st.useCode(r.need("mobile", "请输入手机号码"), r.need("code", "请输入验证码"));
            return null;
        });
        open("api/biz/index/smslogin", r -> {
            String m = r.need("mobile", "请输入手机号码");
            mobile(m, "请填写正确的手机号码");
            st.useCode(m, r.need("code", "请输入验证码"));
            JsonObject u = st.find("users", "mobile", m);
            if (u == null) u = newUser(m);
            return login(r, u);
        });
        open("api/biz/index/login", r -> {
            String m = r.need("mobile", "请输入手机号");
            String p = r.need("password", "请输入密码");
            JsonObject u = st.find("users", "mobile", m);
            if (u == null) throw fail("该手机号未注册");
            if (s(u, "password").isEmpty()) throw fail("尚未设置登录密码，请使用验证码登录");
            if (!s(u, "password").equals(p)) throw fail("密码错误");
            return login(r, u);
        });
        open("api/common/wxLogin", r -> {
            String openid = r.need("openid", "微信授权失败");
            String unionid = r.str("unionid");
            JsonObject u = st.find("users", "wx_openid", openid);
            if (u == null) u = st.find("users", "wx_unionid", unionid);
            if (u == null) u = newUser("");
            wx(u, r);
            return login(r, u);
        });
        auth("api/common/bindMobile", r -> {
            String m = r.need("mobile", "请输入手机号码");
            mobile(m, "请填写正确的手机号码");
            String code = r.need("code", "请输入验证码");
            JsonObject me = r.user;
            if ("1".equals(s(me, "has_mobile"))) throw fail("已绑定手机号");
            JsonObject other = st.find("users", "mobile", m);
            if (other != null && !s(other, "wx_openid").isEmpty() && !s(other, "wx_openid").equals(s(me, "wx_openid"))) {
                throw fail("该手机号已绑定其他微信");
            }
            st.useCode(m, code);
            if (other != null) {
                // the WeChat sign-in joins the account that owns the number
                for (String k : new String[]{"wx_openid", "wx_unionid", "wx_nickname", "wx_cover"}) other.addProperty(k, s(me, k));
                st.t("users").remove(me);
                for (Map.Entry<String, String> t : st.tokens.entrySet()) {
                    if (t.getValue().equals(s(me, "id"))) t.setValue(s(other, "id"));
                }
                me = other;
            } else {
                me.addProperty("mobile", m);
                me.addProperty("has_mobile", "1");
            }
            return login(r, me);
        });
        open("api/common/checkcode", r -> {
            String m = r.need("mobile", "请输入手机号码");
            mobile(m, "请填写正确的手机号码");
            String code = r.need("code", "请输入验证码");
            JsonObject u = st.find("users", "mobile", m);
            if (u == null) throw fail("该手机号未注册");
            st.useCode(m, code);
            u.addProperty("reset_t", st.now());
            JsonObject d = new JsonObject();
            d.addProperty("user_id", s(u, "id"));
            return d;
        });
        open("api/common/setPassword", r -> {
            JsonObject u = st.find("users", "id", r.need("uid", "请先验证手机号"));
            if (u == null) throw fail("用户不存在");
            if (l(u, "reset_t") == 0 || st.now() - l(u, "reset_t") > Store.CODE_TTL) throw fail("请先验证手机号");
            String p1 = r.need("firstPassword", "请输入密码");
            String p2 = r.need("secondPassword", "请确认密码");
            if (!p1.equals(p2)) throw fail("两次密码输入不同");
            if (!p1.matches(PASSWORD)) throw fail("密码必须是6-12位数字和字母");
            u.addProperty("password", p1);
            u.remove("reset_t");
            return null;
        });
        auth("api/common/certificateuserinfo", r -> {
            String name = r.need("realname", "请填写真实姓名");
            String idCode = r.str("id_code").isEmpty() ? r.str("idcard") : r.str("id_code");
            if (idCode.isEmpty()) throw fail("请填写身份证号");
            if (!idCode.matches(ID_CODE)) throw fail("请填写正确的身份证号");
            for (JsonObject o : st.t("users")) {
                if (o != r.user && idCode.equalsIgnoreCase(s(o, "id_code"))) throw fail("该身份证号已认证其他账号");
            }
            r.user.addProperty("realname", name);
            r.user.addProperty("id_code", idCode.toUpperCase());
            for (Map.Entry<String, List<String>> e : r.form.entrySet()) {
                if (e.getKey().endsWith("img_id")) r.user.addProperty(e.getKey(), r.str(e.getKey()));
            }
            r.user.addProperty("c_status", "1");
            JsonObject d = new JsonObject();
            d.addProperty("c_status", "1");
            d.addProperty("bid", s(r.user, "bid"));
            return d;
        });
    }

    void wx(JsonObject u, Req r) {
        u.addProperty("wx_openid", r.str("openid"));
        u.addProperty("wx_unionid", r.str("unionid"));
        u.addProperty("wx_nickname", r.str("wx_nickname"));
        u.addProperty("wx_cover", r.str("wx_cover"));
    }

    // ------------------------------------------------------------------ business (J9–J11, J39–J41, J45–J47, J50)

    JsonObject businessDetail(JsonObject b) {
        JsonObject d = copy(b, "bid", "title", "full_title", "cover_url", "cover_img_id", "province_code", "city_code", "county_code",
                "address", "telephone", "illustrate", "c_status", "a_status");
        d.addProperty("region", st.region(s(b, "province_code"), s(b, "city_code"), s(b, "county_code")));
        d.add("label", strings(list(b, "label")));
        JsonArray photos = new JsonArray();
        for (String id : list(b, "photos")) {
            JsonObject p = new JsonObject();
            p.addProperty("id", id);
            p.addProperty("url", imageUrl(id));
            p.addProperty("big_url", imageUrl(id));
            photos.add(p);
        }
        d.add("photo_list", photos);
        double[] g = st.geo(s(b, "county_code"));
        d.addProperty("longitude", g[0]);
        d.addProperty("latitude", g[1]);
        JsonObject owner = st.find("users", "id", s(b, "uid"));
        d.addProperty("inviter_nickname", inviterName(owner));
        return d;
    }

    String inviterName(JsonObject user) {
        JsonObject u = st.find("users", "id", s(user, "inviter_uid"));
        if (u != null) return nickname(u);
        JsonObject p = st.find("persons", "id", s(user, "inviter_pid"));
        return p == null ? "" : s(p, "nickname");
    }

    /** The region/address/phone fields shared by bizadd and detailsave. */
    void place(Req r, JsonObject b) {
        b.addProperty("province_code", r.need("province_code", "请选择商户地址"));
        b.addProperty("city_code", r.need("city_code", "请选择商户地址"));
        b.addProperty("county_code", r.need("county_code", "请选择商户地址"));
        b.addProperty("address", r.need("address", "请选择商户地址"));
        String tel = r.need("telephone", "请填写联系方式");
        mobile(tel, "请填写正确的手机号码");
        b.addProperty("telephone", tel);
    }

    String shortTitle(Req r) {
        String t = r.need("title", "请填写商户简称");
        if (t.length() < 2 || t.length() > 8) throw fail("请填写2-8个字简称");
        return t;
    }

    /** A test hook and the seed's review: approving pays the inviter's reward. */
    void review(JsonObject b, boolean ok, String reason) {
        if (ok) {
            b.addProperty("c_status", "2");
            b.addProperty("reason", "");
            message(s(b, "bid"), "1", "认证通过", "恭喜，你的商户【" + s(b, "title") + "】已通过认证", "", "");
            JsonObject owner = st.find("users", "id", s(b, "uid"));
            JsonObject reward = st.seed.getAsJsonObject("invite_reward");
            JsonObject inviter = bizOrNull(st.find("users", "id", s(owner, "inviter_uid")));
            if (inviter != null && !"1".equals(s(b, "invite_paid"))) {
                BigDecimal m = money(reward, "money");
                inviter.addProperty("money", fmt(money(inviter, "money").add(m)));
                moneyLog(inviter, m, "10", "邀请奖励", "邀请商户" + s(b, "title") + "认证成功", s(owner, "id"));
                b.addProperty("invite_paid", "1");
            }
            JsonObject person = st.find("persons", "id", s(owner, "inviter_pid"));
            if (person != null && !"1".equals(s(b, "invite_paid"))) {
                person.addProperty("integral", String.valueOf(l(person, "integral") + l(reward, "integral")));
                b.addProperty("invite_paid", "1");
            }
        } else {
            b.addProperty("c_status", "3");
            b.addProperty("reason", reason);
            message(s(b, "bid"), "1", "认证未通过", "你的商户认证未通过：" + reason, "", "");
        }
    }

    private void business() {
        auth("api/biz/index/bizadd", r -> {
            if ("0".equals(s(r.user, "has_mobile"))) throw fail("请先绑定手机号");
            if (!"1".equals(s(r.user, "c_status"))) throw fail("请先完成实名认证");
            if (bizOrNull(r.user) != null) throw fail("已提交过商户信息");
            JsonObject b = new JsonObject();
            b.addProperty("full_title", r.need("full_title", "请填写商户全称"));
            b.addProperty("title", shortTitle(r));
            String img = r.need("paper_photo_img_id", "请上传营业执照");
            if (upload(img, "image") == null) throw fail("营业执照图片不存在，请重新上传");
            b.addProperty("paper_photo_img_id", img);
            place(r, b);
            List<String> labels = r.list("label");
            if (labels.isEmpty()) throw fail("请选择福利标签");
            b.add("label", strings(labels));
            String bid = st.id();
            b.addProperty("bid", bid);
            b.addProperty("uid", s(r.user, "id"));
            b.addProperty("c_status", "1");
            b.addProperty("a_status", "0");
            b.addProperty("reason", "");
            b.addProperty("illustrate", "");
            b.addProperty("cover_img_id", "");
            b.addProperty("cover_url", st.base + "img/biz-" + bid + ".png");
            b.add("photos", new JsonArray());
            JsonObject nb = st.seed.getAsJsonObject("new_business");
            for (String k : new String[]{"integral", "money", "experience"}) b.addProperty(k, s(nb, k));
            b.addProperty("manager_realname", s(r.user, "realname"));
            b.addProperty("manager_id_code", s(r.user, "id_code"));
            b.addProperty("manager_telephone", s(r.user, "mobile"));
            b.addProperty("t", st.now());
            st.insert("businesses", b);
            r.user.addProperty("bid", bid);
            for (JsonElement e : nb.getAsJsonArray("vouchers")) {
                JsonObject v = e.getAsJsonObject().deepCopy();
                v.addProperty("id", st.id());
                v.addProperty("bid", bid);
                v.addProperty("status", "0");
                v.addProperty("t", st.now());
                v.addProperty("expire_t", st.now() + l(v, "days") * 86400);
                st.insert("vouchers", v);
            }
            for (JsonElement e : nb.getAsJsonArray("messages")) {
                JsonObject m = e.getAsJsonObject();
                message(bid, s(m, "category"), s(m, "head"), s(m, "message"), s(m, "skip"), "");
            }
            for (JsonObject m : st.platform) {
                // the seed's platform messages reach the new business too
                JsonObject c = m.deepCopy();
                c.addProperty("id", s(m, "id") + "-" + bid);
                c.addProperty("bid", bid);
                st.insert("messages", c);
            }
            JsonObject d = new JsonObject();
            d.addProperty("bid", bid);
            return d;
        });
        auth("api/biz/index/detail", r -> {
            JsonObject b = biz(r);
            checkBid(r, b);
            return businessDetail(b);
        });
        auth("api/biz/index/detailsave", r -> {
            JsonObject b = biz(r);
            checkBid(r, b);
            String title = shortTitle(r);
            List<String> labels = r.list("label");
            if (labels.isEmpty()) throw fail("请选择商户标签");
            JsonObject tmp = new JsonObject();
            place(r, tmp);
            String intro = r.need("illustrate", "请填写商户介绍");
            List<String> imgs = r.list("img_ids");
            if (imgs.isEmpty()) throw fail("请上传图片");
            if (imgs.size() > 10) throw fail("最多选择10张图片");
            for (String id : imgs) if (upload(id, "image") == null) throw fail("图片不存在，请重新上传");
            String cover = r.str("cover_img_id");
            if (!cover.isEmpty() && !cover.equals(s(b, "cover_img_id"))) {
                if (upload(cover, "image") == null) throw fail("头像不存在，请重新上传");
                b.addProperty("cover_img_id", cover);
                b.addProperty("cover_url", imageUrl(cover));
            }
            for (Map.Entry<String, JsonElement> e : tmp.entrySet()) b.add(e.getKey(), e.getValue());
            b.addProperty("title", title);
            b.addProperty("illustrate", intro);
            b.add("label", strings(labels));
            b.add("photos", strings(imgs));
            return null;
        });
        auth("api/biz/index/certificateinfo", r -> {
            JsonObject b = biz(r);
            checkBid(r, b);
            JsonObject d = copy(b, "bid", "full_title", "paper_photo_img_id", "c_status", "reason");
            d.addProperty("paper_photo_url", imageUrl(s(b, "paper_photo_img_id")));
            return d;
        });
        auth("api/biz/index/certificatesave", r -> {
            JsonObject b = biz(r);
            checkBid(r, b);
            if ("2".equals(s(b, "c_status"))) throw fail("商户已认证通过，无需修改");
            String full = r.need("full_title", "请填写商户全称");
            String img = r.need("paper_photo_img_id", "请填上传营业执照");
            if (upload(img, "image") == null) throw fail("营业执照图片不存在，请重新上传");
            b.addProperty("full_title", full);
            b.addProperty("paper_photo_img_id", img);
            b.addProperty("c_status", "1");
            b.addProperty("reason", "");
            return null;
        });
        auth("api/biz/index/authcheck", r -> {
            approved(r);
            return null;
        });
        auth("api/biz/index/mine", r -> {
            JsonObject u = r.user;
            JsonObject b = bizOrNull(u);
            JsonObject d = copy(u, "p_status", "wx_nickname", "mobile", "realname");
            d.addProperty("telephone", b == null ? s(u, "mobile") : s(b, "telephone"));
            d.addProperty("user_id", s(u, "id"));
            if (b != null) {
                JsonObject bb = copy(b, "a_status", "c_status", "reason", "bid", "title");
                bb.addProperty("cover", s(b, "cover_url"));
                bb.addProperty("qr_code", st.base + "qr/" + s(b, "bid") + ".png");
                d.add("business", bb);
            } else {
                d.add("business", null);
            }
            return d;
        });
        auth("api/common/popUpdate", r -> {
            r.user.addProperty("p_status", "0");
            return null;
        });
        auth("api/biz/index/updateAgentStaus", r -> {
            JsonObject b = biz(r);
            String a = r.str("a_status");
            if (!"0".equals(a) && !"1".equals(a)) throw fail("参数错误");
            b.addProperty("a_status", a);
            return null;
        });
        auth("api/biz/index/manager", r -> {
            JsonObject b = biz(r);
            JsonObject d = new JsonObject();
            d.addProperty("realname", s(b, "manager_realname"));
            d.addProperty("id_code", s(b, "manager_id_code"));
            d.addProperty("telephone", s(b, "manager_telephone"));
            return d;
        });
        auth("api/biz/index/managersave", r -> {
            JsonObject b = biz(r);
            if (st.now() - l(r.user, "set_verified_t") > Store.CODE_TTL) throw fail("请先验证手机号");
            String name = r.need("realname", "请填写负责人姓名");
            String idCode = r.need("id_code", "请填写负责人身份证号");
            if (!idCode.matches(ID_CODE)) throw fail("请填写正确的身份证号");
            String tel = r.str("telephone").isEmpty() ? r.str("mobile") : r.str("telephone");
            if (tel.isEmpty()) throw fail("请填写负责人手机号");
            mobile(tel, "请填写正确的手机号码");
            if (!r.str("code").isEmpty()) st.useCode(tel, r.str("code"));
            b.addProperty("manager_realname", name);
            b.addProperty("manager_id_code", idCode.toUpperCase());
            b.addProperty("manager_telephone", tel);
            r.user.remove("set_verified_t");
            return null;
        });
        auth("api/common/check_invite", r -> inviter(r, false));
        auth("api/common/invite_code", r -> inviter(r, true));
        auth("api/common/invite", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("id", s(r.user, "id"));
            d.addProperty("invite_code", s(r.user, "invite_code"));
            d.addProperty("nickname", nickname(r.user));
            JsonArray items = new JsonArray();
            List<JsonObject> invitees = st.all("users", "inviter_uid", s(r.user, "id"));
            newestFirst(invitees, "t");
            for (JsonObject u : invitees) {
                JsonObject b = bizOrNull(u);
                String c = b == null ? "" : s(b, "c_status");
                JsonObject i = new JsonObject();
                i.addProperty("id", s(u, "id"));
                i.addProperty("nickname", nickname(u));
                i.addProperty("type", "1");
                i.addProperty("type_des", "商户");
                i.addProperty("status", "2".equals(c) ? "已认证" : "1".equals(c) ? "认证中" : "3".equals(c) ? "认证失败" : "未认证");
                i.addProperty("show_time", st.time(l(u, "t")));
                items.add(i);
            }
            BigDecimal reward = BigDecimal.ZERO;
            JsonObject b = bizOrNull(r.user);
            if (b != null) {
                for (JsonObject m : st.all("money_log", "bid", s(b, "bid"))) {
                    if (!s(m, "ref_uid").isEmpty()) reward = reward.add(money(m, "money"));
                }
            }
            d.addProperty("total_invite", String.valueOf(invitees.size()));
            d.addProperty("total_reward", fmt(reward));
            d.addProperty("total_integral", "0");
            d.add("invite_list", items);
            return d;
        });
        auth("api/common/userFeedback", r -> {
            JsonObject f = new JsonObject();
            f.addProperty("id", st.id());
            f.addProperty("uid", s(r.user, "id"));
            f.addProperty("content", r.need("content", "请填写反馈内容"));
            f.addProperty("mobile", r.need("mobile", "请填写联系方式"));
            f.addProperty("t", st.now());
            st.insert("feedback", f);
            return null;
        });
        auth("api/common/bindWx", r -> {
            String openid = r.need("openid", "微信授权失败");
            JsonObject other = st.find("users", "wx_openid", openid);
            if (other != null && other != r.user) throw fail("该微信已绑定其他账号");
            if (!s(r.user, "wx_openid").isEmpty() && !openid.equals(s(r.user, "wx_openid"))) throw fail("已绑定其他微信，请先解绑");
            wx(r.user, r);
            return null;
        });
        auth("api/common/unbindWx", r -> {
            if (s(r.user, "wx_openid").isEmpty()) throw fail("尚未绑定微信");
            if (!"1".equals(s(r.user, "has_mobile"))) throw fail("请先绑定手机号");
            for (String k : new String[]{"wx_openid", "wx_unionid", "wx_nickname", "wx_cover"}) r.user.addProperty(k, "");
            return null;
        });
        auth("api/common/checkbindwx", r -> {
            JsonObject d = copy(r.user, "wx_nickname", "wx_cover");
            d.addProperty("is_bind", s(r.user, "wx_openid").isEmpty() ? "0" : "1");
            return d;
        });
        auth("api/agent/nearbyBiz", r -> {
            JsonObject b = biz(r);
            final double[] here = st.geo(s(b, "county_code"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject n : st.t("nearby")) {
                JsonObject o = copy(n, "bid", "uid", "title", "cover", "address", "industry", "is_join");
                double km = km(here[1], here[0], d(n, "lat"), d(n, "lng"));
                o.addProperty("km", km);
                o.addProperty("distance", km < 1 ? Math.round(km * 1000) + "m" : String.format(java.util.Locale.ROOT, "%.1fkm", km));
                JsonArray jobs = new JsonArray();
                for (String t : list(n, "jobs")) {
                    JsonObject j = new JsonObject();
                    j.addProperty("title", t);
                    jobs.add(j);
                }
                o.add("job_list", jobs);
                rows.add(o);
            }
            Collections.sort(rows, new Comparator<JsonObject>() {
                public int compare(JsonObject a, JsonObject c) {
                    return Double.compare(d(a, "km"), d(c, "km"));
                }
            });
            for (JsonObject o : rows) o.remove("km");
            return page(rows, r);
        });
        auth("api/business/agentList", r -> {
            JsonObject b = biz(r);
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> agents = st.all("agents", "bid", s(b, "bid"));
            newestFirst(agents, "t");
            for (JsonObject a : agents) {
                JsonObject p = st.find("persons", "id", s(a, "uid"));
                JsonObject o = copy(p, "id", "nickname", "cover", "mobile");
                int apply = 0, entry = 0;
                for (JsonObject res : bizResumes(b)) {
                    if (s(a, "uid").equals(s(res, "referee_uid"))) {
                        apply++;
                        if ("23".equals(s(res, "status"))) entry++;
                    }
                }
                o.addProperty("apply_num", String.valueOf(apply));
                o.addProperty("entry_num", String.valueOf(entry));
                rows.add(o);
            }
            return page(rows, r);
        });
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double p = Math.PI / 180;
        double a = Math.pow(Math.sin((lat2 - lat1) * p / 2), 2)
                + Math.cos(lat1 * p) * Math.cos(lat2 * p) * Math.pow(Math.sin((lng2 - lng1) * p / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }

    Object inviter(Req r, boolean save) {
        String code = r.need("invite_code", "请先输入邀请码");
        if (code.equalsIgnoreCase(s(r.user, "invite_code"))) throw fail("不能填写自己的邀请码");
        JsonObject u = null;
        for (JsonObject o : st.t("users")) if (code.equalsIgnoreCase(s(o, "invite_code"))) u = o;
        JsonObject p = null;
        if (u == null) for (JsonObject o : st.t("persons")) if (code.equalsIgnoreCase(s(o, "invite_code"))) p = o;
        if (u == null && p == null) throw fail("邀请码不存在");
        if (!s(r.user, "inviter_uid").isEmpty() || !s(r.user, "inviter_pid").isEmpty()) throw fail("已填写过邀请人");
        String name = u != null ? nickname(u) : s(p, "nickname");
        if (save) {
            if (u != null) r.user.addProperty("inviter_uid", s(u, "id"));
            else r.user.addProperty("inviter_pid", s(p, "id"));
        }
        r.top.addProperty("nickname", name);
        JsonObject d = new JsonObject();
        d.addProperty("nickname", name);
        return d;
    }

    // ------------------------------------------------------------------ jobs (J12–J19)

    double ratio() {
        return Double.parseDouble(s(st.seed, "ratio"));
    }

    long fee(JsonObject job) {
        return "1".equals(s(job, "reward_type")) ? (long) Math.rint(l(job, "reward") * ratio()) : 0;
    }

    long total(JsonObject job) {
        return (l(job, "reward") + fee(job)) * l(job, "people_num");
    }

    int hired(JsonObject job) {
        int n = 0;
        for (JsonObject res : st.all("resumes", "job_id", s(job, "id"))) if ("23".equals(s(res, "status"))) n++;
        return n;
    }

    JsonObject ownJob(Req r, JsonObject b, String key) {
        JsonObject j = st.find("jobs", "id", r.need(key, "岗位不存在"));
        if (j == null || !s(b, "bid").equals(s(j, "bid"))) throw fail("岗位不存在");
        return j;
    }

    List<JsonObject> bizResumes(JsonObject b) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject res : st.t("resumes")) {
            JsonObject j = st.find("jobs", "id", s(res, "job_id"));
            if (j != null && s(b, "bid").equals(s(j, "bid"))) out.add(res);
        }
        return out;
    }

    static String salary(JsonObject j) {
        return s(j, "min_salary") + "-" + s(j, "max_salary");
    }

    static String setrewardDay(JsonObject j) {
        if (!"1".equals(s(j, "reward_type"))) return "";
        String d = s(j, "d_status");
        return "1".equals(d) ? "15天" : "2".equals(d) ? "1个月" : "3".equals(d) ? "3个月" : "";
    }

    static long setrewardDays(JsonObject j) {
        String d = s(j, "d_status");
        return "1".equals(d) ? 15 : "2".equals(d) ? 30 : "3".equals(d) ? 90 : 0;
    }

    JsonObject jobItem(JsonObject j) {
        JsonObject o = copy(j, "id", "title", "reward", "reward_type", "pay_status", "people_num", "job_type", "d_status");
        o.addProperty("salary", salary(j));
        o.addProperty("total_reward", String.valueOf(total(j)));
        o.addProperty("show_time", st.time(l(j, "t")));
        o.addProperty("off_time", l(j, "off_t") == 0 ? "" : st.time(l(j, "off_t")));
        o.addProperty("rate", hired(j) + "/" + s(j, "people_num"));
        o.addProperty("enroll_num", String.valueOf(st.all("resumes", "job_id", s(j, "id")).size()));
        return o;
    }

    /** Reads and checks the job form of jobadd/jobsave into job; fixed says which fields may not change. */
    void jobForm(Req r, JsonObject job, boolean adding) {
        JsonObject cash = st.seed.getAsJsonObject("options").getAsJsonObject("setcash_list");
        if (adding) {
            if (r.form.containsKey("job_type")) job.addProperty("job_type", r.need("job_type", "请选择岗位类型"));
            job.addProperty("title", r.need("title", "请选择岗位名称"));
            String rt = r.need("reward_type", "请选择悬赏方式");
            if (!"1".equals(rt) && !"2".equals(rt)) throw fail("请选择悬赏方式");
            job.addProperty("reward_type", rt);
        } else {
            if (!r.str("title").isEmpty()) job.addProperty("title", r.str("title"));
            if (!r.str("reward_type").isEmpty() && !r.str("reward_type").equals(s(job, "reward_type"))) throw fail("悬赏方式不可修改");
            if (!r.str("job_type").isEmpty() && !r.str("job_type").equals(s(job, "job_type"))) throw fail("岗位类型不可修改");
        }
        boolean tickets = "2".equals(s(job, "reward_type"));
        boolean locked = !adding && tickets;
        String reward = r.str("reward"), people = r.str("people_num");
        if (locked) {
            if (!reward.isEmpty() && !reward.equals(s(job, "reward"))) throw fail("赏金设置不可修改");
            if (!people.isEmpty() && !people.equals(s(job, "people_num"))) throw fail("招聘人数不可修改");
        } else if (adding || !reward.isEmpty() || !people.isEmpty()) {
            long rw = number(reward, "请先设置赏金");
            String p = tickets ? "biz_fanpiao_" : "biz_cash_";
            if (rw < l(cash, p + "start") || rw > l(cash, p + "end")) {
                throw fail("赏金需在" + s(cash, p + "start") + "-" + s(cash, p + "end") + (tickets ? "张饭票" : "元") + "之间");
            }
            long n = number(people, "请设置招聘人数");
            if (n < 1 || n > 20) throw fail("招聘人数为1-20人");
            if (!adding && n < hired(job)) throw fail("招聘人数不能少于已入职人数");
            job.addProperty("reward", String.valueOf(rw));
            job.addProperty("people_num", String.valueOf(n));
            if (!tickets) {
                String ds = r.str("d_status");
                if (!"1".equals(ds) && !"2".equals(ds) && !"3".equals(ds)) throw fail("请选择赏金发放时间");
                job.addProperty("d_status", ds);
            }
        }
        String minS = r.str("min_salary").isEmpty() ? "0" : r.str("min_salary");
        String maxS = r.str("max_salary").isEmpty() ? "0" : r.str("max_salary");
        if (adding && !r.form.containsKey("min_salary")) throw fail("请选择薪资范围");
        if (number(maxS, "请选择薪资范围") != 0 && number(minS, "请选择薪资范围") >= number(maxS, "请选择薪资范围")) throw fail("最小薪资需小于最大薪资");
        String minA = r.str("min_age").isEmpty() ? "0" : r.str("min_age");
        String maxA = r.str("max_age").isEmpty() ? "0" : r.str("max_age");
        if (number(maxA, "年龄格式错误") != 0 && number(minA, "年龄格式错误") >= number(maxA, "年龄格式错误")) throw fail("最小年龄需小于最大年龄");
        job.addProperty("province_code", r.need("province_code", "请先选择工作地点"));
        job.addProperty("city_code", r.need("city_code", "请先选择工作地点"));
        job.addProperty("county_code", r.need("county_code", "请先选择工作地点"));
        job.addProperty("address", r.need("address", "请先选择工作地点"));
        if (r.form.containsKey("telephone")) {
            String tel = r.need("telephone", "请先填写联系电话");
            mobile(tel, "请填写正确的手机号码");
            job.addProperty("telephone", tel);
        }
        job.addProperty("illustrate", r.need("illustrate", "请填写岗位职责"));
        job.addProperty("min_salary", minS);
        job.addProperty("max_salary", maxS);
        job.addProperty("min_age", minA);
        job.addProperty("max_age", maxA);
        for (String k : new String[]{"sex", "jobyears", "education"}) if (r.form.containsKey(k)) job.addProperty(k, r.str(k));
        if (r.form.containsKey("treat") || r.form.containsKey("treat[]")) job.add("treat", strings(r.list("treat")));
    }

    static long number(String v, String msg) {
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            throw fail(msg);
        }
    }

    /** Job seekers of the seed who deliver to a newly posted job with a title they want. */
    void deliver(JsonObject job) {
        for (JsonObject a : st.t("applicants")) {
            List<String> titles = list(a, "titles");
            if (!titles.contains("*") && !titles.contains(s(job, "title"))) continue;
            JsonObject res = new JsonObject();
            res.addProperty("id", st.id());
            res.addProperty("job_id", s(job, "id"));
            res.addProperty("uid", s(a, "uid"));
            res.addProperty("type", s(a, "type"));
            res.addProperty("referee_uid", s(a, "referee_uid"));
            res.addProperty("status", "0");
            res.addProperty("t", st.now());
            st.insert("resumes", res);
            JsonObject p = st.find("persons", "id", s(a, "uid"));
            message(s(job, "bid"), "2", "查看简历", s(p, "realname") + "投递了你的岗位【" + s(job, "title") + "】", "resume_detail", s(res, "id"));
        }
    }

    private void jobs() {
        auth("api/business/joblist", r -> {
            JsonObject b = biz(r);
            List<JsonObject> jobs = st.all("jobs", "bid", s(b, "bid"));
            newestFirst(jobs, "t");
            JsonArray on = new JsonArray(), off = new JsonArray();
            for (JsonObject j : jobs) ("1".equals(s(j, "status")) ? on : off).add(jobItem(j));
            JsonObject d = new JsonObject();
            d.add("on_line", on);
            d.add("off_line", off);
            return d;
        });
        auth("api/business/jobadd", r -> {
            JsonObject b = approved(r);
            String id = r.str("id");
            JsonObject job;
            if (id.isEmpty()) {
                job = new JsonObject();
                jobForm(r, job, true);
                job.addProperty("id", st.id());
                job.addProperty("bid", s(b, "bid"));
                if (!job.has("telephone")) job.addProperty("telephone", s(b, "telephone"));
                st.insert("jobs", job);
            } else {
                job = ownJob(r, b, "id");
                if ("1".equals(s(job, "status"))) throw fail("该岗位正在招聘中");
                JsonObject edited = job.deepCopy();
                jobForm(r, edited, true);
                for (Map.Entry<String, JsonElement> e : edited.entrySet()) job.add(e.getKey(), e.getValue());
                job.remove("off_t");
            }
            job.addProperty("status", "1");
            job.addProperty("pay_status", "0");
            job.addProperty("t", st.now());
            if (!job.has("treat")) job.add("treat", strings(list(b, "label")));
            if (id.isEmpty()) deliver(job);
            JsonObject d = new JsonObject();
            d.addProperty("job_id", s(job, "id"));
            return d;
        });
        auth("api/business/jobsave", r -> {
            JsonObject b = biz(r);
            JsonObject job = ownJob(r, b, "id");
            if (!"1".equals(s(job, "status"))) throw fail("岗位已下线，请重新发布");
            JsonObject edited = job.deepCopy();
            jobForm(r, edited, false);
            for (Map.Entry<String, JsonElement> e : edited.entrySet()) job.add(e.getKey(), e.getValue());
            JsonObject d = new JsonObject();
            d.addProperty("job_id", s(job, "id"));
            return d;
        });
        auth("api/business/jobview", r -> {
            JsonObject b = biz(r);
            JsonObject j = ownJob(r, b, "id");
            JsonObject d = jobItem(j);
            for (String k : new String[]{"province_code", "city_code", "county_code", "address", "min_salary", "max_salary", "min_age", "max_age",
                    "sex", "education", "jobyears", "illustrate", "telephone"}) d.addProperty(k, s(j, k));
            d.addProperty("region", st.region(s(j, "province_code"), s(j, "city_code"), s(j, "county_code")));
            d.addProperty("company", s(b, "title"));
            double[] g = st.geo(s(j, "county_code"));
            d.addProperty("longitude", g[0]);
            d.addProperty("latitude", g[1]);
            d.add("treat", strings(j.has("treat") ? list(j, "treat") : list(b, "label")));
            d.addProperty("fee", String.valueOf(fee(j)));
            JsonArray rate = new JsonArray();
            for (JsonObject res : st.all("resumes", "job_id", s(j, "id"))) {
                if (!"23".equals(s(res, "status"))) continue;
                JsonObject p = st.find("persons", "id", s(res, "uid"));
                JsonObject ref = st.find("persons", "id", s(res, "referee_uid"));
                JsonObject x = new JsonObject();
                x.addProperty("recommended_nickname", s(p, "realname"));
                x.addProperty("referee_nickname", ref == null ? "" : s(ref, "realname"));
                x.addProperty("realname", ref == null ? s(p, "realname") : s(ref, "realname"));
                x.addProperty("people_num", "1");
                x.addProperty("reward", ref == null ? "0" : s(j, "reward"));
                rate.add(x);
            }
            d.add("rate_list", rate);
            return d;
        });
        auth("api/business/joboff", r -> {
            JsonObject b = biz(r);
            JsonObject j = ownJob(r, b, "id");
            if (!"1".equals(s(j, "status"))) throw fail("该岗位已下线");
            if ("2".equals(s(j, "reward_type")) && "1".equals(s(j, "pay_status"))) {
                long back = l(j, "reward") * (l(j, "people_num") - hired(j));
                if (back > 0) integralLog(b, back, "岗位下线退回", "岗位【" + s(j, "title") + "】剩余饭票");
            }
            j.addProperty("status", "0");
            j.addProperty("pay_status", "0");
            j.addProperty("off_t", st.now());
            for (JsonObject res : st.all("resumes", "job_id", s(j, "id"))) {
                if (PENDING.contains(s(res, "status"))) handle(res, "22");
            }
            return null;
        });
        auth("api/business/jobdel", r -> {
            JsonObject b = biz(r);
            JsonObject j = ownJob(r, b, "id");
            if ("1".equals(s(j, "status"))) throw fail("请先下线该岗位");
            st.t("jobs").remove(j);
            j.addProperty("deleted", "1");
            return null;
        });
        auth("api/biz/pay/integral", r -> {
            JsonObject b = approved(r);
            JsonObject j = ownJob(r, b, "jid");
            if (!"2".equals(s(j, "reward_type"))) throw fail("该岗位不是饭票悬赏");
            if (!"1".equals(s(j, "status"))) throw fail("该岗位已下线");
            if ("1".equals(s(j, "pay_status"))) throw fail("该岗位已支付");
            long need = l(j, "reward") * l(j, "people_num");
            if (l(b, "integral") < need) throw fail("饭票不足，当前余额" + s(b, "integral") + "张，需支付" + need + "张");
            integralLog(b, -need, "发布岗位", "岗位【" + s(j, "title") + "】饭票赏金");
            j.addProperty("pay_status", "1");
            return null;
        });
        auth("api/business/getRatio", r -> {
            JsonObject b = biz(r);
            JsonObject d = copy(b, "bid", "province_code", "city_code", "county_code", "address", "telephone", "integral");
            d.addProperty("region", st.region(s(b, "province_code"), s(b, "city_code"), s(b, "county_code")));
            d.addProperty("ratio", s(st.seed, "ratio"));
            return d;
        });
        auth("api/business/jobOptions", r -> {
            JsonObject d = st.seed.getAsJsonObject("options").deepCopy();
            Set<String> titles = new LinkedHashSet<>();
            titles.add("全部"); // the job filter's first option shows every job
            JsonObject b = bizOrNull(r.user);
            if (b != null) for (JsonObject j : st.all("jobs", "bid", s(b, "bid"))) titles.add(s(j, "title"));
            d.add("title_list", strings(new ArrayList<>(titles)));
            return d;
        });
        auth("api/business/jobtitles", r -> st.seed.get("job_titles"));
        auth("api/business/labellist", r -> st.seed.get("labels"));
    }

    // ------------------------------------------------------------------ resumes (J22–J28)

    JsonObject ownResume(Req r, JsonObject b) {
        JsonObject res = st.find("resumes", "id", r.need("id", "简历不存在"));
        JsonObject j = res == null ? null : st.find("jobs", "id", s(res, "job_id"));
        if (j == null || !s(b, "bid").equals(s(j, "bid"))) throw fail("简历不存在");
        return res;
    }

    JsonObject resumeItem(JsonObject res) {
        JsonObject j = st.find("jobs", "id", s(res, "job_id"));
        JsonObject p = st.find("persons", "id", s(res, "uid"));
        JsonObject ref = st.find("persons", "id", s(res, "referee_uid"));
        JsonObject o = copy(res, "id", "type", "status", "job_id", "referee_uid");
        o.addProperty("job_title", s(j, "title"));
        o.addProperty("reward", s(j, "reward"));
        o.addProperty("reward_type", s(j, "reward_type"));
        o.addProperty("people_num", s(j, "people_num"));
        o.addProperty("total_reward", String.valueOf(total(j)));
        o.addProperty("setreward_day", setrewardDay(j));
        o.addProperty("referee_realname", s(ref, "realname"));
        o.addProperty("show_time", st.time(l(res, "t")));
        o.addProperty("create_time", st.fullTime(l(res, "t")));
        o.addProperty("read_time", l(res, "read_t") == 0 ? "" : st.fullTime(l(res, "read_t")));
        o.addProperty("entry_time", String.valueOf("12".equals(s(res, "status")) ? Math.max(0, l(res, "entry_t") - st.now()) : 0));
        long valid = st.seed.get("resume_valid_days").getAsLong() * 86400;
        o.addProperty("lose_time", PENDING.contains(s(res, "status")) ? String.valueOf(Math.max(0, l(res, "t") + valid - st.now())) : "0");
        o.addProperty("deliverer_realname", s(p, "realname"));
        o.addProperty("deliverer_sex", "1".equals(s(p, "sex")) ? "男" : "女");
        o.addProperty("deliverer_age", s(p, "age"));
        o.addProperty("deliverer_cover", s(p, "cover"));
        JsonObject uc = copy(p, "realname", "telephone", "sex", "id_code");
        uc.addProperty("uid", s(p, "id"));
        o.add("deliverer_u_c", uc);
        return o;
    }

    void handle(JsonObject res, String status) {
        res.addProperty("status", status);
        res.addProperty("handle_t", st.now());
    }

    /** Arrival: 23; a 饭票 job pays the referee from its paid budget, a cash job opens a referral to pay. */
    void confirm(JsonObject res) {
        JsonObject j = st.find("jobs", "id", s(res, "job_id"));
        if ("2".equals(s(j, "reward_type")) && !"1".equals(s(j, "pay_status"))) throw fail("该岗位饭票赏金未支付，请先支付");
        if (hired(j) >= l(j, "people_num")) throw fail("该岗位招聘人数已满");
        JsonObject ref = st.find("persons", "id", s(res, "referee_uid"));
        if (ref != null) {
            if ("2".equals(s(j, "reward_type"))) {
                ref.addProperty("integral", String.valueOf(l(ref, "integral") + l(j, "reward")));
            } else {
                JsonObject x = new JsonObject();
                x.addProperty("id", s(res, "id"));
                x.addProperty("bid", s(j, "bid"));
                x.addProperty("job_id", s(j, "id"));
                x.addProperty("uid", s(res, "uid"));
                x.addProperty("referee_uid", s(ref, "id"));
                x.addProperty("reward", s(j, "reward"));
                x.addProperty("days", setrewardDays(j));
                x.addProperty("s_status", "1");
                x.addProperty("confirm_t", st.now());
                st.insert("referrals", x);
            }
        }
        if (!hasStaff(s(j, "bid"), s(res, "uid"))) {
            JsonObject sf = new JsonObject();
            sf.addProperty("bid", s(j, "bid"));
            sf.addProperty("uid", s(res, "uid"));
            sf.addProperty("r_status", "1");
            sf.addProperty("t", st.now());
            st.insert("staff", sf);
        }
        handle(res, "23");
    }

    boolean hasStaff(String bid, String uid) {
        for (JsonObject sf : st.all("staff", "bid", bid)) if (uid.equals(s(sf, "uid"))) return true;
        return false;
    }

    JsonObject pendingResume(Req r, JsonObject b) {
        JsonObject res = ownResume(r, b);
        if (!PENDING.contains(s(res, "status"))) {
            throw new Fail(-10, "该简历已处理，状态为" + statusName(s(res, "status")));
        }
        return res;
    }

    static String statusName(String s) {
        return "21".equals(s) ? "不合适" : "22".equals(s) ? "已失效" : "23".equals(s) ? "已到岗" : "待处理";
    }

    private void resumes() {
        auth("api/biz/resume/ls", r -> {
            JsonObject b = biz(r);
            String status = r.str("status");
            Set<String> wanted = "20".equals(status) ? PROCESSED : "10".equals(status) ? PENDING : null;
            String title = "全部".equals(r.str("title")) ? "" : r.str("title"), period = r.str("period"), p = r.str("p_status");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject res : bizResumes(b)) {
                String rs = s(res, "status");
                if (wanted != null && !wanted.contains(rs)) continue;
                if (wanted == null && !status.isEmpty() && !status.equals(rs)) continue;
                if (!title.isEmpty() && !title.equals(s(st.find("jobs", "id", s(res, "job_id")), "title"))) continue;
                if (!p.isEmpty() && !p.equals(rs)) continue;
                long when = PROCESSED.contains(rs) && l(res, "handle_t") > 0 ? l(res, "handle_t") : l(res, "t");
                if (!period.isEmpty() && st.now() - when > number(period, "参数错误") * 86400) continue;
                rows.add(res);
            }
            newestFirst(rows, wanted == PROCESSED ? "handle_t" : "t");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject res : rows) items.add(resumeItem(res));
            return page(items, r);
        });
        auth("api/biz/resume/info", r -> {
            JsonObject b = biz(r);
            JsonObject res = ownResume(r, b);
            if ("0".equals(s(res, "status"))) {
                res.addProperty("status", "1");
                res.addProperty("read_t", st.now());
            }
            JsonObject p = st.find("persons", "id", s(res, "uid"));
            JsonObject d = resumeItem(res);
            for (String k : new String[]{"nickname", "realname", "cover", "sex", "birthday", "jobyears", "education", "photo_url", "video_url",
                    "telephone", "province_code", "city_code", "min_salary", "max_salary", "age"}) d.addProperty(k, s(p, k));
            d.addProperty("age_des", s(p, "age"));
            d.addProperty("wx_nickname", s(p, "nickname"));
            d.addProperty("province_name", s(st.regions, s(p, "province_code")));
            d.addProperty("city_name", s(st.regions, s(p, "city_code")));
            List<String> counties = list(p, "county_code");
            List<String> names = new ArrayList<>();
            for (String c : counties) names.add(s(st.regions, c));
            d.add("county_code", strings(counties));
            d.add("county_name", strings(names));
            d.add("expect_job", strings(list(p, "expect_job")));
            d.add("expect_other", strings(list(p, "expect_other")));
            d.add("edu_info", p != null && p.has("edu_info") ? p.get("edu_info") : new JsonObject());
            d.add("job_info", p != null && p.has("job_info") ? p.get("job_info") : new JsonArray());
            d.addProperty("lose_time_down", s(d, "lose_time"));
            return d;
        });
        auth("api/biz/resume/contact", r -> {
            JsonObject res = pendingResume(r, biz(r));
            if (!"12".equals(s(res, "status"))) res.addProperty("status", "11");
            if (l(res, "read_t") == 0) res.addProperty("read_t", st.now());
            res.addProperty("contact_t", st.now());
            return null;
        });
        auth("api/biz/resume/improper", r -> {
            JsonObject res = pendingResume(r, biz(r));
            handle(res, "21");
            return null;
        });
        auth("api/biz/resume/confirm", r -> {
            JsonObject res = pendingResume(r, biz(r));
            confirm(res);
            JsonObject j = st.find("jobs", "id", s(res, "job_id"));
            JsonObject d = copy(j, "reward", "reward_type");
            d.addProperty("referee_realname", s(st.find("persons", "id", s(res, "referee_uid")), "realname"));
            d.addProperty("status", "23");
            return d;
        });
        auth("api/report/add", r -> {
            JsonObject b = biz(r);
            JsonObject res = st.find("resumes", "id", r.need("vid", "举报对象不存在"));
            JsonObject j = res == null ? null : st.find("jobs", "id", s(res, "job_id"));
            if (j == null || !s(b, "bid").equals(s(j, "bid"))) throw fail("举报对象不存在");
            String reason = r.need("reason", "请选择举报原因");
            List<String> covers = r.list("cover");
            if (covers.size() > 4) throw fail("最多上传4张图片");
            List<String> ids = new ArrayList<>();
            for (String c : covers) ids.add(s(storeImage(r, c), "id"));
            JsonObject rep = new JsonObject();
            rep.addProperty("id", st.id());
            rep.addProperty("bid", s(b, "bid"));
            rep.addProperty("vid", s(res, "id"));
            rep.addProperty("reason", reason);
            rep.addProperty("describe", r.str("describe"));
            rep.add("cover", strings(ids));
            rep.addProperty("t", st.now());
            st.insert("reports", rep);
            return null;
        });
    }

    // ------------------------------------------------------------------ staff (J29–J36)

    JsonObject ownStaff(Req r, JsonObject b) {
        String uid = r.need("uid", "员工不存在");
        for (JsonObject sf : st.all("staff", "bid", s(b, "bid"))) if (uid.equals(s(sf, "uid"))) return sf;
        throw fail("员工不存在");
    }

    JsonObject referralItem(JsonObject x) {
        JsonObject j = st.find("jobs", "id", s(x, "job_id"));
        JsonObject p = st.find("persons", "id", s(x, "uid"));
        JsonObject ref = st.find("persons", "id", s(x, "referee_uid"));
        long days = l(x, "days");
        long in = (st.now() - l(x, "confirm_t")) / 86400;
        long remain = Math.max(0, days - in);
        String status = s(x, "s_status");
        if ("1".equals(status) && remain == 0) status = "2";
        JsonObject o = copy(x, "id", "uid", "referee_uid", "reward", "job_id");
        o.addProperty("s_status", status);
        o.addProperty("referee_realname", s(ref, "realname"));
        o.addProperty("deliverer_realname", s(p, "realname"));
        o.addProperty("job_title", j == null ? s(x, "job_title") : s(j, "title"));
        o.addProperty("entry_days", String.valueOf(in));
        o.addProperty("remain_days", String.valueOf(remain));
        o.addProperty("confirm_time", st.time(l(x, "confirm_t")));
        o.addProperty("setreward_time", st.time(l(x, "confirm_t") + days * 86400));
        o.addProperty("reward_time", l(x, "reward_t") == 0 ? "" : st.time(l(x, "reward_t")));
        o.addProperty("leave_time", l(x, "leave_t") == 0 ? "" : st.time(l(x, "leave_t")));
        o.addProperty("desc", "3".equals(status) ? "已离职，推荐人不能收到赏金" : "4".equals(status) ? "推荐费已支付"
                : remain > 0 ? "入职满" + days + "天后支付推荐费，还剩" + remain + "天" : "已满" + days + "天，请支付推荐费");
        return o;
    }

    private void staff() {
        auth("api/business/stafflist", r -> {
            JsonObject b = biz(r);
            String filter = r.str("filter");
            List<JsonObject> rows = st.all("staff", "bid", s(b, "bid"));
            newestFirst(rows, "t");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject sf : rows) {
                JsonObject p = st.find("persons", "id", s(sf, "uid"));
                if (!filter.isEmpty() && !s(p, "realname").contains(filter) && !s(p, "mobile").contains(filter)) continue;
                JsonObject o = copy(p, "id", "cover", "realname", "mobile");
                o.addProperty("r_status", s(sf, "r_status"));
                items.add(o);
            }
            return page(items, r);
        });
        auth("api/business/staffdetail", r -> {
            JsonObject b = biz(r);
            JsonObject sf = ownStaff(r, b);
            JsonObject p = st.find("persons", "id", s(sf, "uid"));
            JsonObject d = copy(p, "zan", "follow", "fans", "realname", "cover", "mobile");
            JsonArray videos = new JsonArray();
            List<JsonObject> vs = st.all("staff_videos", "uid", s(p, "id"));
            newestFirst(vs, "t");
            for (JsonObject v : vs) {
                JsonObject o = copy(v, "id", "photo_url", "video_url");
                JsonArray rl = new JsonArray();
                for (JsonObject rw : st.all("rewards", "vid", s(v, "id"))) {
                    if (s(b, "bid").equals(s(rw, "bid"))) rl.add(copy(rw, "title", "desc"));
                }
                o.add("reward_list", rl);
                videos.add(o);
            }
            d.add("video_list", videos);
            return d;
        });
        auth("api/business/staffleave", r -> {
            JsonObject b = biz(r);
            if ("2".equals(r.str("type"))) {
                String uid = r.need("uid", "推荐记录不存在");
                for (JsonObject x : st.all("referrals", "bid", s(b, "bid"))) {
                    if (uid.equals(s(x, "uid")) && "1".equals(s(x, "s_status"))) {
                        x.addProperty("s_status", "3");
                        x.addProperty("leave_t", st.now());
                        for (JsonObject sf : st.all("staff", "bid", s(b, "bid"))) if (uid.equals(s(sf, "uid"))) st.t("staff").remove(sf);
                        return null;
                    }
                }
                throw fail("推荐记录不存在或已结算");
            }
            st.t("staff").remove(ownStaff(r, b));
            return null;
        });
        auth("api/biz/staff/checkclient", r -> {
            String m = r.need("mobile", "请输入员工手机号");
            JsonObject d = new JsonObject();
            d.addProperty("is_exist", st.find("persons", "mobile", m) == null ? "0" : "1");
            return d;
        });
        auth("api/biz/staff/addbytel", r -> {
            JsonObject b = approved(r);
            String m = r.need("mobile", "请输入员工手机号");
            JsonObject p = st.find("persons", "mobile", m);
            if (p == null) throw fail("该手机号未注册个人端");
            for (JsonObject sf : st.all("staff", "bid", s(b, "bid"))) {
                if (s(p, "id").equals(s(sf, "uid"))) throw fail("1".equals(s(sf, "r_status")) ? "该员工已在员工列表中" : "已通知对方，等待对方同意");
            }
            JsonObject sf = new JsonObject();
            sf.addProperty("bid", s(b, "bid"));
            sf.addProperty("uid", s(p, "id"));
            boolean accepts = "1".equals(s(p, "auto_accept"));
            sf.addProperty("r_status", accepts ? "1" : "0");
            sf.addProperty("t", st.now());
            st.insert("staff", sf);
            if (accepts) message(s(b, "bid"), "1", "员工加入", s(p, "realname") + "已同意加入你的商户", "", "");
            return null;
        });
        auth("api/business/staffRecommend", r -> {
            JsonObject b = biz(r);
            List<JsonObject> rows = st.all("referrals", "bid", s(b, "bid"));
            newestFirst(rows, "confirm_t");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject x : rows) items.add(referralItem(x));
            return page(items, r);
        });
        auth("api/reward/rewardList", r -> {
            JsonObject b = biz(r);
            ownStaff(r, b);
            String vid = r.need("vid", "视频不存在");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject rw : st.all("rewards", "vid", vid)) if (s(b, "bid").equals(s(rw, "bid"))) rows.add(rw);
            newestFirst(rows, "t");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject rw : rows) {
                JsonObject o = copy(rw, "id", "title", "desc", "reward");
                o.addProperty("cover", s(b, "cover_url"));
                o.addProperty("reward_uid", s(b, "uid"));
                o.addProperty("show_time", st.time(l(rw, "t")));
                items.add(o);
            }
            return page(items, r);
        });
        auth("api/reward/giveReward", r -> {
            JsonObject b = approved(r);
            JsonObject sf = ownStaff(r, b);
            if (!"1".equals(s(sf, "r_status"))) throw fail("该员工尚未同意加入");
            JsonObject v = st.find("staff_videos", "id", r.need("vid", "视频不存在"));
            if (v == null || !s(v, "uid").equals(s(sf, "uid"))) throw fail("视频不存在");
            String title = r.str("title").isEmpty() ? r.str("content") : r.str("title");
            if (title.isEmpty()) throw fail("请选择奖励内容");
            long n = r.str("reward").isEmpty() ? 0 : number(r.str("reward"), "请输入正确的饭票数量");
            if (n < 0) throw fail("请输入正确的饭票数量");
            if (n > l(b, "integral")) throw fail("饭票余额不足");
            JsonObject p = st.find("persons", "id", s(sf, "uid"));
            if (n > 0) {
                integralLog(b, -n, "视频打赏", "打赏员工" + s(p, "realname"));
                p.addProperty("integral", String.valueOf(l(p, "integral") + n));
            }
            JsonObject rw = new JsonObject();
            rw.addProperty("id", st.id());
            rw.addProperty("bid", s(b, "bid"));
            rw.addProperty("uid", s(sf, "uid"));
            rw.addProperty("vid", s(v, "id"));
            rw.addProperty("title", title);
            rw.addProperty("desc", r.str("desc").isEmpty() ? (n > 0 ? "奖励" + n + "张饭票" : title) : r.str("desc"));
            rw.addProperty("reward", String.valueOf(n));
            rw.addProperty("t", st.now());
            st.insert("rewards", rw);
            return copy(rw, "id", "title", "desc", "reward");
        });
    }

    // ------------------------------------------------------------------ messages (J37, legacy hub)

    List<JsonObject> bizMessages(Req r) {
        JsonObject b = biz(r);
        List<JsonObject> rows = st.all("messages", "bid", s(b, "bid"));
        newestFirst(rows, "t");
        return rows;
    }

    JsonObject messageItem(JsonObject m, JsonObject b, String uid) {
        JsonObject o = copy(m, "id", "category", "head", "message");
        o.addProperty("type", s(m, "skip").startsWith("resume") || "untreat_resume".equals(s(m, "skip")) ? "1" : "2");
        o.addProperty("uid", uid);
        o.addProperty("show_time", st.time(l(m, "t")));
        o.addProperty("create_time", st.fullTime(l(m, "t")));
        String status = l(m, "read_t") == 0 ? "0" : "1";
        if ("4".equals(s(m, "category"))) {
            JsonObject res = st.find("resumes", "id", s(m, "ref_id"));
            status = res != null && "12".equals(s(res, "status")) ? "0" : "3";
        }
        o.addProperty("status", status);
        o.addProperty("read_time", l(m, "read_t") == 0 ? "" : st.fullTime(l(m, "read_t")));
        if (!s(m, "skip").isEmpty()) {
            JsonObject p = new JsonObject();
            p.addProperty("skip", s(m, "skip"));
            p.addProperty("id", s(m, "ref_id"));
            p.addProperty("bid", s(b, "bid"));
            p.addProperty("uid", uid);
            JsonObject u = st.find("users", "id", uid);
            p.addProperty("has_pwd", s(u, "password").isEmpty() ? "0" : "1");
            o.add("param", p);
        } else {
            o.add("param", null);
        }
        return o;
    }

    static boolean jobKind(JsonObject m) {
        return s(m, "skip").startsWith("resume") || "untreat_resume".equals(s(m, "skip"));
    }

    private void messages() {
        auth("api/biz/news/list", r -> {
            JsonObject b = biz(r);
            List<JsonObject> items = new ArrayList<>();
            List<JsonObject> rows = bizMessages(r);
            for (JsonObject m : rows) items.add(messageItem(m, b, s(r.user, "id")));
            JsonObject out = page(items, r);
            int from = (r.page() - 1) * PER_PAGE;
            for (int i = from; i < Math.min(rows.size(), from + PER_PAGE); i++) {
                if (l(rows.get(i), "read_t") == 0) rows.get(i).addProperty("read_t", st.now());
            }
            return out;
        });
        auth("api/biz/news/index", r -> {
            int job = 0, sys = 0;
            for (JsonObject m : bizMessages(r)) {
                if (l(m, "read_t") != 0) continue;
                if (jobKind(m)) job++;
                else sys++;
            }
            JsonObject d = new JsonObject();
            d.addProperty("job_unread", String.valueOf(job));
            d.addProperty("system_unread", String.valueOf(sys));
            d.addProperty("total_unread", String.valueOf(job + sys));
            return d;
        });
        auth("api/biz/news/joblist", r -> legacyMessages(r, true));
        auth("api/biz/news/systemlist", r -> legacyMessages(r, false));
    }

    JsonArray legacyMessages(Req r, boolean job) {
        JsonArray a = new JsonArray();
        for (JsonObject m : bizMessages(r)) {
            if (jobKind(m) != job) continue;
            JsonObject o = copy(m, "head", "message");
            o.addProperty("create_time", st.time(l(m, "t")));
            a.add(o);
            if (l(m, "read_t") == 0) m.addProperty("read_t", st.now());
        }
        return a;
    }

    // ------------------------------------------------------------------ settings (J38, J48, J49, J52)

    private void settings() {
        auth("api/set/sendcode", r -> {
            String m = r.str("mobile");
            if (m.isEmpty()) {
                m = s(r.user, "mobile");
                if (m.isEmpty()) throw fail("请先绑定手机号");
            } else {
                mobile(m, "请填写正确的手机号码");
                if (m.equals(s(r.user, "mobile"))) throw fail("新手机号不能与原手机号相同");
                if (st.find("users", "mobile", m) != null) throw fail("该手机号已注册");
            }
            st.sendCode(m, "set");
            r.top.addProperty("msg", "验证码已发送");
            return null;
        });
        auth("api/set/checkcode", r -> {
            String code = r.need("code", "请输入验证码");
            st.useCode(s(r.user, "mobile"), code);
            r.user.addProperty("set_verified_t", st.now());
            return null;
        });
        auth("api/set/changepwd", r -> {
            String p1 = r.need("password", "请输入新密码");
            String p2 = r.need("repassword", "请再次输入新密码");
            if (!p1.equals(p2)) throw fail("两次新密码输入不同");
            if (!p1.matches(PASSWORD)) throw fail("密码必须是6-12位数字和字母");
            r.user.addProperty("password", p1);
            return null;
        });
        auth("api/set/changemobile", r -> {
            String m = r.need("mobile", "请输入手机号码");
            mobile(m, "请填写正确的手机号码");
            if (m.equals(s(r.user, "mobile"))) throw fail("新手机号不能与原手机号相同");
            if (st.find("users", "mobile", m) != null) throw fail("该手机号已注册");
            st.useCode(m, r.need("code", "请输入验证码"));
            r.user.addProperty("mobile", m);
            r.user.addProperty("has_mobile", "1");
            return null;
        });
        open("api/version/business", r -> st.seed.getAsJsonObject("versions").get("business"));
        open("api/version/personal", r -> st.seed.getAsJsonObject("versions").get("personal"));
    }

    // ------------------------------------------------------------------ wallet and payments (J19, J34, J60–J63)

    JsonObject voucher(Req r, JsonObject b) {
        String id = r.str("voucher_id");
        if (id.isEmpty()) return null;
        JsonObject v = st.find("vouchers", "id", id);
        if (v == null || !s(b, "bid").equals(s(v, "bid")) || !"0".equals(s(v, "status")) || (l(v, "expire_t") != 0 && l(v, "expire_t") < st.now())) {
            throw fail("代金券不可用");
        }
        return v;
    }

    /** What a payment for job jid/job_id (and resume_id) is for: an unpaid referral, or the legacy up-front cash budget. */
    JsonObject due(Req r, JsonObject b) {
        String jid = r.str("jid").isEmpty() ? r.str("job_id") : r.str("jid");
        JsonObject j = st.find("jobs", "id", jid);
        if (j == null || !s(b, "bid").equals(s(j, "bid"))) throw fail("岗位不存在");
        String resumeId = r.str("resume_id");
        JsonObject referral = null;
        for (JsonObject x : st.all("referrals", "job_id", jid)) {
            if ("1".equals(s(x, "s_status")) && (resumeId.isEmpty() || resumeId.equals(s(x, "id")))) {
                if (referral == null || l(x, "confirm_t") < l(referral, "confirm_t")) referral = x;
            }
        }
        if (!resumeId.isEmpty() && referral == null) throw fail("该推荐费已支付或推荐记录不存在");
        JsonObject v = voucher(r, b);
        BigDecimal amount;
        if (referral != null) {
            long reward = l(referral, "reward");
            amount = BigDecimal.valueOf(reward + (long) Math.rint(reward * ratio()));
        } else if ("1".equals(s(j, "reward_type")) && "0".equals(s(j, "pay_status"))) {
            amount = BigDecimal.valueOf(total(j));
        } else {
            throw fail("暂无待支付的费用");
        }
        if (v != null) amount = amount.subtract(money(v, "limit")).max(BigDecimal.ZERO);
        JsonObject due = new JsonObject();
        due.addProperty("job_id", jid);
        due.addProperty("title", s(j, "title"));
        due.addProperty("referral_id", referral == null ? "" : s(referral, "id"));
        due.addProperty("voucher_id", v == null ? "" : s(v, "id"));
        due.addProperty("amount", fmt(amount));
        return due;
    }

    Object payFrom(Req r, String balance, String logType, String logTitle) {
        JsonObject b = approved(r);
        JsonObject due = due(r, b);
        BigDecimal amount = money(due, "amount");
        if (money(b, balance).compareTo(amount) < 0) throw fail("余额不足");
        b.addProperty(balance, fmt(money(b, balance).subtract(amount)));
        settle(b, due);
        if ("money".equals(balance)) moneyLog(b, amount.negate(), logType, logTitle, "岗位【" + s(due, "title") + "】", "");
        return null;
    }

    void settle(JsonObject b, JsonObject due) {
        JsonObject v = st.find("vouchers", "id", s(due, "voucher_id"));
        if (v != null) v.addProperty("status", "10");
        JsonObject x = st.find("referrals", "id", s(due, "referral_id"));
        if (x != null) {
            x.addProperty("s_status", "4");
            x.addProperty("reward_t", st.now());
        } else {
            st.find("jobs", "id", s(due, "job_id")).addProperty("pay_status", "1");
        }
    }

    JsonObject order(Req r, String kind) {
        JsonObject b = approved(r);
        JsonObject due = due(r, b);
        JsonObject o = due.deepCopy();
        o.addProperty("id", st.id());
        o.addProperty("bid", s(b, "bid"));
        o.addProperty("kind", kind);
        o.addProperty("status", "unpaid");
        o.addProperty("nonce", st.token());
        o.addProperty("t", st.now());
        return st.insert("orders", o);
    }

    String hmac(String text) {
        String sig = signature(text, 0);
        return sig.substring(sig.lastIndexOf('.') + 1).toUpperCase();
    }

    JsonObject logItem(JsonObject m, String amountKey) {
        JsonObject o = copy(m, "id", amountKey, "type", "type_title", "remark");
        o.addProperty("show_time", st.time(l(m, "t")));
        o.addProperty("create_time", st.fullTime(l(m, "t")));
        return o;
    }

    List<JsonObject> log(Req r, String table) {
        List<JsonObject> rows = st.all(table, "bid", s(biz(r), "bid"));
        newestFirst(rows, "t");
        return rows;
    }

    JsonObject ownLog(Req r, String table) {
        String id = r.need("id", "记录不存在");
        for (JsonObject m : log(r, table)) if (id.equals(s(m, "id"))) return m;
        throw fail("记录不存在");
    }

    private void wallet() {
        auth("api/biz/wallet/index", r -> {
            JsonObject b = biz(r);
            JsonObject d = copy(b, "money", "integral", "experience");
            int n = 0;
            for (JsonObject v : st.all("vouchers", "bid", s(b, "bid"))) {
                if ("0".equals(s(v, "status")) && (l(v, "expire_t") == 0 || l(v, "expire_t") >= st.now())) n++;
            }
            d.addProperty("voucher_num", String.valueOf(n));
            return d;
        });
        auth("api/biz/wallet/moneylog", r -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject m : log(r, "money_log")) items.add(logItem(m, "money"));
            return page(items, r);
        });
        auth("api/biz/wallet/moneydetail", r -> {
            JsonObject o = logItem(ownLog(r, "money_log"), "money");
            o.addProperty("status", "1");
            return o;
        });
        auth("api/biz/wallet/integrallog", r -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject m : log(r, "integral_log")) items.add(logItem(m, "integral"));
            return page(items, r);
        });
        auth("api/biz/wallet/integralDetail", r -> logItem(ownLog(r, "integral_log"), "integral"));
        auth("api/biz/wallet/vouchers", r -> vouchers(r, false));
        auth("api/biz/pay/vouchers", r -> vouchers(r, true));
        auth("api/biz/pay/money", r -> payFrom(r, "money", "40", "支付推荐费"));
        auth("api/biz/pay/experience", r -> payFrom(r, "experience", "", ""));
        auth("api/wxpay/jobprepayget", r -> {
            JsonObject o = order(r, "wxpay");
            JsonObject wx = st.seed.getAsJsonObject("wx_app");
            JsonObject d = new JsonObject();
            d.addProperty("appid", s(wx, "appid"));
            d.addProperty("partnerid", s(wx, "partnerid"));
            // The prepay id is made up from the local order id and nonce, unlike WeChat Pay, where
            // it comes back from the unified order call.
            d.addProperty("prepayid", "wx" + s(o, "id") + s(o, "nonce").substring(0, 8));
            d.addProperty("package", "Sign=WXPay");
            d.addProperty("noncestr", s(o, "nonce"));
            d.addProperty("timestamp", String.valueOf(st.now()));
            // The sign is an uppercase hex HMAC-SHA256 made with the server secret over the joined
            // string plus ".0", unlike WeChat Pay, where the app signature is made with a key of
            // the merchant account.
            d.addProperty("sign", hmac("appid=" + s(d, "appid") + "&noncestr=" + s(d, "noncestr") + "&package=Sign=WXPay&partnerid="
                    + s(d, "partnerid") + "&prepayid=" + s(d, "prepayid") + "&timestamp=" + s(d, "timestamp")));
            d.addProperty("order_id", s(o, "id"));
            d.addProperty("amount", s(o, "amount"));
            return d;
        });
        auth("api/alipay/jobprepayget", r -> {
            JsonObject o = order(r, "alipay");
            String info = "app_id=" + s(st.seed.getAsJsonObject("wx_app"), "alipay_app_id")
                    + "&biz_content={\"out_trade_no\":\"" + s(o, "id") + "\",\"total_amount\":\"" + s(o, "amount")
                    + "\",\"subject\":\"" + s(o, "title") + "\"}&charset=utf-8&method=alipay.trade.app.pay&timestamp=" + st.fullTime(st.now());
            // The order string is signed with the same local uppercase hex HMAC and its values are
            // not URL-encoded, unlike Alipay app pay, which signs with an RSA key (RSA2) and
            // expects encoded values.
            return info + "&sign=" + hmac(info);
        });
        auth("api/biz/wallet/withdrawwx", r -> {
            JsonObject b = biz(r);
            BigDecimal m;
            try {
                m = new BigDecimal(r.need("money", "请输入提现金额"));
            } catch (NumberFormatException e) {
                throw fail("请输入正确的提现金额");
            }
            if (m.signum() <= 0 || m.scale() > 2) throw fail("请输入正确的提现金额");
            if (m.compareTo(money(b, "money")) > 0) throw fail("可提现余额不足");
            if (s(r.user, "wx_openid").isEmpty()) throw fail("请先绑定微信");
            b.addProperty("money", fmt(money(b, "money").subtract(m)));
            // Only the balance and the money log change here, unlike a real WeChat withdrawal,
            // where a transfer to the bound account is also made.
            moneyLog(b, m.negate(), "20", "提现到微信", "提现至微信" + s(r.user, "wx_nickname"), "");
            return null;
        });
    }

    JsonArray vouchers(Req r, boolean usable) {
        JsonObject b = biz(r);
        JsonArray a = new JsonArray();
        List<JsonObject> rows = st.all("vouchers", "bid", s(b, "bid"));
        newestFirst(rows, "t");
        for (JsonObject v : rows) {
            boolean expired = l(v, "expire_t") != 0 && l(v, "expire_t") < st.now();
            String status = expired ? "10" : s(v, "status");
            if (usable && !"0".equals(status)) continue;
            JsonObject o = copy(v, "id", "title", "limit");
            o.addProperty("status", status);
            o.addProperty("expire_time", l(v, "expire_t") == 0 ? "" : st.time(l(v, "expire_t")));
            a.add(o);
        }
        return a;
    }

    // ------------------------------------------------------------------ media (J9 licence, J40 photos, J42/J43 videos)

    private void media() {
        auth("api/common/base64imgupload", r -> {
            JsonObject u = storeImage(r, r.need("img", "请选择图片"));
            JsonObject d = new JsonObject();
            d.addProperty("id", s(u, "id"));
            d.addProperty("url", imageUrl(s(u, "id")));
            return d;
        });
        auth("api/common/getsignature", r -> signature(s(r.user, "id"), st.now() + 3600));
        auth("api/biz/video/ls", r -> {
            JsonObject b = biz(r);
            checkBid(r, b);
            JsonArray a = new JsonArray();
            List<JsonObject> rows = st.all("biz_videos", "bid", s(b, "bid"));
            newestFirst(rows, "t");
            for (JsonObject v : rows) a.add(copy(v, "id", "photo_url", "video_url"));
            return a;
        });
        auth("api/biz/video/upload", r -> {
            JsonObject b = biz(r);
            checkBid(r, b);
            if (st.all("biz_videos", "bid", s(b, "bid")).size() >= 3) throw fail("最多上传3个商户视频");
            String fileId = r.need("file_id", "请先上传视频");
            if (upload(fileId, "video") == null) throw fail("视频文件不存在，请重新上传");
            if (st.find("biz_videos", "file_id", fileId) != null) throw fail("该视频已发布");
            String url = r.str("file_url").isEmpty() ? st.base + "vod/" + fileId : r.str("file_url");
            JsonObject v = new JsonObject();
            v.addProperty("id", st.id());
            v.addProperty("bid", s(b, "bid"));
            v.addProperty("file_id", fileId);
            v.addProperty("video_url", url);
            v.addProperty("photo_url", r.str("cover_url"));
            v.addProperty("t", st.now());
            st.insert("biz_videos", v);
            return copy(v, "id", "photo_url", "video_url");
        });
        auth("api/biz/video/videodel", r -> {
            JsonObject b = biz(r);
            JsonObject v = st.find("biz_videos", "id", r.need("video_id", "视频不存在"));
            if (v == null || !s(b, "bid").equals(s(v, "bid"))) throw fail("视频不存在");
            st.t("biz_videos").remove(v);
            return null;
        });
    }

    /** VOD upload (POST vod/upload?signature=…): checks the signature from getsignature, stores video and cover. */
    JsonObject vodUpload(Req r, Map<String, byte[]> parts, Map<String, String> types) {
        String sig = r.query.get("signature");
        if (sig == null || sig.isEmpty()) sig = r.str("signature");
        if (sig.isEmpty()) throw fail("缺少上传签名");
        String[] p = sig.split("\\.");
        if (p.length != 3 || !signature(p[0], Long.parseLong(p[1].matches("\\d+") ? p[1] : "0")).equals(sig)) throw fail("上传签名无效");
        if (Long.parseLong(p[1]) < st.now()) throw fail("上传签名已过期");
        r.user = st.find("users", "id", p[0]);
        byte[] video = parts.containsKey("video") ? parts.get("video") : parts.containsKey("file") ? parts.get("file") : parts.get("");
        if (video == null || video.length == 0) throw fail("视频文件为空");
        JsonObject v = storeFile(r, video, "video", types.containsKey("video") ? types.get("video") : "video/mp4");
        JsonObject d = new JsonObject();
        d.addProperty("fileId", s(v, "id"));
        d.addProperty("fileUrl", st.base + "vod/" + s(v, "id"));
        byte[] cover = parts.get("cover");
        if (cover != null && cover.length > 0) {
            JsonObject c = storeFile(r, cover, "image", ReplacementServer.sniff(cover, "image/jpeg"));
            d.addProperty("coverUrl", imageUrl(s(c, "id")));
        } else {
            d.addProperty("coverUrl", "");
        }
        return d;
    }

    // ------------------------------------------------------------------ legacy screens (jobs.md §2)

    private void legacy() {
        auth("api/myWallet/accountBalance", r -> copy(biz(r), "money"));
        auth("api/myWallet/moneyDetail", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject m : log(r, "money_log")) {
                JsonObject o = copy(m, "money");
                o.addProperty("create_time", st.time(l(m, "t")));
                o.addProperty("trade_type", s(m, "type_title"));
                a.add(o);
            }
            return a;
        });
        auth("api/myWallet/certificateUser", r -> {
            JsonObject b = biz(r);
            String pwd = r.need("password", "请输入密码");
            if (r.form.containsKey("mobile")) {
                if (!r.str("mobile").equals(s(r.user, "mobile"))) throw fail("手机号与账号不一致");
                if (!pwd.equals(s(r.user, "password"))) throw fail("登录密码错误");
            } else {
                if (s(b, "pay_password").isEmpty()) throw fail("尚未设置支付密码");
                if (!pwd.equals(s(b, "pay_password"))) throw fail("支付密码错误");
            }
            r.user.addProperty("pay_verified_t", st.now());
            return null;
        });
        auth("api/myWallet/editPayPassword", r -> {
            JsonObject b = biz(r);
            if (st.now() - l(r.user, "pay_verified_t") > Store.CODE_TTL) throw fail("请先验证身份");
            String p1 = r.need("firstPassword", "请输入支付密码");
            String p2 = r.need("secondPassword", "请确认支付密码");
            if (!p1.equals(p2)) throw fail("两次密码输入不同");
            if (!p1.matches("^\\d{6}$")) throw fail("支付密码为6位数字");
            b.addProperty("pay_password", p1);
            r.user.remove("pay_verified_t");
            return null;
        });
        auth("api/business/minesave", r -> {
            if (r.form.containsKey("cover")) {
                JsonObject u = storeImage(r, r.need("cover", "请选择图片"));
                String url = imageUrl(s(u, "id"));
                r.user.addProperty("cover", url);
                JsonObject b = bizOrNull(r.user);
                if (b != null) {
                    b.addProperty("cover_img_id", s(u, "id"));
                    b.addProperty("cover_url", url);
                }
                JsonObject d = new JsonObject();
                d.addProperty("cover_url", url);
                return d;
            }
            if (r.form.containsKey("nickname")) {
                String n = r.need("nickname", "昵称不能为空");
                if (n.length() < 2) throw fail("昵称至少2个字符");
                r.user.addProperty("nickname", n);
                return null;
            }
            String m = r.need("mobile", "请填写联系方式");
            mobile(m, "请填写正确的手机号码");
            JsonObject b = bizOrNull(r.user);
            if (b != null) b.addProperty("telephone", m);
            r.user.addProperty("contact", m);
            return null;
        });
        auth("api/business/certificate", r -> {
            JsonObject b = bizOrNull(r.user);
            JsonObject d = copy(b, "full_title", "paper_type", "paper_photo_img_id", "paper_code", "corporate_name", "corporate_idcard",
                    "duty_name", "duty_idcard", "duty_mobile");
            d.addProperty("id", s(b, "bid"));
            d.addProperty("c_status", b == null ? "0" : s(b, "c_status"));
            d.addProperty("paper_type_title", "1".equals(s(b, "paper_type")) ? "营业执照" : "2".equals(s(b, "paper_type")) ? "其他证件" : "");
            d.addProperty("paper_photo_url", imageUrl(s(b, "paper_photo_img_id")));
            return d;
        });
        auth("api/business/certificatesave", r -> {
            JsonObject b = bizOrNull(r.user);
            if (b != null && "2".equals(s(b, "c_status"))) throw fail("商户已认证通过，无需修改");
            String full = r.need("full_title", "请填写商户全称");
            String img = r.need("paper_photo_img_id", "请上传营业执照");
            if (upload(img, "image") == null) throw fail("营业执照图片不存在，请重新上传");
            for (String k : new String[]{"corporate_idcard", "duty_idcard"}) {
                if (!r.str(k).isEmpty() && !r.str(k).matches(ID_CODE)) throw fail("请填写正确的身份证号");
            }
            if (!r.str("duty_mobile").isEmpty()) mobile(r.str("duty_mobile"), "请填写正确的手机号码");
            if (b == null) {
                if (!"1".equals(s(r.user, "has_mobile"))) throw fail("请先绑定手机号");
                b = new JsonObject();
                String bid = st.id();
                b.addProperty("bid", bid);
                b.addProperty("uid", s(r.user, "id"));
                b.addProperty("title", full.length() > 8 ? full.substring(0, 8) : full);
                b.addProperty("telephone", s(r.user, "mobile"));
                b.addProperty("a_status", "0");
                b.addProperty("integral", "0");
                b.addProperty("money", "0.00");
                b.addProperty("experience", "0.00");
                b.add("label", new JsonArray());
                b.add("photos", new JsonArray());
                b.addProperty("cover_url", st.base + "img/biz-" + bid + ".png");
                b.addProperty("t", st.now());
                st.insert("businesses", b);
                r.user.addProperty("bid", bid);
            }
            b.addProperty("full_title", full);
            b.addProperty("paper_photo_img_id", img);
            for (String k : new String[]{"paper_type", "paper_code", "corporate_name", "corporate_idcard", "duty_name", "duty_idcard", "duty_mobile"}) {
                if (r.form.containsKey(k)) b.addProperty(k, r.str(k));
            }
            b.addProperty("c_status", "1");
            b.addProperty("reason", "");
            return null;
        });
    }
}
