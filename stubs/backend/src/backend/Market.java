// Stand-in for the app's backend, which can't be had: market data computed from the made-up seed
// (coins, exchanges, base prices, viewpoints, calendar events). Prices are a smooth deterministic
// function of time, so quotes, chart history, rankings, boards and alerts all agree.
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.IntFunction;

import static backend.Json.num;
import static backend.Json.obj;
import static backend.Json.round2;

final class Market {
    record Exchange(String id, String name, String icon, double premium, double share, List<String> quotes,
                    List<String> inputFields) {}

    record Coin(String symbol, String name, String icon, int rank, double priceUsd, double supply,
                double volumeUsd, double volatility, boolean futures, List<String> exchanges) {}

    record Pair(Exchange ex, Coin coin, String quote) {
        String key() {
            return ex.id + "/" + coin.symbol + "/" + quote;
        }

        String label() {
            return coin.symbol + "/" + quote;
        }
    }

    /** A threshold is kept as the app keeps it and shown and compared times scale (price_rise: fraction of 1, shown in %). */
    record AlertType(String type, String name, String color, String expression, double defaultValue, String unit,
            double scale) {}

    record Alert(String id, AlertType type, Pair pair, long at, double magnitude) {}

    record Viewpoint(String id, String name, String content, int attitude, long at) {}

    record Trade(String id, int index, Pair pair, String side, long at, double price, double amount) {}

    /** Candle periods the app sends (app.chart.time.TimeUtil.DURATIONS), in seconds. */
    static final Map<String, Long> PERIODS = Map.of("minute", 60L, "fifteen_minute", 900L, "hour", 3600L,
            "four_hour", 14400L, "day", 86400L, "week", 604800L, "month", 2592000L, "year", 31536000L);

    final Map<String, Exchange> exchanges = new LinkedHashMap<>();
    final Map<String, Coin> coins = new LinkedHashMap<>();
    final List<Pair> pairs = new ArrayList<>();
    final Map<String, AlertType> alertTypes = new LinkedHashMap<>();
    final List<Viewpoint> viewpoints = new ArrayList<>();
    private final JSONArray calendar;
    private final double krw;
    private final Exchange all = new Exchange("CMAGG", "All exchanges", "", 1, 1, List.of("USDT"), List.of());

    Market(JSONObject seed, long start) {
        krw = seed.optJSONObject("fx").optDouble("KRW", 1300);
        JSONArray ex = seed.optJSONArray("exchanges");
        for (int i = 0; i < ex.length(); i++) {
            JSONObject e = ex.optJSONObject(i);
            exchanges.put(e.optString("id"), new Exchange(e.optString("id"), e.optString("name"), e.optString("icon"),
                    e.optDouble("premium", 1), e.optDouble("share", 0.3), Json.strings(e.optJSONArray("quotes")),
                    Json.strings(e.optJSONArray("input_fields"))));
        }
        JSONArray cs = seed.optJSONArray("coins");
        for (int i = 0; i < cs.length(); i++) {
            JSONObject c = cs.optJSONObject(i);
            Coin coin = new Coin(c.optString("symbol").toUpperCase(), c.optString("name"), c.optString("icon"), i + 1,
                    c.optDouble("price_usd"), c.optDouble("supply"), c.optDouble("volume_usd"),
                    c.optDouble("volatility", 0.03), c.optBoolean("futures"),
                    Json.strings(c.optJSONArray("exchanges")));
            coins.put(coin.symbol, coin);
        }
        for (Coin c : coins.values()) {
            for (String id : c.exchanges) {
                Exchange e = exchanges.get(id);
                for (String q : e == null ? List.<String>of() : e.quotes) {
                    if (!q.equalsIgnoreCase(c.symbol)) {
                        pairs.add(new Pair(e, c, q.toUpperCase()));
                    }
                }
            }
        }
        JSONArray types = seed.optJSONArray("alert_types");
        for (int i = 0; i < types.length(); i++) {
            JSONObject t = types.optJSONObject(i);
            alertTypes.put(t.optString("type"), new AlertType(t.optString("type"), t.optString("name"),
                    t.optString("color"), t.optString("expression", ">="), t.optDouble("default_value"),
                    t.optString("unit"), t.optDouble("scale", 1)));
        }
        JSONArray vps = seed.optJSONArray("viewpoints");
        for (int i = 0; i < vps.length(); i++) {
            JSONObject v = vps.optJSONObject(i);
            viewpoints.add(new Viewpoint("vp-" + (i + 1), v.optString("name"), v.optString("content"),
                    v.optInt("attitude"), start - v.optLong("age_hours") * 3600));
        }
        viewpoints.sort(Comparator.comparingLong(Viewpoint::at).reversed());
        calendar = seed.optJSONArray("calendar");
    }

