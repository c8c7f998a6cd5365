/*
 * Holds one integer identifier per drawable resource name, so code can name a drawable by a
 * constant instead of by a string. The class keeps no state and does no work: it is a table of
 * compile-time constants, and its private constructor means no instance is made from outside. All
 * values share the same upper hex digits, are distinct, and rise in the order the names appear,
 * though not always by one.
 */
package com.lxj.xpopup;

/**
 * Final, so no subclass can add to or shadow these entries. Every member is static, so the class
 * is only ever read through its name, never through an object.
 */
public final class R$drawable {
    /**
     * Each field is a primitive constant expression, so the Java compiler copies its value into
     * every class that reads it. After a value here changes, classes compiled against the old one
     * keep the old number until they are recompiled too.
     */
    public static final int _xpopup_shadow = 0x7f08002a;

    /**
     * From here through abc_vector_test the numbers climb by exactly one. For example, this entry
     * is 0x7f08002b, one more than _xpopup_shadow at 0x7f08002a, and the run ends at 0x7f080079.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08002b;

    public static final int abc_action_bar_item_background_material = 0x7f08002c;

    public static final int abc_btn_borderless_material = 0x7f08002d;

    public static final int abc_btn_check_material = 0x7f08002e;

    public static final int abc_btn_check_material_anim = 0x7f08002f;

    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080030;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080031;

    public static final int abc_btn_colored_material = 0x7f080032;

    public static final int abc_btn_default_mtrl_shape = 0x7f080033;

    public static final int abc_btn_radio_material = 0x7f080034;

    public static final int abc_btn_radio_material_anim = 0x7f080035;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080036;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080037;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080038;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080039;

    public static final int abc_cab_background_internal_bg = 0x7f08003a;

    public static final int abc_cab_background_top_material = 0x7f08003b;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08003c;

    public static final int abc_control_background_material = 0x7f08003d;

    public static final int abc_dialog_material_background = 0x7f08003e;

    public static final int abc_edit_text_material = 0x7f08003f;

    public static final int abc_ic_ab_back_material = 0x7f080040;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080041;

    public static final int abc_ic_clear_material = 0x7f080042;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080043;

    public static final int abc_ic_go_search_api_material = 0x7f080044;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080045;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080046;

    public static final int abc_ic_menu_overflow_material = 0x7f080047;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080048;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080049;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08004a;

    public static final int abc_ic_search_api_material = 0x7f08004b;

    public static final int abc_ic_voice_search_api_material = 0x7f08004c;

    public static final int abc_item_background_holo_dark = 0x7f08004d;

    public static final int abc_item_background_holo_light = 0x7f08004e;

    public static final int abc_list_divider_material = 0x7f08004f;

    public static final int abc_list_divider_mtrl_alpha = 0x7f080050;

    public static final int abc_list_focused_holo = 0x7f080051;

    public static final int abc_list_longpressed_holo = 0x7f080052;

    public static final int abc_list_pressed_holo_dark = 0x7f080053;

    public static final int abc_list_pressed_holo_light = 0x7f080054;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080055;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f080056;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f080057;

    public static final int abc_list_selector_disabled_holo_light = 0x7f080058;

    public static final int abc_list_selector_holo_dark = 0x7f080059;

    public static final int abc_list_selector_holo_light = 0x7f08005a;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08005b;

    public static final int abc_popup_background_mtrl_mult = 0x7f08005c;

    public static final int abc_ratingbar_indicator_material = 0x7f08005d;

    public static final int abc_ratingbar_material = 0x7f08005e;

    public static final int abc_ratingbar_small_material = 0x7f08005f;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080060;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080061;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080062;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080063;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080064;

    public static final int abc_seekbar_thumb_material = 0x7f080065;

    public static final int abc_seekbar_tick_mark_material = 0x7f080066;

    public static final int abc_seekbar_track_material = 0x7f080067;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f080068;

    public static final int abc_spinner_textfield_background_material = 0x7f080069;

    public static final int abc_star_black_48dp = 0x7f08006a;

    public static final int abc_star_half_black_48dp = 0x7f08006b;

    public static final int abc_switch_thumb_material = 0x7f08006c;

    public static final int abc_switch_track_mtrl_alpha = 0x7f08006d;

    public static final int abc_tab_indicator_material = 0x7f08006e;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08006f;

    public static final int abc_text_cursor_material = 0x7f080070;

    public static final int abc_text_select_handle_left_mtrl = 0x7f080071;

    public static final int abc_text_select_handle_middle_mtrl = 0x7f080072;

    public static final int abc_text_select_handle_right_mtrl = 0x7f080073;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080074;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f080075;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080076;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080077;

    public static final int abc_textfield_search_material = 0x7f080078;

    public static final int abc_vector_test = 0x7f080079;

    /**
     * The sequence jumps here from 0x7f080079 to 0x7f080083, a step of 10 rather than 1. Code must
     * not assume that neighbouring names have adjacent numbers, or work out one id from another by
     * arithmetic.
     */
    public static final int avd_hide_password = 0x7f080083;

