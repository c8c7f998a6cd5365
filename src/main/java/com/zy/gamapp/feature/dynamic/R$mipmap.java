/*
 * Declares one integer identifier per mipmap image, each a public static final int field, so other
 * code can name an image by field and pass the number wherever a resource ID is expected. The
 * class holds only these constants and a private constructor, so it has no state and there is no
 * order in which its members must be used. Every initializer is an int literal, so each field is a
 * compile-time constant: javac copies its value into any class that reads it, and the field can
 * serve as a switch case label. A changed value here reaches those classes only after they are
 * recompiled too. Declaration order follows ascending name order, and values rise strictly from
 * first field to last, so no two fields share a value.
 */
package com.zy.gamapp.feature.dynamic;

/**
 * Final with only static members, so nothing can extend it and callers read fields straight off
 * the class. The values are not a dense index: they skip numbers, and alphabetical order puts "10"
 * before "2". Adding an offset to one field therefore yields a different image or a number no
 * field holds. Any arithmetic on these values is safe only inside the runs of consecutive values
 * called out below.
 */
public final class R$mipmap {
  /**
   * bg_fate_man and bg_fate_women are the lowest two values, 2131755009 and 2131755010. Their
   * order comes from the spelling of their names, not from any gender code, so choose between them
   * by name rather than by adding a flag to the first value.
   */
  public static final int bg_fate_man = 2131755009;

  public static final int bg_fate_women = 2131755010;

  /**
   * The value jumps from 2131755010 to 2131755043 here, a gap of 33. This is the first sign that
   * fields cannot be found by counting up from an earlier one.
   */
  public static final int ic_giftwall_user_card = 2131755043;

  /**
   * ic_medal_wall (2131755048), ic_medalwall_arrow (2131755049) and zentetec_mine_medalwall
   * (2131756305) differ only by an underscore or a prefix, yet each is a separate image. A typo
   * between them compiles and quietly shows the wrong picture.
   */
  public static final int ic_medal_wall = 2131755048;

  public static final int ic_medalwall_arrow = 2131755049;

  /**
   * ic_medalwall_user_card (2131755050) and ic_giftwall_user_card (2131755043) share a suffix but
   * are seven apart, so one cannot be derived from the other.
   */
  public static final int ic_medalwall_user_card = 2131755050;

  /**
   * This xun_ prefixed entry and the later zentetec_ic_say_hi are separate resources with different
   * IDs, 2131755394 versus 2131756078. Passing one where the other is expected loads a different
   * image without any error.
   */
  public static final int xun_ic_say_hi = 2131755394;

  /**
   * xun_ic_say_hi and xun_ic_say_private are adjacent, 2131755394 and 2131755395. Their zentetec_
   * counterparts sit 684 higher, 2131756078 and 2131756079. Only the field name picks one of the
   * two sets.
   */
  public static final int xun_ic_say_private = 2131755395;

  /**
   * zentetec_anchor_up_level_bg is unrelated to the zentetec_ic_up_level1 to zentetec_ic_up_level8
   * run near the end of the class. Its value, 2131755399, is far below that run.
   */
  public static final int zentetec_anchor_up_level_bg = 2131755399;

  public static final int zentetec_back_white_family_plaza = 2131755402;

  public static final int zentetec_beauty_reset = 2131755403;

  public static final int zentetec_bg_back_user = 2131755404;

  public static final int zentetec_bg_box_auto_get_reward = 2131755405;

  /**
   * zentetec_bg_charge_giftbag and zentetec_bg_charge_giftbag2 are adjacent (2131755406,
   * 2131755407). zentetec_ic_recharge_gift_bag (2131756054) and zentetec_bg_recharge_bag_item
   * (2131755418) are separate images despite their similar names.
   */
  public static final int zentetec_bg_charge_giftbag = 2131755406;

  public static final int zentetec_bg_charge_giftbag2 = 2131755407;

  public static final int zentetec_bg_family_rank_bottom_sheet = 2131755409;

  public static final int zentetec_bg_intimacy_dialog = 2131755410;

  public static final int zentetec_bg_love_story_detail = 2131755411;

  public static final int zentetec_bg_mine_top = 2131755412;

  /**
   * The four mythical tab backgrounds are consecutive, 2131755414 to 2131755417, in the order
   * damage, personal, record, room. With a zero-based tab index in exactly that order, 2131755414
   * + 3 gives 2131755417, the room tab. Any other tab order needs an explicit mapping.
   */
  public static final int zentetec_bg_mythical_tab_damage_selected = 2131755414;

  public static final int zentetec_bg_mythical_tab_personal_selected = 2131755415;

  public static final int zentetec_bg_mythical_tab_record_selected = 2131755416;

  public static final int zentetec_bg_mythical_tab_room_selected = 2131755417;

  public static final int zentetec_bg_recharge_bag_item = 2131755418;

  public static final int zentetec_bg_user_msg = 2131755422;

  public static final int zentetec_bg_user_new_bottom = 2131755424;

  /**
   * The eight zentetec_business_nobility_ rank images run 2131755426 and 2131755430 to 2131755436.
   * Their values follow the spelling of the names, baron, duke, earl, emperor, king, knight,
   * marquis, viscount, so sorting by value gives alphabetical order only. Any ordering by rank has
   * to be written out explicitly.
   */
  public static final int zentetec_business_nobility_baron = 2131755426;

  /**
   * The header fields take 2131755427 and 2131755428 and the bg_img field takes 2131755429, so
   * they lie between baron and duke in the numbering. That is one more reason the rank fields do
   * not form a contiguous block.
   */
  public static final int zentetec_business_nobility_bg_header = 2131755427;

  public static final int zentetec_business_nobility_bg_header_decoration = 2131755428;

  public static final int zentetec_business_nobility_bg_img = 2131755429;

  public static final int zentetec_business_nobility_duke = 2131755430;

  public static final int zentetec_business_nobility_earl = 2131755431;

  public static final int zentetec_business_nobility_emperor = 2131755432;

  public static final int zentetec_business_nobility_king = 2131755433;

  public static final int zentetec_business_nobility_knight = 2131755434;

  public static final int zentetec_business_nobility_marquis = 2131755435;

  public static final int zentetec_business_nobility_viscount = 2131755436;

  public static final int zentetec_charm_bg = 2131755437;

  public static final int zentetec_chat_subsily_item_bg = 2131755441;

  public static final int zentetec_dailysign_selected_item = 2131755452;

  public static final int zentetec_dailytask_bg = 2131755453;

  public static final int zentetec_dailytask_finish = 2131755454;

  public static final int zentetec_dailytask_get_reward = 2131755455;

  public static final int zentetec_dailytask_icon_sign = 2131755456;

  public static final int zentetec_dailytask_icon_sign_selected = 2131755457;

  public static final int zentetec_dailytask_to_work = 2131755458;

  public static final int zentetec_delete = 2131755460;

  /**
   * The four zentetec_family_avatar_level fields are consecutive, so level n maps to 2131755461 +
   * n for n from 0 to 3. For example, level 2 gives 2131755463. Level 4 would give 2131755465,
   * which is zentetec_family_date_time_select, so an out-of-range level shows that image without
   * any error.
   */
  public static final int zentetec_family_avatar_level0 = 2131755461;

  public static final int zentetec_family_avatar_level1 = 2131755462;

  public static final int zentetec_family_avatar_level2 = 2131755463;

  public static final int zentetec_family_avatar_level3 = 2131755464;

  public static final int zentetec_family_date_time_select = 2131755465;

  public static final int zentetec_family_ic_diamond_text = 2131755466;

  public static final int zentetec_family_item_bg = 2131755467;

  public static final int zentetec_family_reciprocal_gifts_bg = 2131755468;

  public static final int zentetec_family_reciprocal_gifts_btn = 2131755469;

  /**
   * zentetec_female_charm (2131755470), zentetec_charm_bg (2131755437) and zentetec_ic_charm_level
   * (2131755553) are three separate images with unrelated values.
   */
  public static final int zentetec_female_charm = 2131755470;

  public static final int zentetec_home_top = 2131755474;

  /**
   * zentetec_ic_add_label (2131755475) and zentetec_ic_label_add (2131755852) use the same words
   * in reverse order but are different images.
   */
  public static final int zentetec_ic_add_label = 2131755475;

  public static final int zentetec_ic_add_pic = 2131755476;

  public static final int zentetec_ic_add_question = 2131755478;

  public static final int zentetec_ic_anchor_fans_group_guide = 2131755484;

  public static final int zentetec_ic_anchor_fans_group_guide2 = 2131755485;

  public static final int zentetec_ic_anchor_fans_group_guide_btn = 2131755486;

  public static final int zentetec_ic_announcement_title = 2131755487;