    // ---- prices ----

    private static double phase(String s) {
        return (Json.hash(s) % 6283) / 1000.0;
    }

    private static double wave(long t, double periodHours, double phase) {
        return Math.sin(2 * Math.PI * t / (periodHours * 3600) + phase);
    }

    /** USD price of a coin at time t; quote currencies that are not seed coins are pegged at 1. */
    double usd(String symbol, long t) {
        Coin c = coins.get(symbol);
        if (c == null) {
            return 1.0;
        }
        double ph = phase(symbol);
        double x = 0.9 * wave(t, 216, ph) + 0.5 * wave(t, 31, 2 * ph) + 0.25 * wave(t, 3.3, 3 * ph);
        return c.priceUsd * Math.exp(c.volatility * x);
    }

    private double premium(Exchange ex, long t) {
        return ex == all ? 1 : ex.premium * (1 + 0.0008 * wave(t, 5, phase(ex.id)));
    }

    double price(Pair p, long t) {
        return usd(p.coin.symbol, t) * premium(p.ex, t) / usd(p.quote, t);
    }

    /** Trading activity relative to normal (1.0), between 0.35 and 1.65. */
    double activity(String symbol, long t) {
        double ph = phase(symbol);
        return 1 + 0.35 * wave(t, 26, ph) + 0.3 * wave(t, 5, 2 * ph);
    }

    private double volumeUsd24h(Pair p, long t) {
        double share = p.ex == all ? 1 : p.ex.share * (p.quote.equals(p.ex.quotes.get(0).toUpperCase()) ? 0.75 : 0.25);
        return p.coin.volumeUsd * share * activity(p.coin.symbol, t);
    }

    double changePct(String symbol, long t) {
        return (usd(symbol, t) / usd(symbol, t - 86400) - 1) * 100;
    }

    // ---- lookups ----

    Pair find(String exchange, String fcoin, String tcoin) {
        Coin c = coins.get(fcoin == null ? "" : fcoin.toUpperCase());
        String quote = tcoin == null ? "" : tcoin.toUpperCase();
        if (c == null || quote.isEmpty() || quote.equals(c.symbol)) {
            return null;
        }
        if ("all".equalsIgnoreCase(exchange) || "CMAGG".equalsIgnoreCase(exchange)) {
            return new Pair(all, c, quote);
        }
        return pairs.stream().filter(p -> p.ex.id.equalsIgnoreCase(exchange) && p.coin == c && p.quote.equals(quote))
                .findFirst().orElse(null);
    }

    Pair pair(String exchange, String fcoin, String tcoin) {
        Pair p = find(exchange, fcoin, tcoin);
        ApiError.when(p == null, 404, "unknown pair " + exchange + "/" + fcoin + "/" + tcoin);
        return p;
    }

    /** Key form "exchange/fcoin/tcoin", as the app builds it for rt_status and favourites. */
    Pair byKey(String key) {
        String[] k = key.split("/");
        return k.length == 3 ? find(k[0], k[1], k[2]) : null;
    }

