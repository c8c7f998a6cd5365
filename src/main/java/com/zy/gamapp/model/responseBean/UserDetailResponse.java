/*
 * A profile reply split into nested parts: userBaseInfo (a UserBase), userInfo (the id and
 * levels), family, partyInfo and guardian, alongside flat counts and levels. Each part is a
 * separate object and any of them can be null when the reply omits it, so readers walk the nesting
 * and check each level; getUserBaseInfo().getNickName() throws a NullPointerException when
 * userBaseInfo is absent. There are no setters anywhere, so the object is read-only once filled.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.family.Family;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.bean.DressUp;

import java.util.List;

/**
 * A user's profile (the user-detail request): base info, levels, family, room, couple and guard.
 */
public class UserDetailResponse extends BaseResponse<UserDetailResponse> {
    /**
     * The user's id is in userInfo, not here, because UserBase has no id field.
     */
    private UserBase userBaseInfo;
    private UserInfo userInfo;
    private Family family;
    /**
     * A boolean here but an int on the list row UserBasesBean, so the two cannot simply be copied
     * across.
     */
    private boolean online;
    private int vipOffline;
    private boolean living;
    private int expLevel;
    /**
     * partyState and partyInfo are not checked against each other here, so partyInfo may be null
     * whatever the state says.
     */
    private int partyState;
    private PartyInfo partyInfo;
    /**
     * Only a flag: the gift wall counts are returned whatever it says, and hiding them is left to
     * the reader.
     */
    private boolean hideGiftWall;
    private int giftWallAllNum;
    private int giftWallLightNum;
    private int fansNum;
    /**
     * closeNumLevel and closeNumLevelName form a pair, a number and its display name, and neither
     * is derived from the other here.
     */
    private int closeNumLevel;
    private String closeNumLevelName;
    private int crystalLevel;
    private int badgeCount;
    private Guardian guardian;

    /**
     * Used both for the profile owner and for the guarded user in Guardian, so a field added here
     * appears in both places.
     */
    public static class UserBase {
        private String nickName;
        private String headImgUrl;
        private boolean vipChecked;
        private boolean hideLevel;
        private boolean hideFans;
        private int gender;
        private String birthday;
        private String lastCity;
        private String distance;
        private int realityAuth;
        private int auth;
        /**
         * Returned as received, with no masking here.
         */
        private String phone;
        private int officialAccount;
        private String introduceContent;
        private String introduceUrl;
        /**
         * A list of DressUp items, null when the reply has none.
         */
        private List<DressUp> decorateList;

        public String getNickName() {
            return nickName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public boolean isVipChecked() {
            return vipChecked;
        }

        public boolean isHideLevel() {
            return hideLevel;
        }

        public boolean isHideFans() {
            return hideFans;
        }

        public int getGender() {
            return gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getLastCity() {
            return lastCity;
        }

        public String getDistance() {
            return distance;
        }

        public int getRealityAuth() {
            return realityAuth;
        }

        public int getAuth() {
            return auth;
        }

        public String getPhone() {
            return phone;
        }

        public int getOfficialAccount() {
            return officialAccount;
        }

        public String getIntroduceContent() {
            return introduceContent;
        }

        public String getIntroduceUrl() {
            return introduceUrl;
        }

        public List<DressUp> getDecorateList() {
            return decorateList;
        }
    }

    public static class UserInfo {
        private String userId;
        private int richLevel;
        private int charmLevel;

        public String getUserId() {
            return userId;
        }

        public int getRichLevel() {
            return richLevel;
        }

        public int getCharmLevel() {
            return charmLevel;
        }
    }

    /**
     * Holds just two strings; both are null when the reply omits them.
     */
    public static class PartyInfo {
        private String partyTitle;
        private String partyAvatar;

        public String getPartyTitle() {
            return partyTitle;
        }

        public String getPartyAvatar() {
            return partyAvatar;
        }
    }

    /**
     * Wraps only the other side's UserBase, so that user's id and levels are not part of it.
     */
    public static class Guardian {
        private UserBase toUserBase;

        public UserBase getToUserBase() {
            return toUserBase;
        }
    }

    public UserBase getUserBaseInfo() {
        return userBaseInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public Family getFamily() {
        return family;
    }

    public boolean isOnline() {
        return online;
    }

    public int getVipOffline() {
        return vipOffline;
    }

    public boolean isLiving() {
        return living;
    }

    public int getExpLevel() {
        return expLevel;
    }

    public int getPartyState() {
        return partyState;
    }

    public PartyInfo getPartyInfo() {
        return partyInfo;
    }

    public boolean isHideGiftWall() {
        return hideGiftWall;
    }

    public int getGiftWallAllNum() {
        return giftWallAllNum;
    }

    public int getGiftWallLightNum() {
        return giftWallLightNum;
    }

    public int getFansNum() {
        return fansNum;
    }

    public int getCloseNumLevel() {
        return closeNumLevel;
    }

    public String getCloseNumLevelName() {
        return closeNumLevelName;
    }

    public int getCrystalLevel() {
        return crystalLevel;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public Guardian getGuardian() {
        return guardian;
    }
}
