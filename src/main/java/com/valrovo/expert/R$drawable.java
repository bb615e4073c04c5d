/*
 * Maps drawable resource names to integer resource IDs, one public static int field per drawable.
 * Code passes a value such as R$drawable.app_data_empty wherever the Android platform expects a
 * drawable ID. There are no methods and no instance state; the class only groups these static
 * values. Every value shares the high half 0x7f08, which in the Android resource ID layout is
 * package byte 0x7f and type byte 0x08, so only the low 16 bits, the entry index, differ. Checked
 * field by field, names rise alphabetically and IDs rise strictly, so no two names share an ID.
 */
package com.valrovo.expert;

/**
 * The class is final and its only constructor is private, so ordinary code can neither subclass
 * nor instantiate it, and every use is a static read such as R$drawable.ic_empty. The fields are
 * static but not final, so none is a compile-time constant. javac reads each value at run time
 * rather than copying it into the caller. A field also cannot be a case label in a switch
 * statement, so callers that branch on a drawable ID must compare with if/else.
 */
public final class R$drawable {
  /**
   * This name sorts first because '_' is 0x5F in ASCII, below every lowercase letter ('a' is
   * 0x61). Its entry index is 0x0006, so no field in this class holds indices 0 through 5. A loop
   * starting at 0x7f080000 would pass through six unnamed IDs before reaching this one.
   */
  public static int _xpopup_round3_bg = 0x7f080006;

  /**
   * The abc_ fields form one unbroken run: 79 names on indices 0x07 through 0x55. Since 0x55 −
   * 0x07 + 1 = 85 − 7 + 1 = 79, every index in that span has a name. Inside such a run, the next
   * name in alphabetical order holds the previous value plus one.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static int abc_action_bar_item_background_material = 0x7f080008;

  public static int abc_btn_borderless_material = 0x7f080009;

  public static int abc_btn_check_material = 0x7f08000a;

  public static int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * The suffixes _000 and _015 are compared as text. Both are padded to three digits, so text
   * order and numeric order agree, and the pair takes the consecutive IDs 0x7f08000c and
   * 0x7f08000d. The switch pair below, _00001 and _00012, follows the same rule.
   */
  public static int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static int abc_btn_colored_material = 0x7f08000e;

  public static int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static int abc_btn_radio_material = 0x7f080010;

  public static int abc_btn_radio_material_anim = 0x7f080011;

  public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static int abc_cab_background_internal_bg = 0x7f080016;

  public static int abc_cab_background_top_material = 0x7f080017;

  public static int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static int abc_control_background_material = 0x7f080019;

  public static int abc_dialog_material_background = 0x7f08001a;

  public static int abc_edit_text_material = 0x7f08001b;

  public static int abc_ic_ab_back_material = 0x7f08001c;

  public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static int abc_ic_clear_material = 0x7f08001e;

  public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static int abc_ic_go_search_api_material = 0x7f080020;

  public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static int abc_ic_menu_overflow_material = 0x7f080023;

  public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static int abc_ic_search_api_material = 0x7f080027;

  public static int abc_ic_voice_search_api_material = 0x7f080028;

  public static int abc_item_background_holo_dark = 0x7f080029;

  public static int abc_item_background_holo_light = 0x7f08002a;

  public static int abc_list_divider_material = 0x7f08002b;

  public static int abc_list_divider_mtrl_alpha = 0x7f08002c;

  public static int abc_list_focused_holo = 0x7f08002d;

  public static int abc_list_longpressed_holo = 0x7f08002e;

  public static int abc_list_pressed_holo_dark = 0x7f08002f;

  public static int abc_list_pressed_holo_light = 0x7f080030;

  /**
   * Three selector pairs follow in the order background, disabled, holo, because 'b' < 'd' < 'h'.
   * Within each pair _dark comes before _light, since 'd' < 'l'. The six IDs 0x31 through 0x36
   * rise by one each.
   */
  public static int abc_list_selector_background_transition_holo_dark = 0x7f080031;

  public static int abc_list_selector_background_transition_holo_light = 0x7f080032;

  public static int abc_list_selector_disabled_holo_dark = 0x7f080033;

  public static int abc_list_selector_disabled_holo_light = 0x7f080034;

  public static int abc_list_selector_holo_dark = 0x7f080035;

  public static int abc_list_selector_holo_light = 0x7f080036;

  public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

  public static int abc_popup_background_mtrl_mult = 0x7f080038;

  public static int abc_ratingbar_indicator_material = 0x7f080039;

  public static int abc_ratingbar_material = 0x7f08003a;

  public static int abc_ratingbar_small_material = 0x7f08003b;

  public static int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;

  public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

  public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

  public static int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

  public static int abc_scrubber_track_mtrl_alpha = 0x7f080040;

  public static int abc_seekbar_thumb_material = 0x7f080041;

  public static int abc_seekbar_tick_mark_material = 0x7f080042;

  public static int abc_seekbar_track_material = 0x7f080043;

  public static int abc_spinner_mtrl_am_alpha = 0x7f080044;

  public static int abc_spinner_textfield_background_material = 0x7f080045;

  public static int abc_star_black_48dp = 0x7f080046;

  public static int abc_star_half_black_48dp = 0x7f080047;

  public static int abc_switch_thumb_material = 0x7f080048;

  public static int abc_switch_track_mtrl_alpha = 0x7f080049;

  public static int abc_tab_indicator_material = 0x7f08004a;

  public static int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

  public static int abc_text_cursor_material = 0x7f08004c;

  public static int abc_text_select_handle_left_mtrl = 0x7f08004d;

  public static int abc_text_select_handle_middle_mtrl = 0x7f08004e;

  public static int abc_text_select_handle_right_mtrl = 0x7f08004f;

  public static int abc_textfield_activated_mtrl_alpha = 0x7f080050;

  public static int abc_textfield_default_mtrl_alpha = 0x7f080051;

  public static int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

  public static int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

  public static int abc_textfield_search_material = 0x7f080054;

  public static int abc_vector_test = 0x7f080055;

  /**
   * This is the first field after a gap. The previous field holds 0x7f080055, so the 15 indices
   * 0x56 through 0x64 (100 − 86 + 1 = 15) have no name in this class. Adding an offset to one
   * drawable's ID does not reliably give another named drawable, because gaps like this one make
   * the sum land on an unnamed entry.
   */
  public static int app_ad_vip_center = 0x7f080065;

  public static int app_ball_plan_detail_hint = 0x7f08006f;

  /**
   * _13 sorts before _2 because names are compared character by character, and '1' (0x31) is less
   * than '2' (0x32). So 0x7f080071 comes before 0x7f080072 even though 13 is greater than 2 as a
   * number.
   */
  public static int app_bg_0000b331_13 = 0x7f080071;

  public static int app_bg_0000b331_2 = 0x7f080072;

  public static int app_bg_btn_cancel = 0x7f08007f;

  public static int app_bg_dcd6d4_6 = 0x7f080085;

  public static int app_bg_e74c5b_2 = 0x7f080088;

  public static int app_bg_ee0a24_12 = 0x7f080089;

  public static int app_bg_fe7732_12 = 0x7f08008c;

  public static int app_bg_ff00b331_2 = 0x7f08008d;

  public static int app_bg_ffe7d9_6 = 0x7f08008e;

  public static int app_bg_fff9f3_6 = 0x7f08008f;

