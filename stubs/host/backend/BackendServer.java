// Stands in for the product's backend (not served here): a loopback HTTP server answering every ApiService
// endpoint with the BaseBean envelope {"code","message","data"} (code 200 = ok) over the shared drama catalogue
// (/dramas.json) and in-memory state. Billing is unpaid: only tests turn an order paid (markPaid).
// System properties: backend.<app_config field>=value sets that config field; backend.log=true prints each request.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

public class BackendServer {
    private static final Gson GSON = new Gson();
    // id, name, price, original price, level (1 = recommended), VIP days
    private static final String[][] PRICES = {
            {"1", "连续包月", "29.9", "59.9", "1", "30"},
            {"2", "季度会员", "68.0", "128.0", "0", "90"},
            {"3", "年度会员", "198.0", "398.0", "0", "365"}};

    private final HttpServer server;
    private final List<JsonObject> dramas = new ArrayList<>();
    private final Map<String, BiFunction<HttpExchange, Map<String, String>, Object>> routes = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<Map<String, String>> reports = new ArrayList<>();
    private final List<Map<String, String>> activations = new ArrayList<>();
    private final Map<String, Object> config = new ConcurrentHashMap<>();
    private final long started = System.currentTimeMillis() / 1000;

    static class User {
        String id, token;
        int is_vip;
        String vip_end;
        transient String device;
        transient Set<Long> likes = new HashSet<>();
        transient LinkedHashMap<Long, Integer> history = new LinkedHashMap<>();
    }

