package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;

/**
 * Stand-in for the app's backend on 127.0.0.1, working on its own in-memory state and the data in
 * resources/dramas.json. Every api reply is {"code":200,"msg":"ok","data":...}; errors carry
 * another code (400, 401, 404) and a msg.
 *
 * JSON fields served (data):
 *  v2/user/me            UserMesBean: id, uid, token, phone, is_bind_phone, is_vip, vip_level, vip_end (absent unless VIP)
 *  v1/login              UserMesBean as above;  v1/send_code: {}
 *  v2/app_config         AppConfigBean: index_pop_status, is_default, fee_price_pop, sub_pop_status, notice_stauts,
 *                        notice_text (download URL), sub_but_status, k_price, vip_price, drama_num, ad_unlock_num,
 *                        is_search, pop_plan, pop_plan_text, pay_button_text
 *  v2/ad_config_new      AdConfigBean: gromore{app_id, splashAdId, rewardedAdId, interstitialAdId, bannerAdId, drawAdId}
 *  v1/drama/type         [DramaTypeBean: id, type_name]
 *  v1/drama/list, rank/list, banner/list, pop, getUserView
 *                        [BannerBean/DramaBean: id, title, desc, total, status, from_type ("1"/"2"), type, type_id,
 *                        index, coverImage, banner_img, pop_img, is_svip, is_like ("1"/"0"), is_banner]
 *  v1/drama/dramaInfo    DramaInfo: drama_id, episode, title, video_url
 *  v1/drama/likeView     {is_like}
 *  v1/drama/get_unlock, v1/drama/unlock   UnlockBean: drama_id, episodes [int]
 *  v1/vip_list           [PriceTxtBean: level, name, price, price_unit, original_price, price_text, combo_text,
 *                        combo_tag, combo_text_unit, is_default, is_withhold, pay_button_text, k_pay_text]
 *  v2/buy_vip            {order_no, pay_type, pay_url ({appid, partnerid, prepayid, noncestr, timestamp, package, sign}
 *                        when app_pay 1, else a page URL), referer, call_type, pay_form}
 *  v2/find_order         FindOrderBean: order{id, uid, order_no, order_price (fen), order_status, pay_type, pay_time,
 *                        vip_level, created_at, updated_at}; an unpaid order answers 400
 *  v2/sub_order          [SubOrderBean: pay_time, order_no, vip_level (plan name), order_price, order_status]
 *                        order_status "0" unpaid, "1" paid, "2" refund requested
 *  v2/terminate_pop      TerminateBean: vip_text, vip_level, show_text, click_text, is_pop, icon_time, is_vip_pop,
 *                        vip_price, vip_up_text, vip_dow_text
 *  v1/list_red_share     [RedGroupBean: id, type (1 text, 2 red pack, 3 picture, 4 video, 5 novel, 6 user text),
 *                        nickname, avatar, title, url, cover, contentDesc, content, unlock (boolean)]
 *  v1/first_red_share    NovelBean: id, title, content
 *  v1/unlock_red_share   DramaRedBean: id, type, url, unlock
 *  statistics, active_reg, q_sub, order_refund_submit, terminate_un_vip: {}
 * Relative image/video paths in the data file are served here (img/..., video/...).
 */
