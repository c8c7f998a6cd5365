// Stand-in for the app's backend server (a host): the home page's request types.
package com.zy.gamapp.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * 89 home tabs, 195 quick entries, 85 gift TV loop (pages of 5 after a timestamp), 57 fate-match
 * card (expires expireSeconds after the request), 114 the user's tasks, 93 app banners, 98 the
 * system notices (those not yet ended), all read from the "home" part of the data.
 */
final class HomeHandlers {
    private static final int TV_PAGE = 5;

    private HomeHandlers() {
    }

    static void register() {
        StubServer.register(89, HomeHandlers::tabs);
        StubServer.register(195, HomeHandlers::homeTop);
        StubServer.register(85, HomeHandlers::tvLoop);
        StubServer.register(57, HomeHandlers::fateMatch);
        StubServer.register(114, request -> StubServer.ok(wrap("opaTasks", home().getAsJsonArray("tasks").deepCopy())));
        StubServer.register(93, HomeHandlers::banners);
        StubServer.register(98, HomeHandlers::notices);
    }

    /** The notices whose endTime (epoch seconds) is still to come. */
    private static JsonObject notices(StubServer.Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement e : home().getAsJsonArray("notices")) {
            if (e.getAsJsonObject().get("endTime").getAsLong() > System.currentTimeMillis() / 1000) list.add(e.deepCopy());
        }
        return StubServer.ok(wrap("systemNotices", list));
    }

    /** The home tabs and the moments tab's extra menus. */
    private static JsonObject tabs(StubServer.Request request) {
        JsonObject bean = wrap("homeTabs", home().getAsJsonArray("homeTabs").deepCopy());
        bean.add("discoveryPageExtendList", home().getAsJsonArray("discoveryPageExtendList").deepCopy());
        return StubServer.ok(bean);
    }

    private static JsonObject home() {
        return StubServer.state().getAsJsonObject("home");
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject bean = new JsonObject();
        bean.add(key, value);
        return bean;
    }

    private static int intOf(JsonObject o, String key, int fallback) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : fallback;
    }

    /** The entries of the asked type. */
    private static JsonObject homeTop(StubServer.Request request) {
        int type = intOf(request.module("requestParam"), "type", 1);
        JsonArray list = new JsonArray();
        for (JsonElement e : home().getAsJsonArray("homeTop")) {
            if (intOf(e.getAsJsonObject(), "type", 1) == type) list.add(e.deepCopy());
        }
        return StubServer.ok(wrap("list", list));
    }

    /** Without a timestamp the latest page, else the gifts after it, oldest first. */
    private static JsonObject tvLoop(StubServer.Request request) {
        JsonArray gifts = home().getAsJsonArray("tvGifts");
        JsonArray page = new JsonArray();
        if (!request.body.has("timestamp")) {
            for (int i = Math.max(gifts.size() - TV_PAGE, 0); i < gifts.size(); i++) page.add(gifts.get(i).deepCopy());
        } else {
            long after = request.body.get("timestamp").getAsLong();
            for (JsonElement e : gifts) {
                if (page.size() < TV_PAGE && e.getAsJsonObject().get("timestamp").getAsLong() > after) page.add(e.deepCopy());
            }
        }
        return StubServer.ok(wrap("giftTvList", page));
    }

    /** The card with its expiry in epoch seconds, counted from now. */
    private static JsonObject fateMatch(StubServer.Request request) {
        JsonObject card = home().getAsJsonObject("fateMatch").deepCopy();
        card.addProperty("expireTime", System.currentTimeMillis() / 1000 + card.remove("expireSeconds").getAsLong());
        return StubServer.ok(card);
    }

    private static JsonObject banners(StubServer.Request request) {
        int type = intOf(request.module("appBanner"), "type", 0);
        JsonArray list = new JsonArray();
        for (JsonElement e : home().getAsJsonArray("banners")) {
            if (intOf(e.getAsJsonObject(), "type", 0) == type) list.add(e.deepCopy());
        }
        return StubServer.ok(wrap("appBannerList", list));
    }
}
