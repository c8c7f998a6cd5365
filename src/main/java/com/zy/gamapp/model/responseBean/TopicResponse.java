/*
 * Carries two independent lists from the same reply: homeTabs and discoveryPageExtendList. Either
 * one is null if the reply lacks it.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;

import java.util.List;

/**
 * The home page's tabs (request 89).
 */
public class TopicResponse extends BaseResponse<TopicResponse> {
    private List<Topic> homeTabs;
    private List<DiscoveryMenu> discoveryPageExtendList;

    public List<Topic> getHomeTabs() {
        return homeTabs;
    }

    /** The moments tab's extra menus (request 89). */
    public List<DiscoveryMenu> getDiscoveryPageExtendList() {
        return discoveryPageExtendList;
    }

    /**
     * A menu is identified only by menuCode.
     */
    public static class DiscoveryMenu {
        private String menuCode;

        public String getMenuCode() {
            return menuCode;
        }
    }

    /**
     * One tab, identified by id and code, with remake as a text field. layout is an int that this
     * class does not interpret. selected has no setter, so this class cannot change which tab is
     * chosen.
     */
    public static class Topic {
        private int id;
        private String code;
        private String remake;
        private int layout;
        private boolean selected;

        public int getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getRemake() {
            return remake;
        }

        public int getLayout() {
            return layout;
        }

        public boolean isSelected() {
            return selected;
        }
    }
}
