/*
 * The endpoints of the app's older version (G2: ir.cynorix.delta.service.ReqInterface) for the
 * backend stand-in, in the JSON shapes of G2's request and response classes, from the data of
 * g2-seed.json beside seed.json. G2 serves its estate/ads API under api/app/ and its magazine API
 * under api/mag/; a G2 run points the system properties "g2.baseUrl" and "g2.magBaseUrl" (read by
 * ir.cynorix.delta.service.ApiClient) at BackendStandIn.url().
 *
 * It does the work for real, in memory: posts page by start and count and filter by term, a search
 * matches titles, a sent comment is stored and listed with its post, feedback and advertising
 * orders are stored, a campaign registration or a user's login sends a code (readable through
 * campaignCodeFor / loginCodeFor) that verification alone accepts, a consultant signs in with user
 * name and password and can reset or change it, estates filter by city, contract, property type and
 * area and a signed-in user's likes toggle (and list), an estate's detail is served by encoded id or code,
 * a signed-in user's own estates (seed "userEstates", and registered ones) list by status and are
 * archived, confirmed again, extended or deleted, requests (seed "demands", and registered ones) list
 * by code, contract, property type, area and registration date, Deltanet lists the estates and a consultant picks some of them for
 * their site, drops them or sends one to the site (it is then registered), an estate is reported
 * with a failure kind, an own estate is edited, moving it up asks for a wallet payment, an area's
 * info is its name, ad lists filter by group, city and search text, the ads cities list. Payments are never made
 * here: a bank payment answers unpaid.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class G2Endpoints {
    private final JsonObject seed;
    private final JsonArray posts;
    private final Map<Integer, JsonArray> comments = new HashMap<>();
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final Map<String, String> campaignCodes = new HashMap<>();
    private final Map<String, JsonObject> campaignUsers = new HashMap<>();
    private final Map<String, String> loginCodes = new HashMap<>();
    private final Map<String, String> userTokens = new HashMap<>(); // token -> mobile number
    private final Map<String, String> resetCodes = new HashMap<>(); // reset token -> code
    private final Map<String, java.util.Set<Integer>> likes = new HashMap<>(); // mobile number -> liked estate ids
    private final List<JsonObject> demands = new ArrayList<>(); // registered requests (DemandRegister)
    private final Map<String, java.util.Set<Integer>> deltanetPicks = new HashMap<>(); // owner -> estates picked for their site
    private final java.util.Set<Long> sentToSite = new java.util.HashSet<>(); // Deltanet estates registered from the site form
    private final List<JsonObject> bugReports = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private long nextCommentId = 5000;

    G2Endpoints(File seedFile) throws IOException {
        seed = JsonParser.parseString(Files.readString(seedFile.toPath(), StandardCharsets.UTF_8)).getAsJsonObject();
        posts = seed.getAsJsonArray("posts");
    }

    /** g2-seed.json beside the stand-in's seed file. */
    static G2Endpoints beside(File seedFile) throws IOException {
        return new G2Endpoints(new File(seedFile.getParentFile(), "g2-seed.json"));
    }

    public synchronized String campaignCodeFor(String mobile) {
        return campaignCodes.get(mobile);
    }

    /** The login code last sent to this mobile number and not yet used, or null. */
    public synchronized String loginCodeFor(String mobile) {
        return loginCodes.get(mobile);
    }

    /** The password-reset code sent for this reset token, or null. */
    public synchronized String resetCodeFor(String token) {
        return resetCodes.get(token);
    }

    public synchronized List<JsonObject> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    /** The estates registered under this mobile number, oldest first. */
    public synchronized List<JsonObject> estatesOf(String mobile) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("userEstates")) {
            if (mobile.equals(str(e.getAsJsonObject(), "owner"))) own.add(e.getAsJsonObject().deepCopy());
        }
        return own;
    }

    public synchronized List<JsonObject> bugReports() {
        return new ArrayList<>(bugReports);
    }

    public synchronized List<JsonObject> orders() {
        return new ArrayList<>(orders);
    }

    /** The answer for path (below /api/), or null when it is not a G2 endpoint. */
    synchronized JsonElement route(String method, String path, Map<String, String> query, JsonObject body, String token) {
        JsonObject b = body == null ? new JsonObject() : body;
        if (path.startsWith("mag/")) {
            switch (path.substring(4)) {
                case "getMenus": return seed.getAsJsonArray("menus").deepCopy();
                case "getPosts": return postsPage(query);
                case "getMorePosts": return morePosts(query);
                case "magHome2":
                case "appConfig": return seed.getAsJsonObject("appConfig").deepCopy();
                case "magDetail2": return postDetail(intQ(query, "id"));
                case "magDetailPush": return pushDetail(intQ(query, "val"));
                case "magSearch": return search(query);
                case "postComment": return postComment(b);
                case "updatePostViewCount": return viewCount(intQ(query, "termsID"));
                default: return null;
            }
        }
        if (path.startsWith("app/")) {
            switch (path.substring(4)) {
                case "getIntro": return wrap("intro", seed.getAsJsonObject("intro"));
                case "getAboutMag": return about();
                case "feedback": return feedback(b);
                case "orderAdvertising": return order(b);
                case "registerGame": return registerCampaign(b);
                case "campaignVerificationCode": return verifyCampaign(b);
                case "campaignResendVerificationCode": return resendCampaign(b);
                case "campaignGetQuiz": return campaignUser(str(b, "mobile"));
                case "getQuizTopList": return wrap("quizTopList", seed.getAsJsonArray("quizTopList"));
                case "getAdsList": return adsHome();
                case "getSubGroupAds": return subGroups(intQ(query, "subGroup"));
                // the list sends its group as catId or (a whole group) as mode, and the city as sortBy
                case "getAllListAds": return adsList(intQ(query, "catId") != 0 ? intQ(query, "catId") : intQ(query, "mode"), intQ(query, "sortBy"), null);
                case "getFilterList": return adsList(num(b, "groupId") != 0 ? (int) num(b, "groupId") : (int) num(b, "parentGroupId"), (int) num(b, "locationId"), str(b, "textSearch"));
                case "getSelectedList": return adCities();
                case "getCityList": return adCityList(intQ(query, "parentId"));
                case "getDetailAds": return adDetail(intQ(query, "catId"));
                case "VersionControl": return seed.getAsJsonObject("settings").deepCopy();
                case "getLocations": return seed.getAsJsonObject("locations").deepCopy();
                case "loginMobile": return loginMobile(b);
                case "verificationCode": return verifyLogin(b);
                case "LoginConsultant": return loginConsultant(b);
                case "sendActivationCode": return sendReset(b);
                case "checkUser": return checkReset(b);
                case "forgetPass": return forgetPass(b);
                case "changePassword": return changePassword(token, b);
                case "FilterEstate": return filterEstates(b);
                case "LastEstate": return filterEstates(new JsonObject());
                case "favoriteUserProperty":
                case "favoriteConsultantProperty": return like(token, (int) num(b, "depositId"), true);
                case "unFavoriteUserProperty":
                case "unFavoriteConsultantProperty": return like(token, (int) (num(b, "depositId") != 0 ? num(b, "depositId") : num(b, "id")), false);
                case "PaymentSend":
                case "paymentSend": return unpaid();
                case "increaseWalletAmount": return increaseWallet(token, b);
                case "getWalletAmount": return walletAmount(token);
                case "editProfileUser": return editProfile(token, b);
                case "getPaymentConfirm": return unpaid();
                case "DepositRegister": return registerEstate(b);
                case "DemandRegister": return registerDemand(b);
                case "getDemandList": return demandList(token, b);
                case "AreaInfo": return areaInfo((int) num(b, "areaId"));
                case "deltaNet": return deltaNet(token, b);
                case "deltanetPropertySelectEstate": return pickForDeltanet(token, (int) num(b, "deltanetDepositId"), true);
                case "deltanetPropertyDeleteEstate": return pickForDeltanet(token, (int) num(b, "deltanetDepositId"), false);
                case "selectedDeltaNet": return pickedForDeltanet(token, b);
                case "sendToSiteDeltaNet": return deltanetToSend(token, (int) num(b, "deltanetDepositId"));
                case "ReportBug": return reportBug(b);
                case "staireProperty":
                case "staireCounsultantProperty": return stairs(token, (long) num(b, "id"));
                case "editProperty":
                case "editUserProperty": return editEstate(token, b);
                case "editUserEstate":
                case "editEstate": return estateToEdit(token, (long) num(b, "id"));
                case "DepositUserDetail":
                case "DepositConsultantDetail": return ownEstateDetail(token, (long) num(b, "id"));
                case "getFavoriteUserProperty":
                case "getFavoriteConsultantProperty": return likedEstates(token, b);
                case "DepositDetail": return estateDetail(str(b, "enDeposiId"), 0, str(b, "logedInUserTokenOrId"));
                case "detailEstateByCode": return estateDetail(null, (int) num(b, "id"), str(b, "logedInUserTokenOrId"));
                case "getUserEstate":
                case "getConsultantEstate": return myEstates(token, b);
                case "suspendUserEstate":
                case "suspendEstate": return estateAction(token, (long) num(b, "id"), 2);
                case "unSuspendUserEstate":
                case "unSuspendEstate":
                case "extendedEstateUser":
                case "extendedEstate": return estateAction(token, (long) num(b, "id"), 1);
                case "deleteUserEstate":
                case "deleteEstate": return estateAction(token, (long) num(b, "id"), -1);
                default: return null;
            }
        }
        return null;
    }

    // ---- magazine

    private static int intQ(Map<String, String> q, String name) {
        String v = q.get(name);
        try {
            return v == null || v.isEmpty() ? 0 : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static double num(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static JsonObject wrap(String name, JsonElement value) {
        JsonObject o = new JsonObject();
        o.addProperty("successed", true);
        o.add(name, value.deepCopy());
        return o;
    }

    private static JsonObject answer(boolean ok, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("successed", ok);
        o.addProperty("message", message);
        o.add("modelStateErrors", new JsonArray());
        return o;
    }

    /** The part of list from the request's startIndex, offset items of it (all when 0), as copies. */
    private static JsonArray page(JsonArray list, JsonObject b) {
        int start = (int) num(b, "startIndex");
        int count = (int) num(b, "offset");
        JsonArray page = new JsonArray();
        for (int i = start; i < list.size() && (count == 0 || i < start + count); i++) page.add(list.get(i).deepCopy());
        return page;
    }

    private static JsonObject refused(String field, String message) {
        JsonObject o = answer(false, message);
        JsonObject e = new JsonObject();
        e.addProperty("Field", field);
        e.addProperty("Message", message);
        o.getAsJsonArray("modelStateErrors").add(e);
        return o;
    }

    private JsonObject post(int id) {
        for (JsonElement p : posts) {
            if (p.getAsJsonObject().get("id").getAsInt() == id) return p.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject listItem(JsonObject post) {
        JsonObject item = post.deepCopy();
        item.remove("postContent");
        return item;
    }

    /** Posts of termId (all when empty), newest first, from start, count of them. */
    private JsonArray postsPage(Map<String, String> q) {
        String term = q.get("termId");
        int start = intQ(q, "start");
        int count = Math.max(1, intQ(q, "offset"));
        List<JsonObject> match = new ArrayList<>();
        for (JsonElement p : posts) {
            JsonObject post = p.getAsJsonObject();
            if (term == null || term.isEmpty() || term.equals(post.get("termId").getAsString())) match.add(post);
        }
        match.sort((a, c) -> c.get("date").getAsString().compareTo(a.get("date").getAsString()));
        JsonArray page = new JsonArray();
        for (int i = start; i < match.size() && i < start + count; i++) page.add(listItem(match.get(i)));
        return page;
    }

    /** A page of postsPage in MagPostResponse's shape. */
    private JsonObject morePosts(Map<String, String> q) {
        JsonObject o = answer(true, "");
        o.addProperty("termId", q.get("termId"));
        o.add("list", postsPage(q));
        return o;
    }

    private JsonObject postDetail(int id) {
        JsonObject post = post(id);
        if (post == null) return answer(false, "مطلب پیدا نشد");
        JsonObject d = new JsonObject();
        d.addProperty("title", post.get("title").getAsString());
        d.addProperty("author", post.get("author").getAsString());
        d.addProperty("date", post.get("date").getAsString());
        d.addProperty("postContent", post.get("postContent").getAsString());
        d.addProperty("image", post.get("image").getAsString());
        d.addProperty("termId", post.get("termId").getAsString());
        d.addProperty("termName", post.get("term_name").getAsString());
        d.addProperty("link", post.get("link").getAsString());
        d.addProperty("commentStatus", post.get("commentStatus").getAsString());
        d.addProperty("viewCount", post.get("viewCount").getAsString());
        d.add("comments", comments.getOrDefault(id, new JsonArray()).deepCopy());
        d.add("relatedPosts", new JsonArray());
        return d;
    }

    private JsonObject pushDetail(int id) {
        JsonObject post = post(id);
        if (post == null) return answer(false, "مطلب پیدا نشد");
        JsonObject content = new JsonObject();
        content.addProperty("titr", post.get("title").getAsString());
        content.addProperty("link", post.get("link").getAsString());
        content.addProperty("successed", true);
        JsonArray nodes = new JsonArray();
        JsonObject node = new JsonObject();
        node.addProperty("tag", "p");
        JsonObject nodeContent = new JsonObject();
        nodeContent.addProperty("html", post.get("postContent").getAsString());
        node.add("content", nodeContent);
        nodes.add(node);
        content.add("nodes", nodes);
        content.add("comments", comments.getOrDefault(id, new JsonArray()).deepCopy());
        JsonObject o = answer(true, "");
        o.add("post", content);
        return o;
    }

    private JsonObject search(Map<String, String> q) {
        String text = q.getOrDefault("text", "").toLowerCase(Locale.ROOT).trim();
        JsonArray list = new JsonArray();
        if (!text.isEmpty()) {
            for (JsonElement p : posts) {
                JsonObject post = p.getAsJsonObject();
                if (post.get("title").getAsString().toLowerCase(Locale.ROOT).contains(text)) list.add(listItem(post));
            }
        }
        JsonObject o = answer(true, "");
        o.add("list", list);
        return o;
    }

    /** Stores a comment (or a reply) under its post; an empty text or unknown post is refused. */
    private JsonObject postComment(JsonObject b) {
        int postId = (int) num(b, "postId");
        String content = str(b, "content");
        if (post(postId) == null) return refused("postId", "مطلب پیدا نشد");
        if (content == null || content.trim().isEmpty()) return refused("content", "متن نظر خالی است");
        JsonObject c = new JsonObject();
        c.addProperty("id", String.valueOf(nextCommentId++));
        c.addProperty("parentId", String.valueOf((int) num(b, "parentId")));
        String name = str(b, "authorName");
        c.addProperty("auther", name == null || name.isEmpty() ? "ناشناس" : name);
        c.addProperty("commentDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new java.util.Date()));
        c.addProperty("content", content.trim());
        c.addProperty("score", 0);
        comments.computeIfAbsent(postId, k -> new JsonArray()).add(c);
        JsonObject o = answer(true, "نظر شما ثبت شد");
        o.addProperty("code", 200);
        return o;
    }

    private JsonObject viewCount(int id) {
        JsonObject post = post(id);
        if (post != null) post.addProperty("viewCount", post.get("viewCount").getAsInt() + 1);
        return answer(post != null, "");
    }

    // ---- app

    private JsonObject about() {
        JsonObject o = seed.getAsJsonObject("about").deepCopy();
        o.addProperty("successed", true);
        return o;
    }

    /** Stores feedback; an empty text is refused. */
    private JsonObject feedback(JsonObject b) {
        String text = str(b, "text");
        if (text == null || text.trim().isEmpty()) return refused("text", "متن پیام خالی است");
        feedbacks.add(b.deepCopy());
        return answer(true, "پیام شما دریافت شد");
    }

    /** Stores an advertising order; a missing name, mobile or description is refused. */
    private JsonObject order(JsonObject b) {
        String mobile = str(b, "mobile");
        if (str(b, "senderName") == null || str(b, "senderName").trim().isEmpty()) return refused("senderName", "نام را وارد کنید");
        if (mobile == null || !mobile.matches("09\\d{9}")) return refused("mobile", "شماره موبایل معتبر نیست");
        if (str(b, "description") == null || str(b, "description").trim().isEmpty()) return refused("description", "توضیحات را وارد کنید");
        orders.add(b.deepCopy());
        return answer(true, "سفارش شما ثبت شد");
    }

    private String newCode(String mobile) {
        String code = String.valueOf(10000 + random.nextInt(90000));
        campaignCodes.put(mobile, code);
        return code;
    }

    /** Registers a player and sends a code to the mobile number (kept for campaignCodeFor). */
    private JsonObject registerCampaign(JsonObject b) {
        String mobile = str(b, "mobile");
        String name = str(b, "name");
        if (mobile == null || !mobile.matches("09\\d{9}")) return refused("mobile", "شماره موبایل معتبر نیست");
        if (name == null || name.trim().isEmpty()) return refused("name", "نام را وارد کنید");
        JsonObject user = new JsonObject();
        user.addProperty("name", name.trim());
        user.addProperty("mobile", mobile);
        user.addProperty("isNotRegistered", false);
        user.addProperty("isNotActivated", true);
        user.addProperty("hasActiveQuiz", true);
        user.addProperty("friendsCount", 0);
        user.addProperty("points", 0);
        user.addProperty("refCode", "D" + mobile.substring(7));
        campaignUsers.put(mobile, user);
        newCode(mobile);
        return answer(true, "کد تایید ارسال شد");
    }

    private JsonObject resendCampaign(JsonObject b) {
        String mobile = str(b, "mobile");
        if (mobile == null || !campaignUsers.containsKey(mobile)) return refused("mobile", "این شماره ثبت نام نکرده است");
        newCode(mobile);
        return answer(true, "کد تایید دوباره ارسال شد");
    }

    /** Accepts only the last code sent to the number, once. */
    private JsonObject verifyCampaign(JsonObject b) {
        String mobile = str(b, "mobile");
        String code = b.has("vCode") ? String.valueOf((long) num(b, "vCode")) : null;
        if (mobile == null || code == null || !code.equals(campaignCodes.get(mobile))) return refused("vCode", "کد تایید اشتباه است");
        campaignCodes.remove(mobile);
        campaignUsers.get(mobile).addProperty("isNotActivated", false);
        JsonObject o = answer(true, "حساب شما فعال شد");
        o.add("user", campaignUsers.get(mobile).deepCopy());
        return o;
    }

    private JsonObject campaignUser(String mobile) {
        JsonObject user = mobile == null ? null : campaignUsers.get(mobile);
        if (user == null) {
            JsonObject o = answer(true, "");
            o.addProperty("isNotRegistered", true);
            o.addProperty("mobile", mobile);
            return o;
        }
        JsonObject o = user.deepCopy();
        o.addProperty("successed", true);
        o.addProperty("message", "");
        o.add("modelStateErrors", new JsonArray());
        return o;
    }

    // ---- login

    private static String newToken(SecureRandom random) {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    /** Sends a login code to a valid mobile number (kept for loginCodeFor). */
    private JsonObject loginMobile(JsonObject b) {
        String mobile = str(b, "mobile");
        if (mobile == null || !mobile.matches("09\\d{9}")) return refused("mobile", "شماره موبایل معتبر نیست");
        for (JsonElement c : seed.getAsJsonArray("consultants")) {
            if (mobile.equals(c.getAsJsonObject().get("mobile").getAsString())) {
                // A consultant signs in with user name and password instead of a code.
                JsonObject o = answer(true, "");
                o.addProperty("useVerificationCode", false);
                return o;
            }
        }
        loginCodes.put(mobile, String.valueOf(10000 + random.nextInt(90000)));
        JsonObject o = answer(true, "کد تایید ارسال شد");
        o.addProperty("useVerificationCode", true);
        return o;
    }

    /** Accepts only the last code sent to the number, once; answers the user's token. */
    private JsonObject verifyLogin(JsonObject b) {
        String mobile = str(b, "mobile");
        String code = b.has("vCode") ? String.valueOf((long) num(b, "vCode")) : null;
        if (mobile == null || code == null || !code.equals(loginCodes.get(mobile))) return refused("vCode", "کد تایید اشتباه است");
        loginCodes.remove(mobile);
        String token = newToken(random);
        userTokens.put(token, mobile);
        JsonObject o = answer(true, "");
        o.addProperty("userToken", token);
        o.addProperty("userDisplayName", mobile);
        o.addProperty("locationId", 8);
        return o;
    }

    private JsonObject consultant(String userName) {
        for (JsonElement c : seed.getAsJsonArray("consultants")) {
            // The app sends the consultant's mobile number as the user name.
            if (c.getAsJsonObject().get("UserName").getAsString().equals(userName)
                    || c.getAsJsonObject().get("mobile").getAsString().equals(userName)) return c.getAsJsonObject();
        }
        return null;
    }

    /** A consultant signs in with user name and password; a wrong pair is refused. */
    private JsonObject loginConsultant(JsonObject b) {
        JsonObject c = consultant(str(b, "UserName"));
        if (c == null || !c.get("Password").getAsString().equals(str(b, "Password"))) return refused("Password", "نام کاربری یا رمز عبور اشتباه است");
        String token = newToken(random);
        userTokens.put(token, c.get("mobile").getAsString()); // a session is its mobile number, as a user's is
        JsonObject info = c.deepCopy();
        info.remove("Password");
        info.remove("UserName");
        info.addProperty("userToken", token);
        JsonObject o = answer(true, "");
        o.add("logedInUserInfo", info);
        return o;
    }

    /** Forgotten password: sends a code for the consultant and answers a reset token. */
    private JsonObject sendReset(JsonObject b) {
        JsonObject c = consultant(str(b, "username"));
        if (c == null) return refused("username", "کاربری با این مشخصات پیدا نشد");
        String token = newToken(random);
        resetCodes.put(token, String.valueOf(10000 + random.nextInt(90000)));
        userTokens.put(token, c.get("mobile").getAsString());
        JsonObject o = answer(true, "کد تایید ارسال شد");
        o.addProperty("userToken", token);
        return o;
    }

    private JsonObject checkReset(JsonObject b) {
        String token = str(b, "userToken");
        String code = str(b, "activationCode");
        if (token == null || code == null || !code.equals(resetCodes.get(token))) return refused("activationCode", "کد تایید اشتباه است");
        return answer(true, "");
    }

    /** Sets a new password after a checked reset code; short or unequal passwords are refused. */
    private JsonObject forgetPass(JsonObject b) {
        String token = str(b, "userToken");
        String pass = str(b, "pass");
        if (token == null || !resetCodes.containsKey(token)) return refused("userToken", "درخواست نامعتبر است");
        if (pass == null || pass.length() < 6) return refused("pass", "رمز عبور باید حداقل ۶ حرف باشد");
        if (!pass.equals(str(b, "confirmPass"))) return refused("confirmPass", "رمز عبور و تکرار آن یکی نیستند");
        resetCodes.remove(token);
        consultant(userTokens.get(token)).addProperty("Password", pass);
        return answer(true, "رمز عبور تغییر کرد");
    }

    /** Changes the signed-in consultant's password; the current one must match. */
    private JsonObject changePassword(String token, JsonObject b) {
        String who = token == null ? null : userTokens.get(token);
        JsonObject c = who == null ? null : consultant(who);
        if (c == null) return refused("token", "ابتدا وارد شوید");
        if (!c.get("Password").getAsString().equals(str(b, "currentPass"))) return refused("currentPass", "رمز فعلی اشتباه است");
        String pass = str(b, "newPass");
        if (pass == null || pass.length() < 6) return refused("newPass", "رمز عبور باید حداقل ۶ حرف باشد");
        if (!pass.equals(str(b, "confirmNewPass"))) return refused("confirmNewPass", "رمز عبور و تکرار آن یکی نیستند");
        c.addProperty("Password", pass);
        return answer(true, "رمز عبور تغییر کرد");
    }

    // ---- estates

    private static java.util.Set<Integer> ints(JsonObject b, String name) {
        java.util.Set<Integer> out = new java.util.HashSet<>();
        if (b.has(name) && b.get(name).isJsonArray()) for (JsonElement e : b.getAsJsonArray(name)) out.add(e.getAsInt());
        return out;
    }

    /**
     * The estates of the city (locationId; any when 0) of the contract and property type asked (any
     * when 0) in the areas asked (any when none), from startIndex, offset of them (all when 0).
     */
    private JsonObject filterEstates(JsonObject b) {
        int city = (int) num(b, "locationId");
        int contract = (int) num(b, "contractTypeLocalId");
        int type = (int) num(b, "propertyTypeLocalId");
        java.util.Set<Integer> areas = ints(b, "areaIds");
        int start = (int) num(b, "startIndex");
        int count = (int) num(b, "offset");
        String token = str(b, "logedInUserTokenOrId");
        java.util.Set<Integer> liked = likesOf(token);
        JsonArray match = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("estates")) {
            JsonObject estate = e.getAsJsonObject();
            if (city != 0 && estate.get("cityId").getAsInt() != city) continue;
            if (contract != 0 && estate.get("contractTypeLocalId").getAsInt() != contract) continue;
            if (type != 0 && estate.get("propertyTypeLocalId").getAsInt() != type) continue;
            if (!areas.isEmpty() && !areas.contains(estate.get("areaId").getAsInt())) continue;
            JsonObject item = estate.deepCopy();
            item.addProperty("isLiked", liked.contains(estate.get("id").getAsInt()));
            match.add(item);
        }
        JsonArray page = new JsonArray();
        for (int i = start; i < match.size() && (count == 0 || i < start + count); i++) page.add(match.get(i));
        JsonObject o = answer(true, "");
        o.addProperty("resultCount", match.size());
        o.add("searchResult", page);
        return o;
    }

    /** Likes or unlikes an estate for the signed-in user. */
    private JsonObject like(String token, int estateId, boolean on) {
        if (token == null || !userTokens.containsKey(token)) return refused("token", "ابتدا وارد شوید");
        java.util.Set<Integer> set = likes.computeIfAbsent(userTokens.get(token), k -> new java.util.HashSet<>());
        if (on) set.add(estateId);
        else set.remove(estateId);
        JsonObject o = answer(true, on ? "به پسندیده‌ها اضافه شد" : "از پسندیده‌ها حذف شد");
        o.addProperty("depositId", estateId);
        return o;
    }

    /** The estates liked by the viewer the app names: a user by session token, a consultant by user id. */
    private java.util.Set<Integer> likesOf(String tokenOrId) {
        String who = tokenOrId == null ? null : userTokens.get(tokenOrId);
        for (JsonElement c : seed.getAsJsonArray("consultants")) {
            if (who == null && c.getAsJsonObject().get("userId").getAsString().equals(tokenOrId)) who = c.getAsJsonObject().get("mobile").getAsString();
        }
        return who == null ? java.util.Collections.emptySet() : likes.getOrDefault(who, java.util.Collections.emptySet());
    }

    /** A signed-in session of this mobile number, as a verified login code gives one (for tests). */
    public synchronized String signIn(String mobile) {
        String token = newToken(random);
        userTokens.put(token, mobile);
        return token;
    }

    /** One estate by encoded id (or by code when encodedId is null), in DetailEstateResponse's shape. */
    private JsonObject estateDetail(String encodedId, int code, String viewer) {
        for (JsonElement e : seed.getAsJsonArray("estates")) {
            JsonObject s = e.getAsJsonObject();
            if (encodedId != null ? !encodedId.equals(str(s, "encodedId")) : s.get("id").getAsInt() != code) continue;
            JsonObject d = new JsonObject();
            d.addProperty("deposiId", s.get("id").getAsInt());
            d.addProperty("enDepositId", str(s, "encodedId"));
            d.addProperty("depositTitle", str(s, "displayTitle"));
            d.addProperty("description", str(s, "address"));
            d.addProperty("displayDate", str(s, "displayDate"));
            d.addProperty("mortgageOrTotal", s.get("mortgageOrTotal").getAsLong());
            d.addProperty("rentOrMetric", s.get("rentOrMetric").getAsInt());
            priceLabels(d, s.get("contractTypeLocalId").getAsInt());
            d.addProperty("name", "");
            d.addProperty("mobile", str(s, "mobile"));
            JsonArray text = new JsonArray();
            for (String k : new String[]{"propertyType", "contractType", "area", "location"}) {
                JsonObject row = new JsonObject();
                row.addProperty("text", k);
                row.addProperty("value", str(s, k));
                text.add(row);
            }
            d.add("displayText", text);
            d.add("displayOtherFacilities", new JsonArray());
            d.add("imagesList", new JsonArray());
            JsonObject o = detailAnswer(d);
            o.addProperty("isFavoriteDeposit", likesOf(viewer).contains(s.get("id").getAsInt()));
            return o;
        }
        return noDetail("ملکی با این کد پیدا نشد");
    }

    /**
     * Stores a registered estate as the mobile number's own (the search shows it once reviewed,
     * which this stand-in never does); a registration without photos is the paid kind and asks for
     * a wallet payment.
     */
    private JsonObject registerEstate(JsonObject b) {
        String mobile = str(b, "mobile");
        int contract = (int) num(b, "contractTypeLocalId");
        int type = (int) num(b, "propertyTypeLocalId");
        if (contract == 0 || type == 0 || mobile == null || !mobile.matches("09\\d{9}")) return refused("mobile", "اطلاعات ملک کامل نیست");
        JsonArray own = seed.getAsJsonArray("userEstates");
        int id = 3001 + own.size();
        JsonObject estate = new JsonObject();
        estate.addProperty("owner", mobile);
        estate.addProperty("id", id);
        estate.addProperty("encodedId", "E" + id);
        estate.addProperty("address", str(b, "address"));
        estate.addProperty("description", str(b, "description"));
        estate.addProperty("area", (int) num(b, "area"));
        estate.addProperty("contractTypeLocalId", contract);
        estate.addProperty("propertyTypeLocalId", type);
        estate.addProperty("locationId", (int) num(b, "locationId"));
        estate.addProperty("regionId", (int) num(b, "regionId"));
        estate.addProperty("mortgageOrTotal", (long) num(b, "mortgageOrTotal"));
        estate.addProperty("rentOrMetric", (long) num(b, "rentOrMetric"));
        estate.addProperty("statusLocalId", 1);
        own.add(estate);
        if (num(b, "deltanetDepositId") > 0) sentToSite.add((long) num(b, "deltanetDepositId"));
        boolean paid = b.has("withPayment") && b.get("withPayment").getAsBoolean();
        JsonObject o = answer(true, "ملک ثبت شد");
        o.addProperty("depositId", id);
        o.addProperty("enDepositId", "E" + id);
        o.addProperty("duration", 30);
        o.addProperty("isWalletPaymentNeed", paid);
        o.addProperty("isWalletAmountOk", false);
        return o;
    }

    /** A Persian date "y/m/d" (Persian or Latin digits) as one comparable number; 0 when absent. */
    private static int persianDay(String date) {
        if (date == null) return 0;
        StringBuilder latin = new StringBuilder();
        for (char c : date.toCharArray()) latin.append(c >= '۰' && c <= '۹' ? (char) ('0' + c - '۰') : c);
        String[] part = latin.toString().split("/");
        return Integer.parseInt(part[0].trim()) * 10000 + Integer.parseInt(part[1].trim()) * 100 + Integer.parseInt(part[2].trim());
    }

    /** Stores a request (demand) for an estate; its registration is an order to pay (demandRegisterPrice). */
    private JsonObject registerDemand(JsonObject b) {
        String mobile = str(b, "mobile");
        if ((int) num(b, "propertyTypeLocalId") == 0 || mobile == null || !mobile.matches("09\\d{9}")) return refused("mobile", "اطلاعات درخواست کامل نیست");
        JsonObject demand = b.deepCopy();
        int order = 4001 + demands.size();
        demand.addProperty("orderCode", order);
        demands.add(demand);
        JsonObject o = answer(true, "درخواست ثبت شد");
        o.addProperty("orderCode", order);
        o.addProperty("enOrderId", "O" + order);
        o.addProperty("orderPrice", String.valueOf(seed.getAsJsonObject("settings").get("demandRegisterPrice").getAsInt()));
        o.addProperty("orderTitle", "ثبت درخواست");
        o.addProperty("needPayment", false);
        return o;
    }

    /** The requests (seed "demands" and the registered ones) of the contract and property type and demand id asked (any when 0), paged. */
    private JsonObject demandList(String token, JsonObject b) {
        if (token == null || !userTokens.containsKey(token)) return refused("token", "ابتدا وارد شوید");
        JsonArray match = new JsonArray();
        List<JsonElement> all = new ArrayList<>();
        seed.getAsJsonArray("demands").forEach(all::add);
        for (JsonObject d : demands) {
            JsonObject item = new JsonObject();
            item.addProperty("demandId", d.get("orderCode").getAsInt());
            item.addProperty("contractTypeLocalId", (int) num(d, "contractTypeLocalId"));
            item.addProperty("propertyTypeLocalId", (int) num(d, "propertyTypeLocalId"));
            item.addProperty("fullName", str(d, "fullName"));
            item.addProperty("mobile", str(d, "mobile"));
            item.addProperty("description", str(d, "description"));
            item.addProperty("areaTo", (int) num(d, "area"));
            item.addProperty("maxMortgageOrTotal", (long) num(d, "mortgageOrTotal"));
            item.addProperty("maxRentOrMetric", (long) num(d, "rentOrMetric"));
            item.addProperty("locationId", (int) num(d, "locationId"));
            item.addProperty("contractType", typeName("contractType", item.get("contractTypeLocalId").getAsInt()));
            item.addProperty("propertyType", typeName("propertyType", item.get("propertyTypeLocalId").getAsInt()));
            JsonObject area = location("areas", (int) num(d, "locationId"));
            JsonObject city = location("cities", area != null ? (int) num(area, "parentId") : (int) num(d, "locationId"));
            item.addProperty("cityTitle", city == null ? "" : str(city, "name"));
            item.addProperty("location", area == null ? "" : str(area, "name"));
            StringBuilder regions = new StringBuilder();
            for (int id : ints(d, "regionId")) {
                JsonObject region = location("regions", id);
                if (region != null) regions.append(regions.length() == 0 ? "" : "، ").append(str(region, "name"));
            }
            item.addProperty("regionTitle", regions.toString());
            all.add(item);
        }
        for (JsonElement e : all) {
            JsonObject d = e.getAsJsonObject();
            boolean ok = true;
            for (String k : new String[]{"demandId", "contractTypeLocalId", "propertyTypeLocalId", "locationId"}) {
                if ((int) num(b, k) != 0 && (int) num(d, k) != (int) num(b, k)) ok = false;
            }
            int day = persianDay(str(d, "registrationPersianDate"));
            if (str(b, "fromDate") != null && day < persianDay(str(b, "fromDate"))) ok = false;
            if (str(b, "toDate") != null && day > persianDay(str(b, "toDate"))) ok = false;
            if (ok) match.add(d);
        }
        JsonArray page = page(match, b);
        JsonObject o = answer(true, "");
        o.remove("modelStateErrors");
        o.addProperty("searchResultCount", match.size());
        o.add("demandSearchList", page);
        return o;
    }

    /** The name seed estates and requests give a contract or property type ("contractType" for contractTypeLocalId id), or "". */
    private String typeName(String kind, int id) {
        for (String list : new String[]{"estates", "demands"}) {
            for (JsonElement e : seed.getAsJsonArray(list)) {
                if ((int) num(e.getAsJsonObject(), kind + "LocalId") == id) return str(e.getAsJsonObject(), kind);
            }
        }
        return "";
    }

    /** The entry with this id of a location list (cities, areas, regions), or null. */
    private JsonObject location(String list, int id) {
        for (JsonElement e : seed.getAsJsonObject("locations").getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** The estate of this owner with this id (seed "userEstates", and registered ones), or null. */
    private JsonObject ownEstate(String owner, long id) {
        for (JsonElement e : seed.getAsJsonArray("userEstates")) {
            JsonObject estate = e.getAsJsonObject();
            if (owner.equals(str(estate, "owner")) && estate.get("id").getAsLong() == id) return estate;
        }
        return null;
    }

    /** An estate's detail d as DetailEstateResponse carries it, with the kinds of report. */
    private JsonObject detailAnswer(JsonObject d) {
        JsonObject o = answer(true, "");
        o.remove("modelStateErrors"); // DetailEstateResponse reads it as text
        o.add("depositDetailData", d);
        o.add("failureItemList", seed.getAsJsonArray("failureItems").deepCopy());
        return o;
    }

    private static JsonObject noDetail(String message) {
        JsonObject none = answer(false, message);
        none.remove("modelStateErrors");
        return none;
    }

    /** One of the signed-in user's own estates, in DetailEstateResponse's shape. */
    private JsonObject ownEstateDetail(String token, long id) {
        String owner = token == null ? null : userTokens.get(token);
        if (owner == null) return refused("token", "ابتدا وارد شوید");
        JsonObject s = ownEstate(owner, id);
        if (s == null) return noDetail("ملک پیدا نشد");
        JsonObject d = new JsonObject();
        d.addProperty("deposiId", s.get("id").getAsInt());
        d.addProperty("enDepositId", str(s, "encodedId"));
        d.addProperty("depositTitle", str(s, "address"));
        d.addProperty("description", str(s, "address"));
        d.addProperty("mortgageOrTotal", s.get("mortgageOrTotal").getAsLong());
        d.addProperty("rentOrMetric", s.get("rentOrMetric").getAsLong());
        priceLabels(d, s.get("contractTypeLocalId").getAsInt());
        d.addProperty("name", "");
        d.addProperty("mobile", owner);
        d.add("displayText", new JsonArray());
        d.add("displayOtherFacilities", new JsonArray());
        d.add("imagesList", new JsonArray());
        return detailAnswer(d);
    }

    /** One of the signed-in user's own estates as its edit form is filled (EditEstateResponse's dataItem). */
    private JsonObject estateToEdit(String token, long id) {
        String owner = token == null ? null : userTokens.get(token);
        if (owner == null) return refused("token", "ابتدا وارد شوید");
        JsonObject s = ownEstate(owner, id);
        if (s == null) return refused("id", "ملک پیدا نشد");
        JsonObject d = new JsonObject();
        d.addProperty("depositId", s.get("id").getAsInt());
        d.addProperty("encriptDepositId", str(s, "encodedId"));
        d.addProperty("contractTypeLocalId", s.get("contractTypeLocalId").getAsInt());
        d.addProperty("propertyTypeLocalId", s.get("propertyTypeLocalId").getAsInt());
        d.addProperty("cityId", s.has("locationId") ? s.get("locationId").getAsInt() : 8); // the location id, read as locationId
        d.addProperty("address", str(s, "address"));
        d.addProperty("area", (int) num(s, "area"));
        d.addProperty("mortgageOrTotal", s.get("mortgageOrTotal").getAsLong());
        d.addProperty("rentOrMetric", s.get("rentOrMetric").getAsLong());
        d.addProperty("description", str(s, "description"));
        d.addProperty("lastName", "");
        d.addProperty("mobile", owner);
        d.addProperty("email", "");
        d.addProperty("cityName", str(s, "location"));
        d.addProperty("regionId", (int) num(s, "regionId"));
        d.addProperty("imagesName", str(s, "image") == null ? "" : str(s, "image"));
        d.addProperty("baseImagePath", "");
        JsonObject o = answer(true, "");
        o.add("dataItem", d);
        return o;
    }

    /** A seed estate as a Deltanet list row. */
    private static JsonObject deltanetRow(JsonObject s) {
        JsonObject d = new JsonObject();
        d.addProperty("dataId", s.get("id").getAsInt());
        d.addProperty("depositId", s.get("id").getAsInt());
        d.addProperty("contractTypeLocalId", s.get("contractTypeLocalId").getAsInt());
        d.addProperty("title", str(s, "displayTitle"));
        d.addProperty("titleDescription", str(s, "address"));
        d.addProperty("description", str(s, "address"));
        d.addProperty("mortgageOrTotal", s.get("mortgageOrTotal").getAsLong());
        d.addProperty("rentOrMetric", s.get("rentOrMetric").getAsLong());
        d.addProperty("persianDate", str(s, "displayDate"));
        return d;
    }

    /** Deltanet: the estates a signed-in consultant may pick to show on their site, paged. */
    private JsonObject deltaNet(String token, JsonObject b) {
        if (token == null || !userTokens.containsKey(token)) return refused("token", "ابتدا وارد شوید");
        JsonArray all = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("estates")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject d = deltanetRow(s);
            d.addProperty("isSelected", deltanetPicks.getOrDefault(userTokens.get(token), java.util.Collections.emptySet()).contains(s.get("id").getAsInt()));
            all.add(d);
        }
        JsonArray page = page(all, b);
        JsonObject o = answer(true, "");
        o.addProperty("searchResultCount", all.size());
        o.add("deltanetDeposits", page);
        return o;
    }

    /** About an area of the location lists: its name and description, no facilities or agencies listed. */
    private JsonObject areaInfo(int areaId) {
        JsonObject area = location("areas", areaId);
        if (area == null) return refused("areaId", "منطقه پیدا نشد");
        JsonObject o = answer(true, "");
        o.addProperty("title", str(area, "name"));
        o.addProperty("context", str(area, "description"));
        o.add("aboutLocationFacilities", new JsonArray());
        o.add("aboutLocationAgencyModel", new JsonArray());
        return o;
    }

    /** The estates the signed-in user liked, from startIndex, offset of them (all when 0). */
    private JsonObject likedEstates(String token, JsonObject b) {
        if (token == null || !userTokens.containsKey(token)) return refused("token", "ابتدا وارد شوید");
        java.util.Set<Integer> liked = likesOf(token);
        JsonArray match = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("estates")) {
            if (!liked.contains(e.getAsJsonObject().get("id").getAsInt())) continue;
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty("isLiked", true);
            match.add(item);
        }
        JsonArray page = page(match, b);
        JsonObject o = answer(true, "");
        o.addProperty("resultCount", match.size());
        o.add("searchResult", page);
        return o;
    }

    /** The signed-in user's own estates (seed "userEstates" by owner), of statusLocalId (any when 0), paged. */
    private JsonObject myEstates(String token, JsonObject b) {
        String owner = token == null ? null : userTokens.get(token);
        if (owner == null) return refused("token", "ابتدا وارد شوید");
        int status = (int) num(b, "statusLocalId");
        JsonArray match = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("userEstates")) {
            JsonObject estate = e.getAsJsonObject();
            if (!owner.equals(str(estate, "owner")) || (status != 0 && estate.get("statusLocalId").getAsInt() != status)) continue;
            match.add(estate);
        }
        JsonArray page = page(match, b);
        JsonObject o = answer(true, "");
        o.addProperty("searchResultCount", match.size());
        o.add("depositItems", page);
        o.add("statusList", seed.getAsJsonArray("estateStatuses").deepCopy());
        return o;
    }

    /** Sets the status of one of the user's estates (2 archived, 1 confirmed again or extended; -1 deletes it). */
    private JsonObject estateAction(String token, long id, int status) {
        String owner = token == null ? null : userTokens.get(token);
        if (owner == null) return refused("token", "ابتدا وارد شوید");
        JsonObject estate = ownEstate(owner, id);
        if (estate == null) return refused("id", "ملک پیدا نشد");
        if (status < 0) seed.getAsJsonArray("userEstates").remove(estate);
        else estate.addProperty("statusLocalId", status);
        for (JsonElement e : seed.getAsJsonArray("estateStatuses")) {
            if (e.getAsJsonObject().get("Value").getAsInt() == status) estate.addProperty("statusName", str(e.getAsJsonObject(), "Text"));
        }
        JsonObject o = answer(true, "انجام شد");
        o.addProperty("depositId", id);
        return o;
    }

    // ---- ads

    private JsonObject adsHome() {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", "");
        o.addProperty("columnCount", 3);
        o.addProperty("columnCountGroup", 3);
        JsonArray groups = new JsonArray();
        for (JsonElement g : seed.getAsJsonArray("adGroups")) {
            if (g.getAsJsonObject().get("parent_id").getAsInt() == 0) groups.add(g.deepCopy());
        }
        o.add("groupList", groups);
        o.add("AdsScrollList", new JsonArray());
        o.add("AdsSlideList", new JsonArray());
        o.addProperty("AdsScrollTitle", "");
        o.addProperty("AdsSlideTitle", "");
        return o;
    }

    private JsonObject subGroups(int parent) {
        JsonArray list = new JsonArray();
        for (JsonElement g : seed.getAsJsonArray("adGroups")) {
            if (g.getAsJsonObject().get("parent_id").getAsInt() == parent) list.add(g.deepCopy());
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("subGroupList", list);
        return o;
    }

    /** The ads of a group or its sub-groups (all groups when 0) in a city (any when 0) whose title contains text (when given). */
    private JsonObject adsList(int groupId, int cityId, String text) {
        JsonArray list = new JsonArray();
        for (JsonElement a : seed.getAsJsonArray("ads")) {
            JsonObject ad = a.getAsJsonObject();
            int group = ad.get("groupId").getAsInt();
            for (JsonElement g : seed.getAsJsonArray("adGroups")) {
                if (g.getAsJsonObject().get("id").getAsInt() == group && g.getAsJsonObject().get("parent_id").getAsInt() == groupId) group = groupId;
            }
            if (groupId != 0 && group != groupId) continue;
            if (cityId != 0 && ad.get("cityId").getAsInt() != cityId) continue;
            if (text != null && !text.isEmpty() && !ad.get("title").getAsString().contains(text)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("id", ad.get("id").getAsInt());
            item.addProperty("title", ad.get("title").getAsString());
            item.addProperty("logo", ad.get("logo").getAsString());
            item.addProperty("LocationName", ad.get("locationName").getAsString());
            list.add(item);
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("successed", true);
        o.addProperty("count", list.size());
        o.add("adslist", list);
        return o;
    }

    /** The ads cities shown first (mainCity), as City objects. */
    private JsonObject adCities() {
        JsonArray list = new JsonArray();
        for (JsonElement c : seed.getAsJsonArray("adCities")) {
            if (c.getAsJsonObject().get("mainCity").getAsBoolean()) list.add(c.deepCopy());
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("Cities", list);
        return o;
    }

    /** The ads cities of a province (all when 0), as ListCityItem rows. */
    private JsonObject adCityList(int parentId) {
        JsonArray list = new JsonArray();
        for (JsonElement c : seed.getAsJsonArray("adCities")) {
            JsonObject city = c.getAsJsonObject();
            if (parentId != 0 && city.get("parentId").getAsInt() != parentId) continue;
            JsonObject item = new JsonObject();
            item.addProperty("id", city.get("id").getAsInt());
            item.addProperty("hasRegion", 0);
            item.addProperty("title", str(city, "title"));
            list.add(item);
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("listCity", list);
        return o;
    }

    private JsonObject adDetail(int id) {
        for (JsonElement a : seed.getAsJsonArray("ads")) {
            JsonObject ad = a.getAsJsonObject();
            if (ad.get("id").getAsInt() == id) {
                JsonObject o = new JsonObject();
                o.addProperty("success", true);
                JsonObject head = new JsonObject();
                head.addProperty("title", ad.get("title").getAsString());
                head.addProperty("locationName", ad.get("locationName").getAsString());
                head.add("imageList", new JsonArray());
                o.add("resultZeroA", head);
                return o;
            }
        }
        return answer(false, "آگهی پیدا نشد");
    }

    /** A signed-in user's new display name (fullName, not blank) and location. */
    private JsonObject editProfile(String token, JsonObject b) {
        if (token == null || !userTokens.containsKey(token)) return refused("token", "ابتدا وارد شوید");
        String name = str(b, "fullName");
        if (name == null || name.trim().isEmpty()) return refused("fullName", "نام را وارد کنید");
        return answer(true, "اطلاعات ثبت شد");
    }

    /** A wallet top-up of at least 50,000 becomes an order to pay (which the bank never pays here). */
    private JsonObject increaseWallet(String token, JsonObject b) {
        if (token == null || !userTokens.containsKey(token)) return refused("token", "ابتدا وارد شوید");
        long amount = (long) num(b, "amount");
        if (amount < 50000) return refused("amount", "لطفا حداقل مبلغ را وارد کنید");
        JsonObject o = answer(true, "");
        int orderId = 9000 + orders.size() + random.nextInt(1000);
        o.addProperty("orderId", orderId);
        o.addProperty("enOrderId", orderId);
        o.addProperty("orderPrice", String.valueOf(amount));
        o.addProperty("orderTitle", "افزایش موجودی کیف پول");
        return o;
    }

    /** The signed-in user's wallet, which holds nothing here (no top-up is ever paid). */
    private JsonObject walletAmount(String token) {
        if (token == null || !userTokens.containsKey(token)) return refused("token", "ابتدا وارد شوید");
        JsonObject o = answer(true, "");
        o.addProperty("walletAmount", "0");
        return o;
    }

    /** No bank is reached here: every payment answers unpaid. */
    private static JsonObject unpaid() {
        JsonObject o = answer(false, "پرداخت انجام نشد");
        o.addProperty("isPaid", false);
        return o;
    }

    /** The labels of an estate's price rows: a purchase's total and price a metre, a rent's deposit and rent. */
    private static void priceLabels(JsonObject d, int contract) {
        d.addProperty("displayMortgageOrTotal", contract == 1 ? "قیمت کل" : "رهن");
        d.addProperty("displayRentOrMetric", contract == 1 ? "قیمت هر متر" : "اجاره");
    }

    private JsonObject seedEstate(long id) {
        for (JsonElement e : seed.getAsJsonArray("estates")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** Picks a Deltanet estate for the signed-in consultant's site, or drops it. */
    private JsonObject pickForDeltanet(String token, int id, boolean on) {
        String owner = token == null ? null : userTokens.get(token);
        if (owner == null) return refused("token", "ابتدا وارد شوید");
        if (seedEstate(id) == null) return refused("deltanetDepositId", "ملک پیدا نشد");
        java.util.Set<Integer> picks = deltanetPicks.computeIfAbsent(owner, k -> new java.util.HashSet<>());
        if (on) picks.add(id);
        else picks.remove(id);
        JsonObject o = answer(true, on ? "انتخاب شد" : "حذف شد");
        o.addProperty("deltanetDepositId", id);
        return o;
    }

    /** The estates the signed-in consultant picked, paged, each with whether it was sent to the site. */
    private JsonObject pickedForDeltanet(String token, JsonObject b) {
        String owner = token == null ? null : userTokens.get(token);
        if (owner == null) return refused("token", "ابتدا وارد شوید");
        JsonArray all = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("estates")) {
            JsonObject s = e.getAsJsonObject();
            if (!deltanetPicks.getOrDefault(owner, java.util.Collections.emptySet()).contains(s.get("id").getAsInt())) continue;
            JsonObject d = deltanetRow(s);
            d.addProperty("fullName", "");
            d.addProperty("mobile", str(s, "mobile"));
            d.addProperty("isSendToSite", sentToSite.contains(s.get("id").getAsLong()));
            all.add(d);
        }
        JsonArray page = page(all, b);
        JsonObject o = answer(true, "");
        o.addProperty("searchResultCount", all.size());
        o.add("deltanetSelectedDeposits", page);
        return o;
    }

    /** A picked Deltanet estate's data, to fill the form that registers it on the consultant's site. */
    private JsonObject deltanetToSend(String token, int id) {
        String owner = token == null ? null : userTokens.get(token);
        if (owner == null) return refused("token", "ابتدا وارد شوید");
        JsonObject s = seedEstate(id);
        if (s == null || !deltanetPicks.getOrDefault(owner, java.util.Collections.emptySet()).contains(id)) return refused("deltanetDepositId", "ملک انتخاب نشده است");
        JsonObject d = new JsonObject();
        d.addProperty("deltanetDepositId", id);
        d.addProperty("contractTypeLocalId", s.get("contractTypeLocalId").getAsInt());
        d.addProperty("propertyTypeLocalId", s.get("propertyTypeLocalId").getAsInt());
        d.addProperty("cityId", s.get("cityId").getAsInt());
        d.addProperty("cityName", str(s, "location"));
        d.addProperty("address", str(s, "address"));
        d.addProperty("description", str(s, "displayTitle"));
        d.addProperty("area", Integer.parseInt(str(s, "area")));
        d.addProperty("mortgageOrTotal", s.get("mortgageOrTotal").getAsLong());
        d.addProperty("rentOrMetric", s.get("rentOrMetric").getAsLong());
        d.addProperty("lastName", "");
        d.addProperty("mobile", owner);
        d.addProperty("email", "");
        JsonObject o = answer(true, "");
        o.add("depositInfo", d);
        return o;
    }

    /** Stores a report about an estate: one of the failure kinds (failureItems of the seed) and a description. */
    private JsonObject reportBug(JsonObject b) {
        boolean known = false;
        for (JsonElement e : seed.getAsJsonArray("failureItems")) known |= e.getAsJsonObject().get("id").getAsInt() == (int) num(b, "typeId");
        if (!known) return refused("typeId", "نوع گزارش را انتخاب کنید");
        boolean estate = false;
        for (JsonElement e : seed.getAsJsonArray("estates")) estate |= e.getAsJsonObject().get("encodedId").getAsString().equals(str(b, "enDepositId"));
        if (!estate) return refused("enDepositId", "ملک پیدا نشد");
        bugReports.add(b.deepCopy());
        return answer(true, "گزارش شما ثبت شد");
    }

    /** Moving one of the user's estates up the lists is paid from the wallet, which holds nothing here. */
    private JsonObject stairs(String token, long id) {
        String owner = token == null ? null : userTokens.get(token);
        if (owner == null) return refused("token", "ابتدا وارد شوید");
        if (ownEstate(owner, id) == null) return refused("id", "ملک پیدا نشد");
        JsonObject o = answer(true, "");
        o.addProperty("depositId", id);
        o.addProperty("isWalletPaymentNeed", true);
        o.addProperty("isWalletAmountOk", false);
        o.addProperty("orderTitle", "نردبان ملک " + id);
        o.addProperty("walletAmount", 0);
        return o;
    }

    /** Saves the edit form's fields on one of the signed-in user's estates; the forms show and send prices divided by ten. */
    private JsonObject editEstate(String token, JsonObject b) {
        String owner = token == null ? null : userTokens.get(token);
        if (owner == null) return refused("token", "ابتدا وارد شوید");
        JsonObject estate = ownEstate(owner, (long) num(b, "id"));
        if (estate == null) return refused("id", "ملک پیدا نشد");
        if (str(b, "address") == null || str(b, "address").trim().isEmpty()) return refused("address", "آدرس را وارد کنید");
        estate.addProperty("address", str(b, "address"));
        estate.addProperty("description", str(b, "description"));
        estate.addProperty("area", (int) num(b, "area"));
        estate.addProperty("mortgageOrTotal", (long) num(b, "mortgageOrTotal") * 10);
        estate.addProperty("rentOrMetric", (long) num(b, "rentOrMetric") * 10);
        estate.addProperty("regionId", (int) num(b, "regionId"));
        return answer(true, "ملک ویرایش شد");
    }
}