  /**
   * zentetec_ic_apply_close, zentetec_ic_apply_open and zentetec_ic_apply_view are consecutive,
   * 2131755488 to 2131755490. Here close sorts and numbers below open.
   */
  public static final int zentetec_ic_apply_close = 2131755488;

  public static final int zentetec_ic_apply_open = 2131755489;

  public static final int zentetec_ic_apply_view = 2131755490;

  public static final int zentetec_ic_arrow_head = 2131755491;

  /**
   * Each zentetec_ic_auth_ image is followed at +1 by its _failed variant for avatar
   * (2131755493/494), mobile (2131755496/497) and name (2131755498/499). zentetec_ic_auth_failed
   * sits at 2131755495, so the +1 rule applies only to these three pairs, not to the block as a
   * whole.
   */
  public static final int zentetec_ic_auth_avatar = 2131755493;

  public static final int zentetec_ic_auth_avatar_failed = 2131755494;

  public static final int zentetec_ic_auth_failed = 2131755495;

  public static final int zentetec_ic_auth_mobile = 2131755496;

  public static final int zentetec_ic_auth_mobile_failed = 2131755497;

  public static final int zentetec_ic_auth_name = 2131755498;

  public static final int zentetec_ic_auth_name_failed = 2131755499;

  public static final int zentetec_ic_auth_right = 2131755500;

  /**
   * zentetec_ic_back_dark and zentetec_ic_back_dark_v2 are adjacent (2131755501, 2131755502) and
   * are distinct images, so switching to _v2 changes the picture.
   */
  public static final int zentetec_ic_back_dark = 2131755501;

  public static final int zentetec_ic_back_dark_v2 = 2131755502;

  /**
   * zentetec_ic_back_user_btn, _checked and _uncheck are consecutive, 2131755504 to 2131755506.
   * zentetec_bg_back_user (2131755404) is a separate background.
   */
  public static final int zentetec_ic_back_user_btn = 2131755504;

  public static final int zentetec_ic_back_user_checked = 2131755505;

  public static final int zentetec_ic_back_user_uncheck = 2131755506;

  public static final int zentetec_ic_backpack_null = 2131755508;

  public static final int zentetec_ic_badge_common = 2131755509;

  public static final int zentetec_ic_beauty_num = 2131755510;

  /**
   * The seven beginner guide images are consecutive, so guide n maps to 2131755511 + (n - 1) for n
   * from 1 to 7. For example, n = 7 gives 2131755517. n = 8 would give 2131755518,
   * zentetec_ic_bg_family_recruit_item, so the page count must stop at 7.
   */
  public static final int zentetec_ic_beginner_guide1 = 2131755511;

  public static final int zentetec_ic_beginner_guide2 = 2131755512;

  public static final int zentetec_ic_beginner_guide3 = 2131755513;

  public static final int zentetec_ic_beginner_guide4 = 2131755514;

  public static final int zentetec_ic_beginner_guide5 = 2131755515;

  public static final int zentetec_ic_beginner_guide6 = 2131755516;

  public static final int zentetec_ic_beginner_guide7 = 2131755517;

  public static final int zentetec_ic_bg_family_recruit_item = 2131755518;

  public static final int zentetec_ic_bg_home_family = 2131755519;

  public static final int zentetec_ic_bg_home_invite = 2131755520;

  public static final int zentetec_ic_bg_home_kefu = 2131755521;

  public static final int zentetec_ic_bg_home_task = 2131755522;

  public static final int zentetec_ic_bg_live_room_gift_pavilion = 2131755523;

  public static final int zentetec_ic_bg_live_room_wish = 2131755524;

  public static final int zentetec_ic_bind_hongbao = 2131755527;

  public static final int zentetec_ic_blessing_empty = 2131755528;

  public static final int zentetec_ic_bling_box = 2131755529;

  public static final int zentetec_ic_bling_box_bg1 = 2131755530;

  public static final int zentetec_ic_bling_box_bg2 = 2131755531;

  public static final int zentetec_ic_bling_gift_get = 2131755532;

  /**
   * zentetec_ic_buy_en (2131755534) numbers one below zentetec_ic_buy_nor (2131755535) because
   * "en" sorts before "nor". zentetec_ic_buy_vip follows at 2131755536.
   */
  public static final int zentetec_ic_buy_en = 2131755534;

  public static final int zentetec_ic_buy_nor = 2131755535;

  public static final int zentetec_ic_buy_vip = 2131755536;

  public static final int zentetec_ic_capture_cancel = 2131755541;

  public static final int zentetec_ic_capture_confirm = 2131755542;

  public static final int zentetec_ic_card_cp_icon = 2131755543;

  public static final int zentetec_ic_card_profile = 2131755544;

  public static final int zentetec_ic_certification_checking = 2131755545;

  public static final int zentetec_ic_certified = 2131755546;

  public static final int zentetec_ic_certify_light = 2131755547;

  public static final int zentetec_ic_change_example = 2131755548;

  public static final int zentetec_ic_change_voice_signature = 2131755549;

  /**
   * zentetec_ic_charge_bag_checked and zentetec_ic_charge_bag_uncheck are adjacent, 2131755550 and
   * 2131755551, with checked first.
   */
  public static final int zentetec_ic_charge_bag_checked = 2131755550;

  public static final int zentetec_ic_charge_bag_uncheck = 2131755551;

  public static final int zentetec_ic_charm_level = 2131755553;

  /**
   * zentetec_ic_chat_zentetec_video1 and zentetec_ic_chat_zentetec_video2 are adjacent
   * (2131755559, 2131755560).
   */
  public static final int zentetec_ic_chat_zentetec_video1 = 2131755559;

  public static final int zentetec_ic_chat_zentetec_video2 = 2131755560;

  public static final int zentetec_ic_check_red = 2131755561;

  public static final int zentetec_ic_clear_message_guide = 2131755566;

  public static final int zentetec_ic_clock = 2131755568;

  public static final int zentetec_ic_close_black = 2131755570;

  public static final int zentetec_ic_close_charge = 2131755571;

  public static final int zentetec_ic_comment_eyes = 2131755577;

  /**
   * The conversation pair is not adjacent: checked is 2131755578 and unchecked is 2131755581.
   * Checked + 1 is 2131755579, zentetec_ic_conversation_entry, so toggling must name both fields.
   */
  public static final int zentetec_ic_conversation_checked = 2131755578;

  public static final int zentetec_ic_conversation_entry = 2131755579;

  public static final int zentetec_ic_conversation_unchecked = 2131755581;

  public static final int zentetec_ic_copy = 2131755582;

  public static final int zentetec_ic_couple2 = 2131755589;

  public static final int zentetec_ic_couple3 = 2131755590;

  public static final int zentetec_ic_couple_days = 2131755591;

  public static final int zentetec_ic_couple_star = 2131755592;

  public static final int zentetec_ic_cover_delete = 2131755593;

  public static final int zentetec_ic_cover_video_add = 2131755594;

  public static final int zentetec_ic_cover_video_play = 2131755595;

  public static final int zentetec_ic_cp_story_banner = 2131755596;

  /**
   * zentetec_ic_del (2131755597), zentetec_ic_delete (2131755598) and zentetec_delete (2131755460)
   * are three separate images. zentetec_ic_cover_delete, zentetec_ic_emoticon_delete and
   * zentetec_ic_my_dynamic_delete are three more.
   */
  public static final int zentetec_ic_del = 2131755597;

  public static final int zentetec_ic_delete = 2131755598;

  public static final int zentetec_ic_delete_account_check = 2131755599;

  public static final int zentetec_ic_detail_man = 2131755602;

  public static final int zentetec_ic_detail_women = 2131755603;

  public static final int zentetec_ic_detail_zentetec_real = 2131755604;

  /**
   * zentetec_ic_details_follow and zentetec_ic_details_follow_sel are adjacent (2131755605,
   * 2131755606), with the unselected state first.
   */
  public static final int zentetec_ic_details_follow = 2131755605;

  public static final int zentetec_ic_details_follow_sel = 2131755606;

  public static final int zentetec_ic_details_hi = 2131755607;

  public static final int zentetec_ic_details_msg = 2131755608;

  public static final int zentetec_ic_details_zentetec_video = 2131755609;

  public static final int zentetec_ic_diamond_shortage = 2131755611;

  public static final int zentetec_ic_dynamic_arrow = 2131755612;

  /**
   * zentetec_ic_dynamic_checked (2131755613) and zentetec_ic_dynamic_unchecked (2131755620) are
   * seven apart. Five other dynamic images sort between them, so the pair cannot be swapped by an
   * offset.
   */
  public static final int zentetec_ic_dynamic_checked = 2131755613;

  public static final int zentetec_ic_dynamic_hi = 2131755614;

