// Stand-in for the app's backend server (a host): the login area's request types.
package com.zy.gamapp.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Base64;
import java.util.Random;
import java.util.UUID;

/**
 * 1 send SMS code, 2 one-key login, 4 phone login, 5 check token (profile page), 6 submit profile,
 * 22 online heartbeat. A user's "status" in the data decides how a login ends: cancelled (1001),
 * blocked (1002, ban record in the body), restricted (1003), banned (ban record in the reply);
 * a user with a closedDate is in the middle of closing the account.
 */
final class LoginHandlers {
    private static final Random random = new Random();

    private LoginHandlers() {
    }

    static void register() {
        StubServer.register(1, LoginHandlers::sendCode);
        StubServer.register(2, LoginHandlers::oneKeyLogin);
        StubServer.register(4, LoginHandlers::phoneLogin);
        StubServer.register(5, LoginHandlers::checkToken);
        StubServer.register(6, LoginHandlers::submitProfile);
        StubServer.register(22, LoginHandlers::heartbeat);
    }

    private static JsonObject state() {
        return StubServer.state();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonObject userBy(String key, String value) {
        for (JsonElement e : state().getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (!value.isEmpty() && value.equals(str(user, key))) return user;
        }
        return null;
    }

    /** A code for the phone, stored until used; asking again within 60 s is refused. */
    private static JsonObject sendCode(StubServer.Request request) {
        String phone = str(request.module("userBase"), "phone");
        if (!phone.matches("1\\d{10}")) {
            return StubServer.error(1008, "手机号格式不正确");
        }
        JsonObject codes = state().getAsJsonObject("smsCodes");
        long now = System.currentTimeMillis();
        if (codes.has(phone) && now - codes.getAsJsonObject(phone).get("time").getAsLong() < 60_000) {
            return StubServer.error(1009, "验证码发送过于频繁，请稍后再试");
        }
        JsonObject sent = new JsonObject();
        sent.addProperty("code", String.format("%04d", random.nextInt(10000)));
        sent.addProperty("time", now);
        codes.add(phone, sent);
        // The code is only printed to standard output, not sent to the phone as a text message,
        // unlike a real SMS send.
        System.out.println("[stand-in server] SMS code for " + phone + ": " + str(sent, "code"));
        return StubServer.ok(null);
    }

    private static JsonObject phoneLogin(StubServer.Request request) {
        JsonObject login = request.module("userLogin");
        String phone = str(login, "phone");
        JsonObject codes = state().getAsJsonObject("smsCodes");
        if (!codes.has(phone) || !str(codes.getAsJsonObject(phone), "code").equals(str(login, "verifyCode"))) {
            return StubServer.error(1005, "验证码错误");
        }
        codes.remove(phone);
        JsonObject reply = login(phone);
        JsonObject user = userBy("phone", phone);
        if (user != null) user.addProperty("ydAntiCheatToken", str(request.body, "ydAntiCheatToken"));
        return reply;
    }

    /** The carrier's token names the phone of the SIM it was issued for ("carrier:" + phone). */
    private static JsonObject oneKeyLogin(StubServer.Request request) {
        String token = str(request.module("userLogin"), "accessToken");
        if (!token.startsWith("carrier:")) {
            return StubServer.error(1010, "一键登录失败，请使用其他方式登录");
        }
        return login(token.substring("carrier:".length()));
    }

    private static JsonObject login(String phone) {
        JsonObject user = userBy("phone", phone);
        if (user == null) {
            user = new JsonObject();
            int id = state().get("nextUserId").getAsInt();
            state().addProperty("nextUserId", id + 1);
            user.addProperty("userId", id);
            user.addProperty("phone", phone);
            user.addProperty("regDate", LocalDate.now().toString());
            state().getAsJsonArray("users").add(user);
        }
        switch (str(user, "status")) {
            case "cancelled":
                return StubServer.error(1001, "该账号已注销");
            case "blocked": {
                JsonObject reply = StubServer.error(1002, "该账号已被封禁");
                reply.add("bannedRecord", user.get("bannedRecord"));
                return reply;
            }
            case "restricted":
                return StubServer.error(1003, "该账号已被限制登录");
            default:
                break;
        }
        String token = UUID.randomUUID().toString();
        user.addProperty("token", token);
        JsonObject bean = new JsonObject();
        bean.add("userId", user.get("userId"));
        bean.addProperty("sinVal", "sig-" + str(user, "userId"));
        bean.addProperty("token", token);
        bean.addProperty("regDate", str(user, "regDate"));
        bean.addProperty("newUserFlag", user.has("profileDone") ? 2 : 1);
        bean.addProperty("userGender", user.has("gender") ? user.get("gender").getAsInt() : 0);
        bean.addProperty("cosFileHost", "http://127.0.0.1/cos/");
        bean.addProperty("getSourceHost", "http://127.0.0.1/source/");
        bean.addProperty("momentShow", true);
        if ("banned".equals(str(user, "status"))) bean.add("bannedRecord", user.get("bannedRecord"));
        if (user.has("closedDate")) bean.addProperty("closedDate", str(user, "closedDate"));
        return StubServer.ok(bean);
    }

    private static JsonObject loggedIn(StubServer.Request request) {
        JsonObject user = userBy("userId", request.userId == null ? "" : request.userId);
        return user != null && str(user, "token").equals(request.token) ? user : null;
    }

    /**
     * The token that the request carries must be a login's; a login whose profile is not done yet
     * gets the register gift.
     */
    private static JsonObject checkToken(StubServer.Request request) {
        JsonObject user = userBy("token", str(request.module("userBase"), "token"));
        if (user == null) {
            return StubServer.error(1011, "登录已失效，请重新登录");
        }
        return StubServer.ok(user.has("profileDone") ? null : state().getAsJsonObject("gift"));
    }

    private static JsonObject submitProfile(StubServer.Request request) {
        JsonObject user = loggedIn(request);
        if (user == null) {
            return StubServer.error(1011, "登录已失效，请重新登录");
        }
        JsonObject profile = request.module("userInfo");
        String invite = str(profile, "inviteCode");
        JsonArray codes = state().getAsJsonArray("inviteCodes");
        if (!invite.isEmpty() && !codes.contains(profile.get("inviteCode"))) {
            return StubServer.error(1012, "邀请码不存在，请核对后重新输入");
        }
        if (str(profile, "nickName").isEmpty() || str(profile, "birthday").isEmpty()) {
            return StubServer.error(1013, "资料不完整");
        }
        user.add("gender", profile.get("gender"));
        user.add("nickname", profile.get("nickName"));
        user.add("birthday", profile.get("birthday"));
        String picture = str(profile, "headImgFile");
        // The uploaded picture is not stored; only its decoded byte count is put into the returned
        // avatar URL, unlike a real upload, which keeps the image.
        user.addProperty("headImg", picture.isEmpty() ? str(profile, "headImg")
                : "http://127.0.0.1/avatar/" + str(user, "userId") + "-" + Base64.getDecoder().decode(picture).length + ".jpg");
        user.addProperty("profileDone", true);
        JsonObject bean = new JsonObject();
        bean.addProperty("headImg", str(user, "headImg"));
        return StubServer.ok(bean);
    }

    /** Records the beat: when, and whether the app was in front. */
    private static JsonObject heartbeat(StubServer.Request request) {
        JsonObject info = request.module("userInfo");
        JsonObject beat = new JsonObject();
        beat.addProperty("time", System.currentTimeMillis());
        beat.add("frontState", info.get("frontState"));
        JsonObject beats = state().getAsJsonObject("heartbeats");
        int count = beats.has(str(info, "userId")) ? beats.getAsJsonObject(str(info, "userId")).get("count").getAsInt() : 0;
        beat.addProperty("count", count + 1);
        beats.add(str(info, "userId"), beat);
        return StubServer.ok(null);
    }
}
