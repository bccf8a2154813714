// Stand-in for the app's backend, which can't be had: handlers for coins, chart history,
// favourites, search, rankings, dashboards, viewpoints, the calendar, alerts and live trades.
package backend;

import backend.Market.Alert;
import backend.Market.AlertType;
import backend.Market.Coin;
import backend.Market.Pair;
import backend.Market.Trade;
import backend.Store.Subscription;
import backend.Store.TradeAccount;
import backend.Store.User;

import org.json.JSONObject;

import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static backend.Json.num;
import static backend.Json.obj;
import static backend.Json.orKeep;
import static backend.Json.round2;
import static backend.Social.text;

final class Markets {
    /** Alerts are computed over the last two days. */
    private static final long ALERT_WINDOW = 48 * 3600;

    private final Store st;
    private final Market mk;

    Markets(Store st, Market mk) {
        this.st = st;
        this.mk = mk;
    }

    /** A pair's quote, marked with the caller's favourite and subscription state. */
    private JSONObject quote(Pair p, User viewer, long now) {
        JSONObject o = mk.coinJson(p, now);
        if (viewer != null) {
            Json.put(o, "selected", viewer.favourites.contains(p.key()));
            Json.put(o, "subscribed",
                    viewer.subscriptions.values().stream().anyMatch(s -> s.pairKey().equals(p.key())));
        }
        return o;
    }

    private static boolean matches(Pair p, String keyword) {
        String k = keyword.toLowerCase();
        return p.coin().symbol().toLowerCase().contains(k) || p.coin().name().toLowerCase().contains(k);
    }

    // ---- coins ----

    Object coin(Req r) {
        return quote(mk.pair(r.p("exchange"), r.p("fcoin"), r.p("tcoin")), r.viewer(), Json.now());
    }

    /** GET .../history/?f_ts&t_ts&period: candles over [f_ts, t_ts] (seconds), oldest first. */
    Object history(Req r) {
        Pair p = mk.pair(r.p("exchange"), r.p("fcoin"), r.p("tcoin"));
        Long step = Market.PERIODS.get(r.q("period"));
        ApiError.when(step == null, 400, "period must be one of " + new TreeSet<>(Market.PERIODS.keySet()));
        long now = Json.now();
        long to = Json.seconds(r.qLong("t_ts", now));
        long from = Json.seconds(r.qLong("f_ts", to - 200 * step));
        ApiError.when(from > to, 400, "f_ts is after t_ts");
        return Json.arr(mk.candles(p, from, to, step, now));
    }

    Object related(Req r) {
        Coin c = mk.coin(r.p("fcoin"));
        User viewer = r.viewer();
        long now = Json.now();
        return Json.arr(mk.pairs.stream().filter(p -> p.coin() == c).toList(), p -> quote(p, viewer, now));
    }

    Object search(Req r) {
        User viewer = r.viewer();
        long now = Json.now();
        List<Pair> hits = mk.pairs.stream().filter(p -> matches(p, r.q("key_word"))).toList();
        return Json.arr(Json.pageByIndex(hits, r.qInt("page", 0), r.count(20)), p -> quote(p, viewer, now));
    }

    /** GET v1/coins/rt_status/?exchange_pairs=ex/f/t,ex/f/t: quotes keyed by each key as sent. */
    Object realtime(Req r) {
        ApiError.when(r.q("exchange_pairs").isEmpty(), 400, "exchange_pairs is required");
        User viewer = r.viewer();
        long now = Json.now();
        JSONObject out = new JSONObject();
        for (String key : r.query.get("exchange_pairs").split(",")) {
            Pair p = mk.byKey(key.trim());
            if (p != null) {
                Json.put(out, key, quote(p, viewer, now));
            }
        }
        return out;
    }

    Object favourite(Req r, boolean on) {
        User me = r.requireUser();
        Pair p = mk.pair(r.p("exchange"), r.p("fcoin"), r.p("tcoin"));
        Json.toggle(me.favourites, p.key(), on);
        return Json.ok();
    }

    /** GET v1/self_likes/?page&count: the caller's favourites, latest added first (none before the device is registered). */
    Object favourites(Req r) {
        User me = r.viewer();
        if (me == null) {
            return Json.arr(List.of());
        }
        long now = Json.now();
        return Json.arr(Json.pageByIndex(favouritePairs(me), r.qInt("page", 0), r.count(15)), p -> quote(p, me, now));
    }

    private List<Pair> favouritePairs(User u) {
        List<Pair> out = new ArrayList<>();
        for (String key : u.favourites) {
            Pair p = mk.byKey(key);
            if (p != null) {
                out.add(0, p);
            }
        }
        return out;
    }