public final class Backend {

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGM4sWACAAQsAfmro8fSAAAAAElFTkSuQmCC");
    private static final byte[] APK = {'P', 'K', 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    private final HttpServer server;
    private final JsonObject data;
    private final JsonObject config;
    private final Map<String, User> byDevice = new HashMap<>();
    private final Map<String, User> byId = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<Long, Integer> views = new HashMap<>();
    private final List<Map<String, String>> statistics = new ArrayList<>();
    private final List<Integer> activeRegs = new ArrayList<>();
    private final Random random = new Random();
    private final SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private int nextUid = 10001;
    private int nextOrder = 1;

    private static final class User {
        String id, device, token, phone = "";
        long vipEnd;
        int vipLevel;
        boolean autoRenew, subCancelled, lapseSeen;
        final Map<Long, Set<Integer>> unlocked = new HashMap<>();
        final Set<Long> likes = new TreeSet<>();
        final LinkedHashMap<Long, Integer> history = new LinkedHashMap<>();
        final Set<Integer> shares = new TreeSet<>();
    }

    private static final class Order {
        int id, payType, status;
        String no;
        User user;
        JsonObject plan;
        long created, paid;
    }

    private static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private Backend(int port) throws IOException {
        try (InputStreamReader r = new InputStreamReader(
                Backend.class.getResourceAsStream("/dramas.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(r).getAsJsonObject();
        }
        config = data.getAsJsonObject("config");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static Backend start(int port) {
        try {
            return new Backend(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }

    // ---- test-only calls ----

    /** Marks an order paid (billing never does): the user's VIP is extended by the plan. */
    public synchronized boolean markPaid(String orderNo) {
        Order o = orders.get(orderNo);
        if (o == null || o.status != 0) return false;
        o.status = 1;
        o.paid = System.currentTimeMillis();
        User u = o.user;
        u.vipEnd = Math.max(u.vipEnd, o.paid) + o.plan.get("hours").getAsLong() * 3600_000L;
        u.vipLevel = o.plan.get("level").getAsInt();
        if (o.plan.get("is_withhold").getAsInt() == 1) u.autoRenew = true;
        u.subCancelled = false;
        u.lapseSeen = false;
        return true;
    }

    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    public synchronized List<Map<String, String>> statistics() {
        return new ArrayList<>(statistics);
    }

    public synchronized List<Integer> activeRegs() {
        return new ArrayList<>(activeRegs);
    }

    /** The live app config (AppConfigBean fields), e.g. to switch on notice_stauts. */
    public JsonObject config() {
        return config;
    }

    // ---- HTTP ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("/api/v1/") || path.startsWith("/api/v2/")) {
            Map<String, String> p = new HashMap<>();
            JsonObject json = params(ex, p);
            JsonObject reply = new JsonObject();
            try {
                JsonElement d = api(path.substring(8), ex, p, json);
                reply.addProperty("code", 200);
                reply.addProperty("msg", "ok");
                reply.add("data", d);
            } catch (ApiError e) {
                reply.addProperty("code", e.code);
                reply.addProperty("msg", e.getMessage());
            }
            body = reply.toString().getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith("/img/")) {
            body = PNG;
            type = "image/png";
        } else if (path.startsWith("/video/")) {
            body = ("stub video " + path).getBytes(StandardCharsets.UTF_8);
            type = "video/mp4";
        } else if (path.startsWith("/download/") && path.endsWith(".apk")) {
            body = APK;
            type = "application/vnd.android.package-archive";
        } else if (path.equals("/page/agreement.html") || path.startsWith("/pay/")) {
            String title = path.startsWith("/pay/") ? "订单待支付" : "用户协议";
            body = ("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                    + "</h3><p>本页由测试服务提供。</p></body></html>").getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    /** Query and form fields go into p; a JSON body is returned, its plain values also put into p. */
    private static JsonObject params(HttpExchange ex, Map<String, String> p) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        form(ex.getRequestURI().getRawQuery(), p);
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct != null && ct.contains("json") && !body.isEmpty()) {
            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                if (e.getValue().isJsonPrimitive()) p.put(e.getKey(), e.getValue().getAsString());
            }
            return json;
        }
        form(body, p);
        return new JsonObject();
    }

    private static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private JsonElement api(String name, HttpExchange ex, Map<String, String> p, JsonObject json) {
        switch (name) {
            case "user/me": {
                String device = header(ex, "device_id");
                User u = byDevice.get(device);
                if (u == null) {
                    u = new User();
                    u.id = String.valueOf(nextUid++);
                    u.device = device;
                    u.token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
                    byDevice.put(device, u);
                    byId.put(u.id, u);
                }
                return user(u);
            }
            case "send_code": {
                String phone = p.getOrDefault("phone", "");
                if (!phone.matches("1\\d{10}")) throw new ApiError(400, "手机号格式错误");
                codes.put(phone, String.format("%06d", random.nextInt(1_000_000)));
                return new JsonObject();
            }
            case "login": {
                String phone = p.getOrDefault("phone", "");
                String code = codes.get(phone);
                if (code == null || !code.equals(p.get("code"))) throw new ApiError(400, "验证码错误");
                codes.remove(phone);
                User u = user(ex, p.get("uid"));
                u.phone = phone;
                return user(u);
            }
            case "app_config": {
                JsonObject c = config.deepCopy();
                if (c.has("notice_text")) c.addProperty("notice_text", link(str(c, "notice_text")));
                return c;
            }
            case "ad_config_new":
                return data.get("ad");
            case "drama/type":
                return data.get("types");
            case "drama/list": {
                String key = p.get("key");
                String t = p.getOrDefault("type", "");
                Predicate<JsonObject> f = key != null
                        ? d -> str(d, "title").contains(key) || str(d, "desc").contains(key)
                        : d -> t.isEmpty() || t.equals("全部") || t.equals(str(d, "type"));
                int page = (int) Math.max(1, num(p, "page", 1));
                JsonArray all = dramas(f, optUser(ex)), out = new JsonArray();
                for (int i = (page - 1) * 10; i < Math.min(all.size(), page * 10); i++) out.add(all.get(i));
                return out;
            }
            case "drama/banner/list":
                return dramas(d -> d.has("is_banner"), optUser(ex));
            case "drama/rank/list":
                return ranked(d -> true, 10, optUser(ex));
            case "drama/pop":
                return ranked(d -> "1".equals(str(d, "from_type")) && !"SVIP".equals(str(d, "type")), 6, optUser(ex));
            case "drama/dramaInfo": {
                JsonObject d = drama(num(p, "drama_id"));
                int ep = (int) num(p, "episode");
                if (ep < 1 || ep > d.get("total").getAsInt()) throw new ApiError(400, "剧集不存在");
                JsonObject o = new JsonObject();
                o.addProperty("drama_id", d.get("id").getAsLong());
                o.addProperty("episode", ep);
                o.addProperty("title", str(d, "title"));
                o.addProperty("video_url", url() + "video/" + d.get("id").getAsLong() + "/" + ep + ".mp4");
                return o;
            }
            case "drama/likeView": {
                User u = user(ex, p.get("user_id"));
                long id = drama(num(p, "drama_id")).get("id").getAsLong();
                if (!u.likes.remove(id)) u.likes.add(id);
                JsonObject o = new JsonObject();
                o.addProperty("is_like", u.likes.contains(id) ? "1" : "0");
                return o;
            }
            case "drama/addUserView": {
                User u = user(ex, p.get("user_id"));
                long id = drama(num(p, "drama_id")).get("id").getAsLong();
                u.history.remove(id);
                u.history.put(id, (int) num(p, "episode"));
                views.merge(id, 1, Integer::sum);
                return new JsonObject();
            }
            case "drama/getUserView": {
                User u = user(ex, p.get("user_id"));
                List<Long> ids = new ArrayList<>(u.history.keySet());
                JsonArray out = new JsonArray();
                for (int i = ids.size() - 1; i >= 0; i--) {
                    JsonObject o = drama(drama(ids.get(i)), u);
                    o.addProperty("index", u.history.get(ids.get(i)));
                    out.add(o);
                }
                return out;
            }
            case "drama/get_unlock":
            case "drama/unlock": {
                User u = user(ex, p.get("user_id"));
                long id = drama(num(p, "drama_id")).get("id").getAsLong();
                Set<Integer> eps = u.unlocked.computeIfAbsent(id, k -> new TreeSet<>());
                if (name.equals("drama/unlock") && json.has("episodes")) {
                    for (JsonElement e : json.getAsJsonArray("episodes")) eps.add(e.getAsInt());
                }
                JsonObject o = new JsonObject();
                o.addProperty("drama_id", id);
                JsonArray a = new JsonArray();
                eps.forEach(a::add);
                o.add("episodes", a);
                return o;
            }
            case "vip_list": {
                JsonArray out = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("plans")) {
                    JsonObject o = e.getAsJsonObject().deepCopy();
                    o.remove("hours");
                    out.add(o);
                }
                return out;
            }
            case "buy_vip":
                return buyVip(user(ex, null), p);
            case "find_order": {
                Order o = orders.get(p.getOrDefault("order_no", ""));
                if (o == null) throw new ApiError(404, "订单不存在");
                if (o.status == 0) throw new ApiError(400, "订单未支付");
                JsonObject ord = new JsonObject();
                ord.addProperty("id", o.id);
                ord.addProperty("uid", Integer.parseInt(o.user.id));
                ord.addProperty("order_no", o.no);
                ord.addProperty("order_price", Math.round(Double.parseDouble(str(o.plan, "price")) * 100));
                ord.addProperty("order_status", o.status);
                ord.addProperty("pay_type", o.payType);
                ord.addProperty("pay_time", time.format(new Date(o.paid)));
                ord.addProperty("vip_level", o.plan.get("level").getAsInt());
                ord.addProperty("created_at", time.format(new Date(o.created)));
                ord.addProperty("updated_at", time.format(new Date(o.paid)));
                JsonObject r = new JsonObject();
                r.add("order", ord);
                return r;
            }
            case "sub_order": {
                User u = user(ex, p.get("uid"));
                List<Order> list = new ArrayList<>(orders.values());
                JsonArray out = new JsonArray();
                for (int i = list.size() - 1; i >= 0; i--) {
                    Order o = list.get(i);
                    if (o.user != u) continue;
                    JsonObject s = new JsonObject();
                    s.addProperty("pay_time", time.format(new Date(o.paid != 0 ? o.paid : o.created)));
                    s.addProperty("order_no", o.no);
                    s.addProperty("vip_level", str(o.plan, "name"));
                    s.addProperty("order_price", str(o.plan, "price"));
                    s.addProperty("order_status", String.valueOf(o.status));
                    out.add(s);
                }
                return out;
            }
            case "order_refund_submit": {
                User u = user(ex, p.get("user_id"));
                boolean any = false;
                for (Order o : orders.values()) {
                    if (o.user == u && o.status == 1) {
                        o.status = 2;
                        any = true;
                    }
                }
                if (!any) throw new ApiError(400, "没有可退款的订单");
                return new JsonObject();
            }
            case "q_sub": {
                User u = user(ex, p.get("user_id"));
                if (!u.autoRenew) throw new ApiError(400, "无签约信息");
                u.autoRenew = false;
                u.subCancelled = true;
                return new JsonObject();
            }
            case "terminate_pop": {
                User u = user(ex, null);
                boolean lapsed = u.subCancelled || (u.vipEnd != 0 && u.vipEnd < System.currentTimeMillis());
                JsonObject t = data.getAsJsonObject("terminate").deepCopy();
                t.addProperty("is_pop", lapsed && !u.lapseSeen ? 1 : 0);
                return t;
            }
            case "terminate_un_vip":
                user(ex, null).lapseSeen = true;
                return new JsonObject();
            case "statistics":
                statistics.add(new HashMap<>(p));
                return new JsonObject();
            case "active_reg":
                activeRegs.add((int) num(p, "type"));
                return new JsonObject();
            case "list_red_share": {
                User u = optUser(ex);
                JsonArray out = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("shares")) out.add(share(e.getAsJsonObject(), u));
                return out;
            }
            case "first_red_share": {
                JsonObject s = share((int) num(p, "share_id"));
                JsonObject o = new JsonObject();
                o.addProperty("id", s.get("id").getAsInt());
                o.addProperty("title", str(s, "title"));
                o.addProperty("content", str(s, "content"));
                return o;
            }
            case "unlock_red_share": {
                User u = user(ex, null);
                JsonObject s = share((int) num(p, "share_id"));
                if (!u.shares.add(s.get("id").getAsInt())) throw new ApiError(400, "已领取");
                JsonObject full = share(s, u), o = new JsonObject();
                o.add("id", full.get("id"));
                o.add("type", full.get("type"));
                if (full.has("url")) o.add("url", full.get("url"));
                o.addProperty("unlock", true);
                return o;
            }
            default:
                throw new ApiError(404, "接口不存在: " + name);
        }
    }

    private JsonObject buyVip(User u, Map<String, String> p) {
        JsonObject plan = null;
        for (JsonElement e : data.getAsJsonArray("plans")) {
            if (e.getAsJsonObject().get("level").getAsString().equals(p.get("vip_level"))) plan = e.getAsJsonObject();
        }
        if (plan == null) throw new ApiError(400, "套餐不存在");
        Order o = new Order();
        o.id = nextOrder++;
        o.no = "SO" + System.currentTimeMillis() + o.id;
        o.user = u;
        o.plan = plan;
        o.payType = (int) num(p, "pay_type", 2);
        o.created = System.currentTimeMillis();
        orders.put(o.no, o);
        int appPay = (int) num(p, "app_pay", 1);
        String page = url() + "pay/" + o.no;
        JsonObject r = new JsonObject();
        r.addProperty("order_no", o.no);
        r.addProperty("pay_type", o.payType);
        if (o.payType == 1) {
            if (appPay == 1) {
                JsonObject wx = new JsonObject();
                wx.addProperty("appid", "wx0000000000000000");
                wx.addProperty("partnerid", "1000000001");
                wx.addProperty("prepayid", "wx" + o.no);
                wx.addProperty("noncestr", Long.toHexString(random.nextLong()));
                wx.addProperty("timestamp", String.valueOf(o.created / 1000));
                wx.addProperty("package", "Sign=WXPay");
                wx.addProperty("sign", Long.toHexString(random.nextLong()));
                r.add("pay_url", wx);
            } else {
                r.addProperty("pay_url", page);
            }
            r.addProperty("referer", url());
        } else {
            r.addProperty("call_type", appPay == 0 ? 0 : 1);
            r.addProperty("pay_form", appPay == 0 ? page : "out_trade_no=" + o.no + "&total_amount="
                    + str(plan, "price") + "&subject=" + str(plan, "name"));
        }
        return r;
    }

    // ---- helpers ----

    private JsonObject user(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("uid", u.id);
        o.addProperty("token", u.token);
        o.addProperty("phone", u.phone);
        o.addProperty("is_bind_phone", u.phone.isEmpty() ? 0 : 1);
        boolean vip = u.vipEnd > System.currentTimeMillis();
        o.addProperty("is_vip", vip ? 1 : 0);
        o.addProperty("vip_level", vip ? u.vipLevel : 0);
        if (vip) o.addProperty("vip_end", time.format(new Date(u.vipEnd)));
        return o;
    }

    /** The user named by an id field, else by the device_id header, else by the uid header. */
    private User user(HttpExchange ex, String id) {
        User u = id != null ? byId.get(id) : null;
        if (u == null) u = byDevice.get(header(ex, "device_id"));
        if (u == null) u = byId.get(header(ex, "uid"));
        if (u == null) throw new ApiError(401, "用户不存在");
        return u;
    }

    private User optUser(HttpExchange ex) {
        try {
            return user(ex, null);
        } catch (ApiError e) {
            return null;
        }
    }

    private static String header(HttpExchange ex, String name) {
        String v = ex.getRequestHeaders().getFirst(name);
        return v == null ? "" : v;
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static long num(Map<String, String> p, String k) {
        return num(p, k, Long.MIN_VALUE);
    }

    private static long num(Map<String, String> p, String k, long def) {
        try {
            return (long) Double.parseDouble(p.get(k));
        } catch (RuntimeException e) {
            if (def != Long.MIN_VALUE) return def;
            throw new ApiError(400, "参数错误: " + k);
        }
    }

    private JsonObject drama(long id) {
        for (JsonElement e : data.getAsJsonArray("dramas")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        throw new ApiError(404, "短剧不存在");
    }

    private JsonObject drama(JsonObject d, User u) {
        JsonObject o = d.deepCopy();
        long id = d.get("id").getAsLong();
        String cover = url() + "img/drama_" + id + ".png";
        o.addProperty("coverImage", cover);
        o.addProperty("banner_img", cover);
        o.addProperty("pop_img", cover);
        o.addProperty("index", 1);
        o.addProperty("is_svip", "SVIP".equals(str(d, "type")) ? 1 : 0);
        o.addProperty("is_like", u != null && u.likes.contains(id) ? "1" : "0");
        return o;
    }

    private JsonArray dramas(Predicate<JsonObject> f, User u) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("dramas")) {
            if (f.test(e.getAsJsonObject())) out.add(drama(e.getAsJsonObject(), u));
        }
        return out;
    }

    /** Most watched first (watch records of all users), then catalogue order. */
    private JsonArray ranked(Predicate<JsonObject> f, int limit, User u) {
        List<JsonElement> list = new ArrayList<>(dramas(f, u).asList());
        list.sort((a, b) -> views.getOrDefault(b.getAsJsonObject().get("id").getAsLong(), 0)
                - views.getOrDefault(a.getAsJsonObject().get("id").getAsLong(), 0));
        JsonArray out = new JsonArray();
        list.stream().limit(limit).forEach(out::add);
        return out;
    }

    private JsonObject share(int id) {
        for (JsonElement e : data.getAsJsonArray("shares")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new ApiError(404, "分享不存在");
    }

    private JsonObject share(JsonObject s, User u) {
        JsonObject o = s.deepCopy();
        for (String k : new String[]{"avatar", "url", "cover"}) {
            if (o.has(k)) o.addProperty(k, link(str(o, k)));
        }
        o.addProperty("unlock", u != null && u.shares.contains(s.get("id").getAsInt()));
        return o;
    }

    /** A path of the data file as a URL of this backend; empty and absolute values stay as they are. */
    private String link(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : url() + path;
    }
}
