// Stand-in for the app's backend server (a host): the moments area's request types and the cloud storage (COS).
package com.zy.gamapp.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 3 greet an author, 11 post a moment, 19 (likeType 4) take a user off my blacklist, 40/41 like and
 * unlike, 117 topics, 123 love stories (of the type asked, whose pair holds fromUserId, by page), 128 a page
 * of moments, 133 notify centre, 134 unread count.
 * State is moments.json, fresh at each start (the server's state under "moment"); uploaded files
 * are kept in memory under /cos/.
 * Moment pages: orderBy "2" or "0" is hot (most liked first, by page), any other is newest first
 * after the momentId cursor; "3" keeps the authors I follow, a userId only that user's. Ten moments a page.
 */
final class MomentHandlers {
    private static final int PAGE = 10;
    private static final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private static JsonObject data;

    private MomentHandlers() {
    }

    static void register() {
        data = load();
        StubServer.state().add("moment", data);
        files.clear();
        StubServer.register(3, MomentHandlers::sendHello);
        StubServer.register(11, MomentHandlers::postMoment);
        StubServer.register(19, MomentHandlers::unBlack);
        StubServer.register(40, r -> like(r, true));
        StubServer.register(41, r -> like(r, false));
        StubServer.register(117, MomentHandlers::topics);
        StubServer.register(123, MomentHandlers::loveStories);
        StubServer.register(128, MomentHandlers::moments);
        StubServer.register(133, MomentHandlers::notices);
        StubServer.register(134, MomentHandlers::unread);
    }

    /** The moments area's data, as changed by the requests so far. */
    static synchronized JsonObject data() {
        return data;
    }

    private static JsonObject load() {
        InputStream in = MomentHandlers.class.getResourceAsStream("moments.json");
        try {
            if (in == null) {
                in = Files.newInputStream(Paths.get(System.getProperty("user.dir"), "stubs/com/zy/gamapp/stub/server/moments.json"));
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** PUT /cos/{uuid}/{name} stores a file and answers its access URL; GET answers the file. */
    static void cos(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] reply;
        int status = 200;
        if ("PUT".equals(exchange.getRequestMethod()) || "POST".equals(exchange.getRequestMethod())) {
            files.put(path, exchange.getRequestBody().readAllBytes());
            // COS answers a PUT with an empty body and the object's ETag in a header, while this
            // stub answers the stored file's URL instead.
            reply = ("http://127.0.0.1:" + exchange.getLocalAddress().getPort() + path).getBytes(StandardCharsets.UTF_8);
        } else {
            reply = files.get(path);
            if (reply == null) {
                reply = new byte[0];
                // COS answers a missing object with 404 and an XML error body, but here the 404
                // has an empty body.
                status = 404;
            }
        }
        exchange.sendResponseHeaders(status, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject object(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonArray listOf(String map, String userId) {
        JsonObject o = data.getAsJsonObject(map);
        if (!o.has(userId)) o.add(userId, new JsonArray());
        return o.getAsJsonArray(userId);
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (e.getAsString().equals(value)) return true;
        }
        return false;
    }

    private static void remove(JsonArray array, String value) {
        for (int i = array.size() - 1; i >= 0; i--) {
            if (array.get(i).getAsString().equals(value)) array.remove(i);
        }
    }

    /** An author from moments.json, else a user of the login data. */
    private static JsonObject user(String userId) {
        for (JsonElement e : data.getAsJsonArray("authors")) {
            if (str(e.getAsJsonObject(), "userId").equals(userId)) return e.getAsJsonObject();
        }
        for (JsonElement e : StubServer.state().getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (str(u, "userId").equals(userId)) {
                JsonObject base = u.deepCopy();
                base.addProperty("nickName", str(u, "nickname"));
                return base;
            }
        }
        return new JsonObject();
    }

    private static JsonObject moment(String momentId) {
        for (JsonElement e : data.getAsJsonArray("moments")) {
            if (str(e.getAsJsonObject(), "momentId").equals(momentId)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String ago(long minutes) {
        if (minutes < 1) return "刚刚";
        if (minutes < 60) return minutes + "分钟前";
        if (minutes < 24 * 60) return minutes / 60 + "小时前";
        return minutes / (24 * 60) + "天前";
    }

    private static long minutesAgo(JsonObject m) {
        if (m.has("createdAt")) return (System.currentTimeMillis() - m.get("createdAt").getAsLong()) / 60_000;
        return m.get("minutesAgo").getAsLong();
    }

    /** A moment as the viewer sees it. */
    private static JsonObject view(JsonObject m, String viewer) {
        JsonObject author = user(str(m, "userId"));
        JsonObject o = new JsonObject();
        for (String key : new String[]{"momentId", "userId", "momentType", "description", "commentCnt", "giftCnt", "viewCnt", "location"}) {
            if (m.has(key)) o.add(key, m.get(key));
        }
        o.add("userBase", author);
        o.add("city", author.get("city"));
        JsonArray likes = m.getAsJsonArray("likes");
        o.addProperty("likeCnt", likes.size());
        o.addProperty("likeFlag", contains(likes, viewer) ? 1 : 0);
        o.addProperty("firstSendMsg", contains(listOf("greeted", viewer), str(m, "userId")) ? 1 : 0);
        o.addProperty("timeInterval", ago(minutesAgo(m)));
        JsonArray photos = new JsonArray();
        for (JsonElement p : m.getAsJsonArray("photos")) photos.add(object("url", p));
        o.add("newPhotos", photos);
        JsonArray topics = new JsonArray();
        for (JsonElement t : data.getAsJsonArray("topics")) {
            if (contains(m.getAsJsonArray("topics"), str(t.getAsJsonObject(), "topicId"))) topics.add(t);
        }
        o.add("topics", topics);
        return o;
    }

    private static JsonObject moments(StubServer.Request request) {
        JsonObject p = request.module("topicMoments");
        String orderBy = str(p, "orderBy");
        String topicId = str(p, "topicId");
        String viewer = request.userId == null ? "" : request.userId;
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("moments")) {
            JsonObject m = e.getAsJsonObject();
            if (!topicId.isEmpty() && !contains(m.getAsJsonArray("topics"), topicId)) continue;
            if (orderBy.equals("3") && !contains(listOf("follows", viewer), str(m, "userId"))) continue;
            if (!str(p, "userId").isEmpty() && !str(p, "userId").equals(str(m, "userId"))) continue;
            list.add(m);
        }
        list.sort((a, b) -> Long.compare(minutesAgo(a), minutesAgo(b)));
        int from = 0;
        if (orderBy.equals("2") || orderBy.equals("0")) {
            list.sort((a, b) -> b.getAsJsonArray("likes").size() - a.getAsJsonArray("likes").size());
            from = (p.has("page") ? p.get("page").getAsInt() - 1 : 0) * PAGE;
        } else if (!str(p, "momentId").isEmpty()) {
            from = list.size();
            for (int i = 0; i < list.size(); i++) {
                if (str(list.get(i), "momentId").equals(str(p, "momentId"))) from = i + 1;
            }
        }
        JsonArray page = new JsonArray();
        for (int i = from; i < list.size() && page.size() < PAGE; i++) page.add(view(list.get(i), viewer));
        JsonObject bean = object("momentList", page);
        bean.addProperty("momentCount", list.size());
        bean.addProperty("dataDegree", list.size() == 0 ? 0 : (double) Math.min(list.size(), from + page.size()) / list.size());
        return StubServer.ok(bean);
    }

    private static JsonObject topics(StubServer.Request request) {
        JsonObject p = request.module("topic");
        int rows = p.has("rows") ? p.get("rows").getAsInt() : PAGE;
        int from = ((p.has("page") ? p.get("page").getAsInt() : 1) - 1) * rows;
        JsonArray all = data.getAsJsonArray("topics");
        JsonArray topics = new JsonArray();
        for (int i = from; i < all.size() && topics.size() < rows; i++) topics.add(all.get(i));
        return StubServer.ok(object("topics", topics));
    }

    private static JsonObject loveStories(StubServer.Request request) {
        JsonObject p = request.module("cpStory");
        String userId = str(p, "fromUserId");
        int from = ((p.has("page") ? p.get("page").getAsInt() : 1) - 1) * PAGE;
        JsonArray stories = new JsonArray();
        int named = 0;
        for (JsonElement e : data.getAsJsonArray("loveStories")) {
            JsonObject story = e.getAsJsonObject();
            if (!str(story, "type").equals(str(p, "type"))
                    || !userId.equals(str(story, "fromUserId")) && !userId.equals(str(story, "toUserId"))) continue;
            if (named++ < from || stories.size() == PAGE) continue;
            JsonObject o = new JsonObject();
            o.addProperty("fromNickName", str(user(str(story, "fromUserId")), "nickName"));
            o.addProperty("toNickName", str(user(str(story, "toUserId")), "nickName"));
            o.add("content", story.get("content"));
            stories.add(o);
        }
        return StubServer.ok(object("storyList", stories));
    }

    private static boolean blacklisted(String userId, String targetUserId) {
        return contains(listOf("blacklist", userId), targetUserId);
    }

    private static JsonObject like(StubServer.Request request, boolean like) {
        JsonObject p = request.module("userMoment");
        JsonObject m = moment(str(p, "momentId"));
        String userId = str(p, "userId");
        if (m == null) return StubServer.error(404, "动态已删除");
        if (like && blacklisted(userId, str(m, "userId"))) return StubServer.error(100, "对方已被你拉黑");
        JsonArray likes = m.getAsJsonArray("likes");
        remove(likes, userId);
        if (like) {
            likes.add(Long.parseLong(userId));
            JsonObject notice = new JsonObject();
            notice.add("toUserId", m.get("userId"));
            notice.addProperty("fromUserId", userId);
            notice.addProperty("content", "赞了你的动态");
            notice.add("momentDescription", m.get("description"));
            notice.addProperty("queryType", 1);
            notice.addProperty("read", false);
            data.getAsJsonArray("notices").add(notice);
        }
        return StubServer.ok(null);
    }

    private static JsonObject unBlack(StubServer.Request request) {
        JsonObject p = request.module("userLike");
        if (!str(p, "likeType").equals("4")) return StubServer.error(400, "不支持的操作");
        remove(listOf("blacklist", str(p, "userId")), str(p, "targetUserId"));
        return StubServer.ok(null);
    }

    /**
     * sayHello 1 uses a free hello (none left: 102001; already greeted: 1001); any other value is a
     * paid private message (too few coins: 9). A blacklisted author: 100.
     */
    private static JsonObject sendHello(StubServer.Request request) {
        JsonObject p = request.module("sendIM");
        String from = str(p, "formUserId");
        String to = str(p, "toUserId");
        if (blacklisted(from, to)) return StubServer.error(100, "对方已被你拉黑");
        JsonObject wallets = data.getAsJsonObject("wallet");
        if (!wallets.has(from)) wallets.add(from, JsonParser.parseString("{\"coins\":0,\"freeHello\":3,\"chatPrice\":10}"));
        JsonObject wallet = wallets.getAsJsonObject(from);
        JsonArray greeted = listOf("greeted", from);
        if (str(p, "isSayHello").equals("1")) {
            if (contains(greeted, to)) return StubServer.error(1001, "已经打过招呼了");
            int free = wallet.get("freeHello").getAsInt();
            if (free <= 0) return StubServer.error(102001, "今日免费搭讪次数已用完");
            wallet.addProperty("freeHello", free - 1);
        } else {
            int coins = wallet.get("coins").getAsInt();
            int price = wallet.get("chatPrice").getAsInt();
            if (coins < price) return StubServer.error(9, "钻石不足");
            wallet.addProperty("coins", coins - price);
        }
        if (!contains(greeted, to)) greeted.add(to);
        JsonObject bean = new JsonObject();
        bean.add("freeHello", wallet.get("freeHello"));
        bean.add("coins", wallet.get("coins"));
        return StubServer.ok(bean);
    }

    private static JsonObject postMoment(StubServer.Request request) {
        JsonObject p = request.module("userMoment");
        if (request.userId == null || request.userId.isEmpty()) return StubServer.error(401, "请先登录");
        JsonArray urls = p.has("urls") ? p.getAsJsonArray("urls") : new JsonArray();
        if (urls.size() == 0 && str(p, "description").isEmpty()) return StubServer.error(400, "动态内容不能为空");
        int id = data.get("nextMomentId").getAsInt();
        data.addProperty("nextMomentId", id + 1);
        JsonObject m = new JsonObject();
        m.addProperty("momentId", String.valueOf(id));
        m.addProperty("userId", Long.parseLong(request.userId));
        m.addProperty("momentType", "1");
        m.addProperty("description", str(p, "description"));
        m.add("photos", urls);
        m.add("topics", new JsonArray());
        m.add("likes", new JsonArray());
        m.addProperty("commentCnt", 0);
        m.addProperty("giftCnt", 0);
        m.addProperty("viewCnt", 0);
        m.addProperty("createdAt", System.currentTimeMillis());
        data.getAsJsonArray("moments").add(m);
        return StubServer.ok(object("momentId", m.get("momentId")));
    }

    private static List<JsonObject> noticesOf(String userId, int queryType) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("notices")) {
            JsonObject n = e.getAsJsonObject();
            if (str(n, "toUserId").equals(userId) && (queryType == 0 || n.get("queryType").getAsInt() == queryType)) list.add(0, n);
        }
        return list;
    }

    /** A page of my notices (queryType 0 is all), newest first; reading the first page marks all read. */
    private static JsonObject notices(StubServer.Request request) {
        JsonObject p = request.module("interactNotice");
        int length = p.get("length").getAsInt();
        int index = p.get("index").getAsInt();
        List<JsonObject> list = noticesOf(request.userId == null ? "" : request.userId, p.get("queryType").getAsInt());
        JsonArray page = new JsonArray();
        for (int i = index * length; i < list.size() && page.size() < length; i++) {
            JsonObject n = list.get(i);
            JsonObject from = user(str(n, "fromUserId"));
            JsonObject item = new JsonObject();
            item.add("nickName", from.get("nickName"));
            item.add("headImgUrl", from.get("headImgUrl"));
            item.add("content", n.get("content"));
            item.add("momentDescription", n.get("momentDescription"));
            item.addProperty("time", n.has("time") ? str(n, "time") : "刚刚");
            page.add(item);
            n.addProperty("read", true);
        }
        return StubServer.ok(object("noticeList", page));
    }

    private static JsonObject unread(StubServer.Request request) {
        int count = 0;
        String head = "";
        for (JsonObject n : noticesOf(request.userId == null ? "" : request.userId, 0)) {
            if (!n.get("read").getAsBoolean()) {
                if (count++ == 0) head = str(user(str(n, "fromUserId")), "headImgUrl");
            }
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("unReadMsgNum", count);
        bean.addProperty("fromUserHeadImg", head);
        bean.addProperty("unReadMsgFlag", count > 0);
        return StubServer.ok(bean);
    }
}
