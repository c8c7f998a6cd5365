// Stand-in for the voice room's signalling server (a host): keeps each room's members, seats, roles and seat requests in memory and pushes every change to the members' listeners on the main thread.
package com.zy.gamapp.stub.room;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * Events carry the room broadcast keys (extra_common_params, …1, …2, voicePartyInfo). "SEAT_LIST"
 * carries the seats (seat_users, seat_locked) and the reason of the change (take, leave, kick, lock)
 * with the user it concerns; "BARRAGE" carries a public screen message (sender, text in …2) for the
 * room's public screen; every other event name is a room broadcast action's suffix.
 */
public final class RoomSignalling {
    public static final int OK = 0;
    public static final int ERR_NO_ROOM = -1;
    public static final int ERR_SEAT_TAKEN = -2;
    public static final int ERR_ALREADY_SEATED = -3;
    public static final int ERR_NEED_APPLY = -4;
    public static final int ERR_NO_PERMISSION = -5;
    public static final int ERR_NOT_MEMBER = -6;
    public static final String SEAT_LIST = "SEAT_LIST";
    public static final String EXTRA = "extra_common_params";
    public static final String EXTRA1 = "extra_common_params1";
    public static final String EXTRA2 = "extra_common_params2";

    public interface Listener {
        void onSignal(String event, Bundle extras);
    }

    private static final class Room {
        String ownerId;
        boolean applyToTake;
        String[] seats;
        boolean[] locked;
        final Set<String> managers = new HashSet<>();
        final Map<String, Listener> members = new LinkedHashMap<>();
        final Map<String, String> names = new HashMap<>();
        final Set<String> requests = new LinkedHashSet<>();
    }

    private static final Map<String, Room> rooms = new HashMap<>();
    private static Function<String, String> nicknames = userId -> null;
    private static final Handler main = new Handler(Looper.getMainLooper());

    private RoomSignalling() {
    }

    public static synchronized void reset() {
        rooms.clear();
    }

    /** Opens a room unless it is open already. */
    public static synchronized void createRoom(String roomId, String ownerId, int seatCount, boolean applyToTake) {
        if (rooms.containsKey(roomId)) return;
        Room room = new Room();
        room.ownerId = ownerId;
        room.applyToTake = applyToTake;
        room.seats = new String[seatCount];
        room.locked = new boolean[seatCount];
        rooms.put(roomId, room);
    }

    /** owner_id, seat_count, apply_to_take; null when the room is not open. */
    public static synchronized Bundle roomInfo(String roomId) {
        Room room = rooms.get(roomId);
        if (room == null) return null;
        Bundle b = new Bundle();
        b.putString("owner_id", room.ownerId);
        b.putInt("seat_count", room.seats.length);
        b.putBoolean("apply_to_take", room.applyToTake);
        b.putBundle("seats", seats(room));
        return b;
    }

    /** The app server hands on its users' profiles: a member shows under their nickname, or their id without one. */
    public static void setNicknames(Function<String, String> lookup) {
        nicknames = lookup;
    }

    /** The nickname is looked up before this class's lock is taken: the lookup takes the server's. */
    public static int join(String roomId, String userId, Listener listener) {
        String nickname = nicknames.apply(userId);
        String name = nickname == null ? userId : nickname;
        synchronized (RoomSignalling.class) {
            Room room = rooms.get(roomId);
            if (room == null) return ERR_NO_ROOM;
            boolean isNew = !room.members.containsKey(userId);
            room.members.put(userId, listener);
            room.names.put(userId, name);
            if (isNew) pushOthers(room, userId, "BROADCAST_ROOM_USER_ENTER", extras(userId, 0, name));
            return OK;
        }
    }

    public static synchronized void leave(String roomId, String userId) {
        Room room = rooms.get(roomId);
        if (room == null || room.members.remove(userId) == null) return;
        room.requests.remove(userId);
        int index = seatOf(room, userId);
        if (index >= 0) {
            room.seats[index] = null;
            pushSeats(room, "leave", userId);
        }
        pushAll(room, "BROADCAST_ROOM_USER_LEAVE", extras(userId, 0, room.names.get(userId)));
    }