  /**
   * zentetec_ic_dynamic_like (2131755615) and zentetec_ic_dynamic_unlike (2131755621) are likewise
   * six apart, not adjacent.
   */
  public static final int zentetec_ic_dynamic_like = 2131755615;

  public static final int zentetec_ic_dynamic_location = 2131755616;

  public static final int zentetec_ic_dynamic_location_close = 2131755617;

  public static final int zentetec_ic_dynamic_mask = 2131755618;

  public static final int zentetec_ic_dynamic_photo = 2131755619;

  public static final int zentetec_ic_dynamic_unchecked = 2131755620;

  public static final int zentetec_ic_dynamic_unlike = 2131755621;

  public static final int zentetec_ic_dynamic_zentetec_video = 2131755622;

  public static final int zentetec_ic_egg_tag = 2131755625;

  public static final int zentetec_ic_emoj_keyboard = 2131755626;

  public static final int zentetec_ic_emoticon_delete = 2131755634;

  public static final int zentetec_ic_emoticon_down_arrow = 2131755635;

  public static final int zentetec_ic_empty_ablum = 2131755636;

  public static final int zentetec_ic_entrance_tips_bg = 2131755638;

  public static final int zentetec_ic_entrance_tips_disabled = 2131755639;

  public static final int zentetec_ic_entrance_tips_gift = 2131755640;

  public static final int zentetec_ic_entrance_tips_new_dress = 2131755641;

  public static final int zentetec_ic_exclusive_guard = 2131755643;

  public static final int zentetec_ic_exit_bg1 = 2131755644;

  public static final int zentetec_ic_exit_bg2 = 2131755645;

  public static final int zentetec_ic_face_scanner = 2131755646;

  public static final int zentetec_ic_face_verify = 2131755647;

  public static final int zentetec_ic_family = 2131755648;

  public static final int zentetec_ic_family_box = 2131755649;

  public static final int zentetec_ic_family_box_diamond = 2131755650;

  public static final int zentetec_ic_family_data_box_light = 2131755651;

  public static final int zentetec_ic_family_data_info_active = 2131755652;

  public static final int zentetec_ic_family_data_info_age = 2131755653;

  public static final int zentetec_ic_family_data_info_box_gift = 2131755654;

  public static final int zentetec_ic_family_data_info_box_got = 2131755655;

  public static final int zentetec_ic_family_data_info_location = 2131755656;

  public static final int zentetec_ic_family_member_clear = 2131755657;

  /**
   * Names sort as text, so the recruit series runs 1, 10, 11 to 19, 2, 20, 3 to 9. recruit_1 is
   * 2131755658, recruit_10 is 2131755659 and recruit_2 is 2131755669. Computing 2131755658 + 1 for
   * item 2 would therefore show recruit_10, so map each number to its field by name.
   */
  public static final int zentetec_ic_family_recruit_1 = 2131755658;

  public static final int zentetec_ic_family_recruit_10 = 2131755659;

  public static final int zentetec_ic_family_recruit_11 = 2131755660;

  public static final int zentetec_ic_family_recruit_12 = 2131755661;

  public static final int zentetec_ic_family_recruit_13 = 2131755662;

  public static final int zentetec_ic_family_recruit_14 = 2131755663;

  public static final int zentetec_ic_family_recruit_15 = 2131755664;

  public static final int zentetec_ic_family_recruit_16 = 2131755665;

  public static final int zentetec_ic_family_recruit_17 = 2131755666;

  public static final int zentetec_ic_family_recruit_18 = 2131755667;

  public static final int zentetec_ic_family_recruit_19 = 2131755668;

  public static final int zentetec_ic_family_recruit_2 = 2131755669;

  public static final int zentetec_ic_family_recruit_20 = 2131755670;

  public static final int zentetec_ic_family_recruit_3 = 2131755671;

  public static final int zentetec_ic_family_recruit_4 = 2131755672;

  public static final int zentetec_ic_family_recruit_5 = 2131755673;

  public static final int zentetec_ic_family_recruit_6 = 2131755674;

  public static final int zentetec_ic_family_recruit_7 = 2131755675;

  public static final int zentetec_ic_family_recruit_8 = 2131755676;

  public static final int zentetec_ic_family_recruit_9 = 2131755677;

  /**
   * zentetec_ic_family_recruit_btn, _reward and _title follow the numbered recruit images at
   * 2131755678 to 2131755680. recruit_9 + 1 reaches the button image, not an eleventh numbered
   * item.
   */
  public static final int zentetec_ic_family_recruit_btn = 2131755678;

  public static final int zentetec_ic_family_recruit_reward = 2131755679;

  public static final int zentetec_ic_family_recruit_title = 2131755680;

  public static final int zentetec_ic_family_search = 2131755681;

  public static final int zentetec_ic_fans_bg = 2131755683;

  public static final int zentetec_ic_fans_group_border1 = 2131755684;

  public static final int zentetec_ic_fans_group_border2 = 2131755685;

  public static final int zentetec_ic_fans_group_btn = 2131755686;

  public static final int zentetec_ic_fans_group_btn2 = 2131755687;

  public static final int zentetec_ic_fans_group_content_bg = 2131755688;

  public static final int zentetec_ic_fans_group_list_null = 2131755689;

  public static final int zentetec_ic_fans_group_lock = 2131755690;

  public static final int zentetec_ic_fans_group_name_edit = 2131755691;

  /**
   * The four fans group privilege images are consecutive, so privilege p maps to 2131755692 + (p -
   * 1) for p from 1 to 4. For example, p = 4 gives 2131755695.
   */
  public static final int zentetec_ic_fans_group_privilege1 = 2131755692;

  public static final int zentetec_ic_fans_group_privilege2 = 2131755693;

  public static final int zentetec_ic_fans_group_privilege3 = 2131755694;

  public static final int zentetec_ic_fans_group_privilege4 = 2131755695;

  public static final int zentetec_ic_fans_group_wing1 = 2131755696;

  public static final int zentetec_ic_fans_group_wing2 = 2131755697;

  public static final int zentetec_ic_fans_name_status = 2131755698;

  /**
   * zentetec_ic_fast_voice_play and zentetec_ic_fast_voice_stop are adjacent (2131755699,
   * 2131755700).
   */
  public static final int zentetec_ic_fast_voice_play = 2131755699;

  public static final int zentetec_ic_fast_voice_stop = 2131755700;

  public static final int zentetec_ic_fate_close = 2131755701;

  public static final int zentetec_ic_fate_dialog = 2131755702;

  /**
   * zentetec_ic_fate_face_off (2131755703) numbers below zentetec_ic_fate_face_on (2131755704).
   * Using a boolean 1 for on added to the off value happens to land on "on", but only because
   * "off" sorts before "on".
   */
  public static final int zentetec_ic_fate_face_off = 2131755703;

  public static final int zentetec_ic_fate_face_on = 2131755704;

  public static final int zentetec_ic_fate_match_state = 2131755705;

  public static final int zentetec_ic_fate_nor = 2131755709;

  public static final int zentetec_ic_fate_red_bg = 2131755710;

  public static final int zentetec_ic_fate_red_bg_open = 2131755711;

  public static final int zentetec_ic_fate_red_close = 2131755712;

  public static final int zentetec_ic_fate_red_open = 2131755713;

  public static final int zentetec_ic_fate_red_top = 2131755714;

  /**
   * zentetec_ic_fate_select and zentetec_ic_fate_unselect are adjacent (2131755716, 2131755717).
   * zentetec_ic_fate_voice_close and _open follow at 2131755718 and 2131755719.
   */
  public static final int zentetec_ic_fate_select = 2131755716;

  public static final int zentetec_ic_fate_unselect = 2131755717;

  public static final int zentetec_ic_fate_voice_close = 2131755718;

  public static final int zentetec_ic_fate_voice_open = 2131755719;

  public static final int zentetec_ic_file = 2131755720;

  public static final int zentetec_ic_first_recharge_pay_bg = 2131755725;

  public static final int zentetec_ic_first_recharge_tab = 2131755726;

  public static final int zentetec_ic_first_recharge_tab_bg = 2131755727;

  public static final int zentetec_ic_free_tag2 = 2131755731;

  public static final int zentetec_ic_futu_bg = 2131755732;

  public static final int zentetec_ic_futu_btn = 2131755733;

  public static final int zentetec_ic_futu_name = 2131755734;

  /**
   * Two gender icon sets exist: zentetec_ic_gender_female_pink/zentetec_ic_gender_male_blue
   * (2131755736/737) and zentetec_icon_gender_female/zentetec_icon_gender_male (2131756261/262).
   * In both, female numbers first.
   */
  public static final int zentetec_ic_gender_female_pink = 2131755736;

  public static final int zentetec_ic_gender_male_blue = 2131755737;

  public static final int zentetec_ic_general_certification = 2131755738;

