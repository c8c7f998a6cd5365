// Stand-in for the app's backend server (a host): the voice room's request types.
package com.zy.gamapp.stub.server;

import android.os.Bundle;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.zy.gamapp.stub.room.RoomSignalling;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Module "party": 701 party info, 702 follow, 703 update title/tip/avatar, 704 visibility,
 * 705 end party, 706 play type, 707 room meta (adminInfo names a manager), 708 seat action report, 709 seat update,
 * 710 user card, 715 the live parties that the user entered last (newest first); GET /source/ serves the gifts' effect files. A live party's room is open on the signalling stand-in; a change to a party is
 * pushed to its room as a room info update, and a gift (RECEVICE_GIFT: sender, count, the gift as
 * 711 lists it) or barrage (BARRAGE: sender, text) to the sender's fellow members.
 */
final class RoomHandlers {
    private static final int SEATS = 8;
    private static final int KARAOKE_SEATS = 5;
    private static final int MONSTER_HP = 1000;
    private static final byte[] EFFECT = "rocket effect placeholder".getBytes(StandardCharsets.UTF_8);

    private RoomHandlers() {
    }

    static void register() {
        StubServer.register(701, RoomHandlers::partyInfo);
        StubServer.register(702, RoomHandlers::follow);
        StubServer.register(703, RoomHandlers::updateInfo);
        StubServer.register(704, RoomHandlers::updateVisible);
        StubServer.register(705, RoomHandlers::endParty);
        StubServer.register(706, RoomHandlers::changePlayType);
        StubServer.register(707, RoomHandlers::roomMeta);
        StubServer.register(708, RoomHandlers::seatAction);
        StubServer.register(709, RoomHandlers::seatUpdate);
        StubServer.register(710, RoomHandlers::userCard);
        StubServer.register(711, request -> StubServer.ok(gifts()));
        StubServer.register(712, request -> StubServer.ok(new JsonPrimitive(balance(request.userId))));
        StubServer.register(713, RoomHandlers::sendGift);
        StubServer.register(714, RoomHandlers::barrage);
        StubServer.register(715, RoomHandlers::recentParties);
        RoomSignalling.setNicknames(RoomHandlers::nickname);
    }

    private static JsonObject state() {
        return StubServer.state();
    }

    private static JsonObject params(StubServer.Request request) {
        return request.module("party");
    }

    private static JsonObject party(String key, String value) {
        for (JsonElement e : state().getAsJsonArray("parties")) {
            JsonObject party = e.getAsJsonObject();
            if (party.has(key) && party.get(key).getAsString().equals(value)) return party;
        }
        return null;
    }

    private static JsonObject partyOf(StubServer.Request request) {
        JsonObject p = params(request);
        if (p.has("partyId")) return party("id", p.get("partyId").getAsString());
        if (p.has("roomId")) return party("roomId", p.get("roomId").getAsString());
        return null;
    }

    private static JsonArray follows(String userId) {
        JsonObject all = state().getAsJsonObject("follows");
        if (!all.has(userId)) all.add(userId, new JsonArray());
        return all.getAsJsonArray(userId);
    }

    private static boolean follows(String userId, String ownerId) {
        for (JsonElement e : follows(userId)) {
            if (e.getAsString().equals(ownerId)) return true;
        }
        return false;
    }

    private static boolean canManage(JsonObject party, String userId) {
        String roomId = party.get("roomId").getAsString();
        return party.get("partyOwner").getAsString().equals(userId)
                || "manager".equals(RoomSignalling.role(roomId, userId == null ? "" : userId));
    }

    /** The party as its reader sees it, with isLike for them. */
    private static JsonObject view(JsonObject party, String userId) {
        JsonObject copy = party.deepCopy();
        copy.remove("live");
        copy.remove("applyToTake");
        copy.remove("meta");
        copy.addProperty("isLike", userId != null && follows(userId, party.get("partyOwner").getAsString()));
        return copy;
    }

    private static void pushRoomInfo(JsonObject party) {
        Bundle extras = new Bundle();
        extras.putString("voicePartyInfo", view(party, null).toString());
        RoomSignalling.send(party.get("roomId").getAsString(), null, "BROADCAST_ROOM_INFO_UPDATE", extras);
    }

    private static JsonObject partyInfo(StubServer.Request request) {
        JsonObject party = partyOf(request);
        if (party == null || !party.get("live").getAsBoolean()) return StubServer.error(2001, "房间不存在");
        boolean karaoke = "ktv".equals(party.get("partyBiz").getAsString());
        RoomSignalling.createRoom(party.get("roomId").getAsString(), party.get("partyOwner").getAsString(),
                karaoke ? KARAOKE_SEATS : SEATS, party.has("applyToTake") && party.get("applyToTake").getAsBoolean());
        if (request.userId != null && !request.userId.isEmpty()) {
            JsonArray recent = recent(request.userId);
            recent.remove(party.get("id"));
            recent.add(party.get("id"));
        }
        return StubServer.ok(view(party, request.userId));
    }

