package com.zy.gamlib.base.utils;

import com.blankj.utilcode.util.SPUtils;
import com.zy.gamlib.bean.AnnouncementResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Which system announcements were shown on which page position, and small list helpers.
 */
public final class AnnouncementStore {
    private static final String SP_NAME = "announcement_shown";

    private AnnouncementStore() {
    }

    /** The number in the text, or 0 when it is not one. */
    public static long parseLong(String text) {
        try {
            // " 12 " gives 12; null, "" and "abc" all give 0, since their exceptions are runtime
            // ones.
            return Long.parseLong(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Records every notice of the response as shown on the position. */
    public static void markShown(AnnouncementResponse response, String position) {
        // Copied first because a set returned by SharedPreferences must not be modified.
        Set<String> shown = new HashSet<>(SPUtils.getInstance(SP_NAME).getStringSet(position, new HashSet<>()));
        // Ids are stored as strings and added to those already kept, so the set only grows.
        for (AnnouncementResponse.Announcement notice : response.getSystemNotices()) {
            shown.add(String.valueOf(notice.getId()));
        }
        SPUtils.getInstance(SP_NAME).put(position, shown);
    }

    /** The list cut into pages of size items (the last may be shorter). */
    public static <T> ArrayList<List<T>> splitList(List<T> list, int size) {
        ArrayList<List<T>> pages = new ArrayList<>();
        // size must be at least 1. For example, 7 items at size 3 give pages of 3, 3 and 1.
        for (int i = 0; i < list.size(); i += size) {
            // Each page is copied, so it does not depend on the source list staying unchanged.
            pages.add(new ArrayList<>(list.subList(i, Math.min(i + size, list.size()))));
        }
        return pages;
    }
}