  public static final int zentetec_ic_general_certification_man = 2131755739;

  public static final int zentetec_ic_gift_intimacies = 2131755741;

  public static final int zentetec_ic_goddess_logo = 2131755746;

  public static final int zentetec_ic_gratia_tag = 2131755747;

  public static final int zentetec_ic_gratia_tag2 = 2131755748;

  public static final int zentetec_ic_gratia_tag3 = 2131755749;

  public static final int zentetec_ic_guard_btn = 2131755756;

  /**
   * zentetec_ic_guard_cp1 to zentetec_ic_guard_cp5 are consecutive, 2131755757 to 2131755761, so
   * cp k is 2131755757 + (k - 1) in that range. zentetec_ic_guard_cp9 is 2131755765.
   */
  public static final int zentetec_ic_guard_cp1 = 2131755757;

  public static final int zentetec_ic_guard_cp2 = 2131755758;

  public static final int zentetec_ic_guard_cp3 = 2131755759;

  public static final int zentetec_ic_guard_cp4 = 2131755760;

  public static final int zentetec_ic_guard_cp5 = 2131755761;

  public static final int zentetec_ic_guard_cp9 = 2131755765;

  public static final int zentetec_ic_guard_dialog_bg1 = 2131755766;

  public static final int zentetec_ic_guard_dialog_bg2 = 2131755767;

  public static final int zentetec_ic_guard_dialog_title = 2131755768;

  public static final int zentetec_ic_guard_expired_star = 2131755769;

  /**
   * zentetec_ic_guard_head_frame and zentetec_ic_guard_head_frame2 are adjacent (2131755770,
   * 2131755771).
   */
  public static final int zentetec_ic_guard_head_frame = 2131755770;

  public static final int zentetec_ic_guard_head_frame2 = 2131755771;

  public static final int zentetec_ic_guard_light_point = 2131755772;

  public static final int zentetec_ic_guard_love_star = 2131755773;

  public static final int zentetec_ic_guard_privilege = 2131755774;

  public static final int zentetec_ic_guard_renew = 2131755778;

  /**
   * The guide images form four runs of three: men bottom 2131755779 to 781, men top 782 to 784,
   * women bottom 786 to 788 and women top 789 to 791. zentetec_ic_guide_tip takes 2131755785 in
   * between. Men bottom1 + 7 equals women bottom1, not + 6, so the women set is not a fixed block
   * size after the men set.
   */
  public static final int zentetec_ic_guide_men_bottom1 = 2131755779;

  public static final int zentetec_ic_guide_men_bottom2 = 2131755780;

  public static final int zentetec_ic_guide_men_bottom3 = 2131755781;

  public static final int zentetec_ic_guide_men_top1 = 2131755782;

  public static final int zentetec_ic_guide_men_top2 = 2131755783;

  public static final int zentetec_ic_guide_men_top3 = 2131755784;

  public static final int zentetec_ic_guide_tip = 2131755785;

  public static final int zentetec_ic_guide_women_bottom1 = 2131755786;

  public static final int zentetec_ic_guide_women_bottom2 = 2131755787;

  public static final int zentetec_ic_guide_women_bottom3 = 2131755788;

  public static final int zentetec_ic_guide_women_top1 = 2131755789;

  public static final int zentetec_ic_guide_women_top2 = 2131755790;

  public static final int zentetec_ic_guide_women_top3 = 2131755791;

  public static final int zentetec_ic_hi = 2131755795;

  public static final int zentetec_ic_hobby_dis = 2131755796;

  public static final int zentetec_ic_home_beauty_chat = 2131755799;

  public static final int zentetec_ic_home_beauty_diamond = 2131755800;

  public static final int zentetec_ic_home_beauty_video = 2131755801;

  /**
   * zentetec_ic_home_checked (2131755802) and zentetec_ic_home_unchecked (2131755825) are 23
   * apart. Checked + 1 is zentetec_ic_home_family, so a tab state change must name both fields.
   */
  public static final int zentetec_ic_home_checked = 2131755802;

  public static final int zentetec_ic_home_family = 2131755803;

  public static final int zentetec_ic_home_filter = 2131755804;

  public static final int zentetec_ic_home_filter_sel = 2131755805;

  public static final int zentetec_ic_home_invite = 2131755806;

  public static final int zentetec_ic_home_kefu = 2131755807;

  public static final int zentetec_ic_home_page_heart_beat_banner = 2131755808;

  /**
   * The home_recommend series sorts as text: recommend1 is 2131755814, recommend10 is 2131755815
   * and recommend2 is 2131755816. Item n therefore is not 2131755814 + (n - 1) for n of 2 or more;
   * for example, n = 2 gives recommend10.
   */
  public static final int zentetec_ic_home_recommend1 = 2131755814;

  public static final int zentetec_ic_home_recommend10 = 2131755815;

  public static final int zentetec_ic_home_recommend2 = 2131755816;

  public static final int zentetec_ic_home_recommend3 = 2131755817;

  public static final int zentetec_ic_home_recommend4 = 2131755818;

  public static final int zentetec_ic_home_recommend5 = 2131755819;

  public static final int zentetec_ic_home_recommend6 = 2131755820;

  public static final int zentetec_ic_home_recommend7 = 2131755821;

  public static final int zentetec_ic_home_recommend8 = 2131755822;

  public static final int zentetec_ic_home_recommend9 = 2131755823;

  public static final int zentetec_ic_home_reward = 2131755824;

  public static final int zentetec_ic_home_unchecked = 2131755825;

  public static final int zentetec_ic_hongbao_obtain = 2131755827;

  public static final int zentetec_ic_huawei_mobile = 2131755828;

  public static final int zentetec_ic_id_copy = 2131755829;

  public static final int zentetec_ic_income_bg = 2131755831;

  public static final int zentetec_ic_income_faq = 2131755832;

  public static final int zentetec_ic_information_done = 2131755834;

  /**
   * The nine interview backgrounds are consecutive, so background b maps to 2131755835 + (b - 1)
   * for b from 1 to 9. For example, b = 9 gives 2131755843.
   */
  public static final int zentetec_ic_interview_bg1 = 2131755835;

  public static final int zentetec_ic_interview_bg2 = 2131755836;

  public static final int zentetec_ic_interview_bg3 = 2131755837;

  public static final int zentetec_ic_interview_bg4 = 2131755838;

  public static final int zentetec_ic_interview_bg5 = 2131755839;

  public static final int zentetec_ic_interview_bg6 = 2131755840;

  public static final int zentetec_ic_interview_bg7 = 2131755841;

  public static final int zentetec_ic_interview_bg8 = 2131755842;

  public static final int zentetec_ic_interview_bg9 = 2131755843;

  public static final int zentetec_ic_intimacy_fqa = 2131755845;

  public static final int zentetec_ic_intimacy_lock = 2131755846;

  /**
   * zentetec_ic_intimacy_love1 to love3 are consecutive, 2131755847 to 2131755849. love3 + 1 is
   * zentetec_ic_invite.
   */
  public static final int zentetec_ic_intimacy_love1 = 2131755847;

  public static final int zentetec_ic_intimacy_love2 = 2131755848;

  public static final int zentetec_ic_intimacy_love3 = 2131755849;

  public static final int zentetec_ic_invite = 2131755850;

  public static final int zentetec_ic_invite_take_seat_user_background = 2131755851;

  public static final int zentetec_ic_label_add = 2131755852;

  public static final int zentetec_ic_last_tag = 2131755853;

  public static final int zentetec_ic_level_checked = 2131755854;

  public static final int zentetec_ic_level_tor = 2131755855;

  public static final int zentetec_ic_like_liver_living = 2131755856;

  public static final int zentetec_ic_like_liver_parting = 2131755857;

  /**
   * zentetec_ic_like_nor, _nor_v2, _party and _pre take 2131755858 to 2131755861. like_nor + 1 is
   * the _v2 image, not the pressed one. The separate zentetec_like_nor/zentetec_like_pre pair at
   * 2131756285/286 is adjacent.
   */
  public static final int zentetec_ic_like_nor = 2131755858;

  public static final int zentetec_ic_like_nor_v2 = 2131755859;

  public static final int zentetec_ic_like_party = 2131755860;

  public static final int zentetec_ic_like_pre = 2131755861;

  public static final int zentetec_ic_live_card_charm = 2131755862;

  /**
   * zentetec_ic_live_checked (2131755863) and zentetec_ic_live_unchecked (2131755890) are 27
   * apart, so the live tab also needs both names.
   */
  public static final int zentetec_ic_live_checked = 2131755863;

  public static final int zentetec_ic_live_family_entry = 2131755864;

  public static final int zentetec_ic_live_family_invite_icon = 2131755865;

  public static final int zentetec_ic_live_fans_group_bg = 2131755866;