    /** The members in the order they joined: each as {userId, name}. */
    public static synchronized List<String[]> members(String roomId) {
        List<String[]> list = new ArrayList<>();
        Room room = rooms.get(roomId);
        if (room == null) return list;
        for (String id : room.members.keySet()) list.add(new String[]{id, room.names.get(id)});
        return list;
    }

    /** "owner", "manager" or "general". */
    public static synchronized String role(String roomId, String userId) {
        Room room = rooms.get(roomId);
        if (room == null) return "general";
        if (userId.equals(room.ownerId)) return "owner";
        return room.managers.contains(userId) ? "manager" : "general";
    }

    /**
     * In an apply-to-take room a general member's call becomes a request to the owner and
     * managers (ERR_NEED_APPLY); index -1 takes the first free seat.
     */
    public static synchronized int takeSeat(String roomId, String userId, int index) {
        Room room = rooms.get(roomId);
        if (room == null) return ERR_NO_ROOM;
        if (!room.members.containsKey(userId)) return ERR_NOT_MEMBER;
        if (seatOf(room, userId) >= 0) return ERR_ALREADY_SEATED;
        if (room.applyToTake && !isAdmin(room, userId)) {
            room.requests.add(userId);
            for (String id : room.members.keySet()) {
                if (isAdmin(room, id)) push(room, id, "BROADCAST_ON_REQUEST_RECEIVED", extras(userId, 0, room.names.get(userId)));
            }
            return ERR_NEED_APPLY;
        }
        return seat(room, userId, index);
    }

    public static synchronized List<String> requests(String roomId) {
        Room room = rooms.get(roomId);
        return room == null ? new ArrayList<>() : new ArrayList<>(room.requests);
    }

    /** An owner or manager seats a requesting (or invited) member on the first free seat. */
    public static synchronized int acceptRequest(String roomId, String operatorId, String userId) {
        Room room = rooms.get(roomId);
        if (room == null) return ERR_NO_ROOM;
        if (!isAdmin(room, operatorId)) return ERR_NO_PERMISSION;
        if (!room.members.containsKey(userId)) return ERR_NOT_MEMBER;
        room.requests.remove(userId);
        if (seatOf(room, userId) >= 0) return ERR_ALREADY_SEATED;
        return seat(room, userId, -1);
    }

    public static synchronized int leaveSeat(String roomId, String userId) {
        Room room = rooms.get(roomId);
        if (room == null) return ERR_NO_ROOM;
        int index = seatOf(room, userId);
        if (index < 0) return ERR_NOT_MEMBER;
        room.seats[index] = null;
        pushSeats(room, "leave", userId);
        return OK;
    }

    public static synchronized int kickOffSeat(String roomId, String operatorId, String userId) {
        Room room = rooms.get(roomId);
        if (room == null) return ERR_NO_ROOM;
        if (!isAdmin(room, operatorId)) return ERR_NO_PERMISSION;
        int index = seatOf(room, userId);
        if (index < 0) return ERR_NOT_MEMBER;
        room.seats[index] = null;
        pushSeats(room, "kick", userId);
        return OK;
    }

    /** A manager closing a seat's mic: the seat is locked and its holder told. */
    public static synchronized int lockSeatAudio(String roomId, String operatorId, int index, boolean lock) {
        Room room = rooms.get(roomId);
        if (room == null) return ERR_NO_ROOM;
        if (!isAdmin(room, operatorId)) return ERR_NO_PERMISSION;
        room.locked[index] = lock;
        String holder = room.seats[index];
        if (lock && holder != null) push(room, holder, "BROADCAST_ROOM_MANAGER_CLOSAE_MIC", extras(holder, index, ""));
        pushSeats(room, "lock", holder);
        return OK;
    }

    public static synchronized int setManager(String roomId, String operatorId, String userId, boolean manager) {
        Room room = rooms.get(roomId);
        if (room == null) return ERR_NO_ROOM;
        if (!operatorId.equals(room.ownerId)) return ERR_NO_PERMISSION;
        if (manager) room.managers.add(userId); else room.managers.remove(userId);
        pushAll(room, "BROADCAST_ROOM_MANAGER_UPDATE", extras(userId, manager ? 1 : 0, ""));
        return OK;
    }

