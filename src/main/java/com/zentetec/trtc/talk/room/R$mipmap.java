/*
 * Holds one int constant for each mipmap image resource, named after the image, for passing to
 * Android APIs that take a resource ID. Every value is distinct and the values rise strictly in
 * declaration order, so each name maps to exactly one ID. No call order matters and the class
 * holds no mutable state, since every member is a compile-time constant.
 */
package com.zentetec.trtc.talk.room;

/**
 * Being final and having only a private constructor, the class can't be subclassed or created, so
 * it works only as a namespace for its static fields.
 */
public final class R$mipmap {
  /**
   * A static final int with a constant value is inlined into any class that reads it when that
   * class is compiled. If a value here changes, callers compiled before the change keep the old
   * ID.
   */
  public static final int bg_sound_effect_thumb_hall = 2131755012;

  public static final int bg_sound_effect_thumb_ktv = 2131755013;

  public static final int bg_sound_effect_thumb_original = 2131755014;

  public static final int bg_sound_effect_thumb_pop = 2131755015;

  public static final int bg_sound_effect_thumb_rock = 2131755016;

  public static final int bg_sound_effect_thumb_small_room = 2131755017;

  public static final int bg_sound_effect_thumb_studio = 2131755018;

  /**
   * The IDs skip from 2131755018 to 2131755021, and two values in between belong to no field here.
   * Callers must name each field and must not work out an ID by adding an offset to a neighbour.
   */
  public static final int game_bg_start = 2131755021;

  public static final int game_billiards_battle_logo = 2131755022;

  public static final int game_btn_exit = 2131755023;

  public static final int game_btn_exit_bg = 2131755024;

  public static final int game_btn_ready = 2131755025;

  public static final int game_btn_start_bg = 2131755026;

  public static final int game_ic_close = 2131755027;

  public static final int game_ic_fullscreen = 2131755028;

  public static final int game_ic_host_badge = 2131755029;

  public static final int game_ic_invite_player = 2131755030;

  public static final int game_ic_kick_player = 2131755031;

  public static final int game_ic_vs = 2131755032;

  public static final int ic_game_billiards = 2131755040;

  public static final int ic_game_gobang = 2131755041;

  public static final int ic_game_ready = 2131755042;

  public static final int ic_online_count = 2131755052;

  public static final int ic_paipai_result_title_arrow = 2131755053;

  /**
   * In each normal and selected pair here, the selected ID is one more than the normal one
   * (2131755054 and 2131755055). The gap before karaoke (2131755056 is skipped) shows that no
   * spacing is guaranteed, so a tab switch should name both fields.
   */
  public static final int ic_party_game_normal_v2 = 2131755054;

  public static final int ic_party_game_selected_v2 = 2131755055;

  public static final int ic_party_karaoke_normal_v2 = 2131755057;

  public static final int ic_party_karaoke_selected_v2 = 2131755058;

  public static final int ic_party_multi_normal_v2 = 2131755059;

  public static final int ic_party_multi_selected_v2 = 2131755060;

  public static final int ic_party_mythical_normal_v2 = 2131755061;

  public static final int ic_party_mythical_selected_v2 = 2131755062;

  public static final int ic_party_paipai_normal_v2 = 2131755063;

  public static final int ic_party_paipai_selected_v2 = 2131755064;

  public static final int ic_singing_karaoke = 2131755067;

  public static final int ic_singing_more_control = 2131755068;

  public static final int ic_singing_playing = 2131755069;

  /**
   * A large gap follows, from 2131755069 to 2131755380. Nothing in this class ties the two sides
   * together, so range checks on ID values can't tell one group of images from another.
   */
  public static final int icon_voice_room_player_empty = 2131755380;

  public static final int xun_ic_paipai_datetime = 2131755393;

  public static final int xun_ic_seat_vip = 2131755396;

  public static final int xun_ic_vurtal_seat = 2131755397;

  public static final int zentetec_bg_mythical_tab_personal_selected = 2131755415;

  public static final int zentetec_bg_mythical_tab_room_selected = 2131755417;

  public static final int zentetec_common_default_noble_seat_empty = 2131755448;

  public static final int zentetec_common_default_seat_empty = 2131755449;

  /**
   * This and the seat fields just above it hold consecutive IDs. Comparing a view's current image
   * against one of them must use the field itself, never a literal number.
   */
  public static final int zentetec_common_default_seat_lock = 2131755450;

  /**
   * This is a separate resource with its own ID, not an alias of zentetec_common_default_seat_lock,
   * so the two can be told apart by value.
   */
  public static final int zentetec_common_default_seat_lock_copy = 2131755451;

  public static final int zentetec_head_default = 2131755472;

  public static final int zentetec_ic_add_profile_photo = 2131755477;

  public static final int zentetec_ic_agree_right = 2131755479;

  public static final int zentetec_ic_apply_close = 2131755488;

  public static final int zentetec_ic_apply_open = 2131755489;

  public static final int zentetec_ic_apply_view = 2131755490;

  public static final int zentetec_ic_bg_paipai = 2131755526;

  public static final int zentetec_ic_btn_disagree = 2131755533;

  public static final int zentetec_ic_close_charge = 2131755571;

  public static final int zentetec_ic_close_white = 2131755575;

  public static final int zentetec_ic_diamond_blue = 2131755610;

  public static final int zentetec_ic_fancy_icon = 2131755682;

  public static final int zentetec_ic_frame_warning = 2131755728;

  /**
   * The two gender icons are 2131755735 and 2131755737, not neighbours. Code choosing one by a
   * flag should pick the field directly.
   */
  public static final int zentetec_ic_gender_famale_pink = 2131755735;