    static class Order {
        String no, uid, payTime = "", vipStart = "", vipEnd = "", created = now(0);
        String[] price;
        int payType, status; // status: 0 unpaid, 1 paid
        boolean refund, cancelled;
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public BackendServer(int port) throws IOException {
        try (InputStreamReader in = new InputStreamReader(BackendServer.class.getResourceAsStream("/dramas.json"), StandardCharsets.UTF_8)) {
            for (JsonElement e : GSON.fromJson(in, JsonArray.class)) dramas.add(e.getAsJsonObject());
        }
        config.putAll(map("id", 1, "version_no", "4.0.1.3", "channel", "", "notice_text", "", "k_text", "",
                "k_text_status", 0, "index_pop_status", 1, "notice_stauts", 0, "is_default", 1, "created_at", now(0),
                "updated_at", now(0), "sub_but_status", 1, "sub_pop_status", 0, "drama_num", 3, "k_price", "0.1",
                "vip_price", "29.9", "fee_price_pop", 0));
        for (String k : config.keySet()) {
            String v = System.getProperty("backend." + k);
            if (v != null) config.put(k, config.get(k) instanceof Integer ? Integer.valueOf(v) : v);
        }

        routes.put("/api/v1/drama/banner/list", (ex, p) -> banners(dramas.subList(0, Math.min(5, dramas.size()))));
        routes.put("/api/v1/drama/rank/list", (ex, p) -> {
            List<JsonObject> l = new ArrayList<>(dramas);
            l.sort(Comparator.comparingLong(d -> -users.values().stream().filter(u -> u.likes.contains(id(d))).count()));
            return banners(l.subList(0, Math.min(10, l.size())));
        });
        routes.put("/api/v1/drama/pop", (ex, p) -> banners(dramas.subList(0, Math.min(6, dramas.size()))));
        routes.put("/api/v1/drama/type", (ex, p) -> {
            Map<Integer, Object> types = new TreeMap<>();
            for (JsonObject d : dramas) types.putIfAbsent(d.get("type_id").getAsInt(), map("id", d.get("type_id"), "type_name", d.get("type")));
            return new ArrayList<>(types.values());
        });
        routes.put("/api/v1/drama/list", (ex, p) -> {
            if (!p.containsKey("key")) return banners(page(ofType(p.get("type")), p, 12));
            User u = find(ex);
            List<Object> l = new ArrayList<>();
            for (JsonObject d : dramas) if (str(d, "title").contains(p.get("key")) || str(d, "desc").contains(p.get("key"))) l.add(drama(d, u));
            return page(l, p, 10);
        });
        routes.put("/api/v1/drama/vipDrama", (ex, p) -> {
            User u = find(ex);
            List<Object> l = new ArrayList<>();
            for (JsonObject d : page(ofType(p.get("type")), p, 12)) l.add(drama(d, u));
            return l;
        });
        routes.put("/api/v1/drama/dramaInfo", (ex, p) -> {
            JsonObject d = drama(p.get("drama_id"));
            int ep = Integer.parseInt(p.get("episode"));
            if (ep < 1 || ep > d.get("total").getAsInt()) throw new Fail(404, "剧集不存在");
            return map("drama_id", id(d), "episode", ep, "video_url", "http://" + ex.getRequestHeaders().getFirst("Host") + "/video/" + id(d) + "/" + ep + ".mp4");
        });
        routes.put("/api/v1/drama/likeView", (ex, p) -> {
            User u = me(ex);
            long id = id(drama(p.get("drama_id")));
            if (!u.likes.remove(id)) u.likes.add(id);
            return map("drama_id", id, "is_like", u.likes.contains(id) ? "1" : "0");
        });
        routes.put("/api/v1/drama/addUserView", (ex, p) -> {
            User u = me(ex);
            long id = id(drama(p.get("drama_id")));
            u.history.remove(id);
            u.history.put(id, Integer.parseInt(p.get("episode")));
            return null;
        });
        routes.put("/api/v1/drama/getUserView", (ex, p) -> {
            User u = me(ex);
            List<Object> l = new ArrayList<>();
            for (Map.Entry<Long, Integer> e : u.history.entrySet()) {
                Map<String, Object> m = drama(drama(String.valueOf(e.getKey())), u);
                m.put("index", e.getValue());
                l.add(0, m);
            }
            return l;
        });
        routes.put("/api/v2/user/me", (ex, p) -> {
            User u = find(ex);
            if (u == null) {
                u = new User();
                u.id = String.valueOf(100001 + users.size());
                u.token = UUID.randomUUID().toString().replace("-", "");
                u.device = device(ex);
                users.put(u.id, u);
            }
            return u;
        });
        routes.put("/api/v1/user/", (ex, p) -> {
            User u = users.get(ex.getRequestURI().getPath().substring("/api/v1/user/".length()));
            if (u == null) throw new Fail(404, "用户不存在");
            return u;
        });
        routes.put("/api/v1/user/experience", (ex, p) -> new HashMap<>());
        routes.put("/api/v1/ads", (ex, p) -> null);
        routes.put("/api/v1/statistics", (ex, p) -> {
            Map<String, String> m = new LinkedHashMap<>();
            for (String k : new String[]{"unique_id", "pagename", "event_name", "type", "ditch", "event_content"}) m.put(k, p.getOrDefault(k, ""));
            reports.add(m);
            return null;
        });
        routes.put("/api/v1/active_reg", (ex, p) -> {
            User u = find(ex);
            activations.add(Map.of("uid", u == null ? "" : u.id, "device", device(ex), "type", String.valueOf(p.get("type"))));
            return null;
        });
        routes.put("/api/v2/init", (ex, p) -> {
            Map<String, Object> cxj = map("appLogId", "0", "siteId", "0", "ratio", 100), topon = map("appid", "0", "appkey", "0");
            for (String k : new String[]{"SplashAdId", "DrawAdId", "RewardedUnlockAdId", "RewardedOpenBoxAdId", "RewardedShortVideoAdId",
                    "HotSplashAdId", "RewardedHomeBoxAdId", "RewardedSpeedAdId"}) {
                cxj.put(k, "0");
                topon.put(k, "0");
            }
            return map("app_version", 400001003, "server_version", "4.0.1.3", "is_login", find(ex) != null, "splashAdType", 1,
                    "active", map("cycle", map("start_date", now(0).substring(0, 10), "end_date", now(30).substring(0, 10))),
                    "ad", map("cxj", cxj, "topon", topon));
        });
        routes.put("/api/v2/app_config", (ex, p) -> new HashMap<>(config));
        routes.put("/api/v1/vip_list", (ex, p) -> {
            List<Object> l = new ArrayList<>();
            for (String[] r : PRICES) l.add(map("id", Integer.parseInt(r[0]), "name", r[1], "price", r[2], "original_price", r[3], "level", Integer.parseInt(r[4])));
            return l;
        });
        routes.put("/api/v2/buy_vip", (ex, p) -> {
            Order o = new Order();
            o.uid = me(ex).id;
            for (String[] r : PRICES) if (r[0].equals(p.get("vip_level"))) o.price = r;
            if (o.price == null) throw new Fail(400, "套餐不存在");
            o.no = System.currentTimeMillis() + String.format("%04d", orders.size() + 1);
            o.payType = Integer.parseInt(p.getOrDefault("pay_type", "2"));
            orders.put(o.no, o);
            String biz = GSON.toJson(map("out_trade_no", o.no, "total_amount", o.price[2], "subject", o.price[1], "product_code", "QUICK_MSECURITY_PAY"));
            Map<String, Object> m = map("order_no", o.no, "pay_form", "app_id=0&method=alipay.trade.app.pay&charset=utf-8&version=1.0&timestamp="
                    + enc(o.created) + "&biz_content=" + enc(biz));
            if (o.payType == 1) m.putAll(map("appid", "0", "partnerid", "0", "prepayid", "wx" + o.no, "package", "Sign=WXPay",
                    "noncestr", UUID.randomUUID().toString().substring(0, 8), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "0"));
            return m;
        });
        routes.put("/api/v2/find_order", (ex, p) -> {
            Order o = orders.get(p.get("order_no"));
            if (o == null) throw new Fail(404, "订单不存在");
            return map("order", map("uid", Integer.parseInt(o.uid), "order_no", o.no, "vip_level", Integer.parseInt(o.price[0]), "pay", o.status,
                    "order_type", 1, "order_price", Math.round(Double.parseDouble(o.price[2]) * 100), "order_status", o.status, "pay_type", o.payType,
                    "pay_time", o.payTime, "vip_start", o.vipStart, "vip_end", o.vipEnd, "created_at", o.created));
        });
        routes.put("/api/v2/sub_order", (ex, p) -> {
            String uid = me(ex).id;
            List<Object> l = new ArrayList<>();
            for (Order o : orders.values()) if (o.uid.equals(uid)) l.add(0, map("order_no", o.no, "vip_level", o.price[1], "order_price", o.price[2],
                    "order_status", String.valueOf(o.status), "pay_time", o.payTime.isEmpty() ? o.created : o.payTime));
            return l;
        });
        routes.put("/api/v1/order_refund_submit", (ex, p) -> {
            String uid = me(ex).id;
            for (Order o : orders.values()) if (o.uid.equals(uid) && o.status == 1 && !o.refund) {
                o.refund = true;
                return null;
            }
            throw new Fail(400, "无可退款订单");
        });
        routes.put("/api/v1/q_sub", (ex, p) -> {
            String uid = me(ex).id;
            for (Order o : orders.values()) if (o.uid.equals(uid) && o.status == 1 && !o.cancelled) {
                o.cancelled = true;
                return null;
            }
            throw new Fail(400, "无签约信息或者重复提交");
        });

        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Usage reports received by statistics, oldest first. */
    public synchronized List<Map<String, String>> reports() {
        return new ArrayList<>(reports);
    }

    /** Activation reports received by active_reg (uid, device, type), oldest first. */
    public synchronized List<Map<String, String>> activations() {
        return new ArrayList<>(activations);
    }

    /** The live map that app_config answers from. */
    public Map<String, Object> config() {
        return config;
    }

    /** Tests only: the order becomes paid and its user VIP until the plan's days have passed. */
    public synchronized void markPaid(String orderNo) {
        Order o = orders.get(orderNo);
        User u = users.get(o.uid);
        o.status = 1;
        o.payTime = o.vipStart = now(0);
        o.vipEnd = u.vip_end = now(Integer.parseInt(o.price[5]));
        u.is_vip = 1;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.contains("json") && !body.isEmpty()) {
            for (Map.Entry<String, JsonElement> e : GSON.fromJson(body, JsonObject.class).entrySet())
                p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        } else {
            form(body, p);
        }
        String path = ex.getRequestURI().getPath();
        if (Boolean.getBoolean("backend.log")) System.out.println("api: " + path + " " + p);
        BiFunction<HttpExchange, Map<String, String>, Object> h = routes.get(!routes.containsKey(path) && path.startsWith("/api/v1/user/") ? "/api/v1/user/" : path);
        Map<String, Object> env;
        if (h == null) env = map("code", 404, "message", "接口不存在");
        else try {
            env = map("code", 200, "message", "ok", "data", h.apply(ex, p));
        } catch (Fail f) {
            env = map("code", f.code, "message", f.getMessage());
        } catch (RuntimeException e) {
            env = map("code", 400, "message", "参数错误");
        }
        byte[] out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(h == null ? 404 : 200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private User find(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization"), device = device(ex);
        for (User u : users.values()) if (("Bearer " + u.token).equals(auth)) return u;
        for (User u : users.values()) if (!device.isEmpty() && device.equals(u.device)) return u;
        return null;
    }

    private User me(HttpExchange ex) {
        User u = find(ex);
        if (u == null) throw new Fail(401, "请先登录");
        return u;
    }

    private static String device(HttpExchange ex) {
        for (String k : new String[]{"X-Request-User-Uuid", "X-Request-Phone-Android-Id"}) {
            String v = ex.getRequestHeaders().getFirst(k);
            if (v != null && !v.isEmpty()) return v;
        }
        return "";
    }

    private JsonObject drama(String id) {
        for (JsonObject d : dramas) if (str(d, "id").equals(id)) return d;
        throw new Fail(404, "短剧不存在");
    }

    private List<JsonObject> ofType(String t) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject d : dramas)
            if (t == null || t.isEmpty() || t.equals("全部") || t.equals("0") || t.equals(str(d, "type")) || t.equals(str(d, "type_id"))) l.add(d);
        return l;
    }

