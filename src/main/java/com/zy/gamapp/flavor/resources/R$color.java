/*
 * Holds fixed int ids for color resources as compile-time constants; each value is an id that a
 * resource lookup turns into a color, so using one directly as an ARGB color would paint the wrong
 * color.
 */
package com.zy.gamapp.flavor.resources;

/**
 * 稳定的资源
 */
public final class R$color {

    /**
     * Private and empty, so the class is never instantiated.
     */
    private R$color() {
    }

    public static final int black333 = 2131099719;
    public static final int btn_txt = 2131099739;
    public static final int close_chat_txt = 2131099753;
    public static final int fate_color = 2131099926;
    public static final int flavor_resource_white = 2131099949;
    public static final int gift_panel_recharge = 2131099955;
    public static final int greet_line = 2131099960;
    public static final int greet_vertical_line = 2131099962;
    public static final int item_greet_choose_text = 2131099972;
    public static final int item_select_user_text = 2131099982;
    public static final int main = 2131100326;
    public static final int notify_reply_txt = 2131100550;
    public static final int recharge_bag_text_color = 2131100585;
}
