/*
 * Holds a table of named int identifiers, one public static field per name. Every value shares the
 * upper 16 bits 0x7f08, rising from 0x7f080006 at the top to 0x7f080dfe at the bottom. There are
 * no methods, so data moves only when other code reads a field by name and passes the number on.
 * Fields are listed in character sort order of their names, and their values rise in that same
 * order but with gaps, so a value cannot be found by counting fields. Nothing has to be called
 * first, because class initialization assigns every field before its first read.
 */
package com.valrovo.corelib;

/**
 * The class is final, has only static members and has a private constructor. It cannot be
 * subclassed or instantiated and serves only as a namespace for the fields below.
 */
public final class R$drawable {

    /**
     * A leading underscore sorts before every lowercase letter, so this name heads the list and
     * takes the lowest value, 0x7f080006.
     */
    public static int _xpopup_round3_bg = 0x7f080006;

    /**
     * No field is final, so none is a constant expression. Each read goes to the field at run time
     * instead of being inlined, any assignment is seen by every later reader, and the fields
     * cannot serve as case labels in a switch.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

    public static int abc_action_bar_item_background_material = 0x7f080008;

    public static int abc_btn_borderless_material = 0x7f080009;

    public static int abc_btn_check_material = 0x7f08000a;

    public static int abc_btn_check_material_anim = 0x7f08000b;

    /**
     * The _000 and _015 suffixes belong to the name only. The two fields get adjacent values,
     * 0x7f08000c and 0x7f08000d, so the digits in a name say nothing about its value.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

    public static int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

    public static int abc_btn_colored_material = 0x7f08000e;

    public static int abc_btn_default_mtrl_shape = 0x7f08000f;

    public static int abc_btn_radio_material = 0x7f080010;

    public static int abc_btn_radio_material_anim = 0x7f080011;

    public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

    public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

    /**
     * Suffixes compare character by character, so 00001 comes before 00012 and gets the smaller
     * value: 0x7f080014 against 0x7f080015.
     */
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

    /**
     * This ends an unbroken run. From _xpopup_round3_bg at 0x7f080006 to this field at 0x7f080055,
     * each value is exactly one above the last, giving 0x55 - 0x06 + 1 = 80 fields.
     */
    public static int abc_vector_test = 0x7f080055;

    /**
     * The run breaks here: the value jumps from 0x7f080055 to 0x7f080071, a step of 0x1c. Code
     * must not derive one field's value from its neighbour's.
     */
    public static int app_bg_0000b331_13 = 0x7f080071;

    public static int app_bg_0000b331_2 = 0x7f080072;

    /**
     * Another gap, from 0x72 to 0x7f in the low bits. Digit groups inside names, such as 0000b331,
     * are plain text and play no part in the value.
     */
    public static int app_bg_btn_cancel = 0x7f08007f;

    public static int app_bg_dcd6d4_6 = 0x7f080085;

    public static int app_bg_e74c5b_2 = 0x7f080088;

    public static int app_bg_ee0a24_12 = 0x7f080089;

    public static int app_bg_fe7732_12 = 0x7f08008c;

    public static int app_bg_ff00b331_2 = 0x7f08008d;

    public static int app_bg_ffe7d9_6 = 0x7f08008e;

    public static int app_bg_fff9f3_6 = 0x7f08008f;

    /**
     * A name that extends another sorts directly after it and takes the next value. Here _stroke
     * extends app_bg_fff9f3_6, so this field gets 0x7f080090 after 0x7f08008f.
     */
    public static int app_bg_fff9f3_6_stroke = 0x7f080090;

    public static int app_btn_universe_bg = 0x7f08009f;

    public static int app_chat_item_fire = 0x7f0800ab;

    public static int app_community_plan_close = 0x7f0800c7;

    public static int app_corner_ce160e_2 = 0x7f0800cf;

    public static int app_corner_ffce160e_2 = 0x7f0800d0;

    /**
     * Reading code must use these two names exactly as they stand. The _no and _yes pair sit next
     * to each other at 0x7f0800d1 and 0x7f0800d2.
     */
    public static int app_coumunity_match_no = 0x7f0800d1;

    public static int app_coumunity_match_yes = 0x7f0800d2;

    public static int app_data_empty = 0x7f0800e7;

    public static int app_ex_coupon_explain = 0x7f0800ed;

    public static int app_ex_coupon_hint = 0x7f0800ee;

    public static int app_finish_page_icon = 0x7f0800ef;