  /**
   * A name that extends another sorts directly after it. app_bg_fff9f3_6 (0x7f08008f) is a prefix
   * of this name, so this field takes the next index, 0x90.
   */
  public static int app_bg_fff9f3_6_stroke = 0x7f080090;

  public static int app_btn_universe_bg = 0x7f08009f;

  public static int app_chat_item_fire = 0x7f0800ab;

  public static int app_circle_f4f5f7_8 = 0x7f0800b0;

  public static int app_circle_f64646_7 = 0x7f0800b1;

  public static int app_circle_fad39e_2 = 0x7f0800b3;

  public static int app_circle_fbf6f6_2 = 0x7f0800b4;

  public static int app_circle_ff4444_20 = 0x7f0800b6;

  public static int app_circle_ff5959_6 = 0x7f0800b7;

  public static int app_circle_ffffff_10 = 0x7f0800b9;

  public static int app_circle_ffffff_2 = 0x7f0800ba;

  public static int app_circle_ffffff_6 = 0x7f0800bd;

  public static int app_circle_ffffff_8 = 0x7f0800be;

  public static int app_circle_ffffff_half_10 = 0x7f0800bf;

  public static int app_community_plan_close = 0x7f0800c7;

  public static int app_corner_ce160e_2 = 0x7f0800cf;

  public static int app_corner_ffce160e_2 = 0x7f0800d0;

  public static int app_coumunity_match_no = 0x7f0800d1;

  public static int app_coumunity_match_yes = 0x7f0800d2;

  /**
   * Index 0xd5 has no field here. app_coupon_reslove holds 0x7f0800d4 and app_coupon_use holds
   * 0x7f0800d6, so these two alphabetical neighbours are two apart, not one.
   */
  public static int app_coupon_out = 0x7f0800d3;

  public static int app_coupon_reslove = 0x7f0800d4;

  public static int app_coupon_use = 0x7f0800d6;

  public static int app_dash_line_2 = 0x7f0800e6;

  public static int app_data_empty = 0x7f0800e7;

  public static int app_dialog_close = 0x7f0800eb;

  public static int app_ex_coupon_explain = 0x7f0800ed;

  public static int app_ex_coupon_hint = 0x7f0800ee;

  public static int app_finish_page_icon = 0x7f0800ef;

  public static int app_icon_pay_discount_item_red = 0x7f08010d;

  public static int app_icon_report = 0x7f08010e;

  public static int app_icon_succeed = 0x7f080110;

  public static int app_img_default = 0x7f080116;

  public static int app_item_pay_select = 0x7f08012c;

  public static int app_item_pay_unselect = 0x7f08012d;

  public static int app_league_red_dot = 0x7f080130;

  public static int app_league_summery_red_dot = 0x7f080131;

  public static int app_line_ff4f4f_4 = 0x7f080132;

  public static int app_line_ff4f4f_8 = 0x7f080133;

  public static int app_live_onsale_close = 0x7f08015d;

  /**
   * The jump from app_live_onsale_close (0x7f08015d) to this field is 0x1b2 − 0x15d = 434 − 349 =
   * 85. That leaves 84 indices between them with no name in this class.
   */
  public static int app_pay_ok_icon_17 = 0x7f0801b2;

  public static int app_plan_detail_rank_arrow = 0x7f0801bf;

  public static int app_plan_list_close = 0x7f0801c1;

  public static int app_plan_review_arrow = 0x7f0801c2;

  public static int app_plan_review_bg = 0x7f0801c3;

  public static int app_plan_review_tv = 0x7f0801c4;

  public static int app_pop_close = 0x7f0801c5;

  public static int app_protocal_unselect = 0x7f0801cb;

  public static int app_publish_close = 0x7f0801cd;

  public static int app_publish_iv1 = 0x7f0801ce;

  public static int app_publish_iv2 = 0x7f0801cf;

  public static int app_publish_iv3 = 0x7f0801d0;

  public static int app_rec_00ffffff_10 = 0x7f0801da;

  public static int app_rec_1a90fb_20 = 0x7f0801db;

  public static int app_rec_251c19_8 = 0x7f0801de;

  public static int app_rec_ce160e_2 = 0x7f0801ec;

  public static int app_rec_ce160e_20 = 0x7f0801ed;

  public static int app_rec_custom_shadow_bg = 0x7f0801f2;

  public static int app_rec_eb4238_8 = 0x7f0801f8;

  public static int app_rec_ebd09e_10 = 0x7f0801f9;

  public static int app_rec_ebd09e_4 = 0x7f0801fa;

  public static int app_rec_f4f4f4_8 = 0x7f080201;

  public static int app_rec_f64646_18 = 0x7f080205;

  public static int app_rec_f6d5a5_20 = 0x7f080209;

  public static int app_rec_fbedd3_4 = 0x7f08020b;

  public static int app_rec_fef8f6_4 = 0x7f08020f;

  public static int app_rec_ff8358_4 = 0x7f080214;

  public static int app_rec_fffbeb_4 = 0x7f08021b;

  public static int app_rec_ffffff_10 = 0x7f08021c;

  public static int app_rec_ffffff_20 = 0x7f08021f;

  /**
   * Every app_rec_ name sorts before every app_rect_ name. At the first position where they
   * differ, '_' (0x5F) is below 't' (0x74). So app_rec_ffffff_20 (0x7f08021f) is followed, after a
   * gap of seven indices, by app_rect_22c825_11 (0x7f080227).
   */
  public static int app_rect_22c825_11 = 0x7f080227;

  public static int app_rect_251c19_0 = 0x7f080228;

  public static int app_rect_2e9ffe_2 = 0x7f080229;

  public static int app_rect_666666_17 = 0x7f08022a;

  public static int app_rect_666666_18 = 0x7f08022b;

  public static int app_rect_9d9d9d_17 = 0x7f08022c;

  public static int app_rect_b3b3b3_11 = 0x7f08022e;

  public static int app_rect_edcfc9_12 = 0x7f08022f;

  public static int app_rect_f13c1b_18 = 0x7f080230;

  public static int app_rect_f4484b_17 = 0x7f080231;

  public static int app_rect_f64646_12 = 0x7f080232;

  /**
   * Here the prefix rule appears again: app_rect_f64646_12 holds 0x232, and this longer name takes
   * 0x233, directly before app_rect_f7f8fc_1.
   */
  public static int app_rect_f64646_12_empty = 0x7f080233;

  public static int app_rect_f7f8fc_1 = 0x7f080234;

  public static int app_rect_f9f9f9_2 = 0x7f080235;

  public static int app_rect_f9f9f9_4 = 0x7f080236;

  public static int app_rect_fbedd3_12 = 0x7f080237;

  public static int app_rect_fda229_11 = 0x7f080238;

  public static int app_rect_ffc7bc_2 = 0x7f080239;

  public static int app_rect_ffd268_12 = 0x7f08023a;

  public static int app_select_false = 0x7f080263;

  public static int app_select_true = 0x7f080264;

  public static int app_service_gray = 0x7f080266;

  public static int app_statistics_tab_bg = 0x7f08027f;

  public static int app_vip_center_icon_act = 0x7f08029f;

  public static int app_vip_center_icon_month = 0x7f0802a0;

  public static int app_vip_center_icon_year = 0x7f0802a1;