  /**
   * zentetec_ic_live_fans_group_trims1 to trims3 are consecutive, 2131755867 to 2131755869. The
   * next live fans group value jumps to 2131755873.
   */
  public static final int zentetec_ic_live_fans_group_trims1 = 2131755867;

  public static final int zentetec_ic_live_fans_group_trims2 = 2131755868;

  public static final int zentetec_ic_live_fans_group_trims3 = 2131755869;

  public static final int zentetec_ic_live_fans_group_txt_underline = 2131755873;

  public static final int zentetec_ic_live_link = 2131755874;

  public static final int zentetec_ic_live_office_icon = 2131755875;

  public static final int zentetec_ic_live_pk_icon = 2131755876;

  /**
   * zentetec_ic_live_recharge_bag_gold and zentetec_ic_live_recharge_bag_gold_r are adjacent
   * (2131755878, 2131755879). zentetec_ic_recharge_bag_bg (2131756053) is a separate background
   * from zentetec_ic_live_recharge_bag_bg.
   */
  public static final int zentetec_ic_live_recharge_bag_bg = 2131755877;

  public static final int zentetec_ic_live_recharge_bag_gold = 2131755878;

  public static final int zentetec_ic_live_recharge_bag_gold_r = 2131755879;

  public static final int zentetec_ic_live_recharge_bag_title = 2131755880;

  /**
   * The seven live room images are consecutive, so image i maps to 2131755881 + (i - 1) for i from
   * 1 to 7. For example, i = 7 gives 2131755887. i = 8 would give zentetec_ic_live_share_nor.
   */
  public static final int zentetec_ic_live_room_img1 = 2131755881;

  public static final int zentetec_ic_live_room_img2 = 2131755882;

  public static final int zentetec_ic_live_room_img3 = 2131755883;

  public static final int zentetec_ic_live_room_img4 = 2131755884;

  public static final int zentetec_ic_live_room_img5 = 2131755885;

  public static final int zentetec_ic_live_room_img6 = 2131755886;

  public static final int zentetec_ic_live_room_img7 = 2131755887;

  public static final int zentetec_ic_live_share_nor = 2131755888;

  public static final int zentetec_ic_live_share_sel = 2131755889;

  public static final int zentetec_ic_live_unchecked = 2131755890;

  /**
   * zentetec_ic_live_user_card_follow and _follow_sel are adjacent (2131755891, 2131755892),
   * matching the order of the details_follow pair.
   */
  public static final int zentetec_ic_live_user_card_follow = 2131755891;

  public static final int zentetec_ic_live_user_card_follow_sel = 2131755892;

  public static final int zentetec_ic_live_user_card_message = 2131755893;

  public static final int zentetec_ic_live_user_location = 2131755894;

  public static final int zentetec_ic_living_img_board = 2131755895;

  /**
   * The loading images run 2131755896 to 2131755900 in the order plain, man, small, square, women.
   * The man and women variants are three apart, so a gender choice must name each field.
   */
  public static final int zentetec_ic_loading = 2131755896;

  public static final int zentetec_ic_loading_man = 2131755897;

  public static final int zentetec_ic_loading_small = 2131755898;

  public static final int zentetec_ic_loading_square = 2131755899;

  public static final int zentetec_ic_loading_women = 2131755900;

  /**
   * zentetec_ic_location, _color, _gray and _select are consecutive, 2131755901 to 2131755904.
   * zentetec_ic_dynamic_location and zentetec_ic_publish_dynamic_location are separate images.
   */
  public static final int zentetec_ic_location = 2131755901;

  public static final int zentetec_ic_location_color = 2131755902;

  public static final int zentetec_ic_location_gray = 2131755903;

  public static final int zentetec_ic_location_select = 2131755904;

  public static final int zentetec_ic_lock_comment = 2131755905;

  public static final int zentetec_ic_log = 2131755906;

  public static final int zentetec_ic_login_logo = 2131755907;

  public static final int zentetec_ic_login_phone = 2131755908;

  public static final int zentetec_ic_login_wechat = 2131755909;

  public static final int zentetec_ic_lottery_tag = 2131755910;

  public static final int zentetec_ic_love_notes = 2131755911;

  public static final int zentetec_ic_love_sign = 2131755912;

  public static final int zentetec_ic_love_status2 = 2131755914;

  public static final int zentetec_ic_love_status3 = 2131755915;

  /**
   * zentetec_ic_love_story_detail1 and detail2 are adjacent (2131755917, 2131755918), as are
   * zentetec_ic_love_story_detail_btn1 and btn2 (2131755920, 2131755921).
   */
  public static final int zentetec_ic_love_story_detail1 = 2131755917;

  public static final int zentetec_ic_love_story_detail2 = 2131755918;

  public static final int zentetec_ic_love_story_detail_arrow = 2131755919;

  public static final int zentetec_ic_love_story_detail_btn1 = 2131755920;

  public static final int zentetec_ic_love_story_detail_btn2 = 2131755921;

  public static final int zentetec_ic_love_story_detail_head = 2131755922;

  public static final int zentetec_ic_love_story_detail_title = 2131755923;

  public static final int zentetec_ic_love_task_complete = 2131755924;

  public static final int zentetec_ic_love_task_icon1 = 2131755925;

  public static final int zentetec_ic_lover_online = 2131755926;

  public static final int zentetec_ic_main_zentetec_video_nor = 2131755927;

  public static final int zentetec_ic_man_8 = 2131755928;

  public static final int zentetec_ic_man_buy_vip_door = 2131755929;

  public static final int zentetec_ic_man_default_head = 2131755930;

  public static final int zentetec_ic_man_income_bg = 2131755931;

  public static final int zentetec_ic_man_small = 2131755932;

  /**
   * zentetec_ic_matcher1 to matcher3 are consecutive, 2131755933 to 2131755935.
   * zentetec_today_matcher_top (2131756430) is unrelated.
   */
  public static final int zentetec_ic_matcher1 = 2131755933;

  public static final int zentetec_ic_matcher2 = 2131755934;

  public static final int zentetec_ic_matcher3 = 2131755935;

  public static final int zentetec_ic_medal_default = 2131755936;

  public static final int zentetec_ic_meizu_mobile = 2131755937;

  public static final int zentetec_ic_memorial_clock = 2131755938;

  public static final int zentetec_ic_memorial_day_top = 2131755939;

  public static final int zentetec_ic_men_5 = 2131755940;

  public static final int zentetec_ic_mine_certification = 2131755941;

  /**
   * zentetec_ic_mine_checked (2131755942) and zentetec_ic_mine_unchecked (2131755945) have the two
   * mine_sign_tip images between them, so checked + 1 is zentetec_ic_mine_sign_tip.
   */
  public static final int zentetec_ic_mine_checked = 2131755942;

  public static final int zentetec_ic_mine_sign_tip = 2131755943;

  public static final int zentetec_ic_mine_sign_tip2 = 2131755944;

  public static final int zentetec_ic_mine_unchecked = 2131755945;

  public static final int zentetec_ic_more = 2131755951;

  public static final int zentetec_ic_my_dynamic_delete = 2131755952;

  /**
   * The three mythical rank images are consecutive, so rank r maps to 2131755954 + (r - 1) for r
   * from 1 to 3. r = 4 would give zentetec_ic_ne_cheek_nor.
   */
  public static final int zentetec_ic_mythical_rank_1 = 2131755954;

  public static final int zentetec_ic_mythical_rank_2 = 2131755955;

  public static final int zentetec_ic_mythical_rank_3 = 2131755956;

  /**
   * The nine zentetec_ic_ne_ images are consecutive, 2131755957 to 2131755965, in the alphabetical
   * order cheek, chin, eye, face_little, face_narrow, face_thin, mouth, nose_thin, smooth.
   */
  public static final int zentetec_ic_ne_cheek_nor = 2131755957;

  public static final int zentetec_ic_ne_chin_nor = 2131755958;

  public static final int zentetec_ic_ne_eye_nor = 2131755959;

  public static final int zentetec_ic_ne_face_little_nor = 2131755960;

  public static final int zentetec_ic_ne_face_narrow_nor = 2131755961;

  public static final int zentetec_ic_ne_face_thin_nor = 2131755962;

  public static final int zentetec_ic_ne_mouth_nor = 2131755963;

  public static final int zentetec_ic_ne_nose_thin_nor = 2131755964;

  public static final int zentetec_ic_ne_smooth_nor = 2131755965;

  public static final int zentetec_ic_near_family = 2131755966;

  public static final int zentetec_ic_near_living = 2131755967;

  public static final int zentetec_ic_near_living_2 = 2131755968;

  public static final int zentetec_ic_near_parting = 2131755969;

  public static final int zentetec_ic_nearby_play = 2131755970;