    /** GET v1/analysis/rank_lists/{type}/?sort: sort 0 is largest first, 1 smallest first. */
    Object rankList(Req r) {
        String field = r.p("type");
        field = field.equals("price_rise_ratio") || field.equals("price_fall_ratio") ? "change_pct_24_hour" : field;
        ApiError.when(!Set.of("market_cap", "volume_24_hour_to", "change_pct_24_hour", "price").contains(field),
                400, "unknown rank list " + r.p("type"));
        return Json.arr(mk.ranking(field, r.qInt("sort", 0) == 1, Json.now()));
    }

    // ---- dashboards, viewpoints, calendar ----

    Object dashboard(Req r, boolean recommend) {
        User viewer = r.viewer();
        List<Pair> favourites = viewer == null ? new ArrayList<>() : favouritePairs(viewer);
        if (favourites.isEmpty()) {
            mk.coins.values().stream().limit(3).forEach(c -> favourites.add(mk.primary(c)));
        }
        List<JSONObject> days = mk.viewpointDays(ZoneOffset.UTC);
        JSONObject expert = days.isEmpty() ? obj("long", 0, "short", 0, "others", 0, "data", List.of()) : days.get(0);
        // recommend (the news pages' card pager): every kind of card it makes, the favourites first
        List<String> types = recommend
                ? List.of("favorite", "futures", "fear", "trend", "rise", "fall", "chg", "transaction", "expert")
                : List.of("futures", "fear", "trend", "rise", "fall", "chg", "transaction", "expert");
        return obj("boards", mk.boards(types, favourites, expert, Json.now()));
    }

    /** GET v1/analysis/vip_viewpoints/?day&read_tag&timezone: "day" day-groups older than read_tag (a date). */
    Object viewpoints(Req r) {
        ZoneId zone;
        try {
            zone = ZoneId.of(r.q("timezone"));
        } catch (RuntimeException e) {
            zone = ZoneOffset.UTC;
        }
        int days = Math.max(1, Math.min(31, r.qInt("day", 7)));
        return Json.arr(Json.pageByTag(mk.viewpointDays(zone), o -> o.optString("date"), r.q("read_tag"), days));
    }

    /** GET v1/coin_calendars/?start_time&end_time (seconds). */
    Object calendar(Req r) {
        long now = Json.now();
        long from = Json.seconds(r.qLong("start_time", now - 30 * 86400));
        long to = Json.seconds(r.qLong("end_time", now + 30 * 86400));
        ApiError.when(from > to, 400, "start_time is after end_time");
        return Json.arr(mk.calendar(from, to, now, st::seedPostId));
    }

    // ---- alerts ----

    /** Alert kinds named in a comma list; none named means all. */
    private Collection<AlertType> kinds(String csv) {
        List<AlertType> out = new ArrayList<>();
        for (String t : csv.split(",")) {
            if (mk.alertTypes.containsKey(t.trim())) {
                out.add(mk.alertTypes.get(t.trim()));
            }
        }
        return out.isEmpty() ? mk.alertTypes.values() : out;
    }

    private JSONObject alertRow(Pair p, AlertType t, User viewer, long now) {
        Subscription s = viewer == null ? null : viewer.subscriptions.get(t.type() + "|" + p.key());
        return mk.alertCoinJson(p, t, s == null ? null : s.expression(), s == null ? null : s.value(), now);
    }

    /** GET v1/alert/coins/list/?alert_type: the caller's subscriptions of that kind, then every coin's main pair. */
    Object alertCoins(Req r) {
        AlertType t = mk.alertType(r.q("alert_type"));
        User viewer = r.viewer();
        Set<Pair> rows = new LinkedHashSet<>();
        if (viewer != null) {
            viewer.subscriptions.values().stream().filter(s -> s.type().equals(t.type()))
                    .sorted(Comparator.comparingLong(Subscription::at).reversed())
                    .forEach(s -> rows.add(mk.byKey(s.pairKey())));
        }
        mk.coins.values().forEach(c -> rows.add(mk.primary(c)));
        rows.remove(null);
        long now = Json.now();
        return obj("alerts", Json.arr(rows, p -> alertRow(p, t, viewer, now)));
    }

    Object alertSearch(Req r) {
        AlertType t = mk.alertType(r.q("alert_type"));
        User viewer = r.viewer();
        long now = Json.now();
        List<Pair> hits = mk.pairs.stream().filter(p -> matches(p, r.q("key_word"))).toList();
        List<Pair> page = Json.pageByIndex(hits, r.qInt("page", 0), r.count(10));
        return obj("alerts", Json.arr(page, p -> alertRow(p, t, viewer, now)));
    }

