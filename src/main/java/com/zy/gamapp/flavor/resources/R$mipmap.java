/*
 * Holds fixed int ids for mipmap resources as compile-time constants, which javac copies into
 * every class that reads them, so a changed value needs those classes recompiled. Down this whole
 * list the ids rise strictly, from 2131755392 to 2131756448, and follow the text order of the
 * names compared character by character. That order puts digits before the underscore and a name
 * before any longer name that extends it, so zentetec_ic_chat_card (2131755554) precedes
 * zentetec_ic_chat_card1 (2131755555). The ids are not contiguous, so a numbered series cannot be
 * assumed to step by one.
 */
package com.zy.gamapp.flavor.resources;

/**
 * 稳定的资源
 */
public final class R$mipmap {

    /**
     * Constructor is private because this class only holds constants. Mipmap ids form their own
     * type, apart from drawables, even where names match, as with zentetec_bg_today_fate.
     */
    private R$mipmap() {
    }

    /**
     * 2131755392 is 0x7F100180: type 0x10, entry 0x180. The name starts with "xun_", which sorts
     * before "zentetec_", so it comes first.
     */
    public static final int xun_bg_mythical_dialog_record_window = 2131755392;
    /**
     * zentetec_back_white (2131755400) and zentetec_back_white_copy (2131755401) are consecutive;
     * the shorter name is a prefix of the longer one and so takes the lower id.
     */
    public static final int zentetec_back_white = 2131755400;
    public static final int zentetec_back_white_copy = 2131755401;
    public static final int zentetec_bg_mythical_dialog_window = 2131755413;
    public static final int zentetec_bg_register_gift_bag_title = 2131755419;
    /**
     * This shares a name with the drawable zentetec_bg_today_fate but has a different id, so the
     * class it is read from decides which resource loads.
     */
    public static final int zentetec_bg_today_fate = 2131755421;
    public static final int zentetec_bg_user_new = 2131755423;
    public static final int zentetec_bg_vip_top = 2131755425;
    /**
     * zentetec_close (2131755446) is a separate resource from zentetec_ic_close (2131755569) and
     * zentetec_ic_close_white (2131755575), so the ic_ part of a name matters when choosing a
     * field.
     */
    public static final int zentetec_close = 2131755446;
    public static final int zentetec_close_friends_bg = 2131755447;
    public static final int zentetec_head_default = 2131755472;
    public static final int zentetec_ic_add_profile_photo = 2131755477;
    public static final int zentetec_ic_agreement_check = 2131755480;
    public static final int zentetec_ic_agreement_uncheck = 2131755481;
    /**
     * zentetec_ic_ali_pay (2131755482) precedes zentetec_ic_all_member (2131755483) because ali
     * sorts before all; zentetec_icon_alipay further down is a different id, 2131756252.
     */
    public static final int zentetec_ic_ali_pay = 2131755482;
    public static final int zentetec_ic_all_member = 2131755483;
    /**
     * zentetec_ic_back_gold comes before zentetec_ic_backpack_night_null because the underscore
     * after back sorts before the letter p.
     */
    public static final int zentetec_ic_back_gold = 2131755503;
    public static final int zentetec_ic_backpack_night_null = 2131755507;
    public static final int zentetec_ic_buy_vip_success_logo = 2131755537;
    public static final int zentetec_ic_chat_card = 2131755554;
    public static final int zentetec_ic_chat_card1 = 2131755555;
    public static final int zentetec_ic_chat_free = 2131755556;
    public static final int zentetec_ic_chat_lock_call = 2131755557;
    public static final int zentetec_ic_chat_vip = 2131755558;
    /**
     * The four circle ids interleave by name rather than by pair: checked 2131755562, select
     * 2131755563, unchecked 2131755564, unselect 2131755565.
     */
    public static final int zentetec_ic_circle_checked = 2131755562;
    public static final int zentetec_ic_circle_select = 2131755563;
    public static final int zentetec_ic_circle_unchecked = 2131755564;
    public static final int zentetec_ic_circle_unselect = 2131755565;
    public static final int zentetec_ic_close = 2131755569;
    public static final int zentetec_ic_close_sort = 2131755573;
    public static final int zentetec_ic_close_white = 2131755575;
    public static final int zentetec_ic_close_white_circle = 2131755576;
    public static final int zentetec_ic_conversation_task_status = 2131755580;
    /**
     * zentetec_ic_countdown_close is 2131755583 and zentetec_ic_countdown_recharge1 is 2131755585,
     * a step of two; recharge1 to recharge4 then run without a gap to 2131755588.
     */
    public static final int zentetec_ic_countdown_close = 2131755583;
    public static final int zentetec_ic_countdown_recharge1 = 2131755585;
    public static final int zentetec_ic_countdown_recharge2 = 2131755586;
    public static final int zentetec_ic_countdown_recharge3 = 2131755587;
    public static final int zentetec_ic_countdown_recharge4 = 2131755588;
    public static final int zentetec_ic_delete_interview = 2131755600;
    public static final int zentetec_ic_delete_my_photo = 2131755601;
    public static final int zentetec_ic_detail_women = 2131755603;
    public static final int zentetec_ic_eclipse_avatar = 2131755623;
    public static final int zentetec_ic_edit_name = 2131755624;
    public static final int zentetec_ic_exclusive_avatar_frame = 2131755642;
    /**
     * zentetec_ic_first_charge_bag1, bag2 and bag_btn take 2131755722, 2131755723 and 2131755724;
     * bag2 sorts before bag_btn because the digit 2 comes before the underscore.
     */
    public static final int zentetec_ic_first_charge_bag1 = 2131755722;
    public static final int zentetec_ic_first_charge_bag2 = 2131755723;
    public static final int zentetec_ic_first_charge_bag_btn = 2131755724;
    public static final int zentetec_ic_free_tag = 2131755729;
    public static final int zentetec_ic_free_tag1 = 2131755730;
    public static final int zentetec_ic_gift = 2131755740;
    public static final int zentetec_ic_gift_value_diamond = 2131755743;
    public static final int zentetec_ic_go_recorder = 2131755744;
    public static final int zentetec_ic_go_vip = 2131755745;
    public static final int zentetec_ic_greet_head_check = 2131755750;
    public static final int zentetec_ic_greet_head_uncheck = 2131755751;
    /**
     * The three greet photo examples run 2131755752 to 2131755754, right after the greet head
     * check and uncheck ids 2131755750 and 2131755751.
     */
    public static final int zentetec_ic_greet_photo_example1 = 2131755752;
    public static final int zentetec_ic_greet_photo_example2 = 2131755753;
    public static final int zentetec_ic_greet_photo_example3 = 2131755754;
    public static final int zentetec_ic_greet_suffix = 2131755755;
    public static final int zentetec_ic_head_mask = 2131755792;
    public static final int zentetec_ic_head_selected = 2131755793;
    public static final int zentetec_ic_head_unselect = 2131755794;
    public static final int zentetec_ic_hobby_selected = 2131755797;
    public static final int zentetec_ic_hobby_unselected = 2131755798;
    public static final int zentetec_ic_hongbao = 2131755826;
    public static final int zentetec_ic_image_delete = 2131755830;
    public static final int zentetec_ic_live_fans_group_trims4 = 2131755870;
    public static final int zentetec_ic_live_fans_group_trims5 = 2131755871;
    public static final int zentetec_ic_live_fans_group_trims6 = 2131755872;
    /**
     * zentetec_ic_love_status1 is 2131755913 and zentetec_ic_love_status4 is 2131755916, three
     * apart, so neighbors in a numbered series can be more than one id apart.
     */
    public static final int zentetec_ic_love_status1 = 2131755913;
    public static final int zentetec_ic_love_status4 = 2131755916;
    public static final int zentetec_ic_man_small = 2131755932;
    public static final int zentetec_ic_minimize = 2131755946;
    public static final int zentetec_ic_my_photo_mask = 2131755953;
    public static final int zentetec_ic_new_user_bg = 2131755976;
    public static final int zentetec_ic_next_right = 2131755979;
    public static final int zentetec_ic_no_voice = 2131755984;
    public static final int zentetec_ic_no_word = 2131755985;
    public static final int zentetec_ic_official = 2131755987;
    public static final int zentetec_ic_open_notification_close = 2131755991;
    public static final int zentetec_ic_party_type = 2131756006;
    public static final int zentetec_ic_photo_bottom_mask = 2131756014;
    public static final int zentetec_ic_photo_top_mask = 2131756019;
    public static final int zentetec_ic_prop_call = 2131756031;
    public static final int zentetec_ic_prop_icon = 2131756032;
    public static final int zentetec_ic_random_women = 2131756042;
    public static final int zentetec_ic_recorder_notice = 2131756058;
    public static final int zentetec_ic_right_arrow = 2131756069;
    public static final int zentetec_ic_ring = 2131756072;
    public static final int zentetec_ic_search_id = 2131756083;
    public static final int zentetec_ic_search_userid = 2131756084;
    public static final int zentetec_ic_sign_close = 2131756097;
    public static final int zentetec_ic_signed = 2131756101;
    public static final int zentetec_ic_today_fate_close = 2131756136;
    public static final int zentetec_ic_turn_off_btn = 2131756137;
    public static final int zentetec_ic_v_lucky_bag_open = 2131756153;
    public static final int zentetec_ic_video_beauty = 2131756155;
    /**
     * zentetec_ic_video_card (2131756158) and zentetec_video_card (2131756436) are different ids,
     * as are zentetec_ic_video_small (2131756181) and zentetec_video_small (2131756438).
     */
    public static final int zentetec_ic_video_card = 2131756158;
    public static final int zentetec_ic_video_cost = 2131756160;
    public static final int zentetec_ic_video_interactive_topic = 2131756165;
    public static final int zentetec_ic_video_no_face = 2131756169;
    public static final int zentetec_ic_video_small = 2131756181;
    public static final int zentetec_ic_vip_pay_type_sel = 2131756187;
    /**
     * The privilege ids follow text order, not numeric order: privilege1 is 2131756188,
     * privilege10 is 2131756189, privilege12 is 2131756191 and privilege17 is 2131756196, then
     * privilege2 to privilege9 take 2131756197 to 2131756204.
     */
    public static final int zentetec_ic_vip_privilege1 = 2131756188;
    public static final int zentetec_ic_vip_privilege10 = 2131756189;
    public static final int zentetec_ic_vip_privilege12 = 2131756191;
    public static final int zentetec_ic_vip_privilege13 = 2131756192;
    public static final int zentetec_ic_vip_privilege14 = 2131756193;
    public static final int zentetec_ic_vip_privilege15 = 2131756194;
    public static final int zentetec_ic_vip_privilege16 = 2131756195;
    public static final int zentetec_ic_vip_privilege17 = 2131756196;
    /**
     * Computing an id as privilege1 plus n minus 1 fails here: for n = 2 it gives 2131756189,
     * which is privilege10, so each number has to map to its own field.
     */
    public static final int zentetec_ic_vip_privilege2 = 2131756197;
    public static final int zentetec_ic_vip_privilege3 = 2131756198;
    public static final int zentetec_ic_vip_privilege4 = 2131756199;
    public static final int zentetec_ic_vip_privilege5 = 2131756200;
    public static final int zentetec_ic_vip_privilege6 = 2131756201;
    public static final int zentetec_ic_vip_privilege7 = 2131756202;
    public static final int zentetec_ic_vip_privilege8 = 2131756203;
    public static final int zentetec_ic_vip_privilege9 = 2131756204;
    public static final int zentetec_ic_voice_play = 2131756212;
    public static final int zentetec_ic_voice_stop = 2131756226;
    public static final int zentetec_ic_weixin = 2131756227;
    public static final int zentetec_ic_women_small = 2131756238;
    /**
     * The zentetec_icon_* ids start here at 2131756252, after every zentetec_ic_* id, because ic_
     * sorts before icon at the underscore.
     */
    public static final int zentetec_icon_alipay = 2131756252;
    public static final int zentetec_icon_camera_pink = 2131756254;
    public static final int zentetec_icon_camera_white = 2131756255;
    public static final int zentetec_icon_gift_arrow = 2131756263;
    public static final int zentetec_icon_gift_send_text = 2131756264;
    public static final int zentetec_icon_hot = 2131756266;
    public static final int zentetec_icon_quetion_gold = 2131756275;
    public static final int zentetec_icon_tip = 2131756278;
    public static final int zentetec_icon_wechat_pay = 2131756279;
    public static final int zentetec_iv_sign_in_top = 2131756284;
    public static final int zentetec_mine_right = 2131756307;
    public static final int zentetec_new_user_title = 2131756314;
    /**
     * The three share pages run 2131756426 to 2131756428 in suffix order.
     */
    public static final int zentetec_share_page1 = 2131756426;
    public static final int zentetec_share_page2 = 2131756427;
    public static final int zentetec_share_page3 = 2131756428;
    public static final int zentetec_upgradle_question = 2131756431;
    public static final int zentetec_video_bg = 2131756433;
    public static final int zentetec_video_card = 2131756436;
    public static final int zentetec_video_small = 2131756438;
    /**
     * Holds the largest value here, 2131756448, as the name that sorts last.
     */
    public static final int zentetec_voice_card = 2131756448;
}