  public static int app_vip_left_line = 0x7f0802a9;

  public static int app_vip_right_line = 0x7f0802ae;

  public static int arrow_down_white = 0x7f0802b5;

  /**
   * The pair is ordered hide, then show, because 'h' < 's', and the two take the consecutive IDs
   * 0x2ba and 0x2bb.
   */
  public static int avd_hide_password = 0x7f0802ba;

  public static int avd_show_password = 0x7f0802bb;

  public static int ball_plan_title_left = 0x7f0802cb;

  public static int ball_plan_title_right = 0x7f0802cc;

  public static int bg_ball_home_title = 0x7f08033b;

  public static int bg_ball_right = 0x7f08033c;

  public static int bg_ball_right_first = 0x7f08033d;

  public static int bg_ball_right_second = 0x7f08033e;

  public static int bg_comment_rect = 0x7f080363;

  public static int bg_cutprice_detail_2 = 0x7f08036d;

  public static int bg_cutprice_detail_3 = 0x7f08036e;

  public static int bg_cutprice_iknow = 0x7f080370;

  public static int bg_detail_attention = 0x7f080373;

  public static int bg_detail_in_game = 0x7f080374;

  public static int bg_detail_price = 0x7f080375;

  public static int bg_expert_coupon_cb = 0x7f080381;

  public static int bg_expert_coupon_item_line = 0x7f080382;

  public static int bg_expert_coupon_item_normal = 0x7f080383;

  public static int bg_expert_coupon_item_shadow = 0x7f080384;

  public static int bg_expert_coupon_on = 0x7f080385;

  public static int bg_expert_spec = 0x7f080388;

  public static int bg_feature_left_off = 0x7f080389;

  public static int bg_feature_left_on = 0x7f08038a;

  public static int bg_follow_add = 0x7f08038f;

  public static int bg_follow_change = 0x7f080390;

  public static int bg_history_hit_on = 0x7f08039c;

  public static int bg_item_take_go = 0x7f0803a9;

  public static int bg_label = 0x7f0803af;

  public static int bg_lucky_draw_btn = 0x7f0803d0;

  /**
   * Six consecutive IDs, 0x3d3 through 0x3d8, cover the l, m and r names in that order. Within
   * each letter, _off comes before _on because 'f' (0x66) < 'n' (0x6E). For example,
   * bg_match_title_m_on is 0x3d3 + 3 = 0x3d6.
   */
  public static int bg_match_title_l_off = 0x7f0803d3;

  public static int bg_match_title_l_on = 0x7f0803d4;

  public static int bg_match_title_m_off = 0x7f0803d5;

  public static int bg_match_title_m_on = 0x7f0803d6;

  public static int bg_match_title_r_off = 0x7f0803d7;

  public static int bg_match_title_r_on = 0x7f0803d8;

  public static int bg_mine_new_hint = 0x7f0803dc;

  public static int bg_model_change_btn = 0x7f0803dd;

  public static int bg_model_change_item = 0x7f0803de;

  public static int bg_navigation_change = 0x7f0803e0;

  public static int bg_navigation_vertical_line = 0x7f0803e1;

  public static int bg_newuser_bottom_hint = 0x7f0803f0;

  public static int bg_open_vip = 0x7f0803f2;

  public static int bg_plan_buy_right = 0x7f0803ff;

  public static int bg_plan_detail_hint = 0x7f080400;

  public static int bg_plan_detail_left = 0x7f080401;

  public static int bg_plan_detail_right = 0x7f080402;

  public static int bg_plan_order_tab_off = 0x7f080403;

  public static int bg_plan_order_tab_on = 0x7f080404;

  public static int bg_popup_right = 0x7f080406;

  public static int bg_presenter_top_info = 0x7f080410;

  public static int bg_project = 0x7f080412;

  public static int bg_project_order = 0x7f080413;

  public static int bg_recommend_first = 0x7f080417;

  public static int bg_recommend_normal = 0x7f080418;

  public static int bg_recommend_second = 0x7f080419;

  public static int bg_rect_ffeaea = 0x7f08041b;

  public static int bg_resulr_num_blue = 0x7f080421;

  public static int bg_resulr_num_red = 0x7f080422;

  public static int bg_sales_card = 0x7f080425;

  public static int bg_time_countdown = 0x7f08044a;

  public static int bg_toolbar_shadow = 0x7f080450;

  public static int bg_toolbar_shadow_bottom = 0x7f080451;

  public static int bg_trace_head = 0x7f080455;

  public static int bg_tv_5z5 = 0x7f080456;

  public static int bg_ultimate_orange = 0x7f080457;

  public static int bg_ultimate_red = 0x7f080458;

  public static int bg_ultimate_yellow = 0x7f080459;

  public static int bg_use_record = 0x7f08045a;

  public static int bg_vip_bottom_hint = 0x7f08045c;

  public static int bg_vip_buy_top = 0x7f08045d;

  public static int bg_vip_head_default = 0x7f080460;

  public static int bg_vip_label = 0x7f080461;

  /**
   * The six bg_vip_select names take 0x463 through 0x468 with no gap. Each _bottom variant follows
   * its shorter base name, and deal < off < on < undeal because 'd' < 'o' < 'u', with "off" < "on"
   * since 'f' < 'n'.
   */
  public static int bg_vip_select_deal = 0x7f080463;

  public static int bg_vip_select_deal_bottom = 0x7f080464;

  public static int bg_vip_select_off = 0x7f080465;

  public static int bg_vip_select_on = 0x7f080466;

  public static int bg_vip_select_undeal = 0x7f080467;

  public static int bg_vip_select_undeal_bottom = 0x7f080468;

  public static int bg_vip_top_blank_btn = 0x7f080469;

  public static int bg_vip_top_btn = 0x7f08046a;

  public static int bg_vip_top_empty_btn = 0x7f08046b;

  public static int bg_vip_top_hint = 0x7f08046c;

  public static int bg_vip_top_presenter = 0x7f08046d;

  public static int bg_vip_unlogin_head = 0x7f08046f;

  public static int bg_vip_unlogin_phone = 0x7f080470;

  public static int bg_vip_unlogin_sina = 0x7f080471;

  public static int bg_vip_unlogin_wechat = 0x7f080472;

  public static int bg_white_plan = 0x7f08047c;

  public static int bg_win_continuous = 0x7f08047e;

  public static int bg_withdraw_btn = 0x7f080482;

  /**
   * Eight btn_ names fill 0x4a5 through 0x4ac without a gap, checkbox before radio because 'c' <
   * 'r'. btn_checkbox_checked_mtrl precedes btn_checkbox_checked_to_unchecked_mtrl_animation
   * because, after the shared text, 'm' (0x6D) < 't' (0x74).
   */
  public static int btn_checkbox_checked_mtrl = 0x7f0804a5;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0804a6;

  public static int btn_checkbox_unchecked_mtrl = 0x7f0804a7;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0804a8;

  public static int btn_radio_off_mtrl = 0x7f0804a9;

  public static int btn_radio_off_to_on_mtrl_animation = 0x7f0804aa;

  public static int btn_radio_on_mtrl = 0x7f0804ab;

  public static int btn_radio_on_to_off_mtrl_animation = 0x7f0804ac;

  public static int button_blue_selector = 0x7f0804ae;

  public static int color_bg_tv_fliter = 0x7f08056c;

