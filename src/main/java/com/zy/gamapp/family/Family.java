package com.zy.gamapp.family;

import java.util.List;

/**
 * A family as a user's profile shows it: name, cover, level and its decorations by type.
 */
public class Family {
    private int id;
    private String familyName;
    private String coverImage;
    private int level;
    private Object familyDecorateHead;
    private List<Decorate> decorateList;

    public static class Decorate {
        private int type;
        private String resourceUrl;
    }

    public int getId() {
        return id;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public int getLevel() {
        return level;
    }

    public Object getFamilyDecorateHead() {
        return familyDecorateHead;
    }

    /** The URL of the decoration of this type (1 crest, 4 background), or "" when there is none. */
    public String getDecorateResourceUrl(int type) {
        // A null list gives "", as does no match.
        if (decorateList != null) {
            for (Decorate decorate : decorateList) {
                // First match wins; its URL is returned as stored, even if null.
                if (decorate.type == type) return decorate.resourceUrl;
            }
        }
        return "";
    }
}
