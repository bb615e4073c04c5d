package com.sylevo.caibo;

/**
 * Holds the view and layout ID constants for this package. Each value follows the Android resource
 * ID layout 0xPPTTEEEE: the top byte 0x7f is the package, the next byte (0x09 for every field
 * here) is the resource type, and the low 16 bits are the entry index. Entry indices are assigned
 * in name order, so adding or removing a name shifts every value after it. These numbers must not
 * be stored or compared across builds; look them up through the field each time.
 */
public final class R$id {
    /**
     * Names are sorted by character code, not alphabetically. Upper-case names such as this one
     * come before any lower-case name, so entry 0x0000 goes to the first upper-case name.
     */
    public static int ALT              = 0x7f090000;
    public static int BLOCK            = 0x7f090001;
    public static int BOTH             = 0x7f090002;
    public static int BOTTOM           = 0x7f090003;
    public static int BOTTOM_END       = 0x7f090004;
    public static int BOTTOM_START     = 0x7f090005;
    /**
     * Mixed-case names like this one sort with the upper-case group, because 'B' and 'a' compare
     * by code point. Backward sits after BOTTOM_START because 'O' (0x4F) is below 'a' (0x61).
     */
    public static int Backward         = 0x7f090006;
    public static int CTRL             = 0x7f090007;
    public static int FILL             = 0x7f090008;
    public static int FUNCTION         = 0x7f090009;
    public static int Forward          = 0x7f09000a;
    public static int HORIZONTAL       = 0x7f09000b;
    public static int LEFT             = 0x7f09000c;
    public static int META             = 0x7f09000d;
    public static int NONE             = 0x7f09000e;
    public static int NORMAL           = 0x7f09000f;
    public static int NO_DEBUG         = 0x7f090010;
    public static int OT2_title        = 0x7f090011;
    public static int OT3_title        = 0x7f090012;
    public static int OT4_title        = 0x7f090013;
    public static int OT_title         = 0x7f090014;
    public static int RIGHT            = 0x7f090015;
    public static int SELECT           = 0x7f090016;
    public static int SHIFT            = 0x7f090017;
    public static int SHOW_ALL         = 0x7f090018;
    public static int SHOW_PATH        = 0x7f090019;
    public static int SHOW_PROGRESS    = 0x7f09001a;
    public static int STROKE           = 0x7f09001b;
    public static int SYM              = 0x7f09001c;
    public static int TOP              = 0x7f09001d;
    public static int TOP_END          = 0x7f09001e;
    public static int TOP_START        = 0x7f09001f;
    public static int TRIANGLE         = 0x7f090020;
    public static int VERTICAL         = 0x7f090021;
    /**
     * The lower-case names start here at entry 0x0022 (34), right after the 34 upper-case and
     * mixed-case names before it.
     */
    public static int about_attention_iv   = 0x7f090022;
    public static int about_attention_iv_bg = 0x7f090023;
    public static int about_desc_tv        = 0x7f090024;
    public static int aboutme_icon         = 0x7f090025;
    public static int accelerate           = 0x7f090026;
    public static int accept_friend_send_btn = 0x7f090027;
    public static int accessFailed         = 0x7f090028;
    public static int accessFailedText     = 0x7f090029;
    public static int accessRight          = 0x7f09002a;
    public static int accessText           = 0x7f09002b;
    public static int accessibility_action_clickable_span = 0x7f09002c;
    /**
     * These 32 IDs take the block 0x7f09002d through 0x7f09004c, but their suffixes sort as text,
     * so _10 through _19 come before _2. An ID cannot be computed as the _0 value plus N. For
     * example, the _0 value plus 2 is 0x7f09002f, which is _10; _2 is 0x7f090039.
     */
    public static int accessibility_custom_action_0  = 0x7f09002d;
    public static int accessibility_custom_action_1  = 0x7f09002e;
    public static int accessibility_custom_action_10 = 0x7f09002f;
    public static int accessibility_custom_action_11 = 0x7f090030;
    public static int accessibility_custom_action_12 = 0x7f090031;
    public static int accessibility_custom_action_13 = 0x7f090032;
    public static int accessibility_custom_action_14 = 0x7f090033;
    public static int accessibility_custom_action_15 = 0x7f090034;
    public static int accessibility_custom_action_16 = 0x7f090035;
    public static int accessibility_custom_action_17 = 0x7f090036;
    public static int accessibility_custom_action_18 = 0x7f090037;
    public static int accessibility_custom_action_19 = 0x7f090038;
    public static int accessibility_custom_action_2  = 0x7f090039;
    public static int accessibility_custom_action_20 = 0x7f09003a;
    public static int accessibility_custom_action_21 = 0x7f09003b;
    public static int accessibility_custom_action_22 = 0x7f09003c;
    public static int accessibility_custom_action_23 = 0x7f09003d;
    public static int accessibility_custom_action_24 = 0x7f09003e;
    public static int accessibility_custom_action_25 = 0x7f09003f;
    public static int accessibility_custom_action_26 = 0x7f090040;
    public static int accessibility_custom_action_27 = 0x7f090041;
    public static int accessibility_custom_action_28 = 0x7f090042;
    public static int accessibility_custom_action_29 = 0x7f090043;
    public static int accessibility_custom_action_3  = 0x7f090044;
    public static int accessibility_custom_action_30 = 0x7f090045;
    public static int accessibility_custom_action_31 = 0x7f090046;
    public static int accessibility_custom_action_4  = 0x7f090047;
    public static int accessibility_custom_action_5  = 0x7f090048;
    public static int accessibility_custom_action_6  = 0x7f090049;
    public static int accessibility_custom_action_7  = 0x7f09004a;
    public static int accessibility_custom_action_8  = 0x7f09004b;
    public static int accessibility_custom_action_9  = 0x7f09004c;
    /**
     * Worked example: the entry index 0x004d is 77, so exactly 77 names sort ahead of
     * account_detail. Inserting any name that sorts earlier would move it to 0x7f09004e.
     */
    public static int account_detail       = 0x7f09004d;
    public static int account_detail_bottom = 0x7f09004e;
    public static int account_ptrframelayout = 0x7f09004f;
    public static int account_recyclerview  = 0x7f090050;
    public static int account_title         = 0x7f090051;
    public static int account_title_view    = 0x7f090052;
    public static int act_bought_betting_ptrFrameLayout = 0x7f090053;
    public static int act_bought_figure_ptrFrameLayout  = 0x7f090054;
    /**
     * Digits (0x30) sort before upper-case letters, upper-case letters before the underscore
     * (0x5F), and the underscore before lower-case letters. That gives the order action, action0,
     * actionDown, actionDownUp, actionUp, action_bar.
     */
    public static int action                = 0x7f090055;
    public static int action0               = 0x7f090056;
    public static int actionDown            = 0x7f090057;
    public static int actionDownUp          = 0x7f090058;
    public static int actionUp              = 0x7f090059;
    public static int action_bar            = 0x7f09005a;
    public static int action_bar_activity_content = 0x7f09005b;
    public static int action_bar_container  = 0x7f09005c;
    public static int action_bar_root       = 0x7f09005d;
    public static int action_bar_spinner    = 0x7f09005e;
    public static int action_bar_subtitle   = 0x7f09005f;
    public static int action_bar_title      = 0x7f090060;
    public static int action_container      = 0x7f090061;
    public static int action_context_bar    = 0x7f090062;
    public static int action_divider        = 0x7f090063;
    public static int action_image          = 0x7f090064;
    public static int action_menu_divider   = 0x7f090065;
    public static int action_menu_presenter = 0x7f090066;
    public static int action_mode_bar       = 0x7f090067;
    public static int action_mode_bar_stub  = 0x7f090068;
    public static int action_mode_close_button = 0x7f090069;
    public static int action_text           = 0x7f09006a;
    public static int actions               = 0x7f09006b;
    public static int active_rules          = 0x7f09006c;
    public static int activity_chooser_view_content = 0x7f09006d;
    public static int activity_hint         = 0x7f09006e;
    public static int ad                    = 0x7f09006f;
    public static int ad_img                = 0x7f090070;
    public static int ad_layout             = 0x7f090071;
    public static int ad_layout_skip        = 0x7f090072;
    public static int ad_new_tag            = 0x7f090073;
    public static int ad_skip_ll_view       = 0x7f090074;
    public static int ad_skip_time_tv       = 0x7f090075;
    public static int ad_view               = 0x7f090076;
    public static int ad_view_rl            = 0x7f090077;
    public static int add                   = 0x7f090078;
    /**
     * add_1 and add_3 are separate entries with no add_2 between them, so their values differ by
     * one. Adjacent values do not mean the name suffixes are adjacent.
     */
    public static int add_1                 = 0x7f090079;
    public static int add_3                 = 0x7f09007a;
    public static int add_four_bouns_tv     = 0x7f09007b;
    public static int add_friend_button     = 0x7f09007c;
    public static int add_friend_titlebar   = 0x7f09007d;
    public static int add_group_members     = 0x7f09007e;
    public static int add_img               = 0x7f09007f;
    public static int add_more_detail_title_bar = 0x7f090080;
    public static int add_score_bg          = 0x7f090081;
    public static int add_send_btn          = 0x7f090082;
    public static int add_three_bouns_tv    = 0x7f090083;
    public static int add_tv                = 0x7f090084;
    public static int add_wording_edit      = 0x7f090085;
    public static int addcard_yinlianhuibo_alertinfo = 0x7f090086;
    public static int addfour_zhushu        = 0x7f090087;
    public static int additional_line       = 0x7f090088;
    public static int additional_ll         = 0x7f090089;
    public static int additional_title      = 0x7f09008a;
    public static int address_detail_et     = 0x7f09008b;
    public static int address_detail_tv     = 0x7f09008c;
    public static int address_et             = 0x7f09008d;
    public static int address_tv             = 0x7f09008e;
    public static int addthree_zhushu        = 0x7f09008f;
    public static int adjacent               = 0x7f090090;
    public static int advance_cover          = 0x7f090091;
    public static int advance_cover_shadow   = 0x7f090092;
    public static int advance_delete         = 0x7f090093;
    public static int advance_host           = 0x7f090094;
    public static int advance_layout         = 0x7f090095;
    public static int advance_member         = 0x7f090096;
    public static int advance_remind_tv      = 0x7f090097;
    public static int advance_start          = 0x7f090098;
    public static int advance_start_time_live = 0x7f090099;
    public static int advance_startlive_member = 0x7f09009a;
    public static int advert_img             = 0x7f09009b;
    public static int advertising            = 0x7f09009c;
    public static int advertising_img        = 0x7f09009d;
    public static int advertising_iv         = 0x7f09009e;
    public static int advertising_x          = 0x7f09009f;
    public static int after_live             = 0x7f0900a0;
    public static int after_live_toolbar     = 0x7f0900a1;
    public static int again_ask              = 0x7f0900a2;
    public static int agent_layout           = 0x7f0900a3;
    public static int agent_manager          = 0x7f0900a4;
    public static int agent_share            = 0x7f0900a5;
    public static int agree                  = 0x7f0900a6;
    public static int agree_go_tv            = 0x7f0900a7;
    public static int agreement_tv           = 0x7f0900a8;
    public static int ai_question            = 0x7f0900a9;
    public static int alertTitle             = 0x7f0900aa;
    public static int aligned                = 0x7f0900ab;
    public static int alipay_relative        = 0x7f0900ac;
    public static int all                    = 0x7f0900ad;
    public static int allStates              = 0x7f0900ae;
    public static int all_group              = 0x7f0900af;
    public static int all_layout             = 0x7f0900b0;
    public static int all_type_tv            = 0x7f0900b1;
    public static int alliance               = 0x7f0900b2;
    public static int alliance_experts       = 0x7f0900b3;
    public static int alliance_tag           = 0x7f0900b4;
    public static int alpha                  = 0x7f0900b5;
    public static int already_buy            = 0x7f0900b6;
    public static int always                 = 0x7f0900b7;
    public static int alwaysAllow            = 0x7f0900b8;
    public static int alwaysDisallow         = 0x7f0900b9;
    public static int amount_et              = 0x7f0900ba;
    public static int amount_tv              = 0x7f0900bb;
    public static int amount_value_tv        = 0x7f0900bc;
    public static int amount_yuan_tv         = 0x7f0900bd;
    public static int analyse_reason_content = 0x7f0900be;
    public static int analyse_reason_title   = 0x7f0900bf;
    public static int analysis_rg            = 0x7f0900c0;
    public static int analysis_viewpager     = 0x7f0900c1;
    public static int anchor_contrubute      = 0x7f0900c2;
    public static int anchor_danmaku_view    = 0x7f0900c3;
    public static int anchor_focus           = 0x7f0900c4;
    public static int anchor_img             = 0x7f0900c5;
    public static int anchor_list            = 0x7f0900c6;
    public static int anchor_list_rl         = 0x7f0900c7;
    public static int anchor_name            = 0x7f0900c8;
    public static int anchor_pk_select_view  = 0x7f0900c9;
    public static int androidx_window_activity_scope = 0x7f0900ca;
    public static int animateToEnd           = 0x7f0900cb;
    public static int animateToStart         = 0x7f0900cc;
    public static int animation_gift         = 0x7f0900cd;
    public static int animation_num          = 0x7f0900ce;
    public static int animation_person_rl    = 0x7f0900cf;
    public static int animation_rl           = 0x7f0900d0;
    public static int animation_switch       = 0x7f0900d1;
    public static int animation_webview      = 0x7f0900d2;
    public static int anncement_other        = 0x7f0900d3;
    public static int announcement           = 0x7f0900d4;
    public static int announcement_icon      = 0x7f0900d5;
    public static int announcement_info      = 0x7f0900d6;
    public static int anroidid               = 0x7f0900d7;
    public static int anroididTitle          = 0x7f0900d8;
    public static int antiClockwise          = 0x7f0900d9;
    public static int anticipate             = 0x7f0900da;
    /**
     * appBarLayout, app_bar, appbarLayout and appbar_layout are four distinct names, so each gets
     * its own ID. A view found under one of them will not be found under the others.
     */
    public static int appBarLayout           = 0x7f0900db;
    public static int app_bar                = 0x7f0900dc;
    public static int appbarLayout           = 0x7f0900dd;
    public static int appbar_layout          = 0x7f0900de;
    public static int applog_tag_ignore      = 0x7f0900df;
    public static int applog_tag_view_exposure_observe_flag = 0x7f0900e0;
    public static int applog_tag_view_id     = 0x7f0900e1;
    public static int applog_tag_view_name   = 0x7f0900e2;
    public static int appoint_status         = 0x7f0900e3;
    public static int arc                    = 0x7f0900e4;
    public static int area_code              = 0x7f0900e5;
    public static int arrow                  = 0x7f0900e6;
    public static int arrow_icon             = 0x7f0900e7;
    public static int asConfigured           = 0x7f0900e8;
    public static int asia_title             = 0x7f0900e9;
    public static int asia_zou               = 0x7f0900ea;
    public static int asian_rb               = 0x7f0900eb;
    public static int async                  = 0x7f0900ec;
    public static int attachPopupContainer   = 0x7f0900ed;
    public static int attention_container    = 0x7f0900ee;
    public static int attention_host_tv      = 0x7f0900ef;
    public static int attention_num_tv       = 0x7f0900f0;
    public static int audience_background    = 0x7f0900f1;
    public static int audience_btn_linkmic   = 0x7f0900f2;
    public static int audience_btn_switch_cam = 0x7f0900f3;
    public static int audience_list          = 0x7f0900f4;
    public static int audio_bgm_rv           = 0x7f0900f5;
    public static int audio_btn_select_song  = 0x7f0900f6;
    public static int audio_change_type_rv   = 0x7f0900f7;
    public static int audio_content_ll       = 0x7f0900f8;
    public static int audio_main_bgm         = 0x7f0900f9;
    public static int audio_main_ll          = 0x7f0900fa;
    public static int audio_play_iv          = 0x7f0900fb;
    public static int audio_reverb_type_rv   = 0x7f0900fc;
    public static int audio_time_tv          = 0x7f0900fd;
    public static int audio_unread           = 0x7f0900fe;
    public static int auth                   = 0x7f0900ff;
    public static int auth_arrow             = 0x7f090100;
    public static int auth_status            = 0x7f090101;
    public static int auth_tv                = 0x7f090102;
    public static int author                 = 0x7f090103;
    public static int auto                   = 0x7f090104;
    public static int autoComplete           = 0x7f090105;
    public static int autoCompleteToEnd      = 0x7f090106;
    public static int autoCompleteToStart    = 0x7f090107;
    public static int av_root_view           = 0x7f090108;
    public static int avatar                 = 0x7f090109;
    public static int avatar_img             = 0x7f09010a;
    public static int award_img              = 0x7f09010b;
    public static int award_name             = 0x7f09010c;
    public static int awayRelativeLayout     = 0x7f09010d;
    public static int back                   = 0x7f09010e;
    public static int back_btn               = 0x7f09010f;
    public static int back_down              = 0x7f090110;
    public static int back_goal              = 0x7f090111;
    public static int back_hint              = 0x7f090112;
    public static int back_iv                = 0x7f090113;
    public static int back_money             = 0x7f090114;
    public static int back_other_ll          = 0x7f090115;
    public static int back_red               = 0x7f090116;
    public static int back_title             = 0x7f090117;
    public static int back_up                = 0x7f090118;
    public static int back_up_down_ll        = 0x7f090119;
    public static int back_yellow            = 0x7f09011a;
    public static int badge_icon             = 0x7f09011b;
    public static int balance_count          = 0x7f09011c;
    public static int balance_detail         = 0x7f09011d;
    public static int balance_hint_tv        = 0x7f09011e;
    public static int balance_tv             = 0x7f09011f;
    public static int balance_unit_tv        = 0x7f090120;
    public static int ball_generate          = 0x7f090121;
    public static int ball_match_return      = 0x7f090122;
    public static int ball_report            = 0x7f090123;
    public static int ball_save              = 0x7f090124;
    public static int ball_share_addressbook_tv = 0x7f090125;
    public static int ball_share_bottom      = 0x7f090126;
    public static int ball_share_circle_group = 0x7f090127;
    public static int ball_share_circle_tv   = 0x7f090128;
    public static int ball_share_community   = 0x7f090129;
    public static int ball_share_forward_tv  = 0x7f09012a;
    public static int ball_share_info        = 0x7f09012b;
    public static int ball_share_invite      = 0x7f09012c;
    public static int ball_share_wechat_tv   = 0x7f09012d;
    public static int bank                   = 0x7f09012e;
    public static int bankarrow              = 0x7f09012f;
    public static int bankarrowsheng         = 0x7f090130;
    public static int bankarrowshi           = 0x7f090131;
    public static int bankcard_et            = 0x7f090132;
    public static int bankcard_tv            = 0x7f090133;
    public static int bankcardid             = 0x7f090134;
    public static int banker_index           = 0x7f090135;
    public static int bankid                 = 0x7f090136;
    public static int banklist_ll            = 0x7f090137;
    public static int banner                 = 0x7f090138;
    public static int bannerIndicator        = 0x7f090139;
    public static int banner_close           = 0x7f09013a;
    public static int banner_draw_rl         = 0x7f09013b;
    public static int banner_full_tk_card_view = 0x7f09013c;
    public static int banner_iv              = 0x7f09013d;
    public static int banner_ll              = 0x7f09013e;
    public static int banner_rl              = 0x7f09013f;
    public static int banner_root_view       = 0x7f090140;
    public static int banner_scroll_thumb    = 0x7f090141;
    public static int banner_scroll_track    = 0x7f090142;
    public static int banquan_name_left      = 0x7f090143;
    public static int banquan_name_right     = 0x7f090144;
    public static int banquanchang_content_ll = 0x7f090145;
    public static int banquanchang_left_rb   = 0x7f090146;
    public static int banquanchang_ll        = 0x7f090147;
    public static int banquanchang_middle_rb = 0x7f090148;
    public static int banquanchang_rg        = 0x7f090149;
    public static int banquanchang_right_rb  = 0x7f09014a;
    public static int banquanchang_what_iv   = 0x7f09014b;
    public static int baoliaoEmpty           = 0x7f09014c;
    public static int baoliaoLayout          = 0x7f09014d;
    public static int barEmpty               = 0x7f09014e;
    public static int bar_vote               = 0x7f09014f;
    public static int barrage_area           = 0x7f090150;
    public static int barrage_btn            = 0x7f090151;
    public static int barrier                = 0x7f090152;
    public static int barrier2               = 0x7f090153;
    public static int barview                = 0x7f090154;
    public static int barview_rl             = 0x7f090155;
    public static int baseline               = 0x7f090156;
    public static int baseviewPager          = 0x7f090157;
    public static int baseviewpager_ll_body  = 0x7f090158;
    public static int basket_big_small_ball_item = 0x7f090159;
    public static int basket_big_small_ball_ll   = 0x7f09015a;
    public static int basket_big_small_ball_result = 0x7f09015b;
    public static int basket_big_small_ball_top  = 0x7f09015c;
    public static int basket_high_pitv            = 0x7f09015d;
    public static int basket_let_win_lose_item    = 0x7f09015e;
    public static int basket_let_win_lose_ll      = 0x7f09015f;
    public static int basket_let_win_lose_lose    = 0x7f090160;
    public static int basket_let_win_lose_pay_ll  = 0x7f090161;
    public static int basket_let_win_lose_recommend2_tv = 0x7f090162;
    public static int basket_let_win_lose_result  = 0x7f090163;
    public static int basket_let_win_lose_rl      = 0x7f090164;
    public static int basket_let_win_lose_top     = 0x7f090165;
    public static int basket_let_win_lose_win     = 0x7f090166;
    public static int basket_let_win_title        = 0x7f090167;
    public static int basket_low_pitv             = 0x7f090168;
    public static int basket_pay_highlow_ll       = 0x7f090169;
    public static int basket_recommend2_tv        = 0x7f09016a;
    public static int basket_show_highlow_ll      = 0x7f09016b;
    public static int basket_win_lose_item        = 0x7f09016c;
    public static int basket_win_lose_ll          = 0x7f09016d;
    public static int basket_win_lose_lose        = 0x7f09016e;
    public static int basket_win_lose_pay_ll      = 0x7f09016f;
    public static int basket_win_lose_recommend2_tv = 0x7f090170;
    public static int basket_win_lose_result      = 0x7f090171;
    public static int basket_win_lose_rl          = 0x7f090172;
    public static int basket_win_lose_top         = 0x7f090173;
    public static int basket_win_lose_win         = 0x7f090174;
    public static int basket_win_title            = 0x7f090175;
    public static int basketball                  = 0x7f090176;
    public static int basketball_ccids            = 0x7f090177;
    public static int basketball_dan_img          = 0x7f090178;
    public static int basketball_guestLogo        = 0x7f090179;
    public static int basketball_guestName        = 0x7f09017a;
    public static int basketball_guestName_count  = 0x7f09017b;
    public static int basketball_hostLogo         = 0x7f09017c;
    public static int basketball_hostName         = 0x7f09017d;
    public static int basketball_hostName_count   = 0x7f09017e;
    public static int basketball_hostName_count_img = 0x7f09017f;
    public static int basketball_odds_left        = 0x7f090180;
    public static int basketball_odds_right       = 0x7f090181;
    public static int basketball_odds_value       = 0x7f090182;
    public static int basketball_odds_value_blur  = 0x7f090183;
    public static int basketball_playType         = 0x7f090184;
    public static int basketball_recommend_result = 0x7f090185;
    public static int basketball_tv               = 0x7f090186;
    public static int basketball_vs_rl            = 0x7f090187;
    public static int basketball_vs_tv            = 0x7f090188;
    public static int bd_oauth_title_layout       = 0x7f090189;
    public static int beauty_btn             = 0x7f09018a;
    public static int before_live            = 0x7f09018b;
    public static int before_tv              = 0x7f09018c;
    public static int beginOnFirstDraw       = 0x7f09018d;
    public static int beginning              = 0x7f09018e;
    public static int best                   = 0x7f09018f;
    public static int bestChoice             = 0x7f090190;
    public static int betcountandmoneybgout  = 0x7f090191;
    public static int betting_detail_tabLayout = 0x7f090192;
    public static int betting_rb             = 0x7f090193;
    public static int betting_view           = 0x7f090194;
    public static int bezier_surface         = 0x7f090195;
    public static int bg                     = 0x7f090196;
    public static int bg1                    = 0x7f090197;
    public static int bg2                    = 0x7f090198;
    public static int bg3                    = 0x7f090199;
    public static int bg3_1                  = 0x7f09019a;
    public static int bg3_2                  = 0x7f09019b;
    public static int bg_ai                  = 0x7f09019c;
    public static int bg_left                = 0x7f09019d;
    public static int bg_pre                 = 0x7f09019e;
    public static int bg_right               = 0x7f09019f;
    public static int bg_root                = 0x7f0901a0;
    public static int bg_sale_img            = 0x7f0901a1;
    public static int bg_sample              = 0x7f0901a2;
    public static int bg_sample_name         = 0x7f0901a3;
    public static int bg_title               = 0x7f0901a4;
    public static int bg_view                = 0x7f0901a5;
    public static int biFaEmpty              = 0x7f0901a6;
    public static int biFangLayout           = 0x7f0901a7;
    public static int bid                    = 0x7f0901a8;
    public static int bifa_title_rl          = 0x7f0901a9;
    public static int bifa_what_iv           = 0x7f0901aa;
    public static int bigData                = 0x7f0901ab;
    public static int bigDataEmpty           = 0x7f0901ac;
    public static int big_small_ball_item    = 0x7f0901ad;
    public static int big_small_ball_ll      = 0x7f0901ae;
    public static int big_small_ball_result  = 0x7f0901af;
    public static int big_small_ball_top     = 0x7f0901b0;
    public static int bigdata_explain        = 0x7f0901b1;
    public static int bigdata_line           = 0x7f0901b2;
    public static int bigdata_title          = 0x7f0901b3;
    public static int bigdata_what_iv        = 0x7f0901b4;
    public static int blackList              = 0x7f0901b5;
    public static int black_list             = 0x7f0901b6;
    public static int black_list_titlebar    = 0x7f0901b7;
    public static int blink_main             = 0x7f0901b8;
    public static int blocking               = 0x7f0901b9;
    public static int blue_mingzhong_num     = 0x7f0901ba;
    public static int blue_touzhu_num        = 0x7f0901bb;
    public static int blue_tv                = 0x7f0901bc;
    public static int blue_v                 = 0x7f0901bd;
    /**
     * The blur group is sorted as text: blur, then the names that continue with an underscore,
     * then blurr_view_stub and blurring_view. The underscore (0x5F) sorts before 'r' (0x72), so
     * every blur_ name comes first.
     */
    public static int blur                  = 0x7f0901be;
    public static int blur_basket              = 0x7f0901bf;
    public static int blur_basketball_odds_left = 0x7f0901c0;
    public static int blur_basketball_odds_right = 0x7f0901c1;
    public static int blur_layout              = 0x7f0901c2;
    public static int blur_ll                  = 0x7f0901c3;
    public static int blur_pre              = 0x7f0901c4;
    public static int blur_self             = 0x7f0901c5;
    public static int blur_self_ll          = 0x7f0901c6;
    public static int blurr_view_stub       = 0x7f0901c7;
    public static int blurring_view         = 0x7f0901c8;
    public static int board                 = 0x7f0901c9;
    public static int body                  = 0x7f0901ca;
    public static int bold                  = 0x7f0901cb;
    public static int book                  = 0x7f0901cc;
    /**
     * Names are case-sensitive, so bottom (0x7f0901cd) is a different ID from BOTTOM (0x7f090003).
     * Finding a view by one will not match a view declared with the other.
     */
    public static int bottom                = 0x7f0901cd;
    public static int bottom1               = 0x7f0901ce;
    public static int bottom2               = 0x7f0901cf;
    public static int bottom3               = 0x7f0901d0;
    public static int bottom4               = 0x7f0901d1;
    public static int bottomPopupContainer  = 0x7f0901d2;
    public static int bottomToTop           = 0x7f0901d3;
    public static int bottom_arrow          = 0x7f0901d4;
    public static int bottom_banner         = 0x7f0901d5;
    public static int bottom_bg             = 0x7f0901d6;
    public static int bottom_btn            = 0x7f0901d7;
    public static int bottom_btn_tv         = 0x7f0901d8;
    public static int bottom_cl             = 0x7f0901d9;
    public static int bottom_click          = 0x7f0901da;
    public static int bottom_confirm_horizotal = 0x7f0901db;
    public static int bottom_confirm_vertical = 0x7f0901dc;
    public static int bottom_content_area   = 0x7f0901dd;
    public static int bottom_content_fl     = 0x7f0901de;
    public static int bottom_continue       = 0x7f0901df;
    public static int bottom_divider        = 0x7f0901e0;
    public static int bottom_divider_0      = 0x7f0901e1;
    public static int bottom_explain        = 0x7f0901e2;
    public static int bottom_failed_iv      = 0x7f0901e3;
    public static int bottom_fl             = 0x7f0901e4;
    public static int bottom_hint           = 0x7f0901e5;
    public static int bottom_info           = 0x7f0901e6;
    public static int bottom_item_bg_img    = 0x7f0901e7;
    public static int bottom_iv             = 0x7f0901e8;
    public static int bottom_layout         = 0x7f0901e9;
    public static int bottom_layout_activity = 0x7f0901ea;
    public static int bottom_line           = 0x7f0901eb;
    public static int bottom_line2          = 0x7f0901ec;
    /**
     * This is the last entry, at index 0x01ed (493), so the class holds 494 IDs running from
     * 0x7f090000 to 0x7f0901ed with no gaps. Any new name lands somewhere in that sorted run and
     * renumbers the entries after it.
     */
    public static int bottom_line_0         = 0x7f0901ed;
}