    Pair primary(Coin c) {
        return pairs.stream().filter(p -> p.coin == c).findFirst().orElseThrow();
    }

    Coin coin(String symbol) {
        Coin c = coins.get(symbol == null ? "" : symbol.toUpperCase());
        ApiError.when(c == null, 404, "unknown coin " + symbol);
        return c;
    }

    // ---- JSON shapes ----

    /** A pair in the keys app.market.parse.CoinParser reads. */
    JSONObject coinJson(Pair p, long now) {
        double price = price(p, now);
        double hi = price;
        double lo = price;
        for (long s = now - 86400; s < now; s += 1800) {
            double v = price(p, s);
            hi = Math.max(hi, v);
            lo = Math.min(lo, v);
        }
        double vol = volumeUsd24h(p, now);
        return obj("id", p.key(), "exchange", p.ex.id, "exchange_name", p.ex.name, "icon", p.coin.icon,
                "rank", p.coin.rank, "fcoin", p.coin.symbol, "tcoin", p.quote, "coin_name", p.coin.name,
                "price", num(price), "price_krw", num(usd(p.coin.symbol, now) * premium(p.ex, now) * krw),
                "volume_24_hour", num(vol / usd(p.coin.symbol, now)), "volume_24_hour_to", num(vol / usd(p.quote, now)),
                "high_24_hour", num(hi), "low_24_hour", num(lo),
                "change_pct_24_hour", round2((price / price(p, now - 86400) - 1) * 100),
                "market_cap", num(usd(p.coin.symbol, now) * p.coin.supply), "is_pair", true, "read_tag", p.key(),
                "selected", false, "subscribed", false);
    }

    /** A coin across exchanges, in the keys app.market.rank.parse.CoinParser reads. */
    JSONObject rankJson(Coin c, long now) {
        double price = usd(c.symbol, now);
        double volume = pairs.stream().filter(p -> p.coin == c).mapToDouble(p -> volumeUsd24h(p, now)).sum();
        Pair main = primary(c);
        return obj("id", c.symbol, "create_at", Json.iso(now), "symbol", c.symbol, "coin_name", c.name,
                "coin_icon", c.icon, "price", num(price), "total_coins_mined", c.supply,
                "market_cap", num(price * c.supply), "volume_24_hour_to", num(volume),
                "total_top_tier_volume_24_h_to", num(volume * 0.8),
                "change_pct_24_hour", round2(changePct(c.symbol, now)),
                "local_price", num(price * krw), "target", main.quote, "market", main.quote,
                "exchange", main.ex.id, "exchange_name", main.ex.name);
    }

    List<JSONObject> ranking(String field, boolean ascending, long now) {
        Comparator<JSONObject> by = Comparator.comparingDouble(o -> o.optDouble(field));
        List<JSONObject> out = new ArrayList<>();
        coins.values().forEach(c -> out.add(rankJson(c, now)));
        out.sort(ascending ? by : by.reversed());
        return out;
    }

    /** Candles in the keys app.market.parse.CandleParser reads, oldest first, at most 1000. */
    List<JSONObject> candles(Pair p, long from, long to, long step, long now) {
        long first = Math.floorDiv(from, step) * step;
        long last = Math.floorDiv(Math.min(to, now), step) * step;
        first = Math.max(first, last - 999 * step);
        List<JSONObject> out = new ArrayList<>();
        for (long ts = first; ts <= last; ts += step) {
            long end = Math.min(ts + step, now);
            double open = price(p, ts);
            double close = price(p, end);
            double hi = Math.max(open, close);
            double lo = Math.min(open, close);
            for (int i = 1; i < 6; i++) {
                double v = price(p, ts + (end - ts) * i / 6);
                hi = Math.max(hi, v);
                lo = Math.min(lo, v);
            }
            double volUsd = volumeUsd24h(p, ts) * (end - ts) / 86400.0;
            out.add(obj("id", Json.iso(ts), "timestamp", ts, "open", num(open), "close", num(close),
                    "high", num(hi), "low", num(lo), "volume_from", num(volUsd / usd(p.coin.symbol, ts)),
                    "volume_to", num(volUsd / usd(p.quote, ts))));
        }
        return out;
    }