  public static int color_lucky_draw_btn = 0x7f08056e;

  public static int color_no_press_fliter = 0x7f08056f;

  public static int core_arrow_down = 0x7f0805c8;

  public static int core_arrow_right_3 = 0x7f0805c9;

  public static int core_arrow_right_4 = 0x7f0805ca;

  public static int core_arrow_right_5 = 0x7f0805cb;

  public static int core_arrow_up = 0x7f0805cc;

  /**
   * The three type_ values happen to be consecutive: 0x5cd, 0x5ce and 0x5cf. For n = 1 to 3,
   * 0x7f0805cd + (n − 1) therefore matches the listing, but that adjacency is only a property of
   * these values and not something the class enforces.
   */
  public static int core_chat_group_type_1 = 0x7f0805cd;

  public static int core_chat_group_type_2 = 0x7f0805ce;

  public static int core_chat_group_type_3 = 0x7f0805cf;

  public static int core_circle_427eff_4 = 0x7f0805d0;

  public static int core_circle_d93636_4 = 0x7f0805d1;

  public static int core_close_dialog = 0x7f0805d2;

  public static int core_community_tab_line = 0x7f0805d4;

  public static int core_community_tab_line2 = 0x7f0805d5;

  public static int core_icon_go_login = 0x7f0805e7;

  public static int core_icon_wendan_out = 0x7f0805e9;

  public static int core_league_close = 0x7f0805ea;

  public static int core_league_score_indictor = 0x7f0805eb;

  public static int core_match_tab_line = 0x7f0805ed;

  public static int core_more_order_tab_line = 0x7f0805ef;

  public static int core_plan_item_arrow_down = 0x7f0805f4;

  public static int core_plan_item_shade = 0x7f0805f5;

  public static int core_plan_rank_bg = 0x7f0805f6;

  public static int core_qingbao_bg = 0x7f0805fb;

  public static int core_rec_38a0fb_4 = 0x7f0805fc;

  public static int core_rec_427eff_2 = 0x7f0805fd;

  public static int core_rec_427eff_empty_2 = 0x7f0805fe;

  public static int core_rec_cc000000_6 = 0x7f0805ff;

  public static int core_rec_cd4b4b_4 = 0x7f080600;

  public static int core_rec_d04545 = 0x7f080601;

  public static int core_rec_d04545_4 = 0x7f080602;

  public static int core_rec_d93636_2 = 0x7f080603;

  public static int core_rec_d93636_empty_2 = 0x7f080604;

  public static int core_rec_dc2a35_20 = 0x7f080605;

  public static int core_rec_ebebeb_2 = 0x7f080606;

  public static int core_rec_eeeeee_3 = 0x7f080607;

  public static int core_rec_f3a636_4 = 0x7f080608;

  public static int core_rec_f3f5f7_12 = 0x7f080609;

  /**
   * _12_true lies between _12 and _13. After the shared text core_rec_f3f5f7_1, the next character
   * '2' sorts below '3', and _12 is a prefix of _12_true. The IDs 0x609, 0x60a and 0x60b follow
   * that order.
   */
  public static int core_rec_f3f5f7_12_true = 0x7f08060a;

  public static int core_rec_f3f5f7_13 = 0x7f08060b;

  public static int core_rec_f3f5f7_4 = 0x7f08060c;

  public static int core_rec_f4f4f4_4 = 0x7f08060d;

  public static int core_rec_f8ebeb_2 = 0x7f08060e;

  public static int core_rec_fdeded_4 = 0x7f08060f;

  public static int core_rec_fea025_6 = 0x7f080610;

  public static int core_rec_ff816a_2 = 0x7f080611;

  public static int core_rec_ff8b11_3 = 0x7f080612;

  public static int core_rec_fff2f2_4 = 0x7f080613;

  public static int core_rec_ffffff_4 = 0x7f080614;

  /**
   * The left_ names (0x615–0x618) come before the right_ names (0x619–0x61c), because 'l' < 'r'.
   * Within each side, empty comes before solid ('e' < 's') and _0 before _6.
   * core_rec_solid_f46464_6 closes the run at 0x61d, because 's' follows 'r'.
   */
  public static int core_rec_left_empty_f46464_0 = 0x7f080615;

  public static int core_rec_left_empty_f46464_6 = 0x7f080616;

  public static int core_rec_left_solid_f46464_0 = 0x7f080617;

  public static int core_rec_left_solid_f46464_6 = 0x7f080618;

  public static int core_rec_right_empty_f46464_0 = 0x7f080619;

  public static int core_rec_right_empty_f46464_6 = 0x7f08061a;

  public static int core_rec_right_solid_f46464_0 = 0x7f08061b;

  public static int core_rec_right_solid_f46464_6 = 0x7f08061c;

  public static int core_rec_solid_f46464_6 = 0x7f08061d;

  public static int core_spread_deal = 0x7f080622;

  public static int core_spread_next = 0x7f080623;

  public static int core_spread_pre = 0x7f080624;

  public static int core_tab_bg_left = 0x7f080625;

  public static int core_tab_bg_middle = 0x7f080626;

  public static int core_tab_bg_right = 0x7f080627;

  public static int corelib_question = 0x7f08062e;

  public static int corelib_question_black = 0x7f08062f;

  public static int corelib_share_universe = 0x7f080630;

  public static int design_fab_background = 0x7f08063c;

  public static int design_ic_visibility = 0x7f08063d;

  public static int design_ic_visibility_off = 0x7f08063e;

  public static int design_password_eye = 0x7f08063f;

  public static int design_snackbar_background = 0x7f080640;

  public static int dialog_style = 0x7f08065a;

  public static int dialog_style2 = 0x7f08065b;

  public static int dotonepix = 0x7f080662;

  public static int expert_asia_zou = 0x7f080665;

  public static int expert_bg_btn_cancel = 0x7f080666;

  public static int expert_bg_btn_ok = 0x7f080667;

  public static int expert_comment_arrow = 0x7f080668;

  public static int expert_comment_first_hint = 0x7f080669;

  public static int expert_comment_hint_bg = 0x7f08066a;

  public static int expert_comment_item_tv_bg = 0x7f08066b;

  public static int expert_coupon_item_bg = 0x7f08066c;

  public static int expert_coupon_item_used_bg = 0x7f08066d;

  public static int expert_coupon_item_vip_bg = 0x7f08066e;

  public static int expert_custom_dialog_check = 0x7f08066f;

  public static int expert_custom_dialog_select = 0x7f080670;

  public static int expert_custom_dialog_unselect = 0x7f080671;

  public static int expert_desc_arrow = 0x7f080672;

  public static int expert_detail_icon_black = 0x7f080673;

  public static int expert_detail_icon_red = 0x7f080674;

  public static int expert_dial_icon = 0x7f080675;

  public static int expert_double_zou = 0x7f080676;

  /**
   * One index is skipped here. expert_double_zou holds 0x7f080676 and this field holds 0x7f080678,
   * so 0x677 has no name in this class even though the expert_ names around it are otherwise
   * consecutive.
   */
  public static int expert_group_arrow = 0x7f080678;

  public static int expert_group_fire = 0x7f080679;

  public static int expert_group_unique = 0x7f08067a;

  public static int expert_header_comment_hint = 0x7f08067b;

  public static int expert_info_arrow_right = 0x7f08067c;

