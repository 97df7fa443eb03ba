// Stands in for the app server's database: the in-memory store of the replacement API server, seeded from seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Every record the server keeps. Callers lock the store while they read or change it. */
final class Store {

    static final class User {
        String id, idnumber, mobile, password, username, thumb, sign = "", vipetime = "", qqId, weixinId, fastToken;
        String token, regDate, signDate, unlockDate;
        int sex, isvip = 1, score, autoBuy, signDays, unlockUsed;
        Set<String> bought = new HashSet<>(), readSystem = new HashSet<>();
        LinkedHashSet<String> follows = new LinkedHashSet<>();
        /** task id to state: 1 done, 2 reward received. */
        Map<String, Integer> tasks = new HashMap<>();
    }

    static final class Category { int id; String title; }

    static final class Comic {
        String id, title, author, describe;
        List<Integer> categories = new ArrayList<>();
        /** status 1 ongoing, 2 finished; free 1 = every chapter free; chapters after freeChapters cost price coins. */
        int heat, status, free, chapters, freeChapters, price, pages;
        int[] pageSize = {720, 1000};
        transient List<Chapter> list = new ArrayList<>();
    }

    static final class Chapter { String id, workId, title; int price, pages, width, height; }

    static final class Banner { String id, bookId; int plat; }

    static final class Block { String id, title; int plat; List<String> books = new ArrayList<>(); }

    static final class Ad { String id, title, url; }

    static final class PayItem { String id, title, price, center_info = ""; int type, coin, days, first; }

    static final class Counter { String type, name; }

    static final class TaskDef { String task_id, title; int gold; }

    static final class SysMsg { String id, title, content; List<String> highlights = new ArrayList<>(); long time; }

    static final class Video { String id, title; int gold; }

    static final class Comment {
        String id, bookId, chapterId, userId, content;
        long time;
        Set<String> likes = new HashSet<>();
        List<Reply> replies = new ArrayList<>();
    }

    static final class Reply { String id, commentId, fromId, toId, content; long time; Set<String> likes = new HashSet<>(); }

    static final class Order { String id, userId, itemId, comicId; int type, payType, status; long time; }

    /** An interaction message: someone replied to or liked the user's comment. */
    static final class Note { String id, userId, fromId, kind, commentId, content; long time; boolean read; }

    static final class Seed {
        JsonObject config;
        Map<String, String> urls = new HashMap<>();
        Map<String, String> pages = new HashMap<>();
        List<Category> categories = new ArrayList<>();
        List<Comic> comics = new ArrayList<>();
        List<Banner> banners = new ArrayList<>();
        List<Block> recommends = new ArrayList<>();
        Map<String, List<Ad>> ads = new HashMap<>();
        List<PayItem> payItems = new ArrayList<>();
        List<Counter> counters = new ArrayList<>();
        List<TaskDef> tasks = new ArrayList<>();
        List<SysMsg> systemMessages = new ArrayList<>();
        List<Video> videos = new ArrayList<>();
        List<User> users = new ArrayList<>();
        List<Comment> comments = new ArrayList<>();
    }

    final Seed seed;
    final List<User> users;
    final List<Comment> comments;
    final List<Order> orders = new ArrayList<>();
    final List<Note> notes = new ArrayList<>();
    final List<Map<String, String>> feedback = new ArrayList<>();
    /** "mobile|type" to the code last sent, and mobile to the last code whatever its type. */
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    private long seq = 1000;

    Store() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(in, Seed.class);
        } catch (Exception e) {
            throw new IllegalStateException("seed.json", e);
        }
        users = seed.users;
        comments = seed.comments;
        for (User u : users) {
            if (u.regDate == null) u.regDate = "";
            if (u.idnumber == null) u.idnumber = String.valueOf(100000 + Integer.parseInt(u.id));
        }
        for (Comic c : seed.comics) {
            for (int i = 1; i <= c.chapters; i++) {
                Chapter ch = new Chapter();
                ch.id = String.valueOf(Integer.parseInt(c.id) * 1000 + i);
                ch.workId = c.id;
                ch.title = "第" + i + "话";
                ch.price = c.free == 1 || i <= c.freeChapters ? 0 : c.price;
                ch.pages = c.pages;
                ch.width = c.pageSize[0];
                ch.height = c.pageSize[1];
                c.list.add(ch);
            }
        }
    }

    String newId() { return String.valueOf(++seq); }

    static String today() { return LocalDate.now().toString(); }

    static long now() { return System.currentTimeMillis() / 1000; }

    String newToken() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) sb.append(Character.forDigit(random.nextInt(16), 16));
        return sb.toString();
    }

    /** A new random code of 4 to 6 digits for this mobile and purpose. */
    String issueSms(String mobile, int type) {
        int len = 4 + random.nextInt(3);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) sb.append(random.nextInt(10));
        smsCodes.put(mobile + "|" + type, sb.toString());
        lastSms.put(mobile, sb.toString());
        return sb.toString();
    }

    /** Uses up the code if it matches the last one sent to this mobile for this purpose. */
    boolean checkSms(String mobile, int type, String code) {
        String key = mobile + "|" + type;
        if (code == null || code.isEmpty() || !code.equals(smsCodes.get(key))) return false;
        smsCodes.remove(key);
        return true;
    }

    User register(String mobile) {
        User u = new User();
        u.id = newId();
        u.idnumber = String.valueOf(100000 + Integer.parseInt(u.id));
        u.mobile = mobile;
        u.username = mobile != null ? "漫友" + mobile.substring(mobile.length() - 4) : "漫友" + u.id;
        u.regDate = today();
        users.add(u);
        return u;
    }

    User byToken(String token) {
        for (User u : users) if (token != null && token.equals(u.token)) return u;
        return null;
    }

    User byMobile(String mobile) {
        for (User u : users) if (mobile != null && mobile.equals(u.mobile)) return u;
        return null;
    }

    User byId(String id) {
        for (User u : users) if (u.id.equals(id)) return u;
        return null;
    }

    Comic comic(String id) {
        for (Comic c : seed.comics) if (c.id.equals(id)) return c;
        return null;
    }

    Chapter chapter(String id) {
        for (Comic c : seed.comics) for (Chapter ch : c.list) if (ch.id.equals(id)) return ch;
        return null;
    }

    Comment comment(String id) {
        for (Comment c : comments) if (c.id.equals(id)) return c;
        return null;
    }

    Reply reply(String id) {
        for (Comment c : comments) for (Reply r : c.replies) if (r.id.equals(id)) return r;
        return null;
    }

    PayItem payItem(String id) {
        for (PayItem p : seed.payItems) if (p.id.equals(id)) return p;
        return null;
    }

    Order order(String id) {
        for (Order o : orders) if (o.id.equals(id)) return o;
        return null;
    }

    boolean hasPaid(User u) {
        for (Order o : orders) if (o.userId.equals(u.id) && o.status == 1) return true;
        return false;
    }

    static boolean isVip(User u) { return u != null && u.isvip > 1 && u.isvip != 9; }

    /** A chapter is readable when it is free, bought or unlocked by this user, or the user is a VIP. */
    static boolean canRead(User u, Chapter ch) {
        return ch.price == 0 || isVip(u) || (u != null && u.bought.contains(ch.id));
    }

    String categoryName(int id) {
        for (Category c : seed.categories) if (c.id == id) return c.title;
        return "";
    }
}
