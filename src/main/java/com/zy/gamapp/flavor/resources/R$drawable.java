/*
 * Holds fixed int ids for drawable resources as static final constants; javac copies each literal
 * into every class that reads it, so editing a value here reaches callers only after they are
 * recompiled. The values rise strictly from top to bottom, from 2131230850 to 2131233240, and no
 * two fields share one. The list follows the ids rather than the names: it keeps the names' text
 * order except where a few xunta_ entries sit among zentetec_ entries at the place their ids put
 * them. Neighboring ids are often one apart but not always, so an id cannot be worked out from a
 * neighbor by adding an offset.
 */
package com.zy.gamapp.flavor.resources;

/**
 * 稳定的资源
 */
public final class R$drawable {

    /**
     * Private and empty so no instance can be created; every member is static and is read through
     * the class name.
     */
    private R$drawable() {
    }

    public static final int arrow_right_circle = 2131230850;
    public static final int back_gray = 2131230853;
    public static final int baseline_close_24 = 2131230856;
    public static final int baseline_more_vert_24 = 2131230857;
    public static final int bg_group_buy = 2131230926;
    public static final int bg_tow_linear = 2131231048;
    /**
     * These two ids and btn_airdrop below run 2131231061, 2131231062, 2131231063, the same order
     * as the names sort as text, since _progress extends loading and brvah comes before btn.
     */
    public static final int brvah_sample_footer_loading = 2131231061;
    public static final int brvah_sample_footer_loading_progress = 2131231062;
    public static final int btn_airdrop = 2131231063;
    /**
     * The two common_shape_bg_* ids are consecutive, 2131231096 and 2131231097; names beginning
     * with common_ sort before the dialog_ entries, which take 2131231123 and 2131231124.
     */
    public static final int common_shape_bg_f6f7fb_corners_up_16 = 2131231096;
    public static final int common_shape_bg_white_corners_up_12 = 2131231097;
    public static final int dialog_request_gift_bg = 2131231123;
    public static final int dialog_white_radius15_bg = 2131231124;
    public static final int empty_apply_record = 2131231203;
    public static final int empty_invite = 2131231204;
    public static final int first_recharge_selector_icon = 2131231206;
    public static final int halloffame_click = 2131231208;
    public static final int ic_circle_close = 2131231239;
    /**
     * ic_circle_not_select (2131231240) and ic_circle_selected (2131231241) are a consecutive
     * pair, with ic_circle_close just above at 2131231239; these are separate from the
     * zentetec_ic_circle_* ids further down, so swapping one prefix for the other refers to a
     * different resource.
     */
    public static final int ic_circle_not_select = 2131231240;
    public static final int ic_circle_selected = 2131231241;
    public static final int ic_group_buy = 2131231263;
    public static final int ic_video_card_gift_title = 2131231337;
    public static final int iv_follow = 2131231431;
    public static final int login_women_sel = 2131231473;
    /**
     * online_swicth_track (2131231603) comes before online_switch_thumb (2131231604) because the
     * names are compared character by character and swicth sorts before switch; the ids follow
     * that order.
     */
    public static final int online_swicth_track = 2131231603;
    public static final int online_switch_thumb = 2131231604;
    public static final int playmate_introduce_bg = 2131231615;
    public static final int playmate_notify_bg = 2131231616;
    public static final int playmate_upgrade_introduce = 2131231617;
    public static final int plus_icon = 2131231618;
    public static final int recommend_label = 2131231625;
    public static final int scrollbar_thumb = 2131231653;
    public static final int scrollbar_track = 2131231654;
    public static final int shape_bg_gift = 2131231678;
    public static final int shape_white_radius_top_18 = 2131231765;
    /**
     * splash_bottom, splash_logo_bg and splash_top hold 2131231798, 2131231799 and 2131231800,
     * consecutive and in the text order of their names.
     */
    public static final int splash_bottom = 2131231798;
    public static final int splash_logo_bg = 2131231799;
    public static final int splash_top = 2131231800;
    public static final int tablayout_indicator_noble = 2131231815;
    public static final int zentetec_affinity_banner = 2131232021;
    public static final int zentetec_bg_age_women_radius10 = 2131232092;
    public static final int zentetec_bg_agreement_checkbox = 2131232095;
    /**
     * The six zentetec_bg_airdrop_* ids from _bottom to _title run 2131232097 to 2131232102
     * without a gap, one per entry in name order; btn_airdrop and the zentetec_ic_airdrop_*
     * entries have separate ids.
     */
    public static final int zentetec_bg_airdrop_bottom = 2131232097;
    public static final int zentetec_bg_airdrop_item_sel = 2131232098;
    public static final int zentetec_bg_airdrop_left = 2131232099;
    public static final int zentetec_bg_airdrop_right = 2131232100;
    public static final int zentetec_bg_airdrop_text = 2131232101;
    public static final int zentetec_bg_airdrop_title = 2131232102;
    public static final int zentetec_bg_blind_box_dialog_click = 2131232107;
    public static final int zentetec_bg_block_radius12 = 2131232111;
    public static final int zentetec_bg_block_radius15_pink_stroke = 2131232113;
    public static final int zentetec_bg_block_radius20 = 2131232115;
    public static final int zentetec_bg_block_radius5 = 2131232118;
    /**
     * zentetec_bg_call_card_num through zentetec_bg_call_tip are also a gapless run, 2131232126 to
     * 2131232130, whereas zentetec_bg_cancel_btn2 next jumps to 2131232132.
     */
    public static final int zentetec_bg_call_card_num = 2131232126;
    public static final int zentetec_bg_call_cost_tv = 2131232127;
    public static final int zentetec_bg_call_countdown = 2131232128;
    public static final int zentetec_bg_call_recharge = 2131232129;
    public static final int zentetec_bg_call_tip = 2131232130;
    public static final int zentetec_bg_cancel_btn2 = 2131232132;
    public static final int zentetec_bg_circle_pink = 2131232142;
    public static final int zentetec_bg_close_friend = 2131232144;
    public static final int zentetec_bg_create_word = 2131232149;
    public static final int zentetec_bg_delete_account_checkbox = 2131232150;
    /**
     * This xunta_ id, 2131232154, lies between zentetec_bg_delete_account_checkbox (2131232150)
     * and zentetec_bg_disable_btn_d8d8e0 (2131232156), so it is placed here by value; sorted by
     * name it would sit before every zentetec_ entry.
     */
    public static final int xunta_bg_dialog_f7f7f7_r5 = 2131232154;
    public static final int zentetec_bg_disable_btn_d8d8e0 = 2131232156;
    public static final int zentetec_bg_edit_greet_btn = 2131232167;
    public static final int zentetec_bg_evaluate_submit_btn2 = 2131232172;
    public static final int zentetec_bg_exit_btn = 2131232173;
    public static final int zentetec_bg_f6f6f6_radius5 = 2131232176;
    public static final int zentetec_bg_find_dynamic_pic_num_r15 = 2131232188;
    public static final int zentetec_bg_find_msg_tip_bg_r30 = 2131232194;
    public static final int zentetec_bg_first_charge_bag_item = 2131232195;
    public static final int zentetec_bg_follow = 2131232196;
    public static final int zentetec_bg_gift_btn_right_tb_radius_30 = 2131232203;
    public static final int zentetec_bg_gift_dialog = 2131232204;
    public static final int zentetec_bg_gift_number_view = 2131232207;
    public static final int zentetec_bg_gift_value = 2131232209;
    public static final int zentetec_bg_gray_fc_radiu12 = 2131232216;
    public static final int zentetec_bg_gray_warnning = 2131232220;
    public static final int zentetec_bg_greet_choose = 2131232222;
    public static final int zentetec_bg_greet_voice_dialog = 2131232225;
    public static final int zentetec_bg_home_tv = 2131232243;
    public static final int zentetec_bg_intimacy_achievement = 2131232250;
    public static final int zentetec_bg_left_topandbottom_radius30 = 2131232262;
    public static final int zentetec_bg_loop_view = 2131232269;
    public static final int zentetec_bg_lover = 2131232273;
    public static final int zentetec_bg_mythical_rank_bottom_card = 2131232282;
    public static final int zentetec_bg_pink_answer_btn = 2131232301;
    public static final int zentetec_bg_pink_fb517a_radius30 = 2131232302;
    public static final int zentetec_bg_pink_ff87bd_radius30 = 2131232303;
    public static final int zentetec_bg_pink_radius30 = 2131232305;
    public static final int zentetec_bg_prop_call_btn = 2131232318;
    public static final int zentetec_bg_recharge_checkbox = 2131232322;
    public static final int zentetec_bg_record_notice = 2131232332;
    public static final int zentetec_bg_round_4_pink = 2131232340;
    /**
     * The two xunta_bg_round_8_gray_* ids, 2131232342 and 2131232343, fall between
     * zentetec_bg_round_4_pink (2131232340) and zentetec_bg_round_8_pink (2131232344), so the list
     * stays in id order here too.
     */
    public static final int xunta_bg_round_8_gray_c5c5c5 = 2131232342;
    public static final int xunta_bg_round_8_gray_f7f6fb = 2131232343;
    public static final int zentetec_bg_round_8_pink = 2131232344;
    public static final int zentetec_bg_round_btn_state = 2131232345;
    public static final int zentetec_bg_save_btn_en = 2131232347;
    public static final int zentetec_bg_search_radius30 = 2131232349;
    public static final int zentetec_bg_sign_btn = 2131232351;
    public static final int zentetec_bg_sign_click_btn = 2131232352;
    public static final int zentetec_bg_storke_e2_radius20 = 2131232357;
    public static final int zentetec_bg_storke_radius20 = 2131232359;
    public static final int zentetec_bg_sure_btn = 2131232360;
    public static final int zentetec_bg_text_black_30_r2 = 2131232366;
    public static final int zentetec_bg_text_copy = 2131232367;
    public static final int zentetec_bg_today_fate = 2131232368;
    public static final int zentetec_bg_user_info_declaration = 2131232387;
    public static final int zentetec_bg_video_match_call_state = 2131232394;
    public static final int zentetec_bg_voice_signature_radius15 = 2131232401;
    public static final int zentetec_bg_white_gray_stroker_radius10 = 2131232406;
    public static final int zentetec_bg_white_radius10 = 2131232407;
    public static final int zentetec_bg_white_radius12 = 2131232408;
    public static final int zentetec_bg_white_radius8 = 2131232410;
    public static final int zentetec_bg_white_smoke_radius4 = 2131232411;
    public static final int zentetec_bg_white_top_radius10 = 2131232413;
    public static final int zentetec_common_shape_bg_white_16 = 2131232424;
    public static final int zentetec_ic_airdrop_close = 2131232604;
    public static final int zentetec_ic_airdrop_diamond = 2131232605;
    public static final int zentetec_ic_airdrop_me = 2131232608;
    public static final int zentetec_ic_airdrop_tip = 2131232611;
    public static final int zentetec_ic_blind_dialog_bottom = 2131232621;
    public static final int zentetec_ic_blind_dialog_top = 2131232622;
    public static final int zentetec_ic_circle_checked_new = 2131232644;
    public static final int zentetec_ic_circle_close = 2131232645;
    public static final int zentetec_ic_circle_unchecked_new = 2131232646;
    public static final int zentetec_ic_close_btn = 2131232648;
    public static final int zentetec_ic_close_mute = 2131232649;
    public static final int zentetec_ic_corner_reward = 2131232652;
    /**
     * The check and uncheck ids are 2131232656 and 2131232657, far from
     * zentetec_bg_delete_account_checkbox at 2131232150, so the three delete_account entries are
     * distinct resources despite the shared stem.
     */
    public static final int zentetec_ic_delete_account_check = 2131232656;
    public static final int zentetec_ic_delete_account_uncheck = 2131232657;
    public static final int zentetec_ic_doubt = 2131232663;
    public static final int zentetec_ic_down = 2131232664;
    public static final int zentetec_ic_fire_bg = 2131232728;
    public static final int zentetec_ic_gift_mark = 2131232743;
    public static final int zentetec_ic_guide_hand = 2131232762;
    /**
     * zentetec_ic_home_tv and its _arrow form are consecutive, 2131232766 and 2131232767, while
     * zentetec_bg_home_tv is a separate id, 2131232243.
     */
    public static final int zentetec_ic_home_tv = 2131232766;
    public static final int zentetec_ic_home_tv_arrow = 2131232767;
    public static final int zentetec_ic_member_unselect = 2131232842;
    public static final int zentetec_ic_permision_location = 2131232864;
    public static final int zentetec_ic_question_gray = 2131232897;
    public static final int zentetec_ic_red_dot = 2131232899;
    public static final int zentetec_ic_system_service = 2131232922;
    /**
     * The off and on toggle ids differ by one, 2131232925 and 2131232926; off sorts before on as
     * text, which sets that order.
     */
    public static final int zentetec_ic_toggle_online_off = 2131232925;
    public static final int zentetec_ic_toggle_online_on = 2131232926;
    public static final int zentetec_ic_top_corner = 2131232929;
    public static final int zentetec_ic_trophy = 2131232931;
    public static final int zentetec_ic_up = 2131232932;
    public static final int zentetec_ic_user_info_des = 2131232933;
    public static final int zentetec_ic_video_switch = 2131232941;
    public static final int zentetec_icon_back_circle = 2131232967;
    public static final int zentetec_icon_circle_fork = 2131232969;
    public static final int zentetec_icon_drill_head = 2131232976;
    public static final int zentetec_icon_grading_point = 2131232979;
    /**
     * The three zentetec_lover_open_bg ids run 2131233050 to 2131233052 in the order of their
     * numeric suffix; zentetec_bg_lover is a different resource with id 2131232273.
     */
    public static final int zentetec_lover_open_bg1 = 2131233050;
    public static final int zentetec_lover_open_bg2 = 2131233051;
    public static final int zentetec_lover_open_bg3 = 2131233052;
    public static final int zentetec_luckybag_bg = 2131233056;
    public static final int zentetec_select_fate = 2131233134;
    public static final int zentetec_select_greet_expand = 2131233136;
    public static final int zentetec_select_greet_head = 2131233137;
    public static final int zentetec_select_head = 2131233138;
    public static final int zentetec_select_women_sex = 2131233147;
    public static final int zentetec_selector_item_user_bg = 2131233156;
    /**
     * zentetec_selector_msg_manager (2131233158) and its _sel form (2131233159) are consecutive,
     * the shorter name sorting first.
     */
    public static final int zentetec_selector_msg_manager = 2131233158;
    public static final int zentetec_selector_msg_manager_sel = 2131233159;
    public static final int zentetec_shape_00000026_100 = 2131233169;
    public static final int zentetec_shape_73ffffff_15 = 2131233170;
    public static final int zentetec_shape_8f2ffc_100 = 2131233171;
    public static final int zentetec_shape_a68dfb_10 = 2131233172;
    public static final int zentetec_shape_apply_text_bg = 2131233178;
    public static final int zentetec_shape_bg_fff7f8_16 = 2131233184;
    public static final int zentetec_shape_bottom_sheet_noble_pay = 2131233190;
    public static final int zentetec_shape_bottom_sheet_noble_radius = 2131233191;
    public static final int zentetec_shape_dfe8ff_fdfcff_10 = 2131233195;
    public static final int zentetec_shape_eaddff_8 = 2131233197;
    public static final int zentetec_shape_fcf5f9_8dp = 2131233212;
    public static final int zentetec_shape_fdfcff_10 = 2131233213;
    /**
     * This xunta_ id, 2131233214, sits between zentetec_shape_fdfcff_10 (2131233213) and
     * zentetec_shape_ffc44e_stroke (2131233215), another place where id order, not name order,
     * fixes the position.
     */
    public static final int xunta_shape_ff7594_ff4a78_40 = 2131233214;
    public static final int zentetec_shape_ffc44e_stroke = 2131233215;
    public static final int zentetec_shape_input_bg_value = 2131233219;
    public static final int zentetec_shape_input_gray_alpha66_radius_8 = 2131233221;
    public static final int zentetec_shape_input_gray_f6f7fb = 2131233222;
    public static final int zentetec_shape_member_list_bg = 2131233226;
    /**
     * The zentetec_shape_prop_text_* ids are 2131233235, 2131233236, 2131233238, 2131233239 and
     * 2131233240; the step from ff85ba to ffe8f9 is two, which shows these ids cannot be computed
     * by counting entries.
     */
    public static final int zentetec_shape_prop_text_bg_eff1ff = 2131233235;
    public static final int zentetec_shape_prop_text_bg_ff85ba = 2131233236;
    public static final int zentetec_shape_prop_text_bg_ffe8f9 = 2131233238;
    public static final int zentetec_shape_prop_text_item = 2131233239;
    /**
     * Holds the largest value in this class, 2131233240.
     */
    public static final int zentetec_shape_prop_text_state_bg = 2131233240;
}