  public static int expert_info_plan_master = 0x7f08067d;

  public static int expert_info_plan_rank = 0x7f08067e;

  public static int expert_item_comment_hint_bg = 0x7f08067f;

  public static int expert_live_luckydraw_deal_bg = 0x7f080680;

  public static int expert_live_luckydraw_deal_tv = 0x7f080681;

  public static int expert_live_luckydraw_draw_bg = 0x7f080682;

  public static int expert_live_luckydraw_draw_btn_able = 0x7f080683;

  public static int expert_live_luckydraw_draw_btn_enable = 0x7f080684;

  public static int expert_live_luckydraw_draw_clock = 0x7f080685;

  public static int expert_live_luckydraw_draw_close = 0x7f080686;

  public static int expert_live_luckydraw_draw_gray_close = 0x7f080687;

  public static int expert_live_luckydraw_item_deal = 0x7f080688;

  public static int expert_live_luckydraw_item_undeal = 0x7f080689;

  public static int expert_live_luckydraw_result_undeal = 0x7f08068a;

  public static int expert_live_luckydraw_un_deal_bg = 0x7f08068b;

  public static int expert_match_arrow = 0x7f08068c;

  public static int expert_pay_item_bg_red = 0x7f08068d;

  public static int expert_pay_item_bg_save_red = 0x7f08068e;

  public static int expert_pay_item_bg_setmeal = 0x7f08068f;

  public static int expert_pay_item_bg_subscribe = 0x7f080690;

  public static int expert_pay_item_bg_vip = 0x7f080691;

  public static int expert_pay_item_bg_vip_2 = 0x7f080692;

  public static int expert_plan_detail_explain = 0x7f080693;

  public static int expert_plan_detail_subscribe = 0x7f080694;

  public static int expert_plan_fz_deal = 0x7f080695;

  public static int expert_plan_fz_undeal = 0x7f080696;

  public static int expert_rating_detail_half = 0x7f080697;

  public static int expert_rating_detail_sel = 0x7f080698;

  public static int expert_rating_detail_un = 0x7f080699;

  public static int expert_rec_f64646_18 = 0x7f08069a;

  public static int expert_rec_fbedd3_8 = 0x7f08069b;

  public static int expert_share_hint = 0x7f08069c;

  public static int expert_tab_plan_order = 0x7f08069d;

  public static int expert_tag_arrow = 0x7f08069e;

  public static int expert_title_share_black = 0x7f08069f;

  public static int expert_top_hint_bg = 0x7f0806a0;

  public static int expert_top_hint_close = 0x7f0806a1;

  public static int expert_video_introduce = 0x7f0806a2;

  public static int expert_water_bg = 0x7f0806a3;

  public static int expert_water_sport_bg = 0x7f0806a4;

  /**
   * expertmore_ names sort after every expert_ name, because at the first difference '_' (0x5F) is
   * below 'm' (0x6D). So they continue upward from expert_water_sport_bg (0x6a4) at 0x6a5 and
   * 0x6a6.
   */
  public static int expertmore_serach_bg = 0x7f0806a5;

  public static int expertmore_serach_bg_item = 0x7f0806a6;

  public static int feature_plan_order_tab_color = 0x7f0806ac;

  public static int feature_title_text_color = 0x7f0806ae;

  public static int first_charge_hint_x = 0x7f0806b0;

  public static int fliter_down = 0x7f0806b2;

  public static int grid_divider = 0x7f0806c2;

  public static int hasntbuyproject = 0x7f0806de;

  public static int head_v = 0x7f0806df;

  public static int ic_bag_footer = 0x7f0806f3;

  public static int ic_bag_more = 0x7f0806f4;

  public static int ic_bg_always_red = 0x7f0806f5;

  public static int ic_bg_coupon_explain = 0x7f0806f6;

  public static int ic_bg_item_content = 0x7f0806f7;

  public static int ic_clock_black_24dp = 0x7f080707;

  public static int ic_crazy_launcher = 0x7f08070f;

  public static int ic_empty = 0x7f080713;

  public static int ic_exchange_code_suc_bg = 0x7f080715;

  public static int ic_expert_coupon_help = 0x7f080717;

  public static int ic_expert_coupon_nor = 0x7f080718;

  public static int ic_expert_coupon_null = 0x7f080719;

  public static int ic_expert_coupon_sel = 0x7f08071a;

  public static int ic_expert_details_close = 0x7f08071b;

  public static int ic_expert_details_open = 0x7f08071c;

  public static int ic_expert_title_share = 0x7f08071d;

  public static int ic_expertlist_search = 0x7f08071e;

  public static int ic_grade_yellow = 0x7f080724;

  public static int ic_home_recommend_circle = 0x7f080727;

  public static int ic_icon_kefu = 0x7f080728;

  public static int ic_keyboard_black_24dp = 0x7f08072e;

  public static int ic_launcher_pp = 0x7f080730;

  public static int ic_launcher_share = 0x7f080731;

  /**
   * The ic_m3_ names come before the ic_mtrl_ names because '3' (0x33) is below every lowercase
   * letter, including 't' (0x74). Between ic_m3_chip_close (0x742) and ic_mtrl_checked_circle
   * (0x74a), seven indices have no field.
   */
  public static int ic_m3_chip_check = 0x7f080740;

  public static int ic_m3_chip_checked_circle = 0x7f080741;

  public static int ic_m3_chip_close = 0x7f080742;

  public static int ic_mtrl_checked_circle = 0x7f08074a;

  public static int ic_mtrl_chip_checked_black = 0x7f08074b;

  public static int ic_mtrl_chip_checked_circle = 0x7f08074c;

  public static int ic_mtrl_chip_close_circle = 0x7f08074d;

  public static int ic_previledge_default = 0x7f08075b;

  public static int ic_prompt_alert_warn = 0x7f08075c;

  public static int ic_prompt_close = 0x7f08075d;

  public static int ic_prompt_error = 0x7f08075e;

  public static int ic_prompt_info = 0x7f08075f;

  public static int ic_prompt_loading = 0x7f080760;

  public static int ic_prompt_success = 0x7f080761;

  public static int ic_prompt_warn = 0x7f080762;

  public static int ic_remaining_invitation = 0x7f08076b;

  public static int ic_search_clear = 0x7f08076d;

  public static int ic_vip_arrow_right = 0x7f08077b;

  public static int ic_vip_tilte_bg = 0x7f08077d;

  public static int icon_arrow_right_2 = 0x7f08079a;

  public static int icon_asia = 0x7f08079e;

  public static int icon_ball_return = 0x7f0807a2;

  public static int icon_ball_vs = 0x7f0807a3;

  public static int icon_basketball_plan_label = 0x7f0807a9;

  public static int icon_check_false = 0x7f0807c4;

  public static int icon_check_true = 0x7f0807c5;

  public static int icon_circle_group = 0x7f0807c7;

  public static int icon_close_small = 0x7f0807cc;

  public static int icon_coupon_type_betting = 0x7f0807dc;

  public static int icon_coupon_type_num = 0x7f0807dd;

  public static int icon_cut_failed = 0x7f0807e1;

  public static int icon_cut_ing = 0x7f0807e2;

  public static int icon_cut_success = 0x7f0807e3;

  public static int icon_cut_wait = 0x7f0807e4;

  public static int icon_detail_history = 0x7f0807e9;

