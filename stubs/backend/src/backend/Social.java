// Stand-in for the app's backend, which can't be had: handlers for users, sign-in codes,
// profiles, follows, visitors, feedback, push bindings, files, feeds, discloses, comments and
// coin discussions.
package backend;

import backend.Store.Comment;
import backend.Store.Discussion;
import backend.Store.Post;
import backend.Store.User;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import static backend.Json.obj;
import static backend.Json.orKeep;
import static backend.Store.newestFirst;

final class Social {
    private static final int MAX_FILE = 10 << 20;
    /** The err_code the app's log-in gives its invalid-phone tip for. */
    private static final int INVALID_PHONE = 81008;

    private final Store st;
    private final Market mk;
    private final JSONObject seed;

    Social(Store st, Market mk, JSONObject seed) {
        this.st = st;
        this.mk = mk;
        this.seed = seed;
    }

    /** A trimmed string field; JSON null counts as absent. */
    static String text(JSONObject b, String key, int max, boolean required) {
        String v = b.isNull(key) ? "" : b.optString(key).trim();
        ApiError.when(required && v.isEmpty(), 400, key + " is required");
        ApiError.when(v.length() > max, 400, key + " is longer than " + max + " characters");
        return v;
    }

    // ---- users ----

    /**
     * POST v1/users/: source=android registers the device (source_uid = device id); sms and t_c
     * log in by phone with a code from v1/vcode/; any other source (fb...) by its source_uid. The
     * profile may come flat or under "user_info" (UserInfoJsonBuilder).
     */
    Object createUser(Req r) {
        JSONObject b = r.json().optJSONObject("user_info") != null ? r.json().optJSONObject("user_info") : r.json();
        String source = text(b, "source", 32, false).toLowerCase();
        long now = Json.now();
        User u;
        switch (source.isEmpty() ? "android" : source) {
            case "android": {
                String device = text(b, "source_uid", 128, false);
                device = device.isEmpty() ? r.q("did") : device;
                ApiError.when(device.isEmpty(), 400, "source_uid (the device id) is required");
                u = st.findOrCreate("android", device, now);
                u.did = device;
                break;
            }
            case "sms":
            case "t_c": {
                String phone = text(b, "phone", 32, false);
                phone = phone.isEmpty() ? text(b, "source_uid", 32, true) : phone;
                User known = st.identity("sms", phone);
                // A signed-in user re-sending their own profile needs no new code.
                if (known == null || known != r.viewer()) {
                    st.useCode(phone, text(b, "code", 16, true), now);
                }
                u = st.findOrCreate("sms", phone, now);
                u.phone = phone;
                break;
            }
            default:
                u = st.findOrCreate(source, text(b, "source_uid", 128, true), now);
        }
        String name = text(b, "name", 40, false);
        if (!name.isEmpty()) {
            u.name = name;
            u.defaultName = false;
        }
        u.avatar = orKeep(text(b, "avatar", 1024, false), u.avatar);
        u.gender = orKeep(text(b, "gender", 16, false), u.gender);
        u.email = orKeep(text(b, "email", 128, false), u.email);
        u.lang = orKeep(text(b, "lang", 16, false), u.lang);
        u.did = orKeep(u.did, r.q("did"));
        u.logins++;
        return st.selfJson(u);
    }

    /** POST v1/vcode/ {account_type: sms, account_id: phone}: the code is printed on the console. */
    Object sendCode(Req r) {
        JSONObject b = r.json();
        String phone = text(b, "account_id", 32, false);
        phone = phone.isEmpty() ? text(b, "phone", 32, true) : phone;
        if (!phone.matches("\\+?[0-9][0-9 -]{4,19}")) {
            throw new ApiError(400, INVALID_PHONE, "account_id must be a phone number");
        }
        st.issueCode(phone, Json.now());
        return Json.ok();
    }

    Object getUser(Req r) {
        User viewer = r.viewer();
        User u = st.user(r.p("id"), viewer);
        st.visit(viewer, u);
        return u == viewer ? st.selfJson(u) : st.userJson(u, viewer);
    }

