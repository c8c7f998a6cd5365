// Stand-in for the app's backend server (a host): the home lists' request types.
package com.zy.gamapp.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 137 a page of the home list, 135 the video call pushed to the home page, 140 a user's profile.
 * State is lists.json, fresh at each start. Home list: tab "nearby" is by distance, "newcomer"
 * only new users, any other tab everyone; a non-recommend request keeps the users matching the
 * filter (home town, job, height range, age range "from-to"); the first page has the family and
 * live guides at their positions when isShowGuide. firstSendMsg says whether I greeted the user
 * (the moments area's "greeted").
 */
final class ListHandlers {
    private static JsonObject data;

    private ListHandlers() {
    }

    static void register() {
        data = load();
        StubServer.register(137, ListHandlers::homeList);
        StubServer.register(135, r -> StubServer.ok(data.get("pushCall")));
        StubServer.register(140, ListHandlers::userDetail);
    }

    private static JsonObject load() {
        InputStream in = ListHandlers.class.getResourceAsStream("lists.json");
        try {
            if (in == null) {
                in = Files.newInputStream(Paths.get(System.getProperty("user.dir"), "stubs/com/zy/gamapp/stub/server/lists.json"));
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject homeList(StubServer.Request request) {
        JsonObject p = request.module("userInfo");
        String me = str(p, "userId");
        String tab = str(p, "homeTabCode");
        boolean recommend = !p.has("isRecommend") || p.get("isRecommend").getAsBoolean();
        List<JsonObject> users = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("homeUsers")) {
            JsonObject u = e.getAsJsonObject();
            if (str(u, "userId").equals(me)) continue;
            if (tab.equals("newcomer") && !u.get("newcomer").getAsBoolean()) continue;
            if (!recommend && !matches(u, p, str(request.body, "ageRange"))) continue;
            users.add(u);
        }
        if (tab.equals("nearby")) {
            users.sort((a, b) -> Double.compare(a.get("distanceKm").getAsDouble(), b.get("distanceKm").getAsDouble()));
        }
        int page = p.has("page") ? p.get("page").getAsInt() : 1;
        int size = p.has("pageSize") ? p.get("pageSize").getAsInt() : 20;
        JsonArray greeted = MomentHandlers.data().getAsJsonObject("greeted").getAsJsonArray(me);
        List<JsonElement> list = new ArrayList<>();
        for (int i = (page - 1) * size; i < users.size() && list.size() < size; i++) {
            JsonObject row = users.get(i).deepCopy();
            row.addProperty("age", age(str(row, "birthday")));
            row.addProperty("distance", row.get("distanceKm").getAsDouble() + "km");
            row.addProperty("firstSendMsg", greeted != null && greeted.contains(row.get("userId")) ? 1 : 0);
            list.add(row);
        }
        if (page == 1 && recommend && p.has("isShowGuide") && p.get("isShowGuide").getAsBoolean()) {
            for (JsonElement guide : data.getAsJsonArray("guides")) {
                int at = guide.getAsJsonObject().get("position").getAsInt();
                if (at <= list.size()) list.add(at, guide);
            }
        }
        JsonArray rows = new JsonArray();
        list.forEach(rows::add);
        JsonObject bean = new JsonObject();
        bean.add("list", rows);
        return StubServer.ok(bean);
    }

    private static boolean matches(JsonObject user, JsonObject filter, String ageRange) {
        if (!str(filter, "homeAddress").isEmpty() && !str(user, "city").contains(str(filter, "homeAddress"))) return false;
        if (!str(filter, "job").isEmpty() && !str(user, "job").contains(str(filter, "job"))) return false;
        int height = Integer.parseInt(str(user, "height"));
        if (!str(filter, "startHighly").isEmpty() && height < Integer.parseInt(str(filter, "startHighly"))) return false;
        if (!str(filter, "endHighly").isEmpty() && height > Integer.parseInt(str(filter, "endHighly"))) return false;
        if (ageRange.contains("-")) {
            int age = Integer.parseInt(age(str(user, "birthday")));
            String[] range = ageRange.split("-");
            return age >= Integer.parseInt(range[0].trim()) && age <= Integer.parseInt(range[1].trim());
        }
        return true;
    }

    /** The profile of targetUserId: the home list's user with their detail from lists.json, and the name of their close level. */
    private static JsonObject userDetail(StubServer.Request request) {
        JsonObject p = request.module("userDetail");
        String target = str(p, "targetUserId");
        JsonObject user = null;
        for (JsonElement e : data.getAsJsonArray("homeUsers")) {
            if (str(e.getAsJsonObject(), "userId").equals(target)) user = e.getAsJsonObject();
        }
        if (user == null) return StubServer.error(404, "用户不存在");
        JsonObject details = data.getAsJsonObject("details");
        JsonObject detail = details.has(target) ? details.getAsJsonObject(target).deepCopy() : new JsonObject();
        JsonObject base = detail.has("userBaseInfo") ? detail.getAsJsonObject("userBaseInfo") : new JsonObject();
        for (String key : new String[]{"nickName", "headImgUrl", "vipChecked", "gender", "birthday", "realityAuth"}) {
            base.add(key, user.get(key));
        }
        base.add("lastCity", user.get("city"));
        base.addProperty("distance", user.get("distanceKm").getAsDouble() + "km");
        detail.add("userBaseInfo", base);
        JsonObject info = detail.has("userInfo") ? detail.getAsJsonObject("userInfo") : new JsonObject();
        info.addProperty("userId", target);
        detail.add("userInfo", info);
        if (!detail.has("online")) detail.addProperty("online", user.get("online").getAsInt() == 1);
        if (!detail.has("living")) detail.add("living", user.get("living"));
        int closeLevel = detail.has("closeNumLevel") ? detail.get("closeNumLevel").getAsInt() : 0;
        detail.add("closeNumLevelName", data.getAsJsonArray("closeLevelNames").get(closeLevel));
        return StubServer.ok(detail);
    }

    private static String age(String birthday) {
        int year = Integer.parseInt(birthday.substring(0, 4));
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - year);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
