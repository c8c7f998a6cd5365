// Stand-in for the app's backend server (a host): the real-name verification request types.
package com.zy.gamapp.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zy.gamapp.stub.face.FaceVerifyHost;

/**
 * 160 customer-service links, 161 start a face-verification session for a name and ID number,
 * 162 a session's result. A passed check marks the user as verified; an ID number verified for
 * one user can't be used by another.
 */
final class RealNameHandlers {

    private RealNameHandlers() {
    }

    static void register() {
        StubServer.register(160, RealNameHandlers::customServer);
        StubServer.register(161, RealNameHandlers::start);
        StubServer.register(162, RealNameHandlers::result);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject sessions() {
        JsonObject state = StubServer.state();
        if (!state.has("realNameSessions")) state.add("realNameSessions", new JsonObject());
        return state.getAsJsonObject("realNameSessions");
    }

    /** The links are the seed's, the feedback one for the user; the service id names the user. */
    private static JsonObject customServer(StubServer.Request request) {
        JsonObject links = StubServer.state().getAsJsonObject("customServer");
        JsonObject bean = new JsonObject();
        bean.addProperty("customerUrl", str(links, "customerUrl"));
        bean.addProperty("customerFeedbackUrl", str(links, "customerFeedbackUrl"));
        bean.addProperty("customSid", str(links, "sidPrefix") + request.userId);
        return StubServer.ok(bean);
    }

    private static JsonObject start(StubServer.Request request) {
        JsonObject params = request.module("realNameAuth");
        JsonObject user = LoginHandlers.userBy("userId", request.userId == null ? "" : request.userId);
        if (user == null) return StubServer.error(401, "请先登录");
        if (user.has("realNameAuthPassed") && user.get("realNameAuthPassed").getAsBoolean()) {
            return StubServer.error(1101, "您已完成实名认证");
        }
        String idCard = str(params, "idCardNumber");
        for (JsonElement e : StubServer.state().getAsJsonArray("users")) {
            if (e.getAsJsonObject() != user && idCard.equals(str(e.getAsJsonObject(), "idCardNumber"))) {
                return StubServer.error(1102, "该身份证号已被其他账号认证");
            }
        }
        String token = FaceVerifyHost.create(str(params, "realName"), idCard, str(params, "redirectUrl"));
        String authSessionId = "RN" + token.substring(0, 12);
        JsonObject session = new JsonObject();
        session.addProperty("userId", request.userId);
        session.addProperty("token", token);
        session.addProperty("realName", str(params, "realName"));
        session.addProperty("idCardNumber", idCard);
        sessions().add(authSessionId, session);
        JsonObject bean = new JsonObject();
        bean.addProperty("authSessionId", authSessionId);
        bean.addProperty("webSessionId", token);
        bean.addProperty("verifyUrl", FaceVerifyHost.PAGE + token);
        bean.addProperty("openInBrowser", params.has("openInBrowser") && params.get("openInBrowser").getAsBoolean());
        return StubServer.ok(bean);
    }

    private static JsonObject result(StubServer.Request request) {
        String authSessionId = str(request.module("realNameAuth"), "authSessionId");
        JsonObject session = sessions().has(authSessionId) ? sessions().getAsJsonObject(authSessionId) : null;
        if (session == null || !str(session, "userId").equals(request.userId)) {
            return StubServer.error(1103, "认证会话不存在，请重新认证");
        }
        Boolean passed = FaceVerifyHost.passed(str(session, "token"));
        JsonObject bean = new JsonObject();
        if (passed == null) {
            bean.addProperty("status", 0);
            bean.addProperty("msg", "尚未完成人脸核验，完成后可查询认证结果");
        } else if (passed) {
            JsonObject user = LoginHandlers.userBy("userId", request.userId);
            user.addProperty("realNameAuthPassed", true);
            user.addProperty("realName", str(session, "realName"));
            user.addProperty("idCardNumber", str(session, "idCardNumber"));
            bean.addProperty("status", 1);
        } else {
            bean.addProperty("status", 2);
            bean.addProperty("msg", FaceVerifyHost.reason(str(session, "token")));
        }
        return StubServer.ok(bean);
    }
}