  public static final int zentetec_ic_new_story_step_icon = 2131755975;

  public static final int zentetec_ic_next_page = 2131755978;

  public static final int zentetec_ic_nickname_random = 2131755980;

  public static final int zentetec_ic_no_disturb_left = 2131755981;

  public static final int zentetec_ic_no_message = 2131755982;

  public static final int zentetec_ic_no_pass = 2131755983;

  public static final int zentetec_ic_nocheck_gray = 2131755986;

  public static final int zentetec_ic_online_left = 2131755989;

  public static final int zentetec_ic_open_comment = 2131755990;

  public static final int zentetec_ic_oppo_mobile = 2131755994;

  public static final int zentetec_ic_other_mobile = 2131755995;

  public static final int zentetec_ic_party_img_board = 2131756002;

  public static final int zentetec_ic_party_type_nor = 2131756007;

  public static final int zentetec_ic_party_type_sel = 2131756008;

  public static final int zentetec_ic_pay_success = 2131756009;

  /**
   * zentetec_ic_perfect_man and zentetec_ic_perfect_women are adjacent (2131756010, 2131756011).
   */
  public static final int zentetec_ic_perfect_man = 2131756010;

  public static final int zentetec_ic_perfect_women = 2131756011;

  public static final int zentetec_ic_permission_tip = 2131756012;

  public static final int zentetec_ic_phone_model = 2131756013;

  /**
   * zentetec_ic_photo_example1 to example4 are consecutive, 2131756015 to 2131756018.
   */
  public static final int zentetec_ic_photo_example1 = 2131756015;

  public static final int zentetec_ic_photo_example2 = 2131756016;

  public static final int zentetec_ic_photo_example3 = 2131756017;

  public static final int zentetec_ic_photo_example4 = 2131756018;

  public static final int zentetec_ic_play_gray = 2131756020;

  public static final int zentetec_ic_play_home = 2131756021;

  public static final int zentetec_ic_play_red = 2131756022;

  public static final int zentetec_ic_popularity_faq = 2131756023;

  public static final int zentetec_ic_profile_medal = 2131756024;

  public static final int zentetec_ic_profile_notify2 = 2131756025;

  public static final int zentetec_ic_profile_tip = 2131756026;

  public static final int zentetec_ic_profile_voice_bg = 2131756027;

  /**
   * The profile voice controls run play, record, stop at 2131756028 to 2131756030.
   * zentetec_ic_profile_voice_bg sits just below at 2131756027.
   */
  public static final int zentetec_ic_profile_voice_play = 2131756028;

  public static final int zentetec_ic_profile_voice_record = 2131756029;

  public static final int zentetec_ic_profile_voice_stop = 2131756030;

  /**
   * zentetec_ic_publish_dynamic_down (2131756033) and _up (2131756039) are six apart.
   * zentetec_ic_publish_dynamic_photo_down (2131756038) is a different image from plain _down.
   */
  public static final int zentetec_ic_publish_dynamic_down = 2131756033;

  public static final int zentetec_ic_publish_dynamic_emoj = 2131756034;

  public static final int zentetec_ic_publish_dynamic_location = 2131756035;

  public static final int zentetec_ic_publish_dynamic_next = 2131756036;

  public static final int zentetec_ic_publish_dynamic_photo = 2131756037;

  public static final int zentetec_ic_publish_dynamic_photo_down = 2131756038;

  public static final int zentetec_ic_publish_dynamic_up = 2131756039;

  public static final int zentetec_ic_publish_dynamic_zentetec_video = 2131756040;

  public static final int zentetec_ic_question = 2131756041;

  public static final int zentetec_ic_rank = 2131756043;

  public static final int zentetec_ic_re_recording = 2131756044;

  public static final int zentetec_ic_real_new = 2131756046;

  public static final int zentetec_ic_real_person = 2131756047;

  public static final int zentetec_ic_real_small = 2131756048;

  public static final int zentetec_ic_recharge = 2131756052;

  public static final int zentetec_ic_recharge_bag_bg = 2131756053;

  public static final int zentetec_ic_recharge_gift_bag = 2131756054;

  public static final int zentetec_ic_recharge_top_bg = 2131756055;

  public static final int zentetec_ic_record_sign = 2131756056;

  public static final int zentetec_ic_record_sign_applying = 2131756057;

  public static final int zentetec_ic_recorder_play = 2131756059;

  public static final int zentetec_ic_recorder_stop = 2131756060;

  public static final int zentetec_ic_recording = 2131756061;

  public static final int zentetec_ic_recording_submit = 2131756062;

  public static final int zentetec_ic_reward = 2131756063;

  public static final int zentetec_ic_reward_txt_bg = 2131756064;

  public static final int zentetec_ic_rich_level_bg = 2131756065;

  /**
   * zentetec_ic_rich_seats1 to seats3 are consecutive, 2131756066 to 2131756068.
   */
  public static final int zentetec_ic_rich_seats1 = 2131756066;

  public static final int zentetec_ic_rich_seats2 = 2131756067;

  public static final int zentetec_ic_rich_seats3 = 2131756068;

  /**
   * zentetec_ic_right_head_example (2131756070) is a single image, while the wrong_head_example
   * series has seven members far higher up. The two do not form one indexed set.
   */
  public static final int zentetec_ic_right_head_example = 2131756070;

  public static final int zentetec_ic_right_more = 2131756071;

  public static final int zentetec_ic_room_dress = 2131756074;

  public static final int zentetec_ic_same_city = 2131756077;

  /**
   * zentetec_ic_say_hi (2131756078) and zentetec_ic_sayhi (2131756081) differ only by an
   * underscore. zentetec_mine_say_hi (2131756308), zentetec_ic_hi, zentetec_ic_details_hi and
   * zentetec_ic_dynamic_hi are further separate images.
   */
  public static final int zentetec_ic_say_hi = 2131756078;

  public static final int zentetec_ic_say_private = 2131756079;

  public static final int zentetec_ic_sayhello_float = 2131756080;

  public static final int zentetec_ic_sayhi = 2131756081;

  public static final int zentetec_ic_search = 2131756082;

  public static final int zentetec_ic_select_day = 2131756085;

  public static final int zentetec_ic_share = 2131756086;

  public static final int zentetec_ic_share_download = 2131756087;

  public static final int zentetec_ic_share_dynamic = 2131756088;

  public static final int zentetec_ic_share_family = 2131756089;

  public static final int zentetec_ic_share_friend = 2131756090;

  public static final int zentetec_ic_share_line_left = 2131756091;

  public static final int zentetec_ic_share_line_right = 2131756092;

  public static final int zentetec_ic_share_link = 2131756093;

  public static final int zentetec_ic_share_qq = 2131756094;

  public static final int zentetec_ic_share_space = 2131756095;

  public static final int zentetec_ic_share_wechat = 2131756096;

  public static final int zentetec_ic_sign_success = 2131756098;

  public static final int zentetec_ic_sign_success_icon_bg = 2131756099;

  public static final int zentetec_ic_sign_tag = 2131756100;

  public static final int zentetec_ic_signed = 2131756101;

  /**
   * zentetec_ic_song_disable (2131756106) numbers below zentetec_ic_song_enable (2131756107).
   */
  public static final int zentetec_ic_song_disable = 2131756106;

  public static final int zentetec_ic_song_enable = 2131756107;

  public static final int zentetec_ic_sort_bg = 2131756108;

  /**
   * zentetec_ic_sort_bg and zentetec_ic_sort_bg_0 are adjacent (2131756108, 2131756109). The _0
   * suffix here is part of the name, not an index into a series.
   */
  public static final int zentetec_ic_sort_bg_0 = 2131756109;

  public static final int zentetec_ic_sort_big = 2131756110;

  public static final int zentetec_ic_sort_live_income = 2131756111;

  public static final int zentetec_ic_sort_liver = 2131756112;

  public static final int zentetec_ic_sort_start_live = 2131756113;

  public static final int zentetec_ic_start = 2131756115;

  public static final int zentetec_ic_start_live = 2131756116;

  public static final int zentetec_ic_start_party = 2131756117;

  public static final int zentetec_ic_start_recording = 2131756118;

  public static final int zentetec_ic_start_sign_recording = 2131756119;

  public static final int zentetec_ic_stop_red = 2131756122;

  public static final int zentetec_ic_story_no_pass = 2131756123;

  public static final int zentetec_ic_story_wishes = 2131756124;

  public static final int zentetec_ic_take_photo_contour = 2131756125;

  public static final int zentetec_ic_task_guide = 2131756127;

  public static final int zentetec_ic_task_guide_diamond = 2131756128;

  public static final int zentetec_ic_task_guide_quartz = 2131756129;

  public static final int zentetec_ic_task_guide_top = 2131756130;

