// Stand-in for the app's backend, which can't be had: everything the server is told, kept in
// memory (users and their tokens, follows, page visits, feedback, posts, comments, discussions,
// files, favourites, alert subscriptions, push bindings, trade accounts), plus the JSON shapes the
// app parses.
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import static backend.Json.obj;

final class Store {
    static final class User {
        long id, createdAt, alertsReadAt;
        int logins;
        boolean eighteen, defaultName = true;
        String source, token, name, did = "", avatar = "", gender = "boy", announcement = "", birthday = "", phone = "",
                email = "", address = "", country = "", lang = "", userType = "normal";
        final Map<String, String> pushTokens = new TreeMap<>();
        /** Favourite pairs as "exchange/fcoin/tcoin", oldest first. */
        final Set<String> favourites = new LinkedHashSet<>();
        /** Alert subscriptions keyed by "type|exchange/fcoin/tcoin". */
        final Map<String, Subscription> subscriptions = new LinkedHashMap<>();
    }

    record Subscription(String type, String pairKey, String expression, double value, long at) {}

    record Follow(long oid, long from, long to, long at) {}

    static final class Post {
        long id, authorId, createdAt;
        int views, shares;
        boolean sticky;
        String source, category, title, content = "", cover = "", sourceUrl = "", feedType = "article";
        List<String> images = List.of();
        final Set<Long> likes = new HashSet<>(), dislikes = new HashSet<>();
        final List<JSONObject> reports = new ArrayList<>();
    }

    static final class Comment {
        long id, postId, authorId, createdAt;
        Long replyTo;
        String content;
        final Set<Long> likes = new HashSet<>();
    }

    static final class Discussion {
        long id, authorId, createdAt;
        /** The top-level discussion a reply belongs to, and the item it answers; null for top level. */
        Long rootId, replyTo;
        String coin, content;
        final Set<Long> likes = new HashSet<>();
    }

    record FileEntry(long id, long ownerId, String type, String name, String contentType, byte[] data, long at) {}

    static final class TradeAccount {
        long id, userId, connectedAt, updatedAt;
        int status;
        String exchange, alias, apiKey, secretKey, passphrase;
    }

    private record Code(String code, long expiresAt) {}

    final String baseUrl;
    final Map<Long, User> users = new LinkedHashMap<>();
    final List<Follow> follows = new ArrayList<>();
    /** Who opened whose page, oldest first; a visitor's repeat visit replaces the earlier one. */
    final List<Follow> visits = new ArrayList<>();
    final List<JSONObject> feedback = new ArrayList<>();
    final Map<Long, Post> posts = new TreeMap<>();
    final Map<Long, Comment> comments = new TreeMap<>();
    final Map<Long, Discussion> discussions = new TreeMap<>();
    final Map<Long, FileEntry> files = new HashMap<>();
    final Map<Long, TradeAccount> tradeAccounts = new TreeMap<>();
    final Map<String, String> deviceLangs = new HashMap<>();
    final List<String> logs = new ArrayList<>();
    private final Map<String, User> byToken = new HashMap<>();
    private final Map<String, User> byIdentity = new HashMap<>();
    private final Map<String, Code> smsCodes = new HashMap<>();
    /** The last code made for each phone, for tests that play the phone's owner reading the SMS. */
    static final Map<String, String> LAST_CODES = new java.util.concurrent.ConcurrentHashMap<>();
    private final Map<Integer, Long> seedPostIds = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long seq = 1000;