    public static int app_icon_report = 0x7f08010e;

    public static int app_img_default = 0x7f080116;

    public static int app_league_red_dot = 0x7f080130;

    public static int app_league_summery_red_dot = 0x7f080131;

    public static int app_pay_ok_icon_17 = 0x7f0801b2;

    public static int app_plan_detail_rank_arrow = 0x7f0801bf;

    public static int app_plan_review_arrow = 0x7f0801c2;

    public static int app_plan_review_bg = 0x7f0801c3;

    /**
     * The app_plan_review_ fields run 0x7f0801c2, 0x7f0801c3 and 0x7f0801c4 in name order: arrow,
     * then bg, then tv.
     */
    public static int app_plan_review_tv = 0x7f0801c4;

    public static int app_rec_1a90fb_20 = 0x7f0801db;

    public static int app_rec_ce160e_20 = 0x7f0801ed;

    public static int app_rec_f64646_18 = 0x7f080205;

    public static int app_rec_f6d5a5_20 = 0x7f080209;

    public static int app_rec_fef8f6_4 = 0x7f08020f;

    public static int app_rect_2e9ffe_2 = 0x7f080229;

    public static int app_rect_f9f9f9_2 = 0x7f080235;

    public static int app_select_false = 0x7f080263;

    public static int app_select_true = 0x7f080264;

    public static int app_statistics_tab_bg = 0x7f08027f;

    /**
     * app_statistics_tab_bg, at 0x7f08027f, closes the app_ names. This field follows at
     * 0x7f0802b5, a step of 0x36.
     */
    public static int arrow_down_white = 0x7f0802b5;

    public static int avd_hide_password = 0x7f0802ba;

    public static int avd_show_password = 0x7f0802bb;

    public static int ball_plan_title_left = 0x7f0802cb;

    public static int ball_plan_title_right = 0x7f0802cc;

    /**
     * _off sorts before _on because 'f' precedes 'n', so each off field takes the lower value of
     * its pair. Examples are 0x7f080389 with 0x7f08038a, and 0x7f080403 with 0x7f080404.
     */
    public static int bg_feature_left_off = 0x7f080389;

    public static int bg_feature_left_on = 0x7f08038a;

    public static int bg_plan_order_tab_off = 0x7f080403;

    public static int bg_plan_order_tab_on = 0x7f080404;

    public static int btn_checkbox_checked_mtrl = 0x7f0804a5;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0804a6;

    public static int btn_checkbox_unchecked_mtrl = 0x7f0804a7;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0804a8;

    public static int btn_radio_off_mtrl = 0x7f0804a9;

    public static int btn_radio_off_to_on_mtrl_animation = 0x7f0804aa;

    public static int btn_radio_on_mtrl = 0x7f0804ab;

    /**
     * The eight btn_ fields, from 0x7f0804a5 to 0x7f0804ac, are consecutive and follow name sort
     * order.
     */
    public static int btn_radio_on_to_off_mtrl_animation = 0x7f0804ac;

    public static int core_arrow_down = 0x7f0805c8;

    public static int core_arrow_right_3 = 0x7f0805c9;

    public static int core_arrow_right_4 = 0x7f0805ca;

    public static int core_arrow_right_5 = 0x7f0805cb;

    public static int core_arrow_up = 0x7f0805cc;

    public static int core_chat_group_type_1 = 0x7f0805cd;

    public static int core_chat_group_type_2 = 0x7f0805ce;

    public static int core_chat_group_type_3 = 0x7f0805cf;

    public static int core_circle_427eff_4 = 0x7f0805d0;

    public static int core_circle_d93636_4 = 0x7f0805d1;

    public static int core_close_dialog = 0x7f0805d2;

    /**
     * There is a gap of two here. core_close_dialog is 0x7f0805d2 and this field is 0x7f0805d4, so
     * no field in this class holds 0x7f0805d3.
     */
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

    /**
     * This starts an unbroken run, from core_rec_38a0fb_4 at 0x7f0805fc to core_rec_solid_f46464_6
     * at 0x7f08061d. That gives 0x61d - 0x5fc + 1 = 34 consecutive values.
     */
    public static int core_rec_38a0fb_4 = 0x7f0805fc;

    public static int core_rec_427eff_2 = 0x7f0805fd;

    public static int core_rec_427eff_empty_2 = 0x7f0805fe;

    public static int core_rec_cc000000_6 = 0x7f0805ff;

