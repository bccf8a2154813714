// Stand-in for the app's backend, which can't be had: a small in-memory HTTP server on 127.0.0.1
// that answers every "v1/..." route the app calls, in the JSON shapes the app's parsers read.
// Errors are non-200 answers with {"err_code", "err_msg"}; simple writes answer {"status": "OK"}.
//
//   java -cp <classes>:<org.json> backend.BackendServer [port]      (port 0 = any free port)
//   BackendServer s = BackendServer.start(0); ... s.baseUrl() ... s.stop();
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    interface Handler {
        Object handle(Req r);
    }

    /** A non-JSON answer, such as an uploaded file. */
    record Raw(byte[] data, String contentType) {}

    private record Route(String method, String[] parts, int literals, Handler handler) {}

    private static final int MAX_BODY = 20 << 20;

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(8);
    private final List<Route> routes = new ArrayList<>();
    private final Store store;
    private final boolean quiet = Boolean.getBoolean("backend.quiet");

    private BackendServer(HttpServer http, JSONObject seed) {
        this.http = http;
        long start = Json.now();
        Market market = new Market(seed, start);
        store = new Store(seed, baseUrl(), start);
        routes(new Social(store, market, seed), new Markets(store, market));
        http.createContext("/", this::serve);
        http.setExecutor(pool);
    }

    /** The route table: method, path as the app's Retrofit interfaces spell it, handler. */
    private void routes(Social s, Markets m) {
        // users, sign-in, profiles, follows, bindings
        route("POST", "v1/users/", s::createUser);
        route("POST", "v1/vcode/", s::sendCode);
        route("GET", "v1/users/{id}/", s::getUser);
        route("PUT", "v1/users/{id}/", s::updateUser);
        route("POST", "v1/users/follow/{id}/", r -> s.follow(r, true));
        route("DELETE", "v1/users/follow/{id}/", r -> s.follow(r, false));
        route("GET", "v1/users/{id}/follows/", r -> s.followList(r, true));
        route("GET", "v1/users/{id}/fans/", r -> s.followList(r, false));
        route("GET", "v1/users/{id}/visitors/", s::visitors);
        route("POST", "v1/feedback/", s::feedback);
        route("POST", "v1/users/mine/binding/{type}/", s::bindPush);
        route("POST", "v1/users_q/{id}/binding/{account}/", r -> s.bindAccount(r, true));
        route("DELETE", "v1/users_q/{id}/binding/{account}/", r -> s.bindAccount(r, false));
        route("POST", "v1/user/lang/", s::setLanguage);
        route("POST", "v1/cnn/logs/", s::uploadLogs);
        route("GET", "v1/social_app/", s::socialApps);
        route("GET", "v1/version_update/", s::versionUpdate);
        route("POST", "v1/file/", s::uploadFile);
        route("GET", "files/{id}/{name}/", s::download);
        // feeds, discloses, comments ({source} is "feeds" or "discloses")
        route("GET", "v1/feeds/categories/", s::categories);
        route("GET", "v1/feeds/", s::feeds);
        route("GET", "v1/feeds_new/", s::feedsNew);
        route("GET", "v1/discloses/", s::discloses);
        route("POST", "v1/discloses/", s::disclose);
        route("GET", "v1/{source}/{id}/", s::feedDetail);
        route("DELETE", "v1/{source}/{id}/", s::deleteFeed);
        route("POST", "v1/{source}/{id}/likes/", r -> s.vote(r, true, true));
        route("DELETE", "v1/{source}/{id}/likes/", r -> s.vote(r, true, false));
        route("POST", "v1/{source}/{id}/dislikes/", r -> s.vote(r, false, true));
        route("POST", "v1/{source}/{id}/reports/", s::report);
        route("GET", "v1/feeds/{id}/statistics/inc/share_count/", s::share);
        route("GET", "v1/{source}/{id}/comments/", s::comments);
        route("POST", "v1/{source}/{id}/comments/", s::comment);
        route("DELETE", "v1/{source}/comments/{id}/", s::deleteComment);
        route("POST", "v1/{source}/comments/{id}/likes/", r -> s.likeComment(r, true));
        route("DELETE", "v1/{source}/comments/{id}/likes/", r -> s.likeComment(r, false));
        // coin discussions
        route("GET", "v1/coins/{coin}/discussions/", s::discussions);
        route("POST", "v1/coins/{coin}/discussions/", s::discuss);
        route("POST", "v1/discussions/{id}/replies/", s::reply);
        route("DELETE", "v1/discussions/{id}/", s::deleteDiscussion);
        route("POST", "v1/discussions/{id}/likes/", r -> s.likeDiscussion(r, true));
        route("DELETE", "v1/discussions/{id}/likes/", r -> s.likeDiscussion(r, false));
        // coins, favourites, search, rankings, dashboards, calendar
        route("GET", "v1/coins/{exchange}/{fcoin}/{tcoin}/", m::coin);
        route("GET", "v1/coins/{exchange}/{fcoin}/{tcoin}/history/", m::history);
        route("GET", "v1/coins/all/{fcoin}/related/", m::related);
        route("GET", "v1/coins/search/", m::search);
        route("GET", "v1/coins/rt_status/", m::realtime);
        route("PUT", "v1/self_like/{exchange}/{fcoin}/{tcoin}/", r -> m.favourite(r, true));
        route("DELETE", "v1/self_like/{exchange}/{fcoin}/{tcoin}/", r -> m.favourite(r, false));
        route("GET", "v1/self_likes/", m::favourites);
        route("GET", "v1/analysis/rank_lists/{type}/", m::rankList);
        route("GET", "v1/analysis/vip_viewpoints/", m::viewpoints);
        route("GET", "v1/dashboard/", r -> m.dashboard(r, false));
        route("GET", "v1/dashboard/recommend/", r -> m.dashboard(r, true));
        route("GET", "v1/coin_calendars/", m::calendar);
        // alerts
        route("GET", "v1/alert/coins/list/", m::alertCoins);
        route("GET", "v1/alert/coins/search/", m::alertSearch);
        route("GET", "v1/alert/coin/status/", m::alertPair);
        route("POST", "v1/alert/coin/{action}/", m::subscribe);
        route("GET", "v1/alert/coins/status/", m::subscriptionCounts);
        route("GET", "v1/alert/coins/subscribed/history/", m::subscribedHistory);
        route("GET", "v1/alert/coins/subscribed/new/", m::subscribedUnread);
        route("GET", "v1/coin/trending/alerts/", m::trendingAlerts);
        route("GET", "v1/coins/trending/marquee/", r -> m.marquee(r, true));
        route("GET", "v1/coins/alert/marquee/", r -> m.marquee(r, false));
        // live trade
        route("GET", "v1/livetrade/trading/", m::trades);
        route("GET", "v1/livetrade/portfolio/", m::portfolio);
        route("GET", "v1/livetrade/trade_account/history/", m::accountTrades);
        route("POST", "v1/livetrade/trade_account/", m::connectAccount);
        route("PUT", "v1/livetrade/trade_account/", m::updateAccount);
        route("DELETE", "v1/livetrade/trade_account/", m::disconnectAccount);
    }

    private void route(String method, String pattern, Handler handler) {
        String[] parts = segments(pattern);
        int literals = 0;
        for (String p : parts) {
            literals += p.startsWith("{") ? 0 : 1;
        }
        routes.add(new Route(method, parts, literals, handler));
    }

    private static String[] segments(String path) {
        return java.util.Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
    }

    public static BackendServer start(int port) {
        try {
            JSONObject seed = loadSeed();
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            BackendServer server = new BackendServer(http, seed);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The last SMS code made for the phone, as its owner would read it; null when none. */
    public static String lastSmsCode(String phone) {
        return Store.LAST_CODES.get(phone);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend listening on " + server.baseUrl());
    }

    /** System property backend.seed, default stubs/backend/seed.json, else found above the class's code source. */
    private static JSONObject loadSeed() throws IOException {
        String configured = System.getProperty("backend.seed", "stubs/backend/seed.json");
        Path path = Path.of(configured);
        if (!Files.isRegularFile(path) && !path.isAbsolute()) {
            try {
                Path dir = Path.of(BackendServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
                for (Path d = dir; d != null; d = d.getParent()) {
                    if (Files.isRegularFile(d.resolve(configured))) {
                        path = d.resolve(configured);
                        break;
                    }
                }
            } catch (java.net.URISyntaxException | RuntimeException e) {
                // keep the configured path; reading it reports the problem
            }
        }
        if (!Files.isRegularFile(path)) {
            throw new IOException("seed not found at " + path.toAbsolutePath() + " (set -Dbackend.seed=<path>)");
        }
        try {
            return Json.parseObject(Files.readString(path));
        } catch (ApiError e) {
            throw new IllegalStateException("seed " + path + " is not a JSON object");
        }
    }

    private void serve(HttpExchange ex) {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        String method = ex.getRequestMethod();
        String rawPath = ex.getRequestURI().getRawPath();
        try {
            byte[] body = ex.getRequestBody().readNBytes(MAX_BODY + 1);
            ApiError.when(body.length > MAX_BODY, 413, "request body too large");
            Req req = new Req(method, rawPath, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), body, store,
                    baseUrl());
            Object result;
            synchronized (store) {
                result = dispatch(req, segments(rawPath));
            }
            if (result instanceof Raw raw) {
                out = raw.data();
                type = raw.contentType();
            } else {
                out = String.valueOf(result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.status;
            out = error(e.code, e.getMessage());
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            status = 500;
            out = error(500, "internal error: " + e);
        }
        try {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            ex.getResponseBody().write(out);
        } catch (IOException e) {
            System.err.println("[backend] could not answer " + method + " " + rawPath + ": " + e);
        } finally {
            ex.close();
        }
        if (!quiet) {
            System.out.println("[backend] " + method + " " + ex.getRequestURI() + " -> " + status);
        }
    }

    private static byte[] error(int status, String message) {
        return Json.obj("err_code", status, "err_msg", message).toString().getBytes(StandardCharsets.UTF_8);
    }

    /** The matching route with the most literal segments wins; a path known under another method is 405. */
    private Object dispatch(Req req, String[] segs) {
        Route best = null;
        boolean known = false;
        for (Route rt : routes) {
            if (rt.parts.length != segs.length || !matches(rt.parts, segs)) {
                continue;
            }
            known = true;
            if (rt.method.equals(req.method) && (best == null || rt.literals > best.literals)) {
                best = rt;
            }
        }
        if (best == null) {
            throw new ApiError(known ? 405 : 404,
                    (known ? "method not allowed: " : "no route: ") + req.method + " " + req.path);
        }
        for (int i = 0; i < segs.length; i++) {
            if (best.parts[i].startsWith("{")) {
                req.params.put(best.parts[i].substring(1, best.parts[i].length() - 1), Req.decode(segs[i], false));
            }
        }
        return best.handler.handle(req);
    }

    private static boolean matches(String[] parts, String[] segs) {
        for (int i = 0; i < parts.length; i++) {
            if (!parts[i].startsWith("{") && !parts[i].equals(segs[i])) {
                return false;
            }
        }
        return true;
    }
}