  public static final int zentetec_ic_gender_male_blue = 2131755737;

  public static final int zentetec_ic_invite_take_seat_user_background = 2131755851;

  public static final int zentetec_ic_man_default_head = 2131755930;

  public static final int zentetec_ic_man_small = 2131755932;

  /**
   * Ranks 1 to 3 happen to hold consecutive IDs (2131755954 to 2131755956). A lookup from a rank
   * number is still safer written as an explicit choice of field, since nothing here keeps the
   * values adjacent.
   */
  public static final int zentetec_ic_mythical_rank_1 = 2131755954;

  public static final int zentetec_ic_mythical_rank_2 = 2131755955;

  public static final int zentetec_ic_mythical_rank_3 = 2131755956;

  public static final int zentetec_ic_paipai_relationship_header = 2131755996;

  public static final int zentetec_ic_party_edit = 2131755997;

  /**
   * The three exit-menu fields run 2131755998, 2131755999 and 2131756000. The names are used as
   * they stand, and a caller spelling them differently won't compile.
   */
  public static final int zentetec_ic_party_eixt_menu1 = 2131755998;

  public static final int zentetec_ic_party_eixt_menu2 = 2131755999;

  public static final int zentetec_ic_party_eixt_menu3 = 2131756000;

  public static final int zentetec_ic_party_faq = 2131756001;

  public static final int zentetec_ic_party_img_board = 2131756002;

  public static final int zentetec_ic_party_invite_take_on_seat = 2131756003;

  public static final int zentetec_ic_party_msg = 2131756004;

  public static final int zentetec_ic_party_share = 2131756005;

  /**
   * The nor and sel fields differ by one ID, 2131756007 and 2131756008. Mixing them up still
   * compiles and only shows the wrong state.
   */
  public static final int zentetec_ic_party_type_nor = 2131756007;

  public static final int zentetec_ic_party_type_sel = 2131756008;

  public static final int zentetec_ic_recent_party_like = 2131756050;

  public static final int zentetec_ic_recent_party_unlike = 2131756051;

  public static final int zentetec_ic_room_badge = 2131756073;

  public static final int zentetec_ic_room_dress = 2131756074;

  public static final int zentetec_ic_room_more_menu = 2131756076;

  public static final int zentetec_ic_search_id = 2131756083;

  public static final int zentetec_ic_search_userid = 2131756084;

  public static final int zentetec_ic_share_family = 2131756089;

  public static final int zentetec_ic_share_friend = 2131756090;

  public static final int zentetec_ic_share_link = 2131756093;

  public static final int zentetec_ic_share_space = 2131756095;

  public static final int zentetec_ic_share_wechat = 2131756096;

  public static final int zentetec_ic_sing_pitch_minus = 2131756104;

  public static final int zentetec_ic_sing_pitch_plus = 2131756105;

  public static final int zentetec_ic_song_disable = 2131756106;

  public static final int zentetec_ic_song_enable = 2131756107;

  public static final int zentetec_ic_voice = 2131756208;

  public static final int zentetec_ic_voice_room_tag1 = 2131756213;

  public static final int zentetec_ic_voice_seat_default = 2131756214;

  public static final int zentetec_ic_women_small = 2131756238;

  public static final int zentetec_icon_gift_arrow = 2131756263;

  /**
   * This name and zentetec_room_mxunta_ic_disable_img below differ only in word order but hold
   * different IDs. Swapping them in a caller still compiles and gives no error, yet shows the
   * other image.
   */
  public static final int zentetec_room_disable_mxunta_ic_img = 2131756414;

  public static final int zentetec_room_icon_mythical_damage_rank = 2131756415;

  public static final int zentetec_room_icon_mythical_hall = 2131756416;

  public static final int zentetec_room_icon_mythical_record = 2131756417;

  public static final int zentetec_room_icon_mythical_strategy = 2131756418;

  /**
   * The name is used as it stands. It is the only field in this block without an icon or mythical
   * prefix.
   */
  public static final int zentetec_room_monter1 = 2131756419;

  public static final int zentetec_room_mxunta_ic_disable_img = 2131756420;

  public static final int zentetec_room_mxunta_ic_enable_img = 2131756421;

  public static final int zentetec_room_zentetec_view_icon_gitf_value = 2131756422;

  public static final int zentetec_talk_chat_icon_seat_gift = 2131756429;

  public static final int zentetec_view_bg_talk_live_room = 2131756439;

  public static final int zentetec_view_icon_announcement = 2131756440;

  public static final int zentetec_view_icon_announcement_edit = 2131756441;

  public static final int zentetec_view_icon_default_avatar = 2131756442;

  public static final int zentetec_view_icon_family = 2131756443;

  /**
   * This disable field, the one above it and the one below hold three separate IDs: 2131756444,
   * 2131756420 and 2131756447. A caller that picks the wrong one still gets a valid image.
   */
  public static final int zentetec_view_icon_mxunta_ic_disable = 2131756444;

  /**
   * This is paired with the disable field just above, one ID apart (2131756445 against
   * 2131756444).
   */
  public static final int zentetec_view_icon_mxunta_ic_enable = 2131756445;

  public static final int zentetec_view_icon_online_member = 2131756446;

  public static final int zentetec_view_room_zentetec_ic_mxunta_ic_disable = 2131756447;

  /**
   * Any attempt to create an instance fails to compile outside this class, which keeps every use
   * to the static fields.
   */
  private R$mipmap() {}
}