    private static JsonArray recent(String userId) {
        JsonObject all = state().getAsJsonObject("recentParties");
        if (!all.has(userId)) all.add(userId, new JsonArray());
        return all.getAsJsonArray(userId);
    }

    private static JsonObject recentParties(StubServer.Request request) {
        JsonArray parties = new JsonArray();
        JsonArray recent = request.userId == null ? new JsonArray() : recent(request.userId);
        for (int i = recent.size() - 1; i >= 0; i--) {
            JsonObject party = party("id", recent.get(i).getAsString());
            if (party != null && party.get("live").getAsBoolean()) parties.add(view(party, request.userId));
        }
        return StubServer.ok(parties);
    }

    private static JsonObject follow(StubServer.Request request) {
        String toUserId = params(request).get("toUserId").getAsString();
        if (request.userId == null || request.userId.isEmpty()) return StubServer.error(401, "请先登录");
        if (toUserId.equals(request.userId)) return StubServer.error(2002, "不能关注自己");
        if (follows(request.userId, toUserId)) return StubServer.error(2003, "已关注");
        follows(request.userId).add(toUserId);
        return StubServer.ok(null);
    }

    private static JsonObject updateInfo(StubServer.Request request) {
        JsonObject p = params(request);
        JsonObject party = partyOf(request);
        if (party == null) return StubServer.error(2001, "房间不存在");
        if (!canManage(party, request.userId)) return StubServer.error(2004, "没有权限");
        String content = p.get("content").getAsString();
        switch (p.get("auditType").getAsString()) {
            case "tip":
                party.addProperty("partyTip", content);
                break;
            case "title":
                if (content.trim().isEmpty()) return StubServer.error(2005, "房间名称不能为空");
                party.addProperty("partyTitle", content);
                break;
            case "avatar":
                party.addProperty("partyAvatar", content);
                break;
            default:
                return StubServer.error(2006, "不支持的修改");
        }
        pushRoomInfo(party);
        return StubServer.ok(null);
    }

    private static JsonObject updateVisible(StubServer.Request request) {
        JsonObject party = partyOf(request);
        if (party == null) return StubServer.error(2001, "房间不存在");
        if (!canManage(party, request.userId)) return StubServer.error(2004, "没有权限");
        party.addProperty("partyVisible", params(request).get("partyVisible").getAsInt());
        return StubServer.ok(null);
    }

    private static JsonObject endParty(StubServer.Request request) {
        JsonObject party = partyOf(request);
        if (party == null) return StubServer.error(2001, "房间不存在");
        if (!party.get("partyOwner").getAsString().equals(request.userId)) return StubServer.error(2004, "没有权限");
        party.addProperty("live", false);
        RoomSignalling.closeRoom(party.get("roomId").getAsString(), request.userId);
        return StubServer.ok(null);
    }

    private static JsonObject changePlayType(StubServer.Request request) {
        JsonObject party = partyOf(request);
        if (party == null) return StubServer.error(2001, "房间不存在");
        if (!canManage(party, request.userId)) return StubServer.error(2004, "没有权限");
        int type = params(request).get("partyPlayType").getAsInt();
        party.addProperty("partyPlayType", type);
        if (type == 1) {
            JsonObject round = new JsonObject();
            round.addProperty("totalHp", MONSTER_HP);
            round.addProperty("remainHp", MONSTER_HP);
            party.add("xianShouRoundInfo", round);
        } else {
            party.remove("xianShouRoundInfo");
        }
        return StubServer.ok(view(party, request.userId));
    }

    private static JsonObject roomMeta(StubServer.Request request) {
        JsonObject party = partyOf(request);
        if (party == null) return StubServer.error(2001, "房间不存在");
        if (!party.has("meta")) party.add("meta", new JsonObject());
        JsonObject p = params(request);
        if ("adminInfo".equals(p.get("key").getAsString())) {
            // The named host: the owner makes that member a manager of the room.
            JsonObject admin = com.google.gson.JsonParser.parseString(p.get("value").getAsString()).getAsJsonObject();
            int result = RoomSignalling.setManager(party.get("roomId").getAsString(), request.userId == null ? "" : request.userId,
                    admin.get("userId").getAsString(), "manager".equals(admin.get("role").getAsString()));
            if (result != RoomSignalling.OK) return StubServer.error(2004, "没有权限");
        }
        party.getAsJsonObject("meta").addProperty(p.get("key").getAsString(), p.get("value").getAsString());
        return StubServer.ok(null);
    }

    private static JsonObject seatAction(StubServer.Request request) {
        JsonObject report = params(request).deepCopy();
        report.addProperty("userId", request.userId);
        state().getAsJsonArray("seatReports").add(report);
        return StubServer.ok(null);
    }

    private static JsonObject seatUpdate(StubServer.Request request) {
        JsonObject party = partyOf(request);
        if (party == null) return StubServer.error(2001, "房间不存在");
        party.addProperty("seatUpdates", (party.has("seatUpdates") ? party.get("seatUpdates").getAsInt() : 0) + 1);
        return StubServer.ok(null);
    }

