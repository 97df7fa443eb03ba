// Stands in for the app's API server: a small replacement on the JDK's com.sun.net.httpserver + Gson, for tests and the start.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import server.Store.*;

/**
 * The API the app calls: every endpoint is a POST with form fields and answers {"code","msg","data"},
 * code 200 on success. A logged-in request carries the user's access_token in the header "token".
 * GET serves placeholder images (img/...), small web pages (page/name) and the H5 pay page (pay/h5).
 */
public final class ApiServer {

    interface Handler { Object handle(Req r); }

    static final class ApiError extends RuntimeException {
        final int code;
        final Object data;
        ApiError(int code, String msg) { this(code, msg, null); }
        ApiError(int code, String msg, Object data) { super(msg); this.code = code; this.data = data; }
    }

    final class Req {
        final Map<String, String> form;
        final String token;
        Req(Map<String, String> form, String token) { this.form = form; this.token = token; }
        String text(String k) { String v = form.get(k); return v == null ? "" : v.trim(); }
        String need(String k) { String v = text(k); if (v.isEmpty()) throw new ApiError(400, k + " is required"); return v; }
        int number(String k, int def) { try { return Integer.parseInt(text(k)); } catch (NumberFormatException e) { return def; } }
        User userOrNull() { return token == null || token.isEmpty() ? null : store.byToken(token); }
        User user() { User u = userOrNull(); if (u == null) throw new ApiError(401, "please log in"); return u; }
    }

    private static final Pattern SIZE = Pattern.compile("_(\\d+)x(\\d+)\\.png$");
    private static final Pattern PAGE_IMG = Pattern.compile("^img/(\\d+)/(\\d+)/(\\d+)\\.png$");

    private final Store store = new Store();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;
    private final String base;

    private ApiServer() throws IOException {
        System.setProperty("java.awt.headless", "true");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        http.createContext("/", this::exchange);
        users();
        comics();
        comments();
        messages();
        wallet();
        about();
    }