    private static <T> List<T> page(List<T> l, Map<String, String> p, int size) {
        int from = Math.max(0, (Integer.parseInt(p.getOrDefault("page", "1")) - 1) * size);
        return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    /** The content-SDK drama fields (DPDrama) of a catalogue entry. */
    private Map<String, Object> dp(JsonObject d) {
        return map("id", id(d), "index", 1, "title", d.get("title"), "coverImage", d.get("cover_image"), "status", d.get("status"),
                "total", d.get("total"), "type", d.get("type"), "desc", d.get("desc"), "scriptName", d.get("title"), "scriptAuthor", "",
                "createTime", started);
    }

    private Map<String, Object> drama(JsonObject d, User u) {
        Map<String, Object> m = dp(d);
        m.put("from_type", str(d, "from_type"));
        m.put("is_like", u != null && u.likes.contains(id(d)) ? "1" : "0");
        return m;
    }

    private List<Object> banners(List<JsonObject> l) {
        List<Object> out = new ArrayList<>();
        for (JsonObject d : l) {
            Map<String, Object> m = dp(d);
            m.putAll(map("banner_img", d.get("cover_image"), "pop_img", d.get("cover_image"), "type_id", d.get("type_id"),
                    "from_type", Integer.parseInt(str(d, "from_type")), "is_vip", 0, "is_show", 1, "show_total", d.get("total"), "is_rank", 1));
            out.add(m);
        }
        return out;
    }

    private static long id(JsonObject d) {
        return d.get("id").getAsLong();
    }

    private static String str(JsonObject d, String k) {
        return d.get(k).getAsString();
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String now(int plusDays) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + plusDays * 86400000L));
    }

    public static void main(String[] a) throws IOException {
        BackendServer s = new BackendServer(a.length > 0 ? Integer.parseInt(a[0]) : 8080);
        s.start();
        System.out.println(s.baseUrl());
    }
}