  public static int icon_detail_indicator = 0x7f0807ea;

  public static int icon_detail_mark_left = 0x7f0807eb;

  public static int icon_detail_mark_right = 0x7f0807ec;

  public static int icon_detail_onsale = 0x7f0807ed;

  public static int icon_detail_win = 0x7f0807ee;

  public static int icon_expert_cancel = 0x7f0807f2;

  public static int icon_expert_checking = 0x7f0807f3;

  public static int icon_expert_coupon_down = 0x7f0807f4;

  public static int icon_expert_coupon_flag = 0x7f0807f5;

  public static int icon_expert_coupon_up = 0x7f0807f6;

  public static int icon_expert_dish = 0x7f0807f7;

  public static int icon_expert_dot_shendan = 0x7f0807f8;

  /**
   * Indices 0x7f9 and 0x7fa have no field: icon_expert_dot_shendan holds 0x7f8. The four follow_
   * names then run add, had, off, on on 0x7fb through 0x7fe, because 'a' < 'h' < 'o' and "off" <
   * "on".
   */
  public static int icon_expert_follow_add = 0x7f0807fb;

  public static int icon_expert_follow_had = 0x7f0807fc;

  public static int icon_expert_follow_off = 0x7f0807fd;

  public static int icon_expert_follow_on = 0x7f0807fe;

  public static int icon_expert_no_pass = 0x7f080800;

  public static int icon_expert_not_open = 0x7f080801;

  public static int icon_expert_return = 0x7f080802;

  public static int icon_expert_return_money = 0x7f080803;

  public static int icon_expert_return_small = 0x7f080804;

  public static int icon_expert_right = 0x7f080805;

  public static int icon_expert_right_arrow = 0x7f080806;

  public static int icon_expert_sell_ing = 0x7f080807;

  public static int icon_expert_sell_stop = 0x7f080808;

  public static int icon_expert_wrong = 0x7f080809;

  public static int icon_fanhui_black = 0x7f08080b;

  /**
   * The five numbered names take 0x811 through 0x815, so icon_first_charge_n equals 0x7f080811 + n
   * for n = 0 to 4. _small follows at 0x816 because any digit sorts below a lowercase letter.
   */
  public static int icon_first_charge_0 = 0x7f080811;

  public static int icon_first_charge_1 = 0x7f080812;

  public static int icon_first_charge_2 = 0x7f080813;

  public static int icon_first_charge_3 = 0x7f080814;

  public static int icon_first_charge_4 = 0x7f080815;

  public static int icon_first_charge_small = 0x7f080816;

  public static int icon_first_indicator_on = 0x7f080818;

  public static int icon_follow_add = 0x7f08081a;

  public static int icon_follow_change = 0x7f08081b;

  public static int icon_football_plan_label = 0x7f08081c;

  public static int icon_football_recommend_main = 0x7f08081d;

  public static int icon_football_recommend_sel = 0x7f08081e;

  public static int icon_football_recommend_sel_red = 0x7f08081f;

  public static int icon_friends = 0x7f080820;

  public static int icon_generate_poaster = 0x7f080821;

  public static int icon_gift = 0x7f080822;

  public static int icon_grade = 0x7f08082b;

  public static int icon_head_take_had = 0x7f08083f;

  public static int icon_hint_black = 0x7f080842;

  public static int icon_hint_half_red = 0x7f080843;

  public static int icon_hint_red = 0x7f080844;

  public static int icon_history_hint = 0x7f080845;

  public static int icon_indicator_ngbytime = 0x7f080869;

  public static int icon_live_share_qq = 0x7f080891;

  public static int icon_login_new_hint = 0x7f0808b8;

  public static int icon_login_x = 0x7f0808ba;

  public static int icon_match_distribute_arrow = 0x7f0808c1;

  public static int icon_match_distribute_gray_arrow = 0x7f0808c2;

  public static int icon_mine_head_level = 0x7f0808d1;

  public static int icon_mine_vip_shadow = 0x7f0808df;

  public static int icon_model_change_all = 0x7f0808e2;

  public static int icon_model_change_betting = 0x7f0808e3;

  public static int icon_model_change_number = 0x7f0808e4;

  public static int icon_model_change_off = 0x7f0808e5;

  public static int icon_model_change_on = 0x7f0808e6;

  public static int icon_next = 0x7f0808f5;

  public static int icon_pay_return = 0x7f0808fb;

  public static int icon_plan_chuan = 0x7f080901;

  public static int icon_plan_dan = 0x7f080902;

  public static int icon_plan_detail_arrow = 0x7f080903;

  /**
   * Status names are ordered as text, not as numbers, so _21 (0x907) sits between _2 (0x906) and
   * _3 (0x908). A status number cannot be turned into an ID by adding it to _0: for n = 9, 0x904 +
   * 9 = 0x90d is the ID of _8, while _9 holds 0x90e. The named suffixes bunch, deal, undeal and
   * zou then follow, at 0x90f through 0x912.
   */
  public static int icon_plan_status_0 = 0x7f080904;

  public static int icon_plan_status_1 = 0x7f080905;

  public static int icon_plan_status_2 = 0x7f080906;

  public static int icon_plan_status_21 = 0x7f080907;

  public static int icon_plan_status_3 = 0x7f080908;

  public static int icon_plan_status_4 = 0x7f080909;

  public static int icon_plan_status_5 = 0x7f08090a;

  public static int icon_plan_status_6 = 0x7f08090b;

  public static int icon_plan_status_7 = 0x7f08090c;

  public static int icon_plan_status_8 = 0x7f08090d;

  public static int icon_plan_status_9 = 0x7f08090e;

  public static int icon_plan_status_bunch = 0x7f08090f;

  public static int icon_plan_status_deal = 0x7f080910;

  public static int icon_plan_status_undeal = 0x7f080911;

  public static int icon_plan_status_zou = 0x7f080912;

  public static int icon_ranking_condition_select = 0x7f080921;

  public static int icon_recommend_more = 0x7f080925;

  public static int icon_redpacket_entrance = 0x7f080928;

  public static int icon_redpacket_entrance_x = 0x7f080929;

  public static int icon_refund = 0x7f08092c;

  public static int icon_remind = 0x7f08092d;

  public static int icon_save_poaster = 0x7f080930;

  public static int icon_share_addressbook = 0x7f080940;

  public static int icon_share_forward = 0x7f080942;

  public static int icon_share_head_community = 0x7f080943;

  public static int icon_spread_hint = 0x7f080948;

  public static int icon_spread_hint_empty = 0x7f080949;

  public static int icon_tab_bg = 0x7f08094e;

  public static int icon_take_label = 0x7f080955;

  public static int icon_team_img_default = 0x7f080956;

  public static int icon_title_return = 0x7f08095a;

  public static int icon_title_white_return = 0x7f08095b;

  /**
   * The five top names are consecutive, so icon_topN equals 0x7f08095c + N for N = 1 to 5. For
   * example, icon_top3 is 0x95c + 3 = 0x95f, which matches the value listed.
   */
  public static int icon_top1 = 0x7f08095d;

  public static int icon_top2 = 0x7f08095e;

  public static int icon_top3 = 0x7f08095f;

  public static int icon_top4 = 0x7f080960;

  public static int icon_top5 = 0x7f080961;

  public static int icon_vip = 0x7f080972;