    /** Closing prices at five-minute steps from a time on, for trade sparklines. */
    List<Double> m5Lines(Pair p, long from, long now) {
        List<Double> out = new ArrayList<>();
        for (long t = from; t <= now && out.size() < 12; t += 300) {
            out.add(num(price(p, t)));
        }
        return out;
    }

    // ---- alerts ----

    AlertType alertType(String type) {
        AlertType t = alertTypes.get(type);
        ApiError.when(t == null, 400, "unknown alert_type " + type + ", expected one of "
                + alertTypes.keySet());
        return t;
    }

    /** The size of an hour's event for a pair, or NaN when nothing of that kind happened. */
    private double magnitude(Pair p, AlertType t, long hour) {
        long x = Json.hash(p.coin.symbol + ":" + t.type + ":" + hour);
        return switch (t.type) {
            case "price_rise" -> (price(p, hour + 3600) / price(p, hour) - 1) * 100;
            case "trade_amount" -> activity(p.coin.symbol, hour + 1800);
            case "huge_transfer" -> x % 9 == 0 ? 0.2 + (x / 9 % 50) / 10.0 : Double.NaN;
            case "contract_closeout" -> p.coin.futures && x % 7 == 0 ? 0.3 + (x / 7 % 40) / 10.0 : Double.NaN;
            default -> Double.NaN;
        };
    }

    /** Events of one kind on one pair in whole hours of [from, to), newest first. */
    List<Alert> alerts(Pair p, AlertType t, double threshold, long from, long to) {
        List<Alert> out = new ArrayList<>();
        for (long h = Math.floorDiv(to, 3600) * 3600 - 3600; h >= from; h -= 3600) {
            double m = magnitude(p, t, h);
            if (!Double.isNaN(m) && Math.abs(m) >= threshold * t.scale) {
                out.add(new Alert(t.type + "-" + p.key().replace('/', '-') + "-" + h, t, p, h + 3600, m));
            }
        }
        return out;
    }

    /** Events on each coin's main pair at the default thresholds, newest first. */
    List<Alert> recentAlerts(Collection<Coin> which, Collection<AlertType> types, long from, long to) {
        List<Alert> out = new ArrayList<>();
        for (Coin c : which) {
            for (AlertType t : types) {
                out.addAll(alerts(primary(c), t, t.defaultValue, from, to));
            }
        }
        out.sort(Comparator.comparingLong(Alert::at).reversed().thenComparing(Alert::id));
        return out;
    }

    /** An alert in the keys app.alert.center.parse.AlertListParser reads; content is HTML. */
    JSONObject alertJson(Alert a) {
        Pair p = a.pair;
        String m = String.format("%.2f", Math.abs(a.magnitude));
        String content = switch (a.type.type) {
            case "price_rise" -> "<p>" + p.label() + " on " + p.ex.name + " <span style=\"color:"
                    + (a.magnitude >= 0 ? "#1aa260\">+" : "#e0483e\">-") + m + "%</span> within 1h, now "
                    + num(price(p, a.at)) + " " + p.quote + "</p>";
            case "trade_amount" -> "<p>" + p.label() + " on " + p.ex.name + " traded <span style=\"color:"
                    + a.type.color + "\">" + m + "x</span> its usual hourly volume</p>";
            case "huge_transfer" -> "<p><span style=\"color:" + a.type.color + "\">" + m + "M USD</span> of "
                    + p.coin.symbol + " moved between wallets</p>";
            default -> "<p><span style=\"color:" + a.type.color + "\">" + m + "M USD</span> of " + p.coin.symbol
                    + " contracts were liquidated</p>";
        };
        return obj("id", a.id, "content", content, "happened_at", a.at, "exchange", p.ex.id, "source", p.coin.symbol,
                "target", p.quote, "coin", p.coin.symbol, "type", a.type.type,
                "tags", List.of(obj("name", a.type.name, "color", a.type.color)));
    }

