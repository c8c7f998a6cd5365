// Stand-in for the app's backend server (a host): the chat area's request types.
package com.zy.gamapp.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * 150 the chat partner's header card, read from the partner's user record.
 */
final class ChatHandlers {

    private ChatHandlers() {
    }

    static void register() {
        StubServer.register(150, ChatHandlers::chatDetail);
    }

    private static JsonObject chatDetail(StubServer.Request request) {
        String toUserId = request.module("userInfo").get("toUserId").getAsString();
        for (JsonElement element : StubServer.state().getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (!user.get("userId").getAsString().equals(toUserId)) {
                continue;
            }
            JsonObject userBase = new JsonObject();
            JsonObject bean = new JsonObject();
            for (String key : new String[]{"gender", "birthday", "realityAuth", "highly", "job", "declaration"}) {
                if (user.has(key)) userBase.add(key, user.get(key));
            }
            for (String key : new String[]{"city", "distance", "pictures"}) {
                if (user.has(key)) bean.add(key, user.get(key));
            }
            bean.add("toUserUB", userBase);
            return StubServer.ok(bean);
        }
        return StubServer.error(1, "用户不存在");
    }
}