    /** Binds 127.0.0.1 on a free port and starts serving. */
    public static ApiServer start() {
        try {
            ApiServer s = new ApiServer();
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() { return base; }

    public void stop() { http.stop(0); }

    /** The last SMS code sent to this mobile, or null. */
    public String smsCode(String mobile) { synchronized (store) { return store.lastSms.get(mobile); } }

    /** Account messages uploaded to collect/custom/accountMsg, oldest first (JSON texts). */
    public List<String> accountMsgs() { synchronized (accountMsgs) { return new ArrayList<>(accountMsgs); } }

    /** Feedback received, oldest first: maps with userId, content, email. */
    public List<Map<String, String>> feedback() { synchronized (store) { return new ArrayList<>(store.feedback); } }

    /** Id of the newest order, or null. */
    public String lastOrderId() {
        synchronized (store) { return store.orders.isEmpty() ? null : store.orders.get(store.orders.size() - 1).id; }
    }

    /** What the payment provider's notification does: marks the order paid and credits coins or VIP days. */
    public boolean notifyPaid(String orderId) {
        synchronized (store) {
            Order o = store.order(orderId);
            User u = o == null ? null : store.byId(o.userId);
            if (u == null || o.status == 1) return false;
            PayItem item = store.payItem(o.itemId);
            o.status = 1;
            u.score += item.coin;
            if (item.days > 0) {
                LocalDate from = u.vipetime.isEmpty() || LocalDate.parse(u.vipetime).isBefore(LocalDate.now())
                        ? LocalDate.now() : LocalDate.parse(u.vipetime);
                u.vipetime = from.plusDays(item.days).toString();
                u.isvip = 2;
            }
            return true;
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> form = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), form);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            parseForm(body, form);
            if ("POST".equals(ex.getRequestMethod()) && path.equals("collect/custom/accountMsg")) {
                send(ex, 200, "application/json; charset=utf-8", accountMsg(body).getBytes(StandardCharsets.UTF_8));
            } else if ("GET".equals(ex.getRequestMethod()) && path.startsWith("img/")) {
                send(ex, 200, "image/png", png(path));
            } else if ("GET".equals(ex.getRequestMethod()) && (path.startsWith("page/") || path.equals("pay/h5"))) {
                String html = html(path, form);
                send(ex, html == null ? 404 : 200, "text/html; charset=utf-8",
                        (html == null ? "<html><body>404</body></html>" : html).getBytes(StandardCharsets.UTF_8));
            } else {
                Handler h = routes.get(path);
                Map<String, Object> answer = new LinkedHashMap<>();
                if (h == null) {
                    answer.put("code", 404);
                    answer.put("msg", "no such api: " + path);
                } else {
                    try {
                        Object data;
                        synchronized (store) { data = h.handle(new Req(form, ex.getRequestHeaders().getFirst("token"))); }
                        answer.put("code", 200);
                        answer.put("msg", "success");
                        answer.put("data", data);
                    } catch (ApiError e) {
                        answer.put("code", e.code);
                        answer.put("msg", e.getMessage());
                        if (e.data != null) answer.put("data", e.data);
                    }
                }
                send(ex, h == null ? 404 : 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private final List<String> accountMsgs = new ArrayList<>();

    /**
     * The account-message collector: the body is a url-encoded JSON array, hex-encoded the way the
     * telecom SDK stand-in encodes it; {"code":0} when every message was kept.
     */
    private String accountMsg(String body) {
        try {
            String hex = URLDecoder.decode(body.trim(), "UTF-8");
            byte[] bytes = new byte[hex.length() / 2];
            for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            com.google.gson.JsonArray msgs = com.google.gson.JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonArray();
            synchronized (accountMsgs) { for (com.google.gson.JsonElement m : msgs) accountMsgs.add(m.toString()); }
            return "{\"code\":0,\"msg\":\"success\"}";
        } catch (RuntimeException | java.io.UnsupportedEncodingException e) {
            return "{\"code\":400,\"msg\":\"unreadable messages\"}";
        }
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    /** A solid-colour PNG: a chapter page at its declared size, any other image at the _WxH size in its name (else 120x120). */
    private byte[] png(String path) throws IOException {
        int w = 120, h = 120;
        Matcher m = PAGE_IMG.matcher(path), s = SIZE.matcher(path);
        Chapter ch;
        synchronized (store) { ch = m.find() ? store.chapter(m.group(2)) : null; }
        if (ch != null) {
            w = ch.width;
            h = ch.height;
        } else if (s.find()) {
            w = Math.min(2000, Math.max(1, Integer.parseInt(s.group(1))));
            h = Math.min(2000, Math.max(1, Integer.parseInt(s.group(2))));
        }
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.35f, 0.9f));
        g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private String html(String path, Map<String, String> q) {
        String title, body;
        synchronized (store) {
            if (path.equals("pay/h5")) {
                Order o = store.order(q.getOrDefault("order", ""));
                if (o == null) return null;
                PayItem item = store.payItem(o.itemId);
                title = "订单 " + o.id;
                body = item.title + " ￥" + item.price + (o.status == 1 ? " 已支付" : " 待支付");
            } else {
                String page = store.seed.pages.get(path.substring("page/".length()));
                if (page == null) return null;
                String[] parts = page.split("\\|", 2);
                title = parts[0];
                body = parts.length > 1 ? parts[1] : "";
            }
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3><p>" + body + "</p></body></html>";
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static <T> List<T> page(List<T> all, int page, int limit) {
        int p = Math.max(1, page), l = limit > 0 ? limit : 20;
        int from = Math.min(all.size(), (p - 1) * l);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + l)));
    }

    private Object pageOf(List<Comic> all, Req r, User u) {
        List<Object> list = new ArrayList<>();
        for (Comic c : page(all, r.number("page", 1), r.number("limit", 20))) list.add(comic(c, u));
        return map("list", list, "page", Math.max(1, r.number("page", 1)), "total", all.size());
    }

    /** Base64 of the JSON with 66 filler characters spread through it, then Base64 again: what decodeFixedPadding reads. */
    String encodeFixedPadding(String json) {
        String b = Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
        int every = (b.length() + 65) / 66;
        StringBuilder sb = new StringBuilder();
        for (int p = 0, k = 0; p < b.length() + 66; p++) {
            if (p % every == 0 && p / every < 66) sb.append((char) ('A' + store.random.nextInt(26)));
            else sb.append(b.charAt(k++));
        }
        return Base64.getEncoder().encodeToString(sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    private String url(String rel) { return rel.startsWith("http") ? rel : base + rel; }

    private static User need(User u, String what) { if (u == null) throw new ApiError(404, what + " not found"); return u; }

    private static <T> T found(T t, String what) { if (t == null) throw new ApiError(404, what + " not found"); return t; }

    private String cfg(String key) { return store.seed.config.get(key).getAsString(); }

    // ---------------------------------------------------------------- bean shapes

    private Object userInfo(User u) {
        boolean signed = Store.today().equals(u.signDate);
        return map("id", u.id, "idnumber", u.idnumber, "username", u.username, "thumb", u.thumb != null ? u.thumb : url("img/avatar/" + u.id + "_120x120.png"),
                "sign", u.sign, "sex", u.sex, "mobile", u.mobile, "isvip", u.isvip, "vipetime", u.vipetime, "score", u.score,
                "auto_buy", u.autoBuy, "access_token", u.token, "todaySign", signed ? 1 : 0, "isNewUser", Store.today().equals(u.regDate) ? 1 : 0);
    }

    private List<String> categoryNames(Comic c) {
        List<String> names = new ArrayList<>();
        for (int id : c.categories) names.add(store.categoryName(id));
        return names;
    }

    private Object comic(Comic c, User u) {
        return map("id", c.id, "title", c.title, "author", c.author, "describe", c.describe, "categories", categoryNames(c),
                "heat", c.heat, "hThumb", url("img/cover/" + c.id + "_h_640x360.png"), "vThumb", url("img/cover/" + c.id + "_v_300x400.png"),
                "free", c.free, "status", c.status, "isFollow", u != null && u.follows.contains(c.id) ? 1 : 0);
    }

    private Object bannerInfo(Comic c, String id, boolean wide) {
        return map("id", id, "bookId", c.id, "title", c.title, "desc", c.describe, "categories", categoryNames(c),
                "thumb", url("img/cover/" + c.id + (wide ? "_h_640x360.png" : "_v_300x400.png")));
    }

    private Object chapterItem(Chapter ch, User u) {
        return map("chapter_id", ch.id, "work_id", ch.workId, "title", ch.title, "price", ch.price,
                "status", ch.price > 0 ? 1 : 0, "is_buy", u != null && u.bought.contains(ch.id) ? 1 : 0);
    }

    private Object commentView(Comment c, User me) {
        User author = store.byId(c.userId);
        return map("id", c.id, "bookId", c.bookId, "chapterId", c.chapterId, "userId", c.userId,
                "nickname", author != null ? author.username : "", "avatar", url("img/avatar/" + c.userId + "_120x120.png"),
                "content", c.content, "time", c.time, "count", c.replies.size(), "likeCount", c.likes.size(),
                "isLike", me != null && c.likes.contains(me.id) ? 1 : 0);
    }

    private Object replyView(Reply r, User me) {
        User from = store.byId(r.fromId), to = store.byId(r.toId);
        return map("id", r.id, "commentId", r.commentId, "fromId", r.fromId, "fromName", from != null ? from.username : "",
                "fromAvatar", url("img/avatar/" + r.fromId + "_120x120.png"), "toId", r.toId, "toName", to != null ? to.username : "",
                "content", r.content, "time", r.time, "likeCount", r.likes.size(), "isLike", me != null && r.likes.contains(me.id) ? 1 : 0);
    }

    private Object signIn(User u) {
        boolean signed = Store.today().equals(u.signDate);
        boolean streak = signed || LocalDate.now().minusDays(1).toString().equals(u.signDate);
        return map("todaySign", signed ? 1 : 0, "days", streak ? u.signDays : 0, "gold", Integer.parseInt(cfg("signGold")), "score", u.score);
    }

    private Object task(User u) {
        List<Object> list = new ArrayList<>();
        for (TaskDef t : store.seed.tasks) {
            int state = u.tasks.getOrDefault(t.task_id, 0);
            list.add(map("task_id", t.task_id, "title", t.title, "gold", t.gold, "complete_status", state >= 1 ? 1 : 0, "receive_status", state == 2 ? 1 : 0));
        }
        return map("list", list);
    }

    private int unreadCount(User u) {
        int n = 0;
        for (SysMsg m : store.seed.systemMessages) if (!u.readSystem.contains(m.id)) n++;
        for (Note note : store.notes) if (note.userId.equals(u.id) && !note.read) n++;
        return n;
    }

    // ---------------------------------------------------------------- users

    private Object loggedIn(User u) {
        if (u.token == null) u.token = store.newToken();
        return userInfo(u);
    }

    private void verify(String mobile, int type, String code) {
        if (!store.checkSms(mobile, type, code)) throw new ApiError(400, "wrong verification code");
    }

    private User byThird(String weixin, String qq) {
        for (User u : store.users)
            if ((!weixin.isEmpty() && weixin.equals(u.weixinId)) || (!qq.isEmpty() && qq.equals(u.qqId))) return u;
        return null;
    }

    private void users() {
        routes.put("sms_code", r -> {
            String mobile = r.need("mobile");
            if (!mobile.matches("1\\d{10}")) throw new ApiError(400, "invalid mobile");
            store.issueSms(mobile, r.number("type", 0));
            return null;
        });
        routes.put("login", r -> {
            User u = store.byMobile(r.need("mobile"));
            if (u == null || u.password == null || !u.password.equals(r.need("password"))) throw new ApiError(400, "wrong mobile or password");
            return loggedIn(u);
        });
        routes.put("login_sms", r -> {
            String mobile = r.need("mobile");
            verify(mobile, 4, r.text("verify"));
            User u = store.byMobile(mobile);
            return loggedIn(u != null ? u : store.register(mobile));
        });
        routes.put("login_sso", r -> {
            String weixin = r.text("weixin_id"), qq = r.text("qq_id");
            if (weixin.isEmpty() && qq.isEmpty()) throw new ApiError(400, "weixin_id or qq_id is required");
            User u = byThird(weixin, qq);
            if (u == null) {
                u = store.register(null);
                u.weixinId = weixin.isEmpty() ? null : weixin;
                u.qqId = qq.isEmpty() ? null : qq;
            }
            return loggedIn(u);
        });
        routes.put("login_fast", r -> {
            String token = r.need("token");
            User u = null;
            for (User x : store.users) if (token.equals(x.fastToken)) u = x;
            if (u == null) {
                u = store.register(null);
                u.fastToken = token;
            }
            return loggedIn(u);
        });
        routes.put("refresh_token", r -> {
            User u = store.byToken(r.need("token"));
            if (u == null) throw new ApiError(401, "token expired");
            u.token = store.newToken();
            return u.token;
        });
        routes.put("forget_password", r -> {
            String mobile = r.need("mobile"), password = r.need("password");
            verify(mobile, 2, r.text("verify"));
            need(store.byMobile(mobile), "user").password = password;
            return null;
        });
        routes.put("my/set_password", r -> {
            r.user().password = r.need("password");
            return null;
        });
        routes.put("my/edit_password", r -> {
            User u = r.user();
            String password = r.need("password");
            if (u.mobile == null) throw new ApiError(400, "bind a mobile first");
            verify(u.mobile, 4, r.text("verify"));
            u.password = password;
            return null;
        });
        routes.put("my/replay_mobile", r -> {
            User u = r.user();
            String mobile = r.need("mobile"), password = r.text("password");
            User other = store.byMobile(mobile);
            if (other != null && other != u) throw new ApiError(400, "mobile already bound to another account");
            if (!password.isEmpty() && u.password != null && !u.password.equals(password)) throw new ApiError(400, "wrong password");
            verify(mobile, 3, r.text("verify"));
            if (!password.isEmpty()) u.password = password;
            u.mobile = mobile;
            return null;
        });
        routes.put("my/logout", r -> {
            User u = r.user();
            store.users.remove(u);
            u.token = null;
            return null;
        });
        // Logging out of a session that has already ended (a cancelled account) succeeds too.
        routes.put("logout", r -> {
            User u = r.userOrNull();
            if (u != null) u.token = null;
            return null;
        });
        routes.put("my/safe", r -> {
            User u = r.user();
            return map("isPwd", u.password != null ? 1 : 0, "bindMobile", u.mobile != null ? 1 : 0, "bindQQ", u.qqId != null ? 1 : 0,
                    "bindWechat", u.weixinId != null ? 1 : 0, "mobile", u.mobile);
        });
        routes.put("my/ref_user", r -> userInfo(r.user()));
        routes.put("my/home", r -> map("messageCount", unreadCount(r.user())));
        routes.put("my/edit_info", r -> {
            User u = r.user();
            if (!r.text("nickname").isEmpty()) u.username = r.text("nickname");
            u.sex = r.number("sex", u.sex);
            u.sign = r.text("sign");
            return null;
        });
        routes.put("my/auto_buy", r -> {
            r.user().autoBuy = "1".equals(r.text("autoBuy")) ? 1 : 0;
            return null;
        });
        routes.put("my/unbind", r -> {
            User u = r.user();
            String type = r.need("type").toLowerCase();
            if (type.equals("qq") && u.qqId != null) u.qqId = null;
            else if ((type.equals("wechat") || type.equals("weixin")) && u.weixinId != null) u.weixinId = null;
            else throw new ApiError(400, "not bound: " + type);
            return null;
        });
        routes.put("my/bind_third_login", r -> {
            User u = r.user();
            String weixin = r.text("weixin_id"), qq = r.text("qq_id");
            if (weixin.isEmpty() && qq.isEmpty()) throw new ApiError(400, "weixin_id or qq_id is required");
            User other = byThird(weixin, qq);
            if (other != null && other != u) throw new ApiError(400, "already bound to another account");
            if (!weixin.isEmpty()) u.weixinId = weixin;
            if (!qq.isEmpty()) u.qqId = qq;
            return null;
        });
        routes.put("my/upload_headpic", r -> {
            r.user().thumb = r.need("url");
            return null;
        });
        routes.put("my/sign", r -> {
            User u = r.user();
            if (Store.today().equals(u.signDate)) throw new ApiError(400, "already signed in today");
            boolean streak = LocalDate.now().minusDays(1).toString().equals(u.signDate);
            u.signDays = streak ? u.signDays + 1 : 1;
            u.signDate = Store.today();
            u.score += Integer.parseInt(cfg("signGold")) * ("1".equals(r.text("welfare")) ? 2 : 1);
            return signIn(u);
        });
        routes.put("my/sign_detail", r -> signIn(r.user()));
        routes.put("task/list", r -> task(r.user()));
        routes.put("task/finishTask", r -> {
            User u = r.user();
            String id = r.need("taskId");
            found(taskDef(id), "task");
            u.tasks.putIfAbsent(id, 1);
            return map("task_id", id, "complete_status", 1);
        });
        routes.put("task/addGold", r -> {
            User u = r.user();
            TaskDef t = found(taskDef(r.need("taskId")), "task");
            if (u.tasks.getOrDefault(t.task_id, 0) == 2) throw new ApiError(400, "reward already received");
            int gold = t.gold * ("1".equals(r.text("welfare")) ? 2 : 1);
            u.tasks.put(t.task_id, 2);
            u.score += gold;
            return gold;
        });
    }

    private TaskDef taskDef(String id) {
        for (TaskDef t : store.seed.tasks) if (t.task_id.equals(id)) return t;
        return null;
    }

    // ---------------------------------------------------------------- comics

    private Chapter chapterOf(Req r) {
        Comic c = found(store.comic(r.need("work_id")), "comic");
        Chapter ch = found(store.chapter(r.need("chapter_id")), "chapter");
        if (!ch.workId.equals(c.id)) throw new ApiError(404, "chapter not found");
        return ch;
    }

    private List<Comic> byHeat() {
        List<Comic> all = new ArrayList<>(store.seed.comics);
        all.sort(Comparator.comparingInt((Comic c) -> c.heat).reversed());
        return all;
    }

    private void comics() {
        routes.put("comic/detail", r -> comic(found(store.comic(r.need("work_id")), "comic"), r.userOrNull()));
        routes.put("v/comic/chapter_list", r -> {
            Comic c = found(store.comic(r.need("work_id")), "comic");
            User u = r.userOrNull();
            List<Object> list = new ArrayList<>();
            for (Chapter ch : c.list) list.add(chapterItem(ch, u));
            return Base64.getEncoder().encodeToString(gson.toJson(list).getBytes(StandardCharsets.UTF_8));
        });
        routes.put("v/comic/chapter_detail", r -> {
            Chapter ch = chapterOf(r);
            // A chapter not bought yet answers 301 with its first page as a preview.
            boolean locked = !Store.canRead(r.userOrNull(), ch);
            if (!locked) store.comic(ch.workId).heat++;
            List<Object> content = new ArrayList<>();
            for (int n = 1; n <= (locked ? 1 : ch.pages); n++)
                content.add(map("url", url("img/" + ch.workId + "/" + ch.id + "/" + n + ".png"), "width", ch.width, "height", ch.height, "type", 0));
            String data = encodeFixedPadding(gson.toJson(map("chapter_id", ch.id, "work_id", ch.workId, "title", ch.title, "content", content)));
            if (locked) throw new ApiError(301, "this chapter must be bought first", data);
            return data;
        });
        routes.put("comic/chapter_buy", r -> {
            User u = r.user();
            Chapter ch = chapterOf(r);
            if (Store.canRead(u, ch)) return null;
            if (u.score < ch.price) throw new ApiError(402, "not enough coins");
            u.score -= ch.price;
            u.bought.add(ch.id);
            return null;
        });
        routes.put("watch_ad_unlock_chapter", r -> {
            User u = r.user();
            // type 1 only asks how many unlocks are left today; type 0 unlocks the chapter.
            Chapter ch = r.number("type", 0) == 1 ? null : found(store.chapter(r.need("chapter_id")), "chapter");
            if (!Store.today().equals(u.unlockDate)) {
                u.unlockDate = Store.today();
                u.unlockUsed = 0;
            }
            int limit = Integer.parseInt(cfg("unlockPerDay"));
            if (ch == null) return limit - u.unlockUsed;
            if (!Store.canRead(u, ch)) {
                if (u.unlockUsed >= limit) throw new ApiError(403, "no unlocks left today");
                u.unlockUsed++;
                u.bought.add(ch.id);
            }
            return limit - u.unlockUsed;
        });
        routes.put("comic/follow", r -> {
            Comic c = found(store.comic(r.need("work_id")), "comic");
            r.user().follows.add(c.id);
            return c.id;
        });
        routes.put("comic/unfollow", r -> {
            String id = r.need("work_id");
            if (!r.user().follows.remove(id)) throw new ApiError(400, "not following " + id);
            return id;
        });
        routes.put("comic/batch_unfollow", r -> {
            User u = r.user();
            List<String> removed = new ArrayList<>();
            for (String id : r.need("word_ids").split(",")) if (u.follows.remove(id.trim())) removed.add(id.trim());
            return String.join(",", removed);
        });
        routes.put("comic/my_comic", r -> {
            User u = r.user();
            List<Comic> list = new ArrayList<>();
            for (String id : u.follows) list.add(0, store.comic(id));
            return pageOf(list, r, u);
        });
        routes.put("comic/like", r -> {
            User u = r.userOrNull();
            List<Object> list = new ArrayList<>();
            for (Comic c : byHeat()) if (list.size() < 6 && (u == null || !u.follows.contains(c.id))) list.add(comic(c, u));
            return list;
        });
        routes.put("search", r -> {
            String q = r.need("value").toLowerCase();
            List<Comic> hits = new ArrayList<>();
            for (Comic c : byHeat())
                if ((c.title + "\n" + c.describe + "\n" + c.author + "\n" + String.join("\n", categoryNames(c))).toLowerCase().contains(q)) hits.add(c);
            return pageOf(hits, r, r.userOrNull());
        });
        routes.put("search_recommend", r -> {
            List<Object> list = new ArrayList<>();
            for (Comic c : byHeat()) if (list.size() < 6) list.add(bannerInfo(c, c.id, false));
            return list;
        });
        routes.put("comic/category", r -> {
            List<Object> list = new ArrayList<>();
            for (Category c : store.seed.categories) list.add(map("id", c.id, "title", c.title));
            return list;
        });
        routes.put("comic/category_detail", r -> {
            int id = r.number("id", 0), free = r.number("free", 0), status = r.number("status", 0);
            List<Comic> hits = new ArrayList<>();
            for (Comic c : r.number("hot", 0) == 1 ? byHeat() : store.seed.comics)
                if ((id == 0 || c.categories.contains(id)) && (free == 0 || (free == 1) == (c.free == 1)) && (status == 0 || c.status == status)) hits.add(c);
            return pageOf(hits, r, r.userOrNull());
        });
        routes.put("home/banner", r -> {
            List<Object> list = new ArrayList<>();
            for (Banner b : store.seed.banners)
                if (b.plat == r.number("plat", 1)) list.add(bannerInfo(store.comic(b.bookId), b.id, true));
            return list;
        });
        routes.put("home/recommend", r -> {
            List<Object> list = new ArrayList<>();
            for (Block b : store.seed.recommends) {
                if (b.plat != r.number("plat", 1)) continue;
                List<Object> books = new ArrayList<>();
                for (String id : page(b.books, 1, 6)) books.add(bannerInfo(store.comic(id), id, false));
                list.add(map("id", b.id, "title", b.title, "list", books));
            }
            return list;
        });
        routes.put("home/recommend_list", r -> {
            Block block = null;
            for (Block b : store.seed.recommends) if (b.id.equals(r.need("id"))) block = b;
            List<Object> list = new ArrayList<>();
            for (String id : page(found(block, "recommend").books, r.number("page", 1), r.number("limit", 20))) list.add(bannerInfo(store.comic(id), id, false));
            return list;
        });
        routes.put("free/book", r -> {
            List<Comic> hits = new ArrayList<>();
            for (Comic c : byHeat()) if (c.free == 1) hits.add(c);
            return pageOf(hits, r, r.userOrNull());
        });
        routes.put("ad", r -> {
            List<Object> list = new ArrayList<>();
            for (Ad a : store.seed.ads.getOrDefault(r.need("id"), List.of()))
                list.add(map("id", a.id, "title", a.title, "icon", url("img/ad/" + a.id + "_600x200.png"), "url", url(a.url)));
            return list;
        });
        routes.put("welfare/video/list", r -> {
            List<Object> list = new ArrayList<>();
            for (Video v : page(store.seed.videos, r.number("page", 1), r.number("limit", 20)))
                list.add(map("id", v.id, "title", v.title, "gold", v.gold, "thumb", url("img/video/" + v.id + "_320x180.png")));
            return gson.toJson(list);
        });
    }

    // ---------------------------------------------------------------- comments

    private void note(String userId, User from, String kind, Comment c, String content) {
        if (userId == null || userId.equals(from.id)) return;
        Note n = new Note();
        n.id = store.newId();
        n.userId = userId;
        n.fromId = from.id;
        n.kind = kind;
        n.commentId = c.id;
        n.content = content;
        n.time = Store.now();
        store.notes.add(n);
    }

    private void comments() {
        routes.put("comment/comment_list", r -> {
            String bookId = found(store.comic(r.need("bookId")), "comic").id;
            List<Comment> all = new ArrayList<>();
            for (Comment c : store.comments) if (c.bookId.equals(bookId)) all.add(c);
            Comparator<Comment> newest = Comparator.comparingLong((Comment c) -> c.time).reversed();
            all.sort(r.number("type", 1) == 2 ? Comparator.comparingInt((Comment c) -> c.likes.size()).reversed().thenComparing(newest) : newest);
            List<Object> list = new ArrayList<>();
            User me = r.userOrNull();
            for (Comment c : page(all, r.number("page", 1), r.number("limit", 20))) list.add(map("comment", commentView(c, me)));
            return list;
        });
        routes.put("comment/comment_detail", r -> {
            Comment c = found(store.comment(r.need("commentId")), "comment");
            User me = r.userOrNull();
            Comic book = store.comic(c.bookId);
            return map("comment", commentView(c, me), "book", map("id", book.id, "title", book.title, "author", book.author,
                    "vThumb", url("img/cover/" + book.id + "_v_300x400.png"), "categories", categoryNames(book),
                    "isLike", me != null && me.follows.contains(book.id) ? 1 : 0));
        });
        routes.put("comment/replies_list", r -> {
            Comment c = found(store.comment(r.need("commentId")), "comment");
            int limit = r.number("limit", 20), page = r.number("page", 1);
            for (int i = 0; i < c.replies.size(); i++) if (c.replies.get(i).id.equals(r.text("anchor"))) page = i / Math.max(1, limit) + 1;
            List<Object> list = new ArrayList<>();
            for (Reply reply : page(c.replies, page, limit)) list.add(replyView(reply, r.userOrNull()));
            return map("list", list, "page", Math.max(1, page), "total", c.replies.size());
        });
        routes.put("comment/post_comment", r -> {
            User u = r.user();
            Comment c = new Comment();
            c.bookId = found(store.comic(r.need("bookId")), "comic").id;
            c.chapterId = r.text("chapterId");
            c.content = r.need("content");
            c.id = store.newId();
            c.userId = u.id;
            c.time = Store.now();
            store.comments.add(c);
            return map("id", c.id);
        });
        routes.put("comment/post_reply", r -> {
            User u = r.user();
            Comment c = found(store.comment(r.need("commentId")), "comment");
            Reply reply = new Reply();
            reply.content = r.need("content");
            reply.id = store.newId();
            reply.commentId = c.id;
            reply.fromId = u.id;
            reply.toId = r.text("toId").isEmpty() ? c.userId : r.text("toId");
            reply.time = Store.now();
            c.replies.add(reply);
            note(reply.toId, u, "reply", c, reply.content);
            return map("id", reply.id);
        });
        routes.put("comment/star_comment", r -> {
            User u = r.user();
            Comment c = found(store.comment(r.need("commentId")), "comment");
            if (Boolean.parseBoolean(r.text("isLike"))) {
                if (c.likes.add(u.id)) note(c.userId, u, "like", c, c.content);
            } else c.likes.remove(u.id);
            return c.likes.contains(u.id); // the comment's like state for this user now
        });
        routes.put("comment/star_reply", r -> {
            User u = r.user();
            Reply reply = found(store.reply(r.need("replyId")), "reply");
            if (Boolean.parseBoolean(r.text("isLike"))) {
                if (reply.likes.add(u.id)) note(reply.fromId, u, "like", store.comment(reply.commentId), reply.content);
            } else reply.likes.remove(u.id);
            return map("likeCount", reply.likes.size());
        });
    }

    // ---------------------------------------------------------------- messages

    private void messages() {
        routes.put("message/system_list", r -> {
            User u = r.user();
            List<SysMsg> all = new ArrayList<>(store.seed.systemMessages);
            all.sort(Comparator.comparingLong((SysMsg m) -> m.time).reversed());
            int unread = 0;
            for (SysMsg m : all) if (!u.readSystem.contains(m.id)) unread++;
            List<Object> list = new ArrayList<>();
            for (SysMsg m : page(all, r.number("page", 1), r.number("limit", 20)))
                list.add(map("id", m.id, "title", m.title, "content", m.content, "highlights", m.highlights, "time", m.time,
                        "avatar", url("img/avatar/system_120x120.png"), "icon", url("img/message/" + m.id + "_600x300.png"),
                        "isRead", u.readSystem.contains(m.id) ? 1 : 0));
            return map("list", list, "unread", unread);
        });
        routes.put("message/interact_list", r -> {
            User u = r.user();
            List<Note> all = new ArrayList<>();
            for (Note n : store.notes) if (n.userId.equals(u.id)) all.add(0, n);
            int unread = 0;
            for (Note n : all) if (!n.read) unread++;
            List<Object> list = new ArrayList<>();
            for (Note n : page(all, r.number("page", 1), r.number("limit", 20))) {
                User from = store.byId(n.fromId);
                Comment c = store.comment(n.commentId);
                list.add(map("id", n.id, "type", n.kind, "fromId", n.fromId, "fromName", from != null ? from.username : "",
                        "avatar", url("img/avatar/" + n.fromId + "_120x120.png"), "content", n.content, "time", n.time,
                        "commentId", n.commentId, "bookId", c != null ? c.bookId : null, "isRead", n.read ? 1 : 0));
            }
            return map("list", list, "unread", unread);
        });
        routes.put("message/clear", r -> {
            User u = r.user();
            String id = r.text("messageId");
            boolean hit = false;
            for (SysMsg m : store.seed.systemMessages)
                if (id.isEmpty() || m.id.equals(id)) hit |= u.readSystem.add(m.id) || m.id.equals(id);
            for (Note n : store.notes)
                if (n.userId.equals(u.id) && (id.isEmpty() || n.id.equals(id))) { n.read = true; hit = true; }
            if (!id.isEmpty() && !hit) throw new ApiError(404, "message not found");
            return null;
        });
    }

    // ---------------------------------------------------------------- wallet

    private Order newOrder(User u, PayItem item, Req r, int payType) {
        Order o = new Order();
        o.id = "P" + store.newId();
        o.userId = u.id;
        o.itemId = item.id;
        o.comicId = r.text("comic_id");
        o.type = item.type;
        o.payType = payType;
        o.time = Store.now();
        store.orders.add(o);
        return o;
    }

    private PayItem item(Req r) {
        PayItem item = found(store.payItem(r.need("id")), "recharge item");
        if (r.number("type", item.type) != item.type) throw new ApiError(400, "item is not of type " + r.text("type"));
        return item;
    }

    private void wallet() {
        routes.put("pay/list", r -> {
            User u = r.userOrNull();
            boolean paid = u != null && store.hasPaid(u);
            List<Object> list = new ArrayList<>();
            for (PayItem p : store.seed.payItems)
                if (p.type == r.number("type", 1) && !(p.first == 1 && paid))
                    list.add(map("id", p.id, "type", p.type, "title", p.title, "price", p.price, "is_first", p.first, "center_info", p.center_info));
            return list;
        });
        routes.put("order/desk", r -> {
            List<Object> list = new ArrayList<>();
            for (Counter c : store.seed.counters)
                list.add(map("type", c.type, "name", c.name, "icon", url("img/pay/" + c.type + "_96x96.png")));
            return encodeFixedPadding(gson.toJson(list));
        });
        routes.put("order/pay", r -> {
            User u = r.user();
            PayItem item = item(r);
            int payType = r.number("pay_type", -1);
            boolean known = false;
            for (Counter c : store.seed.counters) known |= c.type.equals(String.valueOf(payType));
            if (!known) throw new ApiError(400, "unknown pay_type");
            Order o = newOrder(u, item, r, payType);
            return encodeFixedPadding(gson.toJson(map("appid", cfg("wxAppId"), "miniuser", cfg("miniUser"), "minipath", cfg("miniPath"),
                    "order_id", o.id, "title", item.title, "amount", item.price, "pay_type", payType)));
        });
        routes.put("pay/getOrder", r -> {
            Order o = newOrder(r.user(), item(r), r, 6);
            return map("payUrl", base + "pay/h5?order=" + o.id, "referer", base);
        });
        routes.put("pay/orderStatus", r -> {
            User u = r.user();
            Order last = null;
            for (Order o : store.orders) if (o.userId.equals(u.id)) last = o;
            found(last, "order");
            return map("orderStatus", last.status, "order_id", last.id);
        });
        routes.put("pay/notify", r -> {
            Order o = found(store.order(r.need("order_id")), "order");
            if (o.status == 1) throw new ApiError(400, "order already paid");
            if (!notifyPaid(o.id)) throw new ApiError(404, "user not found");
            return null;
        });
    }

    // ---------------------------------------------------------------- about

    private void about() {
        routes.put("about/config_v3", r -> {
            Map<String, Object> config = map("serviceQQ", cfg("serviceQQ"), "wxAppId", cfg("wxAppId"), "adStatus", store.seed.config.get("adStatus").getAsInt(),
                    "adDisplay", store.seed.config.get("adDisplay"));
            for (Map.Entry<String, String> e : store.seed.urls.entrySet()) config.put(e.getKey(), base + "page/" + e.getValue());
            return config;
        });
        routes.put("about/feedback", r -> {
            User u = r.userOrNull();
            Map<String, String> f = new LinkedHashMap<>();
            f.put("userId", u != null ? u.id : null);
            f.put("content", r.need("content"));
            f.put("email", r.text("email"));
            store.feedback.add(f);
            return null;
        });
    }
}