    public static synchronized int kickOut(String roomId, String operatorId, String userId, int reason, String message) {
        Room room = rooms.get(roomId);
        if (room == null) return ERR_NO_ROOM;
        if (!isAdmin(room, operatorId)) return ERR_NO_PERMISSION;
        Listener listener = room.members.get(userId);
        if (listener == null) return ERR_NOT_MEMBER;
        Bundle b = extras(roomId, reason, message);
        leave(roomId, userId);
        main.post(() -> listener.onSignal("BROADCAST_ROOM_KICKED_OUT_ROOM", b));
        return OK;
    }

    /** A server message to one member (userId) or to all (null): room info, gifts, round info, … */
    public static synchronized int send(String roomId, String userId, String event, Bundle extras) {
        Room room = rooms.get(roomId);
        if (room == null) return ERR_NO_ROOM;
        if (userId == null) {
            pushAll(room, event, extras);
        } else {
            if (!room.members.containsKey(userId)) return ERR_NOT_MEMBER;
            push(room, userId, event, extras);
        }
        return OK;
    }

    /** What a member sent to the room (a gift, a barrage), passed on to its other members. */
    public static synchronized int sendOthers(String roomId, String fromUserId, String event, Bundle extras) {
        Room room = rooms.get(roomId);
        if (room == null) return ERR_NO_ROOM;
        pushOthers(room, fromUserId, event, extras);
        return OK;
    }

    /** The party ended: every member but the one who ended it is put out of the room. */
    public static synchronized void closeRoom(String roomId, String operatorId) {
        Room room = rooms.remove(roomId);
        if (room == null) return;
        for (String id : new ArrayList<>(room.members.keySet())) {
            if (!id.equals(operatorId)) push(room, id, "BROADCAST_ROOM_KICKED_OUT_ROOM", extras(roomId, 0, "room closed"));
        }
    }

    private static int seat(Room room, String userId, int index) {
        if (index < 0) {
            for (int i = 0; i < room.seats.length; i++) {
                if (room.seats[i] == null) {
                    index = i;
                    break;
                }
            }
        }
        if (index < 0 || index >= room.seats.length || room.seats[index] != null) return ERR_SEAT_TAKEN;
        room.seats[index] = userId;
        pushSeats(room, "take", userId);
        return OK;
    }

    private static boolean isAdmin(Room room, String userId) {
        return userId.equals(room.ownerId) || room.managers.contains(userId);
    }

    private static int seatOf(Room room, String userId) {
        for (int i = 0; i < room.seats.length; i++) {
            if (userId.equals(room.seats[i])) return i;
        }
        return -1;
    }

    private static Bundle seats(Room room) {
        Bundle b = new Bundle();
        String[] names = new String[room.seats.length];
        for (int i = 0; i < names.length; i++) names[i] = room.seats[i] == null ? null : room.names.get(room.seats[i]);
        b.putStringArray("seat_users", room.seats.clone());
        b.putStringArray("seat_names", names);
        b.putBooleanArray("seat_locked", room.locked.clone());
        b.putBoolean("apply_to_take", room.applyToTake);
        return b;
    }

    private static void pushSeats(Room room, String reason, String userId) {
        Bundle b = seats(room);
        b.putString("reason", reason);
        b.putString("user_id", userId);
        pushAll(room, SEAT_LIST, b);
    }

    private static Bundle extras(String param, int param1, String param2) {
        Bundle b = new Bundle();
        b.putString(EXTRA, param);
        b.putInt(EXTRA1, param1);
        b.putString(EXTRA2, param2);
        return b;
    }

    private static void pushAll(Room room, String event, Bundle extras) {
        for (String id : room.members.keySet()) push(room, id, event, extras);
    }

    private static void pushOthers(Room room, String except, String event, Bundle extras) {
        for (String id : room.members.keySet()) {
            if (!id.equals(except)) push(room, id, event, extras);
        }
    }

    private static void push(Room room, String userId, String event, Bundle extras) {
        Listener listener = room.members.get(userId);
        if (listener == null) return;
        Bundle copy = extras == null ? new Bundle() : new Bundle(extras);
        main.post(() -> listener.onSignal(event, copy));
    }
}