  public static final int zentetec_ic_teen_mode_icon = 2131756131;

  public static final int zentetec_ic_thank_btn = 2131756132;

  public static final int zentetec_ic_thank_guide = 2131756133;

  public static final int zentetec_ic_tip = 2131756134;

  public static final int zentetec_ic_tl_live_item_hot = 2131756135;

  public static final int zentetec_ic_under_review = 2131756138;

  public static final int zentetec_ic_unqualified = 2131756139;

  /**
   * The eight up_level images are consecutive, so level L maps to 2131756140 + (L - 1) for L from
   * 1 to 8. For example, L = 5 gives 2131756144. L = 9 gives 2131756148,
   * zentetec_ic_user_detail_back, and L = 0 gives 2131756139, zentetec_ic_unqualified, so the
   * level must stay within 1 to 8.
   */
  public static final int zentetec_ic_up_level1 = 2131756140;

  public static final int zentetec_ic_up_level2 = 2131756141;

  public static final int zentetec_ic_up_level3 = 2131756142;

  public static final int zentetec_ic_up_level4 = 2131756143;

  public static final int zentetec_ic_up_level5 = 2131756144;

  public static final int zentetec_ic_up_level6 = 2131756145;

  public static final int zentetec_ic_up_level7 = 2131756146;

  public static final int zentetec_ic_up_level8 = 2131756147;

  public static final int zentetec_ic_user_detail_back = 2131756148;

  public static final int zentetec_ic_user_detail_live_icon = 2131756149;

  public static final int zentetec_ic_user_detail_msg = 2131756150;

  public static final int zentetec_ic_user_search = 2131756151;

  public static final int zentetec_ic_using = 2131756152;

  public static final int zentetec_ic_vedio_default_cover = 2131756154;

  public static final int zentetec_ic_video_call = 2131756156;

  public static final int zentetec_ic_video_camera = 2131756157;

  public static final int zentetec_ic_video_card2 = 2131756159;

  /**
   * zentetec_ic_video_fate_bg1 and bg2 are adjacent (2131756162, 2131756163).
   */
  public static final int zentetec_ic_video_fate_bg1 = 2131756162;

  public static final int zentetec_ic_video_fate_bg2 = 2131756163;

  public static final int zentetec_ic_video_follow = 2131756164;

  public static final int zentetec_ic_video_list = 2131756166;

  public static final int zentetec_ic_video_match = 2131756167;

  public static final int zentetec_ic_video_play_back = 2131756170;

  public static final int zentetec_ic_video_push_btn = 2131756171;

  public static final int zentetec_ic_video_push_call_nor = 2131756172;

  public static final int zentetec_ic_video_push_call_privacy = 2131756173;

  public static final int zentetec_ic_video_push_close = 2131756174;

  public static final int zentetec_ic_video_push_hi = 2131756175;

  public static final int zentetec_ic_video_push_next = 2131756176;

  /**
   * zentetec_ic_video_push_tag1 and tag2 are adjacent (2131756177, 2131756178). The other
   * video_push images sit just before and after them.
   */
  public static final int zentetec_ic_video_push_tag1 = 2131756177;

  public static final int zentetec_ic_video_push_tag2 = 2131756178;

  public static final int zentetec_ic_video_push_title = 2131756179;

  public static final int zentetec_ic_video_send_msg = 2131756180;

  public static final int zentetec_ic_video_zentetec_real_person = 2131756182;

  public static final int zentetec_ic_vip = 2131756184;

  public static final int zentetec_ic_vip_crown = 2131756185;

  public static final int zentetec_ic_vip_logo = 2131756186;

  /**
   * zentetec_ic_vip_privilege11 (2131756190) is the only vip_privilege field in this class. The
   * next value, zentetec_ic_vip_sign_tip, jumps to 2131756205.
   */
  public static final int zentetec_ic_vip_privilege11 = 2131756190;

  public static final int zentetec_ic_vip_sign_tip = 2131756205;

  public static final int zentetec_ic_visitor_default = 2131756206;

  public static final int zentetec_ic_vivo_mobile = 2131756207;

  public static final int zentetec_ic_voice_analysis = 2131756209;

  public static final int zentetec_ic_voice_cost = 2131756210;

  public static final int zentetec_ic_voice_create = 2131756211;

  public static final int zentetec_ic_voice_room_tag1 = 2131756213;

  public static final int zentetec_ic_voice_sign_mask = 2131756215;

  /**
   * zentetec_ic_voice_signature_like_en (2131756216) numbers one below _like_nor (2131756217),
   * following the same "en" before "nor" order as the buy pair.
   */
  public static final int zentetec_ic_voice_signature_like_en = 2131756216;

  public static final int zentetec_ic_voice_signature_like_nor = 2131756217;

  public static final int zentetec_ic_voice_signature_play = 2131756218;

  public static final int zentetec_ic_voice_signature_publish = 2131756219;

  public static final int zentetec_ic_voice_signature_random_txt = 2131756220;

  public static final int zentetec_ic_voice_signature_record_tip = 2131756221;

  public static final int zentetec_ic_voice_signature_recording = 2131756222;

  public static final int zentetec_ic_voice_signature_review = 2131756223;

  public static final int zentetec_ic_voice_signature_stop = 2131756224;

  public static final int zentetec_ic_voice_signature_txt_bg = 2131756225;

  /**
   * zentetec_ic_wing_left and zentetec_ic_wing_right are adjacent (2131756230, 2131756231), with
   * left first.
   */
  public static final int zentetec_ic_wing_left = 2131756230;

  public static final int zentetec_ic_wing_right = 2131756231;

  public static final int zentetec_ic_wish_donor_next = 2131756232;

  public static final int zentetec_ic_wish_line = 2131756233;

  public static final int zentetec_ic_women_5 = 2131756234;

  public static final int zentetec_ic_women_8 = 2131756235;

  public static final int zentetec_ic_women_buy_vip_door = 2131756236;

  public static final int zentetec_ic_women_default_head = 2131756237;

  /**
   * The seven wrong head examples are consecutive, so example e maps to 2131756239 + (e - 1) for e
   * from 1 to 7. e = 8 would give zentetec_ic_xiaomi_mobile...
   */
  public static final int zentetec_ic_wrong_head_example1 = 2131756239;

  public static final int zentetec_ic_wrong_head_example2 = 2131756240;

  public static final int zentetec_ic_wrong_head_example3 = 2131756241;

  public static final int zentetec_ic_wrong_head_example4 = 2131756242;

  public static final int zentetec_ic_wrong_head_example5 = 2131756243;

  public static final int zentetec_ic_wrong_head_example6 = 2131756244;

  public static final int zentetec_ic_wrong_head_example7 = 2131756245;

  public static final int zentetec_ic_xiaomi_mobile = 2131756246;

  public static final int zentetec_ic_zentetec_real = 2131756247;

  public static final int zentetec_ic_zentetec_real_v2 = 2131756248;

  public static final int zentetec_ic_zhi_fu_bao = 2131756249;

  public static final int zentetec_icon_about = 2131756250;

  public static final int zentetec_icon_agree = 2131756251;

  public static final int zentetec_icon_camera = 2131756253;

  public static final int zentetec_icon_disagree = 2131756256;

  public static final int zentetec_icon_dress_entrance = 2131756257;

  public static final int zentetec_icon_drill_entrance = 2131756258;

  public static final int zentetec_icon_emoticon_plus_new = 2131756259;

  public static final int zentetec_icon_gender_female = 2131756261;

  public static final int zentetec_icon_gender_male = 2131756262;

  public static final int zentetec_icon_go_forward = 2131756265;

  public static final int zentetec_icon_like_food = 2131756267;

  public static final int zentetec_icon_like_movie = 2131756268;

  public static final int zentetec_icon_like_music = 2131756269;

  public static final int zentetec_icon_like_sport = 2131756270;

  public static final int zentetec_icon_myhobby = 2131756271;

  public static final int zentetec_icon_mylabel = 2131756272;

  public static final int zentetec_icon_mylike = 2131756273;

  public static final int zentetec_icon_noble_entrance = 2131756274;

  public static final int zentetec_icon_task_entrance = 2131756277;

  public static final int zentetec_image_119_demo = 2131756280;

  public static final int zentetec_like_nor = 2131756285;

  public static final int zentetec_like_pre = 2131756286;

  public static final int zentetec_login_select_phone = 2131756287;

  public static final int zentetec_male_diamond = 2131756288;

  public static final int zentetec_mine_authenticate = 2131756292;

  public static final int zentetec_mine_beauty = 2131756293;

  public static final int zentetec_mine_bind_invite_apply = 2131756294;

  public static final int zentetec_mine_bind_invite_code = 2131756295;

  public static final int zentetec_mine_dress_up = 2131756297;