    /** PUT v1/users/{id}/: only the user themself; only the keys present are changed. */
    Object updateUser(Req r) {
        User me = r.requireUser();
        ApiError.when(st.user(r.p("id"), me) != me, 403, "you can only edit your own profile");
        JSONObject b = r.json();
        if (b.has("name")) {
            me.name = text(b, "name", 40, true);
            me.defaultName = false;
        }
        if (!text(b, "file_id", 32, false).isEmpty()) {
            Store.FileEntry f = st.files.get(Store.parseId(text(b, "file_id", 32, false)));
            ApiError.when(f == null, 400, "unknown file_id");
            me.avatar = st.baseUrl + "files/" + f.id() + "/" + f.name();
        }
        me.avatar = orKeep(text(b, "avatar", 1024, false), me.avatar);
        me.announcement = b.has("announcement") ? text(b, "announcement", 500, false) : me.announcement;
        me.birthday = b.has("birthday") ? text(b, "birthday", 32, false) : me.birthday;
        me.phone = b.has("phone") ? text(b, "phone", 32, false) : me.phone;
        me.address = b.has("address") ? text(b, "address", 200, false) : me.address;
        me.gender = b.has("gender") ? text(b, "gender", 16, false) : me.gender;
        me.country = b.has("country") ? text(b, "country", 64, false) : me.country;
        me.email = b.has("email") ? text(b, "email", 128, false) : me.email;
        me.eighteen = b.has("eighteen") ? b.optBoolean("eighteen") : me.eighteen;
        return st.selfJson(me);
    }

    /** POST/DELETE v1/users/follow/{id}/: "count" is the caller's follow count afterwards. */
    Object follow(Req r, boolean on) {
        User me = r.requireUser();
        User target = st.user(r.p("id"), me);
        ApiError.when(target == me, 400, "you cannot follow yourself");
        if (on && !st.follows(me.id, target.id)) {
            st.follows.add(new Store.Follow(st.nextId(), me.id, target.id, Json.now()));
        } else if (!on) {
            st.follows.removeIf(f -> f.from() == me.id && f.to() == target.id);
        }
        return Json.put(Json.put(Json.ok(), "count", st.followCount(me)), "fans_count", st.fansCount(target));
    }

    /** Follows or fans, newest first; read_tag is the "oid" of the last user held. */
    Object followList(Req r, boolean following) {
        return userPage(r, st.follows, following);
    }

    /** GET v1/users/{id}/visitors/: who opened the user's page, latest visit first. */
    Object visitors(Req r) {
        return userPage(r, st.visits, false);
    }

    /** The other ends of a user's relations, newest first: whom they point to, or who points to them. */
    private Object userPage(Req r, List<Store.Follow> relations, boolean following) {
        User viewer = r.viewer();
        User u = st.user(r.p("id"), viewer);
        List<Store.Follow> rel = new ArrayList<>(relations.stream()
                .filter(f -> following ? f.from() == u.id : f.to() == u.id).toList());
        java.util.Collections.reverse(rel);
        List<Store.Follow> page = Json.pageByTag(rel, f -> String.valueOf(f.oid()), r.q("read_tag"), r.count(20));
        return Json.arr(page, f -> Json.put(st.userJson(st.users.get(following ? f.to() : f.from()), viewer),
                "oid", String.valueOf(f.oid())));
    }

    /** The body's image urls, at most max and none empty. */
    private static List<String> images(JSONObject b, int max) {
        List<String> images = Json.strings(b.optJSONArray("images"));
        ApiError.when(images.size() > max || images.stream().anyMatch(String::isBlank), 400,
                "images must be at most " + max + " non-empty urls");
        return images;
    }

    /** POST v1/feedback/ {type, content, contact_type, contact, images}: kept with its sender. */
    Object feedback(Req r) {
        User me = r.requireUser();
        JSONObject b = r.json();
        List<String> images = images(b, 3);
        st.feedback.add(obj("user_id", me.id, "type", text(b, "type", 32, true), "content", text(b, "content", 2000, true),
                "contact_type", text(b, "contact_type", 16, false), "contact", text(b, "contact", 128, false),
                "images", images, "at", Json.now()));
        return Json.ok();
    }

    /** POST v1/users/mine/binding/{type}/ {push_token}. */
    Object bindPush(Req r) {
        User me = r.requireUser();
        me.pushTokens.put(r.p("type"), text(r.json(), "push_token", 4096, true));
        return Json.ok();
    }