    /** The nickname this server holds for the user, or null: the signalling stand-in shows members under it. */
    private static String nickname(String userId) {
        synchronized (StubServer.class) {
            JsonObject user = state() == null ? null : LoginHandlers.userBy("userId", userId);
            return user != null && user.has("nickname") ? user.get("nickname").getAsString() : null;
        }
    }

    private static JsonObject userCard(StubServer.Request request) {
        String toUserId = params(request).get("toUserId").getAsString();
        JsonObject user = LoginHandlers.userBy("userId", toUserId);
        if (user == null) return StubServer.error(2007, "用户不存在");
        JsonObject card = new JsonObject();
        card.addProperty("nickname", user.has("nickname") ? user.get("nickname").getAsString() : "");
        card.addProperty("headImgUrl", user.has("headImgUrl") ? user.get("headImgUrl").getAsString() : "");
        card.addProperty("isFollowed", request.userId != null && follows(request.userId, toUserId));
        return StubServer.ok(card);
    }

    /** The gifts, their effects served by this server (its port filled into the seed's URLs). */
    private static JsonArray gifts() {
        JsonArray gifts = new JsonArray();
        for (JsonElement e : state().getAsJsonArray("roomGifts")) gifts.add(served(e.getAsJsonObject()));
        return gifts;
    }

    private static JsonObject served(JsonObject seeded) {
        JsonObject gift = seeded.deepCopy();
        gift.addProperty("effectImgUrl", gift.get("effectImgUrl").getAsString()
                .replace("http://127.0.0.1/", System.getProperty("gamapp.api.base")));
        return gift;
    }

    /** Passes what a member sent on to the other members of the party's room. */
    private static void pushToOthers(StubServer.Request request, String event, int number, String text) {
        JsonObject party = partyOf(request);
        if (party == null) return;
        Bundle extras = new Bundle();
        extras.putString(RoomSignalling.EXTRA, request.userId);
        extras.putInt(RoomSignalling.EXTRA1, number);
        extras.putString(RoomSignalling.EXTRA2, text);
        RoomSignalling.sendOthers(party.get("roomId").getAsString(), request.userId, event, extras);
    }

    /** GET /source/{name}: a gift's effect file, a small placeholder. */
    static void effect(HttpExchange exchange) throws IOException {
        boolean known = false;
        for (JsonElement e : state().getAsJsonArray("roomGifts")) {
            String url = e.getAsJsonObject().get("effectImgUrl").getAsString();
            known |= !url.isEmpty() && url.endsWith(exchange.getRequestURI().getPath());
        }
        byte[] body = known ? EFFECT : new byte[0];
        exchange.sendResponseHeaders(known ? 200 : 404, known ? body.length : -1);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static long balance(String userId) {
        JsonObject wallets = state().getAsJsonObject("wallets");
        return userId != null && wallets.has(userId) ? wallets.get(userId).getAsLong() : 0;
    }

    /** Each target gets count of the gift, paid from the sender's wallet; the reply is what is left. */
    private static JsonObject sendGift(StubServer.Request request) {
        JsonObject p = params(request);
        JsonObject gift = null;
        for (JsonElement e : state().getAsJsonArray("roomGifts")) {
            if (e.getAsJsonObject().get("newId").getAsInt() == p.get("giftId").getAsInt()) gift = e.getAsJsonObject();
        }
        if (gift == null) return StubServer.error(2008, "礼物不存在");
        String[] targets = p.get("toUserIds").getAsString().isEmpty() ? new String[0] : p.get("toUserIds").getAsString().split(",");
        if (targets.length == 0) return StubServer.error(2009, "请选择送礼对象");
        long cost = gift.get("price").getAsLong() * p.get("count").getAsInt() * targets.length;
        long left = balance(request.userId) - cost;
        if (left < 0) return StubServer.error(2010, "余额不足");
        state().getAsJsonObject("wallets").addProperty(request.userId, left);
        for (String to : p.get("count").getAsInt() == 0 ? new String[0] : targets) {
            JsonObject sent = new JsonObject();
            sent.addProperty("fromUserId", request.userId);
            sent.addProperty("toUserId", to);
            sent.addProperty("giftId", gift.get("newId").getAsInt());
            sent.addProperty("count", p.get("count").getAsInt());
            state().getAsJsonArray("giftsSent").add(sent);
        }
        if (p.get("count").getAsInt() > 0) pushToOthers(request, "RECEVICE_GIFT", p.get("count").getAsInt(), served(gift).toString());
        return StubServer.ok(new JsonPrimitive(left));
    }

    /** A public screen message is kept unless it holds a banned word (10101). */
    private static JsonObject barrage(StubServer.Request request) {
        JsonObject p = params(request);
        String message = p.has("message") ? p.get("message").getAsString() : "";
        for (JsonElement word : state().getAsJsonArray("bannedWords")) {
            if (message.contains(word.getAsString())) return StubServer.error(10101, "消息含有违规内容，发送失败");
        }
        JsonObject kept = p.deepCopy();
        kept.addProperty("userId", request.userId);
        state().getAsJsonArray("barrages").add(kept);
        pushToOthers(request, "BARRAGE", 0, message);
        return StubServer.ok(null);
    }
}