    public static int core_rec_cd4b4b_4 = 0x7f080600;

    /**
     * core_rec_d04545 and core_rec_d04545_4 are distinct fields, at 0x7f080601 and 0x7f080602.
     * Adding or dropping the suffix selects a different value.
     */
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
     * The shorter name sorts first, and '2' sorts before '3'. So _12_true falls between _12 and
     * _13, taking 0x7f08060a between 0x7f080609 and 0x7f08060b.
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
     * The left and right, empty and solid variants with _0 and _6 suffixes fill 0x7f080615 to
     * 0x7f08061c in name order. A variant is chosen by naming its field, not by computing an
     * offset.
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

    /**
     * corelib_ names follow all core_ names because '_' (0x5f) sorts before 'l' (0x6c). Their
     * values resume after a gap, at 0x7f08062e.
     */
    public static int corelib_question = 0x7f08062e;

    public static int corelib_question_black = 0x7f08062f;

    public static int corelib_share_universe = 0x7f080630;

    public static int design_fab_background = 0x7f08063c;

    public static int design_ic_visibility = 0x7f08063d;

    public static int design_ic_visibility_off = 0x7f08063e;

    public static int design_password_eye = 0x7f08063f;

    public static int design_snackbar_background = 0x7f080640;

    /**
     * dotonepix sits alone at 0x7f080662, with gaps on both sides: design_snackbar_background is
     * 0x7f080640 and expert_group_arrow is 0x7f080678.
     */
    public static int dotonepix = 0x7f080662;

    public static int expert_group_arrow = 0x7f080678;

    public static int expert_group_fire = 0x7f080679;

    public static int expert_group_unique = 0x7f08067a;

    public static int expert_info_arrow_right = 0x7f08067c;

    public static int expert_title_share_black = 0x7f08069f;

    /**
     * Like every field here, this one carries the upper bits 0x7f08. A name ending in _color does
     * not change its value range.
     */
    public static int feature_plan_order_tab_color = 0x7f0806ac;

    public static int feature_title_text_color = 0x7f0806ae;

    public static int grid_divider = 0x7f0806c2;

    public static int ic_bg_coupon_explain = 0x7f0806f6;

    public static int ic_clock_black_24dp = 0x7f080707;

    public static int ic_empty = 0x7f080713;

    public static int ic_keyboard_black_24dp = 0x7f08072e;

    /**
     * The m3 chip names, at 0x7f080740 to 0x7f080742, and the mtrl chip names, at 0x7f08074a to
     * 0x7f08074d, are separate fields with unrelated values.
     */
    public static int ic_m3_chip_check = 0x7f080740;

    public static int ic_m3_chip_checked_circle = 0x7f080741;

    public static int ic_m3_chip_close = 0x7f080742;

    public static int ic_mtrl_checked_circle = 0x7f08074a;

    public static int ic_mtrl_chip_checked_black = 0x7f08074b;

    public static int ic_mtrl_chip_checked_circle = 0x7f08074c;

    public static int ic_mtrl_chip_close_circle = 0x7f08074d;

    public static int ic_prompt_alert_warn = 0x7f08075c;

    public static int ic_prompt_close = 0x7f08075d;

    public static int ic_prompt_error = 0x7f08075e;

    public static int ic_prompt_info = 0x7f08075f;

    public static int ic_prompt_loading = 0x7f080760;

    public static int ic_prompt_success = 0x7f080761;

    public static int ic_prompt_warn = 0x7f080762;

    public static int icon_hint_black = 0x7f080842;

    public static int icon_hint_red = 0x7f080844;

    public static int icon_history_hint = 0x7f080845;

    /**
     * Numeric suffixes sort as text, so _2, _21 and _3 take 0x7f080906, 0x7f080907 and 0x7f080908.
     * Adding a status number to the _0 value fails. For n = 3, 0x7f080904 + 3 gives 0x7f080907,
     * which is _21, not _3. Map each suffix to its field by name.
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

    /**
     * The word suffixes bunch, deal, undeal and zou sort after every digit and carry the run on to
     * 0x7f080912.
     */
    public static int icon_plan_status_bunch = 0x7f08090f;

    public static int icon_plan_status_deal = 0x7f080910;

    public static int icon_plan_status_undeal = 0x7f080911;

    public static int icon_plan_status_zou = 0x7f080912;

    public static int icon_spread_hint = 0x7f080948;

    public static int icon_spread_hint_empty = 0x7f080949;