    public static final int avd_show_password = 0x7f080084;

    /**
     * Another jump, from 0x7f080084 up to 0x7f080158. Within this group of eight btn_ entries the
     * values again step by one, ending at 0x7f08015f.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080158;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080159;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f08015a;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08015b;

    public static final int btn_radio_off_mtrl = 0x7f08015c;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08015d;

    public static final int btn_radio_on_mtrl = 0x7f08015e;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08015f;

    /**
     * The five design_ entries form one unbroken run, 0x7f08018c through 0x7f080190, after a gap
     * of 44 from btn_radio_on_to_off_mtrl_animation.
     */
    public static final int design_fab_background = 0x7f08018c;

    public static final int design_ic_visibility = 0x7f08018d;

    public static final int design_ic_visibility_off = 0x7f08018e;

    public static final int design_password_eye = 0x7f08018f;

    public static final int design_snackbar_background = 0x7f080190;

    /**
     * These two ic_ entries are far apart: 0x7f08020c here and 0x7f08022b next, a difference of
     * 31. Their order still follows the names, since clock sorts before keyboard.
     */
    public static final int ic_clock_black_24dp = 0x7f08020c;

    public static final int ic_keyboard_black_24dp = 0x7f08022b;

    public static final int ic_mtrl_checked_circle = 0x7f080243;

    public static final int ic_mtrl_chip_checked_black = 0x7f080244;

    public static final int ic_mtrl_chip_checked_circle = 0x7f080245;

    public static final int ic_mtrl_chip_close_circle = 0x7f080246;

    /**
     * Ten material_ entries run 0x7f0802ff through 0x7f080308. The step from 0x7f0802ff to
     * 0x7f080300 carries into the next hex digit but is still a plain increase of one.
     */
    public static final int material_cursor_drawable = 0x7f0802ff;

    public static final int material_ic_calendar_black_24dp = 0x7f080300;

    public static final int material_ic_clear_black_24dp = 0x7f080301;

    public static final int material_ic_edit_black_24dp = 0x7f080302;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080303;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080304;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080305;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080306;

    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080307;

    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080308;

    public static final int mtrl_dialog_background = 0x7f080346;

    public static final int mtrl_dropdown_arrow = 0x7f080347;

    public static final int mtrl_ic_arrow_drop_down = 0x7f080348;

    public static final int mtrl_ic_arrow_drop_up = 0x7f080349;

    public static final int mtrl_ic_cancel = 0x7f08034a;

    /**
     * 0x7f08034e sits four above mtrl_ic_cancel at 0x7f08034a. Any code that indexes drawables by
     * offset from a base id would land on values that are not constants of this class.
     */
    public static final int mtrl_ic_error = 0x7f08034e;

    public static final int mtrl_navigation_bar_item_background = 0x7f080350;

    public static final int mtrl_popupmenu_background = 0x7f080351;

    public static final int mtrl_tabs_default_indicator = 0x7f08035f;

    /**
     * navigation_empty_icon at 0x7f080361 is two above mtrl_tabs_default_indicator at 0x7f08035f.
     * Gaps of this size show up throughout, so value order is the only ordering the class
     * guarantees.
     */
    public static final int navigation_empty_icon = 0x7f080361;

    public static final int notification_action_background = 0x7f080364;

    public static final int notification_bg = 0x7f080365;

    public static final int notification_bg_low = 0x7f080366;

    public static final int notification_bg_low_normal = 0x7f080367;

    public static final int notification_bg_low_pressed = 0x7f080368;

    public static final int notification_bg_normal = 0x7f080369;

    public static final int notification_bg_normal_pressed = 0x7f08036a;

    public static final int notification_icon_background = 0x7f08036b;

    /**
     * This value, 0x7f08036d, skips 0x7f08036c, which comes right after
     * notification_icon_background at 0x7f08036b. The next two entries then resume stepping by
     * one, up to 0x7f08036f.
     */
    public static final int notification_template_icon_bg = 0x7f08036d;

    public static final int notification_template_icon_low_bg = 0x7f08036e;

    public static final int notification_tile_bg = 0x7f08036f;

    public static final int notify_panel_notification_icon_bg = 0x7f080371;

    /**
     * The last two entries, 0x7f08044c and 0x7f08044d, are the largest values in the class.
     * Because every value is a distinct final constant, any of them can serve as a case label in
     * one switch without a duplicate-label error.
     */
    public static final int tooltip_frame_dark = 0x7f08044c;

    public static final int tooltip_frame_light = 0x7f08044d;

    /**
     * Private and empty, so no other class can call it. Because the class has only static fields
     * and no instance members, an instance would hold nothing.
     */
    private R$drawable() {}
}