    /** POST/DELETE v1/users_q/{id}/binding/{account}/: the push binding named by account (gcm). */
    Object bindAccount(Req r, boolean on) {
        User me = r.requireUser();
        ApiError.when(st.user(r.p("id"), me) != me, 403, "you can only change your own bindings");
        if (on) {
            me.pushTokens.put(r.p("account"), text(r.json(), "push_token", 4096, true));
        } else {
            me.pushTokens.remove(r.p("account"));
        }
        return Json.ok();
    }

    /** POST v1/user/lang/ {before, current}: kept on the user, or on the device when signed out. */
    Object setLanguage(Req r) {
        String lang = text(r.json(), "current", 16, true);
        User me = r.viewer();
        if (me != null) {
            me.lang = lang;
        } else {
            st.deviceLangs.put(r.q("did"), lang);
        }
        return Json.ok();
    }

    Object uploadLogs(Req r) {
        st.logs.add(new String(r.body, java.nio.charset.StandardCharsets.UTF_8));
        if (st.logs.size() > 500) {
            st.logs.remove(0);
        }
        return Json.put(Json.ok(), "received", r.body.length);
    }

    Object socialApps(Req r) {
        return seed.optJSONArray("social_apps");
    }

    /** code 0: up to date, 1: an update is offered, 2: the installed version is no longer supported. */
    Object versionUpdate(Req r) {
        JSONObject v = seed.optJSONObject("app_version");
        String mine = r.q("version");
        int code = mine.isEmpty() || compareVersions(mine, v.optString("latest")) >= 0 ? 0
                : compareVersions(mine, v.optString("min_supported")) < 0 ? 2 : 1;
        return obj("code", code, "last_version", v.optString("latest"),
                "message", code == 0 ? "" : v.optString("message"), "url", v.optString("url"));
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("[.-]");
        String[] y = b.split("[.-]");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Long.compare(part(x, i), part(y, i));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static long part(String[] parts, int i) {
        try {
            return i < parts.length ? Long.parseLong(parts[i].replaceAll("\\D", "")) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- files ----

    /** POST v1/file/ multipart: a "type" text part and a "file" part; answers {urls: {url}}. */
    Object uploadFile(Req r) {
        User me = r.requireUser();
        Map<String, Req.Part> parts = r.multipart();
        Req.Part file = parts.get("file");
        ApiError.when(file == null || file.data().length == 0, 400, "a non-empty \"file\" part is required");
        ApiError.when(file.data().length > MAX_FILE, 413, "file larger than 10 MB");
        String name = file.filename() == null ? "upload" : file.filename().replaceAll("[^A-Za-z0-9._-]", "_");
        String type = file.contentType() == null || file.contentType().contains("*") ? guessType(name)
                : file.contentType();
        String use = parts.containsKey("type") ? parts.get("type").text() : "";
        Store.FileEntry f = new Store.FileEntry(st.nextId(), me.id, use, name, type, file.data(), Json.now());
        st.files.put(f.id(), f);
        String url = st.baseUrl + "files/" + f.id() + "/" + name;
        return obj("urls", obj("url", url), "id", String.valueOf(f.id()), "file_id", f.id(), "type", f.type());
    }

    private static String guessType(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".png") ? "image/png" : n.endsWith(".gif") ? "image/gif" : n.endsWith(".webp") ? "image/webp"
                : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
    }

    /** GET files/{id}/{name}: serves an uploaded file back, so returned urls work. */
    Object download(Req r) {
        Store.FileEntry f = st.files.get(Store.parseId(r.p("id")));
        ApiError.when(f == null, 404, "no file " + r.p("id"));
        return new BackendServer.Raw(f.data(), f.contentType());
    }

    // ---- feeds, discloses ----

    Object categories(Req r) {
        String lang = r.q("app_lang").isEmpty() ? r.q("lang") : r.q("app_lang");
        lang = lang.toLowerCase().split("[-_]")[0];
        JSONArray cats = seed.optJSONArray("categories");
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < cats.length(); i++) {
            JSONObject c = cats.optJSONObject(i);
            JSONObject titles = c.optJSONObject("titles");
            out.add(obj("category", c.optString("category"), "title", titles.optString(lang, titles.optString("en")),
                    "isRecommend", c.optBoolean("recommend")));
        }
        return obj("categories", out);
    }

    /** GET v1/feeds/: a user's posts when user_id is given, otherwise the news of a category. */
    Object feeds(Req r) {
        User viewer = r.viewer();
        List<Post> list;
        if (!r.q("user_id").isEmpty()) {
            User author = st.user(r.q("user_id"), viewer);
            st.visit(viewer, author);
            list = newestFirst(st.posts, p -> p.authorId == author.id);
        } else {
            list = newestFirst(st.posts, p -> p.source.equals("feeds") && inCategory(p, r.q("category")));
        }
        return postPage(list, r, viewer);
    }

    /** One page of posts by read_tag (the last post id held) and count. */
    private Object postPage(List<Post> newestFirst, Req r, User viewer) {
        List<Post> page = Json.pageByTag(newestFirst, p -> String.valueOf(p.id), r.q("read_tag"), r.count(10));
        return Json.arr(page, p -> st.postJson(p, viewer));
    }

    /** A coin's symbol as the category (a coin's news tab) takes the news that names the coin or its symbol. */
    private boolean inCategory(Post p, String category) {
        Market.Coin c = mk.coins.get(category.toUpperCase());
        if (c != null) {
            return Pattern.compile("\\b(" + Pattern.quote(c.name()) + "|" + Pattern.quote(c.symbol()) + ")\\b")
                    .matcher(p.title + " " + p.content).find();
        }
        return category.isEmpty() || "other_home".equals(category) || p.category.equalsIgnoreCase(category);
    }

    /** GET v1/feeds_new/: {events, feeds}; the first page also carries the week's calendar events. */
    Object feedsNew(Req r) {
        User viewer = r.viewer();
        List<Post> list = newestFirst(st.posts, p -> p.source.equals("feeds") && inCategory(p, r.q("category")));
        long now = Json.now();
        List<JSONObject> events = r.q("read_tag").isEmpty()
                ? mk.calendar(now, now + 7 * 86400, now, st::seedPostId) : List.of();
        return obj("events", events.subList(0, Math.min(5, events.size())), "feeds", postPage(list, r, viewer));
    }

    Object discloses(Req r) {
        User viewer = r.viewer();
        Long author = r.q("user_id").isEmpty() ? null : st.user(r.q("user_id"), viewer).id;
        return postPage(newestFirst(st.posts,
                p -> p.source.equals("discloses") && (author == null || p.authorId == author)), r, viewer);
    }

    /** POST v1/discloses/ {title, user_name, images}: the author is the caller, whatever user_name says. */
    Object disclose(Req r) {
        User me = r.requireUser();
        JSONObject b = r.json();
        List<String> images = images(b, 9);
        Post p = st.newPost("discloses", "discloses", me.id, text(b, "title", 500, true), Json.now());
        p.images = images;
        p.cover = images.isEmpty() ? "" : images.get(0);
        return st.postJson(p, me);
    }

    Object feedDetail(Req r) {
        Post p = st.post(r.p("source"), r.p("id"));
        p.views++;
        return st.postJson(p, r.viewer());
    }

    Object deleteFeed(Req r) {
        User me = r.requireUser();
        Post p = st.post(r.p("source"), r.p("id"));
        ApiError.when(p.authorId != me.id, 403, "only the author can delete a post");
        st.posts.remove(p.id);
        st.comments.values().removeIf(c -> c.postId == p.id);
        return Json.ok();
    }

    /** Likes (POST adds, DELETE removes) and dislikes; a like and a dislike exclude each other. */
    Object vote(Req r, boolean like, boolean on) {
        User me = r.requireUser();
        Post p = st.post(r.p("source"), r.p("id"));
        (like ? p.dislikes : p.likes).remove(me.id);
        Json.toggle(like ? p.likes : p.dislikes, me.id, on);
        return Json.ok();
    }

    /** POST .../reports/ {reasons: [int], content}. */
    Object report(Req r) {
        User me = r.requireUser();
        Post p = st.post(r.p("source"), r.p("id"));
        JSONArray reasons = r.json().optJSONArray("reasons");
        String content = text(r.json(), "content", 2000, false);
        ApiError.when((reasons == null || reasons.length() == 0) && content.isEmpty(), 400,
                "reasons or content is required");
        p.reports.add(obj("user_id", me.id, "reasons", reasons == null ? new JSONArray() : reasons, "content", content,
                "at", Json.now()));
        return Json.ok();
    }

    Object share(Req r) {
        st.post("feeds", r.p("id")).shares++;
        return Json.ok();
    }

    // ---- comments ----

    Object comments(Req r) {
        User viewer = r.viewer();
        Post p = st.post(r.p("source"), r.p("id"));
        List<Comment> list = newestFirst(st.comments, c -> c.postId == p.id);
        return Json.arr(Json.pageByTag(list, c -> String.valueOf(c.id), r.q("read_tag"), r.count(10)),
                c -> st.commentJson(c, viewer, false));
    }

    /** POST .../comments/ {content, reply_to, to_user_id, ...}: reply_to is "" or a comment of the same post. */
    Object comment(Req r) {
        User me = r.requireUser();
        Post p = st.post(r.p("source"), r.p("id"));
        JSONObject b = r.json();
        Comment c = new Comment();
        String replyTo = text(b, "reply_to", 32, false);
        if (!replyTo.isEmpty()) {
            Comment parent = st.comments.get(Store.parseId(replyTo));
            ApiError.when(parent == null || parent.postId != p.id, 400, "reply_to is not a comment of this post");
            c.replyTo = parent.id;
        }
        c.id = st.nextId();
        c.postId = p.id;
        c.authorId = me.id;
        c.createdAt = Json.now();
        c.content = text(b, "content", 2000, true);
        st.comments.put(c.id, c);
        return st.commentJson(c, me, false);
    }

    Object deleteComment(Req r) {
        User me = r.requireUser();
        Comment c = st.comment(r.p("id"));
        Post p = st.posts.get(c.postId);
        ApiError.when(c.authorId != me.id && (p == null || p.authorId != me.id), 403,
                "only the comment's or the post's author can delete it");
        st.comments.remove(c.id);
        return Json.ok();
    }

    Object likeComment(Req r, boolean on) {
        User me = r.requireUser();
        Comment c = st.comment(r.p("id"));
        Json.toggle(c.likes, me.id, on);
        return Json.ok();
    }

    // ---- coin discussions ----

    Object discussions(Req r) {
        User viewer = r.viewer();
        String coin = r.p("coin");
        List<Discussion> list = newestFirst(st.discussions, d -> d.rootId == null && d.coin.equalsIgnoreCase(coin));
        return Json.arr(Json.pageByTag(list, d -> String.valueOf(d.id), r.q("read_tag"), r.count(10)),
                d -> st.discussionJson(d, viewer, false));
    }

    Object discuss(Req r) {
        User me = r.requireUser();
        Discussion d = newDiscussion(me, r.p("coin").toUpperCase(), text(r.json(), "content", 2000, true));
        return st.discussionJson(d, me, false);
    }

    /** A reply joins the thread of the discussion it answers; replies to replies stay in that thread. */
    Object reply(Req r) {
        User me = r.requireUser();
        Discussion parent = st.discussion(r.p("id"));
        Discussion d = newDiscussion(me, parent.coin, text(r.json(), "content", 2000, true));
        d.rootId = parent.rootId != null ? parent.rootId : parent.id;
        d.replyTo = parent.id;
        return st.discussionJson(d, me, false);
    }

    private Discussion newDiscussion(User author, String coin, String content) {
        Discussion d = new Discussion();
        d.id = st.nextId();
        d.authorId = author.id;
        d.createdAt = Json.now();
        d.coin = coin;
        d.content = content;
        st.discussions.put(d.id, d);
        return d;
    }

    Object deleteDiscussion(Req r) {
        User me = r.requireUser();
        Discussion d = st.discussion(r.p("id"));
        ApiError.when(d.authorId != me.id, 403, "only the author can delete a discussion");
        st.discussions.values().removeIf(x -> x == d || (d.rootId == null && Long.valueOf(d.id).equals(x.rootId)));
        return Json.ok();
    }

    Object likeDiscussion(Req r, boolean on) {
        User me = r.requireUser();
        Discussion d = st.discussion(r.p("id"));
        Json.toggle(d.likes, me.id, on);
        return Json.ok();
    }
}