    /** GET v1/alert/coin/status/?exchange&fcoin&tcoin: one row per alert kind for the pair. */
    Object alertPair(Req r) {
        Pair p = mk.pair(r.q("exchange"), r.q("fcoin"), r.q("tcoin"));
        User viewer = r.viewer();
        long now = Json.now();
        return obj("alerts", Json.arr(mk.alertTypes.values(), t -> alertRow(p, t, viewer, now)));
    }

    /** POST v1/alert/coin/{subscribe|unsubscribe}/ with the alert_type, pair and threshold. */
    Object subscribe(Req r) {
        boolean on = r.p("action").equals("subscribe");
        ApiError.when(!on && !r.p("action").equals("unsubscribe"), 404, "unknown action " + r.p("action"));
        User me = r.requireUser();
        JSONObject b = r.json();
        AlertType t = mk.alertType(text(b, "alert_type", 32, true));
        Pair p = mk.pair(text(b, "exchange", 64, true), text(b, "fcoin", 16, true), text(b, "tcoin", 16, true));
        String key = t.type() + "|" + p.key();
        if (on) {
            double value = b.optDouble("alert_value", t.defaultValue());
            value = Double.isNaN(value) ? t.defaultValue() : value;
            ApiError.when(!(value > 0) || Double.isInfinite(value), 400, "alert_value must be a positive number");
            String expression = text(b, "alert_expression", 16, false);
            me.subscriptions.put(key, new Subscription(t.type(), p.key(), orKeep(expression, t.expression()), value,
                    Json.now()));
        } else {
            me.subscriptions.remove(key);
        }
        return alertRow(p, t, me, Json.now());
    }

    /** GET v1/alert/coins/status/: the caller's subscription count per alert kind. */
    Object subscriptionCounts(Req r) {
        User me = r.requireUser();
        Map<String, Long> counts = new LinkedHashMap<>();
        mk.alertTypes.keySet().forEach(t -> counts.put(t,
                me.subscriptions.values().stream().filter(s -> s.type().equals(t)).count()));
        return obj("subscribed_alert_types", counts);
    }

    /** Events on the caller's subscribed pairs, at the caller's thresholds, newest first. */
    private List<Alert> subscribedAlerts(User me, Collection<AlertType> kinds, long now) {
        List<Alert> out = new ArrayList<>();
        for (Subscription s : me.subscriptions.values()) {
            Pair p = mk.byKey(s.pairKey());
            AlertType t = mk.alertTypes.get(s.type());
            if (p != null && kinds.contains(t)) {
                out.addAll(mk.alerts(p, t, s.value(), now - ALERT_WINDOW, now));
            }
        }
        out.sort(Comparator.comparingLong(Alert::at).reversed().thenComparing(Alert::id));
        return out;
    }

    /** GET v1/alert/coins/subscribed/history/?categories&page&count; reading the first page marks all read. */
    Object subscribedHistory(Req r) {
        User me = r.requireUser();
        long now = Json.now();
        int page = r.qInt("page", 0);
        List<Alert> list = subscribedAlerts(me, kinds(r.q("categories")), now);
        if (page == 0) {
            me.alertsReadAt = now;
        }
        return obj("alert_msgs", Json.arr(Json.pageByIndex(list, page, r.count(10)), mk::alertJson));
    }

    /** GET v1/alert/coins/subscribed/new/: {count} of unread subscribed alerts. */
    Object subscribedUnread(Req r) {
        User me = r.requireUser();
        long now = Json.now();
        return obj("count", subscribedAlerts(me, mk.alertTypes.values(), now).stream()
                .filter(a -> a.at() > me.alertsReadAt).count());
    }

    /**
     * GET v1/coin/trending/alerts/?coin&categories&page&count. The app passes its coin id and cache
     * key in an order that is hard to tell apart, so a coin symbol is looked for in both.
     */
    Object trendingAlerts(Req r) {
        List<Coin> which = new ArrayList<>();
        for (String token : (r.q("coin") + "," + r.q("categories")).split(",")) {
            Coin c = mk.coins.get(token.trim().toUpperCase());
            if (c != null && !which.contains(c)) {
                which.add(c);
            }
        }
        long now = Json.now();
        List<Alert> list = mk.recentAlerts(which.isEmpty() ? mk.coins.values() : which, kinds(r.q("categories")),
                now - ALERT_WINDOW, now);
        return obj("alert_msgs", Json.arr(Json.pageByIndex(list, r.qInt("page", 0), r.count(10)), mk::alertJson));
    }