  public static final int zentetec_mine_edit_right = 2131756298;

  public static final int zentetec_mine_first_charge = 2131756299;

  public static final int zentetec_mine_goddess_privilege = 2131756300;

  public static final int zentetec_mine_guard = 2131756301;

  public static final int zentetec_mine_helper = 2131756302;

  public static final int zentetec_mine_look_me_man = 2131756303;

  public static final int zentetec_mine_look_me_women = 2131756304;

  public static final int zentetec_mine_medalwall = 2131756305;

  public static final int zentetec_mine_myactivity = 2131756306;

  public static final int zentetec_mine_say_hi = 2131756308;

  public static final int zentetec_mine_seeme = 2131756309;

  public static final int zentetec_mine_setting = 2131756310;

  public static final int zentetec_mine_task = 2131756311;

  public static final int zentetec_myself_auth_icon = 2131756312;

  public static final int zentetec_name_auth_icon = 2131756313;

  public static final int zentetec_nick_state = 2131756315;

  public static final int zentetec_nick_state_edit = 2131756316;

  public static final int zentetec_noble_bg_pay_item = 2131756317;

  public static final int zentetec_noble_bg_setting = 2131756318;

  /**
   * Each zentetec_noble_icon_ benefit image is followed at exactly +1 by its _not_abtained
   * variant. For example, anti_harassment is 2131756319 and its _not_abtained variant is
   * 2131756320. The same holds for every paired benefit from anti_kick through trending.
   */
  public static final int zentetec_noble_icon_anti_harassment = 2131756319;

  public static final int zentetec_noble_icon_anti_harassment_not_abtained = 2131756320;

  public static final int zentetec_noble_icon_anti_kick = 2131756321;

  public static final int zentetec_noble_icon_anti_kick_not_abtained = 2131756322;

  /**
   * zentetec_noble_icon_bg_recharge_header (2131756340) has no _not_abtained partner. It sits
   * between the anti_kick and chatting_bubble pairs.
   */
  public static final int zentetec_noble_icon_bg_recharge_header = 2131756340;

  public static final int zentetec_noble_icon_chatting_bubble = 2131756342;

  public static final int zentetec_noble_icon_chatting_bubble_not_abtained = 2131756343;

  public static final int zentetec_noble_icon_customezied_gift = 2131756344;

  public static final int zentetec_noble_icon_customezied_gift_not_abtained = 2131756345;

  public static final int zentetec_noble_icon_customized_seat = 2131756346;

  public static final int zentetec_noble_icon_customized_seat_not_abtained = 2131756347;

  public static final int zentetec_noble_icon_danmu = 2131756348;

  /**
   * The suffix of this field is spelled _not_obtained, whereas the other noble pairs use
   * _not_abtained. A name built by appending _not_abtained to "danmu" therefore matches no field,
   * even though the value 2131756349 still follows the +1 rule.
   */
  public static final int zentetec_noble_icon_danmu_not_obtained = 2131756349;

  public static final int zentetec_noble_icon_data_dress_up = 2131756350;

  public static final int zentetec_noble_icon_data_dress_up_not_abtained = 2131756351;

  /**
   * zentetec_noble_icon_entry (2131756355) is unpaired. entry + 1 is
   * zentetec_noble_icon_entry_notification_dress_up, the start of a different pair.
   */
  public static final int zentetec_noble_icon_entry = 2131756355;

  public static final int zentetec_noble_icon_entry_notification_dress_up = 2131756356;

  public static final int zentetec_noble_icon_entry_notification_dress_up_not_abtained = 2131756357;

  public static final int zentetec_noble_icon_exclusive_customer_service = 2131756358;

  public static final int zentetec_noble_icon_exclusive_customer_service_not_abtained = 2131756359;

  public static final int zentetec_noble_icon_exclusive_gift = 2131756360;

  public static final int zentetec_noble_icon_exclusive_gift_not_abtained = 2131756361;

  public static final int zentetec_noble_icon_exclusive_seat0 = 2131756362;

  public static final int zentetec_noble_icon_exclusive_seat0_not_abtained = 2131756363;

  public static final int zentetec_noble_icon_experience_card = 2131756364;

  public static final int zentetec_noble_icon_experience_card_not_abtained = 2131756365;

  public static final int zentetec_noble_icon_family_at = 2131756366;

  public static final int zentetec_noble_icon_family_at_not_abtained = 2131756367;

  public static final int zentetec_noble_icon_frame = 2131756368;

  public static final int zentetec_noble_icon_frame_not_abtained = 2131756369;

  public static final int zentetec_noble_icon_invisible = 2131756370;

  public static final int zentetec_noble_icon_invisible_not_abtained = 2131756371;

  public static final int zentetec_noble_icon_live_stream_seat = 2131756374;

  public static final int zentetec_noble_icon_live_stream_seat_not_abtained = 2131756375;

  public static final int zentetec_noble_icon_medal = 2131756377;

  public static final int zentetec_noble_icon_medal_not_abtained = 2131756378;

  public static final int zentetec_noble_icon_name_change_color = 2131756379;

  public static final int zentetec_noble_icon_name_change_color_not_abtained = 2131756380;

  /**
   * zentetec_noble_icon_noble_right and zentetec_noble_icon_noble_setting (2131756381, 2131756382)
   * are single images, not an obtained/not-obtained pair.
   */
  public static final int zentetec_noble_icon_noble_right = 2131756381;

  public static final int zentetec_noble_icon_noble_setting = 2131756382;

  public static final int zentetec_noble_icon_not_banned = 2131756383;

  public static final int zentetec_noble_icon_not_banned_not_abtained = 2131756384;

  public static final int zentetec_noble_icon_online_broadcast = 2131756385;

  public static final int zentetec_noble_icon_online_broadcast_not_abtained = 2131756386;

  public static final int zentetec_noble_icon_open_broadcast = 2131756387;

  public static final int zentetec_noble_icon_open_broadcast_not_abtained = 2131756388;

  /**
   * zentetec_noble_icon_open_btn_disable (2131756389) has no enabled counterpart next to it.
   * zentetec_noble_icon_right_open_btn sits at 2131756394.
   */
  public static final int zentetec_noble_icon_open_btn_disable = 2131756389;

  public static final int zentetec_noble_icon_quick_upgrade = 2131756390;

  public static final int zentetec_noble_icon_quick_upgrade_not_abtained = 2131756391;

  public static final int zentetec_noble_icon_redpacket_open = 2131756392;

  public static final int zentetec_noble_icon_redpacket_open_not_abtained = 2131756393;

  public static final int zentetec_noble_icon_right_open_btn = 2131756394;

  public static final int zentetec_noble_icon_right_pay = 2131756395;

  public static final int zentetec_noble_icon_trending = 2131756396;

  public static final int zentetec_noble_icon_trending_not_abtained = 2131756397;

  /**
   * zentetec_noble_icon_vehcle (2131756398) has no _not_abtained partner.
   */
  public static final int zentetec_noble_icon_vehcle = 2131756398;

  public static final int zentetec_noble_pay_select_bg = 2131756400;

  public static final int zentetec_page_default_page = 2131756401;

  public static final int zentetec_photo_auth_icon = 2131756402;

  /**
   * The four certification example images are consecutive, 2131756403 to 2131756406.
   */
  public static final int zentetec_real_women_certification_ex1 = 2131756403;

  public static final int zentetec_real_women_certification_ex2 = 2131756404;

  public static final int zentetec_real_women_certification_ex3 = 2131756405;

  public static final int zentetec_real_women_certification_ex4 = 2131756406;

  public static final int zentetec_red_package_start_effect = 2131756407;

  public static final int zentetec_red_packet_banner_cover = 2131756408;

  public static final int zentetec_red_packet_default_down = 2131756409;

  public static final int zentetec_red_redpacket_bottom_bg = 2131756412;

  public static final int zentetec_rich_bg = 2131756413;

  public static final int zentetec_room_icon_mythical_strategy = 2131756418;

  public static final int zentetec_safe_icon = 2131756423;

  /**
   * zentetec_select_man and zentetec_select_women are adjacent (2131756424, 2131756425), with man
   * first.
   */
  public static final int zentetec_select_man = 2131756424;

  public static final int zentetec_select_women = 2131756425;

  public static final int zentetec_today_matcher_top = 2131756430;

  public static final int zentetec_user_list_null = 2131756432;

  public static final int zentetec_video_bg_bottom_big = 2131756434;

  public static final int zentetec_video_bg_top = 2131756435;

  /**
   * zentetec_voice_small is the highest value in the class, 2131756449, and the last field.
   */
  public static final int zentetec_voice_small = 2131756449;

  /**
   * Private and empty, so the class cannot be instantiated from outside. The constants are read
   * statically, with no object to create.
   */
  private R$mipmap() {}
}