    /** A pair with one alert kind's settings, in the keys app.market.parse.CoinParser reads. */
    JSONObject alertCoinJson(Pair p, AlertType t, String expression, Double value, long now) {
        JSONObject o = coinJson(p, now);
        Json.put(o, "alert_type", t.type);
        Json.put(o, "alert_expression", expression == null ? t.expression : expression);
        Json.put(o, "alert_value", value == null ? t.defaultValue : value);
        Json.put(o, "default_alert_value", t.defaultValue);
        Json.put(o, "subscribed", value != null);
        Json.put(o, "display_msg", t.name + " " + (expression == null ? t.expression : expression) + " "
                + java.math.BigDecimal.valueOf(value == null ? t.defaultValue : value)
                        .multiply(java.math.BigDecimal.valueOf(t.scale)).stripTrailingZeros().toPlainString() + t.unit);
        return o;
    }

    // ---- viewpoints, calendar ----

    JSONObject viewpointJson(Viewpoint v) {
        return obj("id", v.id, "create_at", Json.iso(v.at), "publish_at", v.at * 1000, "name", v.name,
                "content", v.content, "attitude", v.attitude);
    }

    /** Viewpoints grouped by local day, newest day first; attitude 1 long, 0 short, 2 other. */
    List<JSONObject> viewpointDays(ZoneId zone) {
        Map<String, List<Viewpoint>> days = new TreeMap<>(Comparator.reverseOrder());
        for (Viewpoint v : viewpoints) {
            days.computeIfAbsent(LocalDate.ofInstant(Instant.ofEpochSecond(v.at), zone).toString(),
                    d -> new ArrayList<>()).add(v);
        }
        List<JSONObject> out = new ArrayList<>();
        days.forEach((date, list) -> out.add(obj("date", date,
                "long", list.stream().filter(v -> v.attitude == 1).count(),
                "short", list.stream().filter(v -> v.attitude == 0).count(),
                "others", list.stream().filter(v -> v.attitude != 0 && v.attitude != 1).count(),
                "data", Json.arr(list, this::viewpointJson))));
        return out;
    }

