/*
 * A stand-in for the app's backend, which does not exist on this machine: a small HTTP server
 * (the JDK's com.sun.net.httpserver, Gson for JSON) that serves, on 127.0.0.1, the endpoints the
 * app's Retrofit interfaces (ir.cynorix.delta.domain.api) declare, in the JSON shapes of their
 * request and response classes. The main API is served under api/, the media API under
 * wp-json/press/; set the system property "delta.backend.url" to url() and the app's DI builds its
 * Retrofits on them (ir.cynorix.delta.domain.network.BaseUrls).
 *
 * Its data comes from seed.json beside this file and lives in memory: posts page by skip and take
 * and filter by term, search matches titles, a submitted comment is stored and listed with its
 * post, login sends a code (readable through codeFor) that verify alone accepts, returning a token,
 * the profile and the user's query parameter for each web menu link, a profile update is kept, a
 * bookmark toggles and the favourites follow, news filter by type or title, ad lists filter by
 * group, city, region and the search request, and feedback is stored.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public final class BackendStandIn {
    public static final String MAIN_PREFIX = "/api/";
    public static final String MEDIA_PREFIX = "/wp-json/press/";
    /** Ads per page of the ad lists. */
    public static final int ADS_PAGE_SIZE = 10;
    private static final String GUEST = "guest";

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final ExecutorService executor;

    // The in-memory store; every access holds the lock of this object.
    private final JsonObject seed;
    private volatile G1Endpoints g1; // the oldest version's endpoints (G1Endpoints.java)
    private volatile G2Endpoints g2; // the older version's endpoints (G2Endpoints.java)
    private final JsonArray posts;
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, JsonObject> profiles = new HashMap<>();
    private final Map<String, Set<Long>> bookmarks = new HashMap<>();
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private final List<String> pushTokens = new ArrayList<>();
    private long nextCommentId = 1000;

    private BackendStandIn(HttpServer server, JsonObject seed) {
        this.server = server;
        this.seed = seed;
        this.posts = seed.getAsJsonArray("posts");
        this.executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on 127.0.0.1 at port (0 picks a free one) with the data of seed.json. */
    public static BackendStandIn start(int port) throws IOException {
        return start(port, defaultSeed());
    }

    public static BackendStandIn start(int port, File seedFile) throws IOException {
        JsonObject seed = JsonParser.parseString(Files.readString(seedFile.toPath(), StandardCharsets.UTF_8))
                .getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        G1Endpoints g1 = G1Endpoints.beside(seedFile);
        BackendStandIn standIn = new BackendStandIn(server, seed);
        standIn.g1 = g1;
        standIn.g2 = G2Endpoints.beside(seedFile);
        return standIn;
    }

    /** seed.json beside this file, found from the project folder (the working folder of a run). */
    public static File defaultSeed() {
        String path = System.getProperty("delta.backend.seed", "stubs/server/seed.json");
        return new File(path).getAbsoluteFile();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The server's root, e.g. "http://127.0.0.1:40123/": the value for "delta.backend.url". */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public String mainUrl() {
        return url() + MAIN_PREFIX.substring(1);
    }

    public String mediaUrl() {
        return url() + MEDIA_PREFIX.substring(1);
    }

    /** The code last sent to this mobile number and not yet used, or null. */
    public synchronized String codeFor(String mobile) {
        return codes.get(mobile);
    }

    /** The feedback received so far, as sent. */
    public synchronized List<JsonObject> feedbacks() {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject f : feedbacks) copy.add(f.deepCopy());
        return copy;
    }

    /** The push tokens received so far. */
    public synchronized List<String> pushTokens() {
        return new ArrayList<>(pushTokens);
    }

    /** The older version's (G2) endpoints and their store. */
    public G2Endpoints g2() {
        return g2;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    // ---- HTTP ----

    private static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final class Call {
        final String method;
        final String path;
        final Map<String, String> query;
        final JsonObject body;
        final String token;

        Call(String method, String path, Map<String, String> query, JsonObject body, String token) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.token = token;
        }

        String q(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        long qLong(String name, long fallback) {
            String v = q(name);
            if (v == null) return fallback;
            try {
                return Long.parseLong(v);
            } catch (NumberFormatException e) {
                throw new HttpError(400, "bad " + name);
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement answer;
        try {
            Call call = read(exchange);
            synchronized (this) {
                answer = route(call);
            }
        } catch (HttpError e) {
            status = e.status;
            answer = message(e.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            answer = message(String.valueOf(e.getMessage()));
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Call read(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        JsonObject body = null;
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            if (!text.isEmpty()) {
                JsonElement parsed = JsonParser.parseString(text);
                if (!parsed.isJsonObject()) throw new HttpError(400, "a JSON object is expected");
                body = parsed.getAsJsonObject();
            }
        }
        String token = null;
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) token = auth.substring("Bearer ".length()).trim();
        return new Call(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), query, body, token);
    }

    private JsonElement route(Call c) {
        if (c.path.startsWith(MAIN_PREFIX)) {
            String p = c.path.substring(MAIN_PREFIX.length());
            JsonElement g1Answer = g1 == null ? null : g1.route(p, c.body);
            if (g1Answer != null) return g1Answer;
            JsonElement g2Answer = g2 == null ? null : g2.route(c.method, p, c.query, c.body, c.token);
            if (g2Answer != null) return g2Answer;
            if (is(c, "GET", p, "ads/main")) return adsMain();
            if (is(c, "GET", p, "cities")) return cities();
            if (is(c, "GET", p, "ads/subgroups")) return subGroups(c.qLong("groupId", 0));
            if (is(c, "GET", p, "ads/detail")) return adDetail(c.qLong("infoId", -1));
            if (is(c, "POST", p, "feedback")) return feedback(needBody(c));
            if (is(c, "GET", p, "ads/list")) return adsList(c);
            if (is(c, "POST", p, "ads/search")) return searchAds(needBody(c));
            if (is(c, "GET", p, "ads/regions")) return regions(c.qLong("locationId", 0));
        } else if (c.path.startsWith(MEDIA_PREFIX)) {
            String p = c.path.substring(MEDIA_PREFIX.length());
            if (is(c, "GET", p, "app/settings")) return seed.getAsJsonObject("appSettings").deepCopy();
            if (is(c, "POST", p, "app/token")) return pushToken(needBody(c));
            if (is(c, "POST", p, "auth/login")) return login(needBody(c));
            if (is(c, "POST", p, "auth/verify")) return verify(needBody(c));
            if (is(c, "GET", p, "profile")) return profileAnswer(signedIn(c));
            if (is(c, "POST", p, "profile")) return updateProfile(signedIn(c), needBody(c));
            if (is(c, "GET", p, "menus")) return seed.getAsJsonArray("menus").deepCopy();
            if (is(c, "GET", p, "posts")) return postsPage(c, post -> {
                String term = c.q("term");
                return term == null || term.equals(str(post, "termId"));
            });
            if (is(c, "GET", p, "posts/search")) return postsPage(c, post -> {
                String s = c.q("s");
                return s != null && str(post, "title").toLowerCase(Locale.ROOT).contains(s.toLowerCase(Locale.ROOT));
            });
            if (c.method.equals("GET") && p.startsWith("posts/")) return postDetail(c, p.substring("posts/".length()));
            if (is(c, "POST", p, "comments")) return submitComment(c, needBody(c));
            if (is(c, "GET", p, "bookmarks")) return postsPage(c, post -> bookmarksOf(user(c)).contains(id(post)));
            if (is(c, "POST", p, "bookmarks")) return toggleBookmark(c, needBody(c));
            if (is(c, "GET", p, "news")) return news(c);
        }
        throw new HttpError(404, "no such endpoint: " + c.method + " " + c.path);
    }

    private static boolean is(Call c, String method, String path, String route) {
        return c.method.equals(method) && path.equals(route);
    }

    private static JsonObject needBody(Call c) {
        if (c.body == null) throw new HttpError(400, "a JSON body is expected");
        return c.body;
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return 0;
        try {
            return e.getAsLong();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    private static long id(JsonObject o) {
        return num(o, "id");
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) list.add(e.getAsJsonObject());
        return list;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (from.has(k)) o.add(k, from.get(k).deepCopy());
        return o;
    }

    // ---- users ----

    /** The signed-in mobile number, or GUEST. */
    private String user(Call c) {
        String mobile = c.token == null ? null : sessions.get(c.token);
        return mobile == null ? GUEST : mobile;
    }

    private String signedIn(Call c) {
        String user = user(c);
        if (user.equals(GUEST)) throw new HttpError(401, "sign in first");
        return user;
    }

    private JsonElement login(JsonObject body) {
        String mobile = str(body, "mobile").trim();
        if (!mobile.matches("09\\d{9}")) throw new HttpError(400, "the mobile number is not valid");
        String code = String.format(Locale.ROOT, "%05d", random.nextInt(100000));
        codes.put(mobile, code);
        return message("the code was sent to " + mobile);
    }

    private JsonElement verify(JsonObject body) {
        String mobile = str(body, "mobile").trim();
        String code = str(body, "code").trim();
        String sent = codes.get(mobile);
        if (sent == null || !sent.equals(code)) throw new HttpError(400, "the code is not correct");
        codes.remove(mobile);
        String push = str(body, "verify");
        if (!push.isEmpty()) pushTokens.add(push);
        String token = UUID.randomUUID().toString();
        sessions.put(token, mobile);
        JsonObject answer = profileAnswer(mobile);
        answer.addProperty("token", token);
        answer.add("additionalAdsData", adsData(mobile));
        return answer;
    }

    /** The user's query parameter for each tagged link of the "Ads" menus. */
    private JsonArray adsData(String mobile) {
        JsonArray data = new JsonArray();
        for (JsonObject menu : objects(seed.getAsJsonArray("menus"))) {
            if (!"Ads".equals(str(menu, "menuType")) || !menu.has("list")) continue;
            for (JsonObject link : objects(menu.getAsJsonArray("list"))) {
                if (str(link, "tag").isEmpty()) continue;
                JsonObject item = new JsonObject();
                item.addProperty("tag", str(link, "tag"));
                item.addProperty("queryParam", "?u=" + mobile);
                data.add(item);
            }
        }
        return data;
    }

    private JsonObject profileOf(String mobile) {
        return profiles.computeIfAbsent(mobile, m -> {
            JsonObject p = new JsonObject();
            p.addProperty("phone", m);
            return p;
        });
    }

    private JsonObject profileAnswer(String mobile) {
        JsonObject profile = profileOf(mobile);
        JsonObject answer = pick(profile, "firstName", "lastName", "birthday", "gender");
        answer.add("profile", profile.deepCopy());
        return answer;
    }

    private JsonElement updateProfile(String mobile, JsonObject body) {
        JsonObject profile = profileOf(mobile);
        for (String key : new String[]{"firstName", "lastName", "birthday", "gender"}) {
            if (body.has(key)) profile.add(key, body.get(key).deepCopy());
        }
        return profileAnswer(mobile);
    }

    private JsonElement pushToken(JsonObject body) {
        String token = str(body, "verify");
        if (token.isEmpty()) throw new HttpError(400, "no token");
        pushTokens.add(token);
        return new JsonObject();
    }

    // ---- content ----

    private Set<Long> bookmarksOf(String user) {
        return bookmarks.computeIfAbsent(user, u -> new LinkedHashSet<>());
    }

    private JsonObject findPost(long postId) {
        for (JsonObject post : objects(posts)) if (id(post) == postId || num(post, "postId") == postId) return post;
        return null;
    }

    /** A post as sent: the stored one with the caller's favourite flag. */
    private JsonObject asSent(Call c, JsonObject post) {
        JsonObject copy = post.deepCopy();
        copy.addProperty("isFavorite", bookmarksOf(user(c)).contains(id(post)));
        return copy;
    }

    private JsonElement postsPage(Call c, Predicate<JsonObject> filter) {
        int skip = (int) Math.max(0, c.qLong("skip", 0));
        int take = (int) Math.max(0, c.qLong("take", 15));
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject post : objects(posts)) if (filter.test(post)) matching.add(post);
        matching.sort(Comparator.comparing((JsonObject p) -> str(p, "date")).reversed());
        List<JsonObject> page = new ArrayList<>();
        for (int i = skip; i < Math.min(matching.size(), skip + take); i++) page.add(asSent(c, matching.get(i)));
        return array(page);
    }

    private JsonElement postDetail(Call c, String idText) {
        long postId;
        try {
            postId = Long.parseLong(idText);
        } catch (NumberFormatException e) {
            throw new HttpError(404, "no such post");
        }
        JsonObject post = findPost(postId);
        if (post == null) throw new HttpError(404, "no such post");
        JsonObject answer = asSent(c, post);
        // The detail's content and the posts of the same term, as related posts.
        answer.add("postContent", post.get("post_content") == null ? null : post.get("post_content").deepCopy());
        List<JsonObject> related = new ArrayList<>();
        for (JsonObject other : objects(posts)) {
            if (other != post && str(other, "termId").equals(str(post, "termId"))) {
                related.add(pick(other, "id", "postId", "title", "image", "date", "termId"));
            }
        }
        answer.add("relatedPosts", array(related));
        return answer;
    }

    private JsonElement submitComment(Call c, JsonObject body) {
        JsonObject post = findPost(num(body, "post_id"));
        if (post == null) throw new HttpError(404, "no such post");
        if (!"open".equals(str(post, "commentStatus"))) throw new HttpError(400, "comments are closed");
        String content = str(body, "comment").trim();
        long rate = num(body, "rate");
        if (content.isEmpty() && rate <= 0) throw new HttpError(400, "an empty comment");
        JsonObject answer = new JsonObject();
        if (!content.isEmpty()) {
            JsonObject comment = new JsonObject();
            comment.addProperty("id", nextCommentId++);
            comment.addProperty("parentId", String.valueOf(num(body, "comment_parent")));
            String user = user(c);
            JsonObject profile = user.equals(GUEST) ? null : profileOf(user);
            String name = profile == null ? "" : (str(profile, "firstName") + " " + str(profile, "lastName")).trim();
            if (!name.isEmpty()) comment.addProperty("auther", name);
            comment.addProperty("commentDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
            comment.addProperty("content", content);
            comment.addProperty("score", rate);
            if (!post.has("comments") || !post.get("comments").isJsonArray()) post.add("comments", new JsonArray());
            post.getAsJsonArray("comments").add(comment);
        }
        if (rate > 0) {
            long count = num(post, "scoreCount");
            double average = 0;
            try {
                average = Double.parseDouble(str(post, "averageScore"));
            } catch (NumberFormatException ignored) {
            }
            double newAverage = (average * count + rate) / (count + 1);
            post.addProperty("scoreCount", String.valueOf(count + 1));
            post.addProperty("averageScore", String.format(Locale.ROOT, "%.1f", newAverage));
            post.addProperty("myScore", String.valueOf(rate));
        }
        answer.addProperty("succeed", true);
        answer.addProperty("message", "your comment was received");
        answer.addProperty("rate_average", str(post, "averageScore"));
        answer.addProperty("rate_count", str(post, "scoreCount"));
        return answer;
    }

    private JsonElement toggleBookmark(Call c, JsonObject body) {
        long postId = num(body, "post_id");
        JsonObject post = findPost(postId);
        if (post == null) throw new HttpError(404, "no such post");
        Set<Long> set = bookmarksOf(user(c));
        boolean bookmarked = !set.remove(id(post));
        if (bookmarked) set.add(id(post));
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id(post));
        answer.addProperty("bookmarked", bookmarked);
        answer.addProperty("message", bookmarked ? "added to favourites" : "removed from favourites");
        return answer;
    }

    private JsonElement news(Call c) {
        String type = c.q("type");
        int skip = (int) Math.max(0, c.qLong("skip", 0));
        int take = (int) Math.max(0, c.qLong("take", 20));
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject n : objects(seed.getAsJsonArray("news"))) {
            // The app sends its search text as the type: a news matches its type or a title holding it.
            if (type == null || type.equals(str(n, "type")) || str(n, "news_title").contains(type)) matching.add(n);
        }
        List<JsonObject> page = new ArrayList<>();
        for (int i = skip; i < Math.min(matching.size(), skip + take); i++) page.add(matching.get(i).deepCopy());
        JsonObject data = new JsonObject();
        data.add("records", array(page));
        data.addProperty("total", String.valueOf(matching.size()));
        JsonObject answer = new JsonObject();
        answer.addProperty("state", "ok");
        answer.addProperty("description", "");
        answer.add("data", data);
        return answer;
    }

    // ---- ads ----

    private List<JsonObject> ads() {
        return objects(seed.getAsJsonArray("ads"));
    }

    private JsonObject adItem(JsonObject ad) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id(ad));
        item.addProperty("title", str(ad, "title"));
        item.addProperty("image", str(ad, "logo"));
        item.addProperty("firstImage", str(ad, "logo"));
        item.addProperty("parent_id", num(ad, "parentGroupId"));
        item.addProperty("showList", false);
        return item;
    }

    private JsonArray adItems(String idsKey) {
        JsonObject main = seed.getAsJsonObject("adsMain");
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : main.getAsJsonArray(idsKey)) {
            for (JsonObject ad : ads()) if (id(ad) == e.getAsLong()) items.add(adItem(ad));
        }
        return array(items);
    }

    private JsonElement adsMain() {
        JsonObject main = seed.getAsJsonObject("adsMain");
        JsonObject answer = pick(main, "AdsSlideTitle", "AdsScrollTitle", "columnCount", "columnCountGroup");
        answer.add("AdsSlideList", adItems("slideAdIds"));
        answer.add("AdsScrollList", adItems("scrollAdIds"));
        answer.add("groupList", seed.getAsJsonArray("groups").deepCopy());
        return answer;
    }

    private JsonElement cities() {
        JsonObject answer = new JsonObject();
        answer.add("Cities", seed.getAsJsonArray("cities").deepCopy());
        return answer;
    }

    private JsonElement subGroups(long groupId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : objects(seed.getAsJsonArray("subGroups"))) {
            if (num(s, "parentId") == groupId) list.add(pick(s, "id", "title", "image"));
        }
        JsonObject answer = new JsonObject();
        answer.add("subGroupList", array(list));
        return answer;
    }

    private JsonElement regions(long cityId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : objects(seed.getAsJsonArray("regions"))) {
            if (num(r, "cityId") == cityId) list.add(pick(r, "id", "title"));
        }
        JsonObject answer = new JsonObject();
        answer.add("listRegion", array(list));
        return answer;
    }

    private JsonElement adDetail(long infoId) {
        for (JsonObject ad : ads()) {
            if (id(ad) == infoId) return ad.has("detail") ? ad.getAsJsonObject("detail").deepCopy() : new JsonObject();
        }
        throw new HttpError(404, "no such ad");
    }

    /** A group matches an ad of that group or of its sub-groups. */
    private static boolean inGroup(JsonObject ad, long groupId) {
        return groupId <= 0 || num(ad, "groupId") == groupId || num(ad, "parentGroupId") == groupId;
    }

    /** One page (1-based) of the matching ads, with their count when asked for. */
    private JsonElement adsPage(Predicate<JsonObject> filter, long page, boolean withCount) {
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject ad : ads()) if (filter.test(ad)) matching.add(ad);
        int from = (int) Math.max(0, (Math.max(page, 1) - 1) * ADS_PAGE_SIZE);
        List<JsonObject> records = new ArrayList<>();
        for (int i = from; i < Math.min(matching.size(), from + ADS_PAGE_SIZE); i++) {
            records.add(pick(matching.get(i), "id", "title", "logo", "LocationName", "baseMultimediaPath"));
        }
        JsonObject answer = new JsonObject();
        answer.add("Adslist", array(records));
        answer.addProperty("count", withCount ? matching.size() : 0);
        answer.addProperty("success", true);
        answer.addProperty("message", "");
        answer.addProperty("text1", "");
        answer.addProperty("text2", "");
        return answer;
    }

    private JsonElement adsList(Call c) {
        long groupId = c.qLong("groupId", 0);
        long parentGroupId = c.qLong("parentGroupId", 0);
        long cityId = c.qLong("cityId", 0);
        return adsPage(ad -> inGroup(ad, groupId)
                        && (parentGroupId <= 0 || num(ad, "parentGroupId") == parentGroupId)
                        && (cityId <= 0 || num(ad, "cityId") == cityId),
                c.qLong("page", 1), true);
    }

    private JsonElement searchAds(JsonObject req) {
        long groupId = num(req, "groupId");
        long parentGroupId = num(req, "parentGroupId");
        long locationId = num(req, "locationId");
        String text = str(req, "textSearch").trim().toLowerCase(Locale.ROOT);
        long page = req.has("pageNumber") ? num(req, "pageNumber") : 1;
        boolean withCount = !req.has("count") || req.get("count").getAsBoolean();
        return adsPage(ad -> inGroup(ad, groupId)
                        && (parentGroupId <= 0 || num(ad, "parentGroupId") == parentGroupId)
                        // a location is a region or a whole city
                        && (locationId <= 0 || num(ad, "regionId") == locationId || num(ad, "cityId") == locationId)
                        && (text.isEmpty() || str(ad, "title").toLowerCase(Locale.ROOT).contains(text)),
                page, withCount);
    }

    private JsonElement feedback(JsonObject body) {
        if (str(body, "context").trim().isEmpty()) throw new HttpError(400, "the feedback is empty");
        feedbacks.add(body.deepCopy());
        return message("your feedback was received");
    }
}