    /** Marquees: price and volume moves (trending), or transfers and liquidations (alert), last day. */
    Object marquee(Req r, boolean trending) {
        Collection<AlertType> kinds = kinds(trending ? "price_rise,trade_amount" : "huge_transfer,contract_closeout");
        long now = Json.now();
        List<Alert> list = mk.recentAlerts(mk.coins.values(), kinds, now - 86400, now);
        return obj("alert_msgs", Json.arr(list.subList(0, Math.min(10, list.size())), mk::alertJson));
    }

    // ---- live trades ----

    private TradeAccount account(Req r) {
        ApiError.when(r.q("account_id").isEmpty(), 400, "account_id is required");
        TradeAccount a = st.tradeAccounts.get(Store.parseId(r.q("account_id")));
        ApiError.when(a == null, 404, "no trade account " + r.q("account_id"));
        return a;
    }

    private TradeAccount ownAccount(Req r) {
        User me = r.requireUser();
        TradeAccount a = account(r);
        ApiError.when(a.userId != me.id, 403, "not your trade account");
        return a;
    }

    /** Whether the viewer may see the account: a public one (status 1) anyone, the others only their owner. */
    private static boolean shownTo(TradeAccount a, User viewer) {
        return a.status == 1 || (viewer != null && a.userId == viewer.id);
    }

    private List<Trade> trades(TradeAccount a, long now) {
        return mk.trades(String.valueOf(a.id), mk.exchanges.get(a.exchange), a.connectedAt, now);
    }

    /** A trade in the keys app.trade.parser.TradeParser reads; payoff is the % gain since. */
    private JSONObject tradeJson(TradeAccount a, Trade t, long now) {
        User owner = st.users.get(a.userId);
        double payoff = (mk.price(t.pair(), now) / t.price() - 1) * 100 * (t.side().equals("buy") ? 1 : -1);
        return obj("id", t.id(), "account_id", String.valueOf(a.id), "from", t.pair().coin().symbol(),
                "to", t.pair().quote(), "type", t.side(), "amount", num(t.amount()),
                "to_usd_price", num(t.price() * mk.usd(t.pair().quote(), t.at())),
                "trade_ts", t.at(), "m5_lines", mk.m5Lines(t.pair(), t.at(), now), "index", t.index(),
                "icon", t.pair().coin().icon(), "exchange", a.exchange, "create_at", Json.iso(t.at()),
                "nickname", owner.name, "payoff", round2(payoff), "portrait", owner.avatar,
                "user_id", String.valueOf(owner.id));
    }

    /** GET v1/livetrade/trading/?page&count: {quantity: per coin and side over a day, trades: public (status 1) accounts'}. */
    Object trades(Req r) {
        long now = Json.now();
        List<JSONObject> all = new ArrayList<>();
        Map<String, Double> amounts = new LinkedHashMap<>();
        for (TradeAccount a : st.tradeAccounts.values()) {
            if (a.status != 1) {
                continue;
            }
            for (Trade t : trades(a, now)) {
                all.add(tradeJson(a, t, now));
                if (t.at() > now - 86400) {
                    amounts.merge(t.pair().coin().symbol() + "|" + t.side(), t.amount(), Double::sum);
                }
            }
        }
        all.sort(Comparator.comparingLong((JSONObject o) -> o.optLong("trade_ts")).reversed());
        List<JSONObject> quantity = new ArrayList<>();
        amounts.forEach((k, v) -> quantity.add(
                obj("coin", k.split("\\|")[0], "type", k.split("\\|")[1], "quantity", num(v))));
        return obj("quantity", quantity, "trades", Json.pageByIndex(all, r.qInt("page", 0), r.count(10)));
    }

    /**
     * GET v1/livetrade/portfolio/?user_id: {binded: accounts with assets, those not public (status 0, and 2: keys
     * refused) only to their owner, unbind: exchanges not yet connected, and those of accounts whose keys were refused,
     * whose fields the reconnect form takes from here}.
     */
    Object portfolio(Req r) {
        User viewer = r.viewer();
        User u = r.q("user_id").isEmpty() ? r.requireUser() : st.user(r.q("user_id"), viewer);
        long now = Json.now();
        List<JSONObject> bound = new ArrayList<>();
        Set<String> used = new LinkedHashSet<>();
        for (TradeAccount a : st.tradeAccounts.values()) {
            if (a.userId == u.id && shownTo(a, viewer)) {
                if (a.status != 2) {
                    used.add(a.exchange);
                }
                bound.add(holdingsJson(a, now));
            }
        }
        List<JSONObject> unbound = new ArrayList<>();
        mk.exchanges.values().stream().filter(e -> !used.contains(e.id())).forEach(e -> unbound.add(
                obj("exchange", e.id(), "name", e.name(), "icon", e.icon(), "input_fields", e.inputFields())));
        return obj("binded", bound, "unbind", unbound);
    }