  public static int icon_vip_renew_cb = 0x7f080974;

  public static int icon_vip_renew_off = 0x7f080975;

  public static int icon_vip_renew_on = 0x7f080976;

  public static int icon_wechat = 0x7f08097b;

  public static int item_chat_select_deal = 0x7f080993;

  public static int item_chat_select_empty = 0x7f080994;

  public static int item_magic_bottom = 0x7f080999;

  public static int item_magic_deal = 0x7f08099a;

  public static int item_magic_match_top = 0x7f08099b;

  public static int item_magic_status_bg = 0x7f08099c;

  public static int item_magic_top = 0x7f08099d;

  public static int item_magic_undeal = 0x7f08099e;

  public static int item_match_distribute = 0x7f08099f;

  public static int item_plan_order_waiting = 0x7f0809a2;

  public static int koi_bg_draw = 0x7f0809b5;

  public static int koi_dash_line = 0x7f0809b6;

  public static int koi_icon_award = 0x7f0809b7;

  public static int koi_item_label = 0x7f0809b8;

  /**
   * koi_item_label holds 0x9b8, and the numbered labels follow directly, so koi_label_n is 0x9b9 +
   * n for n = 0 to 4, ending at 0x9bd. koi_top_bg then takes 0x9be.
   */
  public static int koi_label_0 = 0x7f0809b9;

  public static int koi_label_1 = 0x7f0809ba;

  public static int koi_label_2 = 0x7f0809bb;

  public static int koi_label_3 = 0x7f0809bc;

  public static int koi_label_4 = 0x7f0809bd;

  public static int koi_top_bg = 0x7f0809be;

  public static int label_citui = 0x7f080aca;

  public static int label_motui = 0x7f080ace;

  public static int label_tuijian = 0x7f080ad4;

  public static int label_zhutui = 0x7f080ad6;

  public static int lable_c7c7c7 = 0x7f080ad7;

  public static int lable_f48c38 = 0x7f080ad8;

  public static int lable_red = 0x7f080ad9;

  public static int layer_redpacket_indicator = 0x7f080adf;

  public static int league_collected_icon = 0x7f080ae1;

  public static int league_uncollected_icon = 0x7f080ae2;

  /**
   * The lv_ names are ordered by their spelling, 'eleven' < 'one' < 'six' < 'sixteen' <
   * 'twentyone', so the consecutive IDs 0xb17 through 0xb1b follow the letters of each name. 'six'
   * comes before 'sixteen' because it is a prefix of it.
   */
  public static int lv_eleven_fifteen = 0x7f080b17;

  public static int lv_one_five = 0x7f080b18;

  public static int lv_six_ten = 0x7f080b19;

  public static int lv_sixteen_twenty = 0x7f080b1a;

  public static int lv_twentyone = 0x7f080b1b;

  /**
   * The m3_ names sort before magic_ because '3' (0x33) is below 'a' (0x61). The run from
   * lv_eleven_fifteen (0xb17) through magic_plan_item_lock (0xb25) has no gap.
   */
  public static int m3_appbar_background = 0x7f080b1c;

  public static int m3_popupmenu_background_overlay = 0x7f080b1d;

  public static int m3_radiobutton_ripple = 0x7f080b1e;

  public static int m3_selection_control_ripple = 0x7f080b1f;

  public static int m3_tabs_background = 0x7f080b20;

  public static int m3_tabs_line_indicator = 0x7f080b21;

  public static int m3_tabs_rounded_line_indicator = 0x7f080b22;

  public static int m3_tabs_transparent_background = 0x7f080b23;

  public static int magic_dg_tab = 0x7f080b24;

  public static int magic_plan_item_lock = 0x7f080b25;

  /**
   * match_collected_icon holds 0xb2a and match_uncollected_icon holds 0xb35. The difference is 11,
   * so ten indices between these two names have no field in this class.
   */
  public static int match_collected_icon = 0x7f080b2a;

  public static int match_uncollected_icon = 0x7f080b35;

  public static int material_cursor_drawable = 0x7f080b3a;

  public static int material_ic_calendar_black_24dp = 0x7f080b3b;

  public static int material_ic_clear_black_24dp = 0x7f080b3c;

  public static int material_ic_edit_black_24dp = 0x7f080b3d;

  public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f080b3e;

  public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f080b3f;

  public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080b40;

  public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f080b41;

  public static int material_ic_menu_arrow_down_black_24dp = 0x7f080b42;

  public static int material_ic_menu_arrow_up_black_24dp = 0x7f080b43;

  public static int mtrl_dialog_background = 0x7f080b65;

  public static int mtrl_dropdown_arrow = 0x7f080b66;

  public static int mtrl_ic_arrow_drop_down = 0x7f080b67;

  public static int mtrl_ic_arrow_drop_up = 0x7f080b68;

  public static int mtrl_ic_cancel = 0x7f080b69;

  public static int mtrl_ic_error = 0x7f080b6a;

  public static int mtrl_navigation_bar_item_background = 0x7f080b6b;

  public static int mtrl_popupmenu_background = 0x7f080b6c;

  public static int mtrl_popupmenu_background_overlay = 0x7f080b6d;

  public static int mtrl_tabs_default_indicator = 0x7f080b6e;

  public static int navigation_empty_icon = 0x7f080b73;

  public static int newuser_bottom_hint_arrow = 0x7f080b81;

  public static int newuser_bottom_hint_x = 0x7f080b82;

  /**
   * The notification_bg names use the prefix rule at each level: bg, bg_low, bg_low_normal,
   * bg_low_pressed, bg_normal, bg_normal_pressed take 0xb85 through 0xb8a. Index 0xb8c is skipped
   * between notification_icon_background (0xb8b) and notification_template_icon_bg (0xb8d).
   */
  public static int notification_action_background = 0x7f080b84;

  public static int notification_bg = 0x7f080b85;

  public static int notification_bg_low = 0x7f080b86;

  public static int notification_bg_low_normal = 0x7f080b87;

  public static int notification_bg_low_pressed = 0x7f080b88;

  public static int notification_bg_normal = 0x7f080b89;

  public static int notification_bg_normal_pressed = 0x7f080b8a;

  public static int notification_icon_background = 0x7f080b8b;

  public static int notification_template_icon_bg = 0x7f080b8d;

  public static int notification_template_icon_low_bg = 0x7f080b8e;

  public static int notification_tile_bg = 0x7f080b8f;

  public static int notify_panel_notification_icon_bg = 0x7f080b90;

  public static int plan_forward_bg = 0x7f080ba4;

  public static int plan_order_list_buy = 0x7f080ba5;

  public static int plan_order_top_bg = 0x7f080ba6;

  public static int plan_order_top_book = 0x7f080ba7;

  public static int plan_review_iv = 0x7f080ba8;

  public static int pop_bg_transparent = 0x7f080baf;

  /**
   * ptr_arrow comes before ptr_rotate_arrow because 'a' < 'r', and the pair takes the consecutive
   * IDs 0xbd0 and 0xbd1.
   */
  public static int ptr_arrow = 0x7f080bd0;

  public static int ptr_rotate_arrow = 0x7f080bd1;

  /**
   * radio_button_ sorts before radio_group_ because 'b' < 'g'.
   * radio_group_released_figure_selector (0xbd5) is a prefix of its _right variant, which takes
   * the next ID, 0xbd6.
   */
  public static int radio_button_released_figure_selector_left = 0x7f080bd4;