    /** Seed events placed relative to today (UTC), in the keys app.feed.parse.FeedItemParser reads. */
    List<JSONObject> calendar(long from, long to, long now, IntFunction<String> newsId) {
        long today = LocalDate.ofInstant(Instant.ofEpochSecond(now), ZoneOffset.UTC).toEpochDay() * 86400;
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < calendar.length(); i++) {
            JSONObject e = calendar.optJSONObject(i);
            long at = today + e.optLong("day_offset") * 86400 + e.optLong("hour") * 3600;
            if (at < from || at > to) {
                continue;
            }
            Coin c = coins.get(e.optString("coin"));
            out.add(obj("id", "cal-" + (i + 1), "timestamp", at, "create_at", Json.iso(at - 7 * 86400),
                    "priority", e.optInt("priority"), "news_id", e.has("news") ? newsId.apply(e.optInt("news")) : "",
                    "coin_type", e.optString("coin_type"), "title", e.optString("title"), "coin", e.optString("coin"),
                    "color", e.optString("color"), "news_title", e.optString("news_title"),
                    "coin_icon", c == null ? "" : c.icon));
        }
        out.sort(Comparator.comparingLong(o -> o.optLong("timestamp")));
        return out;
    }

    // ---- live trades ----

    /** Trades of a connected account from three days before it was connected until now, newest first. */
    List<Trade> trades(String accountId, Exchange ex, long connectedAt, long now) {
        List<Pair> listed = pairs.stream().filter(p -> p.ex == ex && p.quote.equals("USDT")).toList();
        List<Trade> out = new ArrayList<>();
        long t = connectedAt - 72 * 3600 + Json.hash(accountId) % 7200;
        for (int i = 0; t <= now && i < 500 && !listed.isEmpty(); i++) {
            long x = Json.hash(accountId + "#" + i);
            Pair p = listed.get((int) (x % listed.size()));
            double price = price(p, t);
            out.add(new Trade(accountId + "-" + (i + 1), i + 1, p, (x >> 8) % 3 == 0 ? "sell" : "buy", t, price,
                    (200 + (x >> 12) % 4800) / price));
            t += 3 * 3600 + (x >> 20) % (6 * 3600);
        }
        out.sort(Comparator.comparingLong(Trade::at).reversed());
        return out;
    }

    /** Coin amounts an account holds: a made-up opening balance, then its trades applied. */
    Map<Coin, Double> holdings(String accountId, Exchange ex, List<Trade> trades, long connectedAt) {
        Map<Coin, Double> out = new LinkedHashMap<>();
        List<Coin> listed = coins.values().stream().filter(c -> c.exchanges.contains(ex.id)).toList();
        for (int i = 0; i < 3 && !listed.isEmpty(); i++) {
            long x = Json.hash(accountId + "@" + i);
            Coin c = listed.get((int) (x % listed.size()));
            out.merge(c, (1000 + x % 9000) / usd(c.symbol, connectedAt - 72 * 3600), Double::sum);
        }
        for (int i = trades.size() - 1; i >= 0; i--) {
            Trade tr = trades.get(i);
            double signed = tr.side.equals("buy") ? tr.amount : -tr.amount;
            out.put(tr.pair.coin, Math.max(0, out.getOrDefault(tr.pair.coin, 0.0) + signed));
        }
        return out;
    }

    // ---- dashboard boards (app.dashboard.parser.BoardListParser) ----

    JSONArray boards(List<String> types, List<Pair> favourites, JSONObject expert, long now) {
        List<JSONObject> out = new ArrayList<>();
        for (String type : types) {
            switch (type) {
                case "chg" -> out.add(board(type, "24h change spread", changeBuckets(now)));
                case "futures" -> out.add(board(type, "Futures", futures(now)));
                case "fear" -> out.add(board(type, "Fear & greed", obj("today", fear(now),
                        "yesterday", fear(now - 86400), "last_week", fear(now - 7 * 86400),
                        "last_month", fear(now - 30 * 86400))));
                case "trend" -> out.add(board(type, "Long / short", trend(now)));
                case "rise" -> out.add(board(type, "Top gainers", top(ranking("change_pct_24_hour", false, now))));
                case "fall" -> out.add(board(type, "Top losers", top(ranking("change_pct_24_hour", true, now))));
                case "expert" -> out.add(board(type, "Expert views", expert));
                case "favorite" -> out.add(board(type, "Favourites", Json.arr(favourites, p -> coinJson(p, now))));
                case "transaction" -> out.add(board(type, "Exchange flows", flows(now)));
                default -> throw new IllegalArgumentException(type);
            }
        }
        return Json.arr(out);
    }

    private static List<JSONObject> top(List<JSONObject> ranked) {
        return ranked.subList(0, Math.min(5, ranked.size()));
    }

    private static JSONObject board(String type, String title, Object data) {
        return obj("type", type, "title", title, "data", data);
    }

    private List<JSONObject> changeBuckets(long now) {
        double[] edges = {Double.NEGATIVE_INFINITY, -5, -2, 0, 2, 5, Double.POSITIVE_INFINITY};
        // A bucket is named by its upper edge, a number with "%", which DistributionView reads and draws between
        // it and the next bar; the open last one (whose name is not drawn) by its lower edge.
        String[] labels = {"-5%", "-2%", "0%", "2%", "5%", "5%"};
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < labels.length; i++) {
            List<String> in = new ArrayList<>();
            for (Coin c : coins.values()) {
                double ch = changePct(c.symbol, now);
                if (ch >= edges[i] && ch < edges[i + 1]) {
                    in.add(c.symbol);
                }
            }
            out.add(obj("label", labels[i], "value", in.size(), "coins", in));
        }
        return out;
    }

    private JSONObject futures(long now) {
        Coin c = coins.values().stream().filter(Coin::futures).findFirst().orElse(coins.values().iterator().next());
        List<Pair> listed = pairs.stream().filter(p -> p.coin == c && p.quote.equals("USDT")).toList();
        double index = listed.stream().mapToDouble(p -> price(p, now)).average().orElse(usd(c.symbol, now));
        double premiumRate = 0.05 + 0.1 * wave(now, 7, phase(c.symbol));
        double volume = listed.stream().mapToDouble(p -> volumeUsd24h(p, now)).sum() / usd(c.symbol, now);
        AlertType closeout = alertTypes.get("contract_closeout");
        double liquidated = closeout == null ? 0 : alerts(primary(c), closeout, 0, now - 86400, now).stream()
                .mapToDouble(Alert::magnitude).sum() * 1e6;
        return obj("source", listed.isEmpty() ? "" : listed.get(0).ex.name, "index", num(index),
                "index_pct", round2(changePct(c.symbol, now)), "price", num(index * (1 + premiumRate / 100)),
                "premium_rate", round2(premiumRate), "volume_24_hour", num(volume), "amount", num(volume * 0.35),
                "liquidation_24_hour", num(liquidated), "liquidation_no_deal_24_hour", num(liquidated * 0.15));
    }

    private long fear(long t) {
        double avg = coins.values().stream().mapToDouble(c -> changePct(c.symbol, t)).average().orElse(0);
        return Math.max(0, Math.min(100, Math.round(50 + 6 * avg + 12 * wave(t, 240, 1.3))));
    }

    private List<JSONObject> trend(long now) {
        List<JSONObject> out = new ArrayList<>();
        long hour = Math.floorDiv(now, 3600) * 3600;
        for (long t = hour - 5 * 3600; t <= hour; t += 3600) {
            List<JSONObject> detail = new ArrayList<>();
            for (Coin c : coins.values().stream().limit(4).toList()) {
                double momentum = (usd(c.symbol, t) / usd(c.symbol, t - 4 * 3600) - 1) * 100;
                double longPct = Math.max(5, Math.min(95, 50 + 8 * momentum));
                detail.add(obj("title", c.symbol, "long", round2(longPct), "short", round2(100 - longPct)));
            }
            out.add(obj("label", t, "detail", detail));
        }
        return out;
    }

    /** One entry per range the board offers, keyed by its length in hours, each summed over that range. */
    private List<JSONObject> flows(long now) {
        List<JSONObject> out = new ArrayList<>();
        long hour = Math.floorDiv(now, 3600) * 3600;
        for (int range : new int[] {1, 4, 6, 24}) {
            List<JSONObject> details = new ArrayList<>();
            for (Exchange e : exchanges.values()) {
                double in = 0;
                double outflow = 0;
                for (long t = hour - (range - 1) * 3600L; t <= hour; t += 3600) {
                    long at = t;
                    double flow = pairs.stream().filter(p -> p.ex == e).mapToDouble(p -> volumeUsd24h(p, at)).sum()
                            / 24 * 0.1;
                    double tilt = 0.1 * wave(t, 9, phase(e.id));
                    in += flow * (0.5 + tilt);
                    outflow += flow * (0.5 - tilt);
                }
                details.add(obj("name", e.name, "in", num(in), "out", num(outflow)));
            }
            out.add(obj("hour", range, "details", details));
        }
        return out;
    }
}