    private JSONObject holdingsJson(TradeAccount a, long now) {
        Market.Exchange ex = mk.exchanges.get(a.exchange);
        List<JSONObject> assets = new ArrayList<>();
        double total = 0;
        double before = 0;
        Map<Coin, Double> holdings = mk.holdings(String.valueOf(a.id), ex, trades(a, now), a.connectedAt);
        for (Map.Entry<Coin, Double> h : holdings.entrySet()) {
            String sym = h.getKey().symbol();
            double price = mk.usd(sym, now);
            if (h.getValue() > 0) {
                total += h.getValue() * price;
                before += h.getValue() * mk.usd(sym, now - 86400);
                assets.add(obj("coin", sym, "price", num(price), "value", num(h.getValue() * price),
                        "amount", num(h.getValue()), "increase_pct", round2(mk.changePct(sym, now)),
                        "image_url", h.getKey().icon()));
            }
        }
        return obj("id", String.valueOf(a.id), "alias", a.alias, "value", num(total), "status", a.status,
                "increase_pct", round2(before == 0 ? 0 : (total / before - 1) * 100), "exchange", a.exchange,
                "assets", assets);
    }

    /** GET v1/livetrade/trade_account/history/?account_id&page&count: a not public account's only to its owner. */
    Object accountTrades(Req r) {
        TradeAccount a = account(r);
        ApiError.when(!shownTo(a, r.viewer()), 404, "no trade account " + a.id);
        long now = Json.now();
        return Json.arr(Json.pageByIndex(trades(a, now), r.qInt("page", 0), r.count(10)), t -> tradeJson(a, t, now));
    }

    /** An account in the keys app.trade.parser.ExchangeKeyParser reads; keys are never echoed. */
    private static JSONObject accountJson(TradeAccount a, boolean usable) {
        return obj("_id", String.valueOf(a.id), "exchange", a.exchange, "alias", a.alias, "uid", a.userId,
                "status", a.status, "update_at", Json.iso(a.updatedAt), "usable", usable, "passphrase", "");
    }

    /** POST v1/livetrade/trade_account/ {alias, api_key, secret_key, exchange, status, passphrase}; one per exchange */
    Object connectAccount(Req r) {
        User me = r.requireUser();
        JSONObject b = r.json();
        Market.Exchange ex = mk.exchanges.get(text(b, "exchange", 64, true));
        ApiError.when(ex == null, 400, "unknown exchange, expected one of " + mk.exchanges.keySet());
        ApiError.when(st.tradeAccounts.values().stream().anyMatch(a -> a.userId == me.id && a.exchange.equals(ex.id())),
                409, "an account on " + ex.name() + " is already connected");
        TradeAccount a = new TradeAccount();
        a.apiKey = text(b, "api_key", 256, true);
        a.secretKey = text(b, "secret_key", 256, true);
        a.passphrase = text(b, "passphrase", 256, ex.inputFields().contains("passphrase"));
        a.id = st.nextId();
        a.userId = me.id;
        a.exchange = ex.id();
        a.alias = orKeep(text(b, "alias", 40, false), ex.name());
        a.status = b.optInt("status", 1);
        a.connectedAt = Json.now();
        a.updatedAt = a.connectedAt;
        st.tradeAccounts.put(a.id, a);
        return accountJson(a, true);
    }

    /** PUT v1/livetrade/trade_account/?account_id: changes only the fields given non-empty. */
    Object updateAccount(Req r) {
        TradeAccount a = ownAccount(r);
        JSONObject b = r.json();
        a.alias = orKeep(text(b, "alias", 40, false), a.alias);
        a.apiKey = orKeep(text(b, "api_key", 256, false), a.apiKey);
        a.secretKey = orKeep(text(b, "secret_key", 256, false), a.secretKey);
        a.passphrase = orKeep(text(b, "passphrase", 256, false), a.passphrase);
        a.status = b.has("status") ? b.optInt("status") : a.status;
        a.updatedAt = Json.now();
        return accountJson(a, true);
    }

    Object disconnectAccount(Req r) {
        TradeAccount a = ownAccount(r);
        st.tradeAccounts.remove(a.id);
        a.updatedAt = Json.now();
        return accountJson(a, false);
    }
}