  public static int radio_group_released_figure_selector = 0x7f080bd5;

  public static int radio_group_released_figure_selector_right = 0x7f080bd6;

  public static int rating_call_expert_detail_grade = 0x7f080bdb;

  public static int recommentright = 0x7f080be2;

  public static int recommentwrong = 0x7f080be3;

  /**
   * The 13 redpacket_detail_ names fill 0xbeb through 0xbf7 with no gap, since 0xbf7 − 0xbeb + 1 =
   * 12 + 1 = 13. opened comes directly before opened_koi, because the shorter name is a prefix of
   * the longer one.
   */
  public static int redpacket_detail_addressbook = 0x7f080beb;

  public static int redpacket_detail_bottom = 0x7f080bec;

  public static int redpacket_detail_btn = 0x7f080bed;

  public static int redpacket_detail_circle = 0x7f080bee;

  public static int redpacket_detail_fill = 0x7f080bef;

  public static int redpacket_detail_friend = 0x7f080bf0;

  public static int redpacket_detail_opened = 0x7f080bf1;

  public static int redpacket_detail_opened_koi = 0x7f080bf2;

  public static int redpacket_detail_qq = 0x7f080bf3;

  public static int redpacket_detail_record_koi = 0x7f080bf4;

  public static int redpacket_detail_rule = 0x7f080bf5;

  public static int redpacket_detail_top = 0x7f080bf6;

  public static int redpacket_detail_un = 0x7f080bf7;

  public static int sales_down = 0x7f080bff;

  public static int sales_num_bg = 0x7f080c00;

  public static int search_expert = 0x7f080c06;

  public static int selector_bg_fliter = 0x7f080c0e;

  public static int selector_bg_listview = 0x7f080c0f;

  public static int selector_bottom_blue_line = 0x7f080c11;

  public static int selector_color = 0x7f080c12;

  public static int selector_data_tab_left = 0x7f080c14;

  public static int selector_data_tab_middle = 0x7f080c15;

  public static int selector_data_tab_right = 0x7f080c16;

  public static int selector_feature_title_l = 0x7f080c18;

  public static int selector_group = 0x7f080c1c;

  public static int selector_group_bg_ok = 0x7f080c1d;

  public static int selector_pickerview_btn = 0x7f080c29;

  public static int selector_plan_order_tab = 0x7f080c2a;

  public static int selector_tab_ranking_tv_color = 0x7f080c2f;

  public static int setmeal_select_bg = 0x7f080c36;

  public static int setmeal_select_text_color = 0x7f080c37;

  /**
   * A trailing digit sorts after the end of a shorter name. shape_app_loading_mark (0xc39) is a
   * prefix of shape_app_loading_mark2, which takes the next ID, 0xc3a.
   */
  public static int shape_app_loading_mark = 0x7f080c39;

  public static int shape_app_loading_mark2 = 0x7f080c3a;

  public static int shape_bg_expert_label = 0x7f080c3d;

  public static int shape_bg_expert_label2 = 0x7f080c3e;

  public static int shape_bg_plan_order_label = 0x7f080c40;

  public static int shape_button_corner = 0x7f080c42;

  public static int shape_button_corner_nonal = 0x7f080c43;

  public static int shape_cutprice_iknow = 0x7f080c46;

  public static int shape_exchange_package = 0x7f080c4c;

  public static int shape_follow_nb_search = 0x7f080c4f;

  public static int shape_frame_line = 0x7f080c51;

  public static int shape_go_buy_meal = 0x7f080c52;

  public static int shape_gradient_detail = 0x7f080c53;

  /**
   * Four consecutive IDs show the prefix rule nested twice: round (0xc5a) < round_left (0xc5b) <
   * round_left_tran (0xc5c) < round_tran (0xc5d). round_left_tran comes before round_tran because,
   * after round_, 'l' < 't'.
   */
  public static int shape_radiobutton_round = 0x7f080c5a;

  public static int shape_radiobutton_round_left = 0x7f080c5b;

  public static int shape_radiobutton_round_left_tran = 0x7f080c5c;

  public static int shape_radiobutton_round_tran = 0x7f080c5d;

  public static int shape_radiogroup_round = 0x7f080c5e;

  public static int shape_rec_ff8200_2 = 0x7f080c5f;

  public static int shape_red_line_label = 0x7f080c64;

  public static int shape_setmeal_select_off = 0x7f080c67;

  public static int shape_setmeal_select_on = 0x7f080c68;

  public static int sockerballmatch_bg = 0x7f080c97;

  public static int spread_dash_line = 0x7f080c99;

  public static int test_custom_background = 0x7f080cbc;

  public static int test_level_drawable = 0x7f080cbd;

  public static int title_back = 0x7f080cc4;

  public static int tooltip_frame_dark = 0x7f080cca;

  public static int tooltip_frame_light = 0x7f080ccb;

  /**
   * The twelve ucrop_ names fill 0xdda through 0xde5 with no gap, since 0xde5 − 0xdda + 1 = 11 + 1
   * = 12. The ic_ names come first, then shadow_, then vector_, because 'i' < 's' < 'v'.
   */
  public static int ucrop_ic_angle = 0x7f080dda;

  public static int ucrop_ic_crop = 0x7f080ddb;

  public static int ucrop_ic_cross = 0x7f080ddc;

  public static int ucrop_ic_done = 0x7f080ddd;

  public static int ucrop_ic_next = 0x7f080dde;

  public static int ucrop_ic_reset = 0x7f080ddf;

  public static int ucrop_ic_rotate = 0x7f080de0;

  public static int ucrop_ic_scale = 0x7f080de1;

  public static int ucrop_shadow_upside = 0x7f080de2;

  public static int ucrop_vector_ic_crop = 0x7f080de3;

  public static int ucrop_vector_loader = 0x7f080de4;

  public static int ucrop_vector_loader_animated = 0x7f080de5;

  /**
   * umeng_btn_blue holds 0xdf0, and the union_ names follow on 0xdf1 through 0xdf7. close and mark
   * each precede their numbered variants, and sound_off precedes sound_on because 'f' < 'n'.
   */
  public static int umeng_btn_blue = 0x7f080df0;

  public static int umeng_union_close = 0x7f080df1;

  public static int umeng_union_close2 = 0x7f080df2;

  public static int umeng_union_mark = 0x7f080df3;

  public static int umeng_union_mark2 = 0x7f080df4;

  public static int umeng_union_mark3 = 0x7f080df5;

  public static int umeng_union_sound_off = 0x7f080df6;

  public static int umeng_union_sound_on = 0x7f080df7;

  public static int user_img_bg = 0x7f080dfd;

  public static int utils_toast_bg = 0x7f080dfe;

  public static int write_line = 0x7f080e2d;

  /**
   * This is the last and largest ID. Its entry index is 0x0e55 = 14 × 256 + 5 × 16 + 5 = 3669. The
   * class has 785 fields spread over indices 6 through 3669, a span of 3664 values, so 2879
   * indices in that span have no name here.
   */
  public static int you_havent_project = 0x7f080e55;

  /**
   * The private constructor means no code outside the class can create an instance with new.
   * Because there are no instance members, an instance would carry nothing beyond the static
   * fields anyway.
   */
  private R$drawable() {}
}