    public static int icon_tab_bg = 0x7f08094e;

    public static int icon_title_white_return = 0x7f08095b;

    public static int item_chat_select_deal = 0x7f080993;

    public static int item_chat_select_empty = 0x7f080994;

    public static int item_magic_bottom = 0x7f080999;

    public static int item_magic_deal = 0x7f08099a;

    public static int item_magic_match_top = 0x7f08099b;

    public static int item_magic_status_bg = 0x7f08099c;

    public static int item_magic_top = 0x7f08099d;

    public static int item_magic_undeal = 0x7f08099e;

    public static int item_plan_order_waiting = 0x7f0809a2;

    /**
     * label_ and lable_ are different prefixes. Their fourth letters differ, and 'e' sorts before
     * 'l', so lable_c7c7c7 at 0x7f080ad7 follows every label_ name.
     */
    public static int label_citui = 0x7f080aca;

    public static int label_motui = 0x7f080ace;

    public static int label_tuijian = 0x7f080ad4;

    public static int label_zhutui = 0x7f080ad6;

    public static int lable_c7c7c7 = 0x7f080ad7;

    public static int league_collected_icon = 0x7f080ae1;

    public static int league_uncollected_icon = 0x7f080ae2;

    /**
     * The eight m3_ fields run without gaps from 0x7f080b1c to 0x7f080b23.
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
     * match_collected_icon and match_uncollected_icon pair up by name but are not adjacent: they
     * hold 0x7f080b2a and 0x7f080b35.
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

    /**
     * This closes a run of ten consecutive material_ values, from 0x7f080b3a to 0x7f080b43.
     */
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

    /**
     * The notification run is consecutive from 0x7f080b84 to 0x7f080b8b. It then skips 0x7f080b8c
     * before notification_template_icon_bg.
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

    public static int plan_review_iv = 0x7f080ba8;

    public static int ptr_arrow = 0x7f080bd0;

    public static int ptr_rotate_arrow = 0x7f080bd1;

    public static int search_expert = 0x7f080c06;

    /**
     * The selector_ values skip several times, for example 0x7f080c12 to 0x7f080c14 and 0x7f080c18
     * to 0x7f080c1c, so sorted position alone does not give a value.
     */
    public static int selector_color = 0x7f080c12;

    public static int selector_data_tab_left = 0x7f080c14;

    public static int selector_data_tab_middle = 0x7f080c15;

    public static int selector_data_tab_right = 0x7f080c16;

    public static int selector_feature_title_l = 0x7f080c18;

    public static int selector_group = 0x7f080c1c;

    public static int selector_group_bg_ok = 0x7f080c1d;

    public static int selector_pickerview_btn = 0x7f080c29;

    public static int selector_plan_order_tab = 0x7f080c2a;

    public static int shape_bg_plan_order_label = 0x7f080c40;

    public static int sockerballmatch_bg = 0x7f080c97;

    public static int spread_dash_line = 0x7f080c99;

    /**
     * test_custom_background and test_level_drawable are ordinary entries like the rest,
     * consecutive at 0x7f080cbc and 0x7f080cbd.
     */
    public static int test_custom_background = 0x7f080cbc;

    public static int test_level_drawable = 0x7f080cbd;

    public static int title_back = 0x7f080cc4;

    public static int tooltip_frame_dark = 0x7f080cca;

    public static int tooltip_frame_light = 0x7f080ccb;

    /**
     * The last prefixed group runs unbroken for eight values, 0x7f080df0 through 0x7f080df7.
     */
    public static int umeng_btn_blue = 0x7f080df0;

    public static int umeng_union_close = 0x7f080df1;

    public static int umeng_union_close2 = 0x7f080df2;

    public static int umeng_union_mark = 0x7f080df3;

    public static int umeng_union_mark2 = 0x7f080df4;

    public static int umeng_union_mark3 = 0x7f080df5;

    public static int umeng_union_sound_off = 0x7f080df6;

    public static int umeng_union_sound_on = 0x7f080df7;

    /**
     * This is the highest value in the class, 0x7f080dfe. A simple range test cannot tell whether
     * an int is one of these fields, because gaps inside 0x7f080006 to 0x7f080dfe hold values no
     * field has.
     */
    public static int utils_toast_bg = 0x7f080dfe;

    /**
     * The private no-argument constructor replaces the default public one, so outside code cannot
     * create an instance. The fields are reached through the class name alone.
     */
    private R$drawable() {}
}