    Store(JSONObject seed, String baseUrl, long start) {
        this.baseUrl = baseUrl;
        JSONArray people = seed.optJSONArray("users");
        List<User> authors = new ArrayList<>();
        for (int i = 0; i < people.length(); i++) {
            JSONObject p = people.optJSONObject(i);
            User u = findOrCreate("seed", String.valueOf(i), start);
            u.name = p.optString("name");
            u.avatar = p.optString("avatar");
            u.announcement = p.optString("announcement");
            u.userType = "editor";
            u.defaultName = false;
            u.phone = p.optString("phone");
            if (!u.phone.isEmpty()) {
                byIdentity.put("sms:" + u.phone, u); // a phone log-in reaches this user
            }
            authors.add(u);
        }
        // Oldest news first, so that ids grow with time and newest-first means highest id first.
        JSONArray news = seed.optJSONArray("news");
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < news.length(); i++) {
            order.add(i);
        }
        order.sort((a, b) -> Long.compare(news.optJSONObject(b).optLong("age_minutes"),
                news.optJSONObject(a).optLong("age_minutes")));
        for (int i : order) {
            JSONObject n = news.optJSONObject(i);
            Post p = newPost("feeds", n.optString("category"), authors.get(n.optInt("author") % authors.size()).id,
                    n.optString("title"), start - n.optLong("age_minutes") * 60);
            p.content = n.optString("content");
            p.cover = n.optString("cover");
            p.sourceUrl = n.optString("source_url");
            p.feedType = n.optString("feed_type", "article");
            p.images = Json.strings(n.optJSONArray("images"));
            p.sticky = n.optBoolean("sticky");
            p.views = n.optInt("views");
            seedPostIds.put(i, p.id);
        }
        // Public trade accounts of seed users, so live trades show from the start.
        JSONArray accounts = seed.optJSONArray("trade_accounts");
        for (int i = 0; i < accounts.length(); i++) {
            JSONObject s = accounts.optJSONObject(i);
            TradeAccount a = new TradeAccount();
            a.id = nextId();
            a.userId = authors.get(s.optInt("user")).id;
            a.exchange = s.optString("exchange");
            a.alias = s.optString("alias");
            a.status = s.optInt("status", 1); // 2: the exchange refused the keys
            a.connectedAt = start - s.optLong("age_hours") * 3600;
            a.updatedAt = a.connectedAt;
            tradeAccounts.put(a.id, a);
        }
    }

    long nextId() {
        return ++seq;
    }

    String seedPostId(int newsIndex) {
        Long id = seedPostIds.get(newsIndex);
        return id == null ? "" : String.valueOf(id);
    }

    // ---- users, tokens, codes ----

    User userByToken(String token) {
        return byToken.get(token);
    }

    /** The user registered under an identity such as android:<device id> or sms:<phone>. */
    User identity(String source, String uid) {
        return byIdentity.get(source + ":" + uid);
    }

    User findOrCreate(String source, String uid, long now) {
        User u = identity(source, uid);
        if (u == null) {
            u = new User();
            u.id = nextId();
            u.source = source;
            u.createdAt = now;
            u.name = "user" + u.id;
            byte[] raw = new byte[24];
            random.nextBytes(raw);
            u.token = HexFormat.of().formatHex(raw);
            users.put(u.id, u);
            byToken.put(u.token, u);
            byIdentity.put(source + ":" + uid, u);
        }
        return u;
    }

    /** A user by id, or the caller for "mine"; 404 when unknown. */
    User user(String id, User viewer) {
        if ("mine".equals(id) || "me".equals(id)) {
            ApiError.when(viewer == null, 401, "authorization required");
            return viewer;
        }
        User u = null;
        try {
            u = users.get(Long.parseLong(id));
        } catch (NumberFormatException e) {
            // answered below
        }
        ApiError.when(u == null, 404, "no user " + id);
        return u;
    }

    /** Makes a six-digit code and prints it, since no phone receives it. Valid ten minutes. */
    void issueCode(String phone, long now) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new Code(code, now + 600));
        LAST_CODES.put(phone, code);
        System.out.println("[backend] SMS code for " + phone + ": " + code);
    }

    void useCode(String phone, String code, long now) {
        Code c = smsCodes.get(phone);
        ApiError.when(c == null || c.expiresAt < now || !c.code.equals(code), 400,
                "invalid or expired verification code");
        smsCodes.remove(phone);
    }

    boolean follows(long from, long to) {
        return follows.stream().anyMatch(f -> f.from == from && f.to == to);
    }

    /** Records a signed-in user opening another user's page. */
    void visit(User viewer, User u) {
        if (viewer != null && viewer != u) {
            visits.removeIf(v -> v.from == viewer.id && v.to == u.id);
            visits.add(new Follow(nextId(), viewer.id, u.id, Json.now()));
        }
    }

    long followCount(User u) {
        return follows.stream().filter(f -> f.from == u.id).count();
    }

    long fansCount(User u) {
        return follows.stream().filter(f -> f.to == u.id).count();
    }

    // ---- posts, comments, discussions ----

    Post newPost(String source, String category, long authorId, String title, long at) {
        Post p = new Post();
        p.id = nextId();
        p.source = source;
        p.category = category;
        p.authorId = authorId;
        p.title = title;
        p.createdAt = at;
        posts.put(p.id, p);
        return p;
    }

    Post post(String source, String id) {
        ApiError.when(!"feeds".equals(source) && !"discloses".equals(source), 404, "no such collection " + source);
        // Ids are unique across both collections, so a post is found whichever one is named.
        Post p = posts.get(parseId(id));
        ApiError.when(p == null, 404, "no post " + id);
        return p;
    }

    Comment comment(String id) {
        Comment c = comments.get(parseId(id));
        ApiError.when(c == null, 404, "no comment " + id);
        return c;
    }

    Discussion discussion(String id) {
        Discussion d = discussions.get(parseId(id));
        ApiError.when(d == null, 404, "no discussion " + id);
        return d;
    }

    static long parseId(String id) {
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Items of a map in newest-first order (ids grow with time). */
    static <T> List<T> newestFirst(Map<Long, T> byId, java.util.function.Predicate<T> keep) {
        List<T> out = new ArrayList<>(byId.values().stream().filter(keep).toList());
        Collections.reverse(out);
        return out;
    }

    // ---- JSON shapes ----

    /**
     * A user in the keys app.user.parser.UserParser and app.api.user.UserParser read. Contact
     * details only go to the user themself; the token only through selfJson.
     */
    JSONObject userJson(User u, User viewer) {
        JSONObject o = obj("id", u.id, "user_id", u.id, "display_id", String.valueOf(100000 + u.id),
                "account_type", u.source, "user_type", u.userType, "name", u.name, "avatar", u.avatar,
                "gender", u.gender, "announcement", u.announcement, "address", u.address, "country", u.country,
                "birthday", u.birthday, "age", age(u.birthday), "eighteen", u.eighteen,
                "followed", viewer != null && follows(viewer.id, u.id), "fans_count", fansCount(u),
                "follow_count", followCount(u),
                "post_count", posts.values().stream().filter(p -> p.authorId == u.id).count(),
                "is_default_name", u.defaultName, "is_first_time_login", u.logins <= 1,
                "share_user_url", baseUrl + "v1/users/" + u.id + "/", "medals", List.of());
        if (u == viewer) {
            Json.put(o, "did", u.did);
            Json.put(o, "phone", u.phone);
            Json.put(o, "email", u.email);
            Json.put(o, "lang", u.lang);
        }
        return o;
    }

    JSONObject selfJson(User u) {
        return Json.put(userJson(u, u), "token", u.token);
    }

    private static int age(String birthday) {
        try {
            return Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** A post in the keys app.feed.parse2.FeedParser reads. */
    JSONObject postJson(Post p, User viewer) {
        User author = users.get(p.authorId);
        JSONObject stats = obj("view_count", p.views, "like_count", p.likes.size(), "dislike_count", p.dislikes.size(),
                "comment_count", comments.values().stream().filter(c -> c.postId == p.id).count(),
                "share_count", p.shares);
        JSONObject o = obj("id", String.valueOf(p.id), "category", p.category, "title", p.title, "content", p.content,
                "created_at", Json.iso(p.createdAt), "source_url", p.sourceUrl, "cover", p.cover, "images", p.images,
                "feed_type", p.feedType, "is_sticky", p.sticky,
                "user", author == null ? null : userJson(author, viewer),
                p.source.equals("discloses") ? "disclose_stats" : "feed_stats", stats);
        if (viewer != null) {
            Json.put(o, "req_user_stats",
                    obj("like", p.likes.contains(viewer.id), "dislike", p.dislikes.contains(viewer.id)));
        }
        return o;
    }

    /** A comment in the keys app.feed.parser.ItemParser reads; reply_to nests one level. */
    JSONObject commentJson(Comment c, User viewer, boolean nested) {
        User author = users.get(c.authorId);
        Comment parent = c.replyTo == null || nested ? null : comments.get(c.replyTo);
        return obj("id", String.valueOf(c.id), "content", c.content, "user_name", author.name,
                "created_at", Json.iso(c.createdAt), "user", userJson(author, viewer),
                "like", viewer != null && c.likes.contains(viewer.id), "like_count", c.likes.size(),
                "reply_to", parent == null ? null : commentJson(parent, viewer, true));
    }

    /** A discussion in the keys app.discuss.parse.DiscussParser reads, with its replies. */
    JSONObject discussionJson(Discussion d, User viewer, boolean nested) {
        User author = users.get(d.authorId);
        List<Discussion> replies = d.rootId != null || nested ? List.of()
                : discussions.values().stream().filter(x -> Objects.equals(x.rootId, d.id)).toList();
        Discussion answered = d.replyTo == null || nested ? null : discussions.get(d.replyTo);
        return obj("id", String.valueOf(d.id), "content", d.content, "user_name", author.name,
                "created_at", Json.iso(d.createdAt), "user", userJson(author, viewer), "coin_id", d.coin,
                "like", viewer != null && d.likes.contains(viewer.id), "like_count", d.likes.size(),
                "reply_count", replies.size(), "replies", Json.arr(replies, r -> discussionJson(r, viewer, false)),
                "reply_to", answered == null ? null : discussionJson(answered, viewer, true));
    }
}
