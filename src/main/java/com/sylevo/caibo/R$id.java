/*
 * Declares the view ids of this package as static int fields of one class, with no methods and no
 * field that reads another, so every value comes straight from its own literal. The fields fall
 * into four runs of consecutive entry indices: 0–493 in hex, 3335–3753 in decimal, 5214–5706 in
 * tab-aligned hex and 6718–7218 in hex. No two fields share a value. Within the decimal run the
 * eleven league_ fields are written before the ksad_ fields even though their values are higher;
 * this has no effect, because no value depends on where its line stands.
 */
package com.sylevo.caibo;

/**
 * Holds the view and layout ID constants for this package. Each value follows the Android resource
 * ID layout 0xPPTTEEEE: the top byte 0x7f is the package, the next byte (0x09 for every field
 * here) is the resource type, and the low 16 bits are the entry index. Entry indices are assigned
 * in name order, so adding or removing a name shifts every value after it. These numbers must not
 * be stored or compared across builds; look them up through the field each time.
 *
 * Holds the integer ids that Android views are looked up by, for example with findViewById. The
 * fields are static but not final. Java therefore does not inline them as compile-time constants:
 * every use reads the field at run time, and the fields cannot be used as switch case labels.
 * Because they are mutable, assigning to one changes what every later lookup searches for.
 *
 * Maps each view id name to the int value that view lookups such as findViewById take. Fields run
 * in name order with each value one more than the last. The fields are not final, so they are not
 * constant expressions. They cannot serve as switch case labels, and callers read the current
 * field value at run time. Any assignment to a field changes every later lookup that goes through
 * it.
 *
 * Each field holds an Android resource id of the form 0xPPTTEEEE: package byte, type byte, then a
 * 16-bit entry index. Every value here shares package 0x7f and type 0x09, so the ids differ only
 * in the low 16 bits. The fields are static but not final, so they are read at run time and cannot
 * serve as case labels in a switch; compare them with if/else instead.
 */
public final class R$id {
    /**
     * ALT carries entry 0, so its value equals the base 0x7f090000, which is 2131296256 in
     * decimal. Every other field here is this base plus its own entry index. Shifts and masks read
     * the parts back: ALT >>> 24 gives 0x7f, (ALT >>> 16) & 0xff gives 0x09, and ALT & 0xffff
     * gives 0. The top byte 0x7f is below 0x80, so the sign bit is clear and every value in the
     * class is a positive int.
     */
    public static int ALT              = 0x7f090000;
    public static int BLOCK            = 0x7f090001;
    public static int BOTH             = 0x7f090002;
    /**
     * The values follow the character codes of the names. Capital letters (0x41–0x5A) come before
     * the underscore (0x5F), and the underscore comes before all lowercase letters (0x61–0x7A).
     * That is why BOTTOM, at entry 0x03, sits 458 entries before the lowercase bottom at 0x1cd.
     * The two are separate ids, and a lookup with one never matches a view whose id is the other.
     */
    public static int BOTTOM           = 0x7f090003;
    /**
     * BOTTOM (0x03) is a prefix of BOTTOM_END (0x04) and BOTTOM_START (0x05), and a shorter prefix
     * sorts first. Backward follows at 0x06 because its second character 'a' (0x61) is greater
     * than 'O' (0x4F). Its first character 'B' still keeps it ahead of CTRL at 0x07.
     */
    public static int BOTTOM_END       = 0x7f090004;
    public static int BOTTOM_START     = 0x7f090005;
    public static int Backward         = 0x7f090006;
    public static int CTRL             = 0x7f090007;
    public static int FILL             = 0x7f090008;
    public static int FUNCTION         = 0x7f090009;
    /**
     * Forward lands at 0x0a, after FUNCTION (0x09) and before HORIZONTAL (0x0b). The 'F' ties,
     * then 'o' (0x6F) is greater than 'U' (0x55), and 'F' is less than 'H'. Mixed-case names
     * therefore sit among the capitalized ones by their first character, not with the lowercase
     * names that start at 0x22.
     */
    public static int Forward          = 0x7f09000a;
    public static int HORIZONTAL       = 0x7f09000b;
    public static int LEFT             = 0x7f09000c;
    public static int META             = 0x7f09000d;
    public static int NONE             = 0x7f09000e;
    public static int NORMAL           = 0x7f09000f;
    /**
     * NONE takes 0x0e, NORMAL 0x0f and NO_DEBUG 0x10. After the shared 'NO', 'N' (0x4E) is less
     * than 'R' (0x52), which is less than '_' (0x5F).
     */
    public static int NO_DEBUG         = 0x7f090010;
    /**
     * Digits (0x30–0x39) sort before the underscore, so OT2_title, OT3_title and OT4_title take
     * 0x11, 0x12 and 0x13, and OT_title follows at 0x14. Adding 1 to OT2_title yields OT3_title
     * only because no other name sorts between them.
     */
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
     * about_attention_iv is the first lowercase name and takes entry 0x22, that is 34. It is one
     * past the 34 capitalized or mixed-case fields from ALT (0) to VERTICAL (33). A new name
     * starting with a capital letter would sort into that group and raise this value to
     * 0x7f090023, together with every later id of this run.
     */
    public static int about_attention_iv   = 0x7f090022;
    public static int about_attention_iv_bg = 0x7f090023;
    public static int about_desc_tv        = 0x7f090024;
    /**
     * about_desc_tv (0x24) precedes aboutme_icon (0x25) because after 'about' the underscore 0x5F
     * is less than 'm' 0x6D. Punctuation can therefore split names that share a long prefix.
     */
    public static int aboutme_icon         = 0x7f090025;
    public static int accelerate           = 0x7f090026;
    public static int accept_friend_send_btn = 0x7f090027;
    public static int accessFailed         = 0x7f090028;
    public static int accessFailedText     = 0x7f090029;
    public static int accessRight          = 0x7f09002a;
    public static int accessText           = 0x7f09002b;
    public static int accessibility_action_clickable_span = 0x7f09002c;
    /**
     * The numeric suffixes 0 to 31 are ordered as text, not as numbers: _0 (0x2d), _1 (0x2e), then
     * _10 through _19 (0x2f–0x38), then _2 (0x39), and so on up to _9 at 0x4c. Adding n to the _0
     * value does not give action n: 0x7f09002d + 2 is 0x7f09002f, which is _10, not _2. A lookup
     * for action n has to name its own field.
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
    /**
     * _2 takes 0x39, that is 57, directly after _19 at 0x38, because the character '2' is compared
     * before any later digit. _20 to _29 follow at 0x3a–0x43, before _3 at 0x44.
     */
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
    /**
     * Besides _3 itself, only _30 and _31 (0x45, 0x46) start with '3', so _4 follows at 0x47. From
     * _4 to _9 the text order and the numeric order agree, and the ids rise by one per step.
     */
    public static int accessibility_custom_action_30 = 0x7f090045;
    public static int accessibility_custom_action_31 = 0x7f090046;
    public static int accessibility_custom_action_4  = 0x7f090047;
    public static int accessibility_custom_action_5  = 0x7f090048;
    public static int accessibility_custom_action_6  = 0x7f090049;
    public static int accessibility_custom_action_7  = 0x7f09004a;
    public static int accessibility_custom_action_8  = 0x7f09004b;
    public static int accessibility_custom_action_9  = 0x7f09004c;
    /**
     * The 32 accessibility action ids fill 0x2d to 0x4c (0x4c − 0x2d + 1 = 32), and account_detail
     * takes the next entry, 0x4d. Any name inserted among them would move account_detail and every
     * later id of this run up by one.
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
     * A name that is a prefix of another sorts first, and digits come before capitals: action
     * (0x55), action0 (0x56), actionDown (0x57), actionDownUp (0x58), actionUp (0x59). The
     * underscore then puts action_bar at 0x5a, after all the camel-case forms. actions lands at
     * 0x6b, after action_text, because 's' follows '_'.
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
    /**
     * add, add_1 and add_3 take the consecutive entries 0x78, 0x79 and 0x7a, so no name in the
     * table sorts between add_1 and add_3. add_four_bouns_tv follows at 0x7b because '3' is less
     * than 'f'.
     */
    public static int add                   = 0x7f090078;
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
    /**
     * advert_img (0x9b) precedes advertising (0x9c) because '_' sorts before 'i'. advertising_img,
     * advertising_iv and advertising_x follow at 0x9d–0x9f, with 'img' before 'iv' since 'm' is
     * less than 'v'.
     */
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
    /**
     * all (0xad), allStates (0xae) and all_group (0xaf) show all three tiers in one place: first
     * the bare prefix, then a capital letter ('S', 0x53), then the underscore (0x5F).
     */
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
    /**
     * Ids under different name prefixes share one number space. androidx_window_activity_scope
     * (0xca) sits between anchor_pk_select_view (0xc9) and animateToEnd (0xcb) purely by spelling.
     * Nothing in the value tells which layout or module declared the name; only its low 16 bits
     * differ from its neighbours.
     */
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
     * Four spellings get four separate ids: appBarLayout 0xdb, app_bar 0xdc, appbarLayout 0xdd and
     * appbar_layout 0xde. They sort this way because 'B' (0x42) < '_' (0x5F) < 'b' (0x62), and
     * then 'L' < '_'. findViewById given the wrong one of these returns whichever view carries
     * that other id, or null when no view in the searched hierarchy does.
     */
    public static int appBarLayout           = 0x7f0900db;
    public static int app_bar                = 0x7f0900dc;
    public static int appbarLayout           = 0x7f0900dd;
    public static int appbar_layout          = 0x7f0900de;
    /**
     * These values are accepted as keys of View.setTag(int, Object). That method throws
     * IllegalArgumentException for keys whose top byte is 0 or 1, and the top byte here is 0x7f.
     * Each of the four applog_tag_ names has its own entry, 0xdf to 0xe2, so values stored under
     * different ones of them stay apart.
     */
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
    /**
     * The entry index crosses a byte boundary here: audio_unread is 0xfe, auth is 0xff and
     * auth_arrow is 0x100. The carry stays inside the low 16 bits, so the type byte remains 0x09
     * and auth_arrow is 0x7f090100, exactly one more than auth.
     */
    public static int auth                   = 0x7f0900ff;
    public static int auth_arrow             = 0x7f090100;
    public static int auth_status            = 0x7f090101;
    public static int auth_tv                = 0x7f090102;
    public static int author                 = 0x7f090103;
    public static int auto                   = 0x7f090104;
    public static int autoComplete           = 0x7f090105;
    public static int autoCompleteToEnd      = 0x7f090106;
    public static int autoCompleteToStart    = 0x7f090107;
    /**
     * av_root_view (0x108) precedes avatar (0x109) because '_' (0x5F) is less than 'a' (0x61). It
     * follows autoCompleteToStart (0x107) because 'u' is less than 'v'.
     */
    public static int av_root_view           = 0x7f090108;
    public static int avatar                 = 0x7f090109;
    public static int avatar_img             = 0x7f09010a;
    public static int award_img              = 0x7f09010b;
    public static int award_name             = 0x7f09010c;
    public static int awayRelativeLayout     = 0x7f09010d;
    /**
     * back (0x10e) is followed by twelve back_ names, up to back_yellow at 0x11a. back_up (0x118)
     * precedes back_up_down_ll (0x119) because it is its prefix, and back_down (0x110) sorts
     * before both since 'd' is less than 'u'.
     */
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
    /**
     * bannerIndicator (0x139) sits between banner (0x138) and banner_close (0x13a) because the
     * capital 'I' (0x49) sorts before the underscore. A new name starting with banner_ therefore
     * always lands after bannerIndicator, never between it and banner.
     */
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
    /**
     * barrier (0x152) and barrier2 (0x153) are consecutive because a prefix sorts first. barview
     * follows at 0x154 because, after 'bar', 'r' is less than 'v'.
     */
    public static int barrier                = 0x7f090152;
    public static int barrier2               = 0x7f090153;
    public static int barview                = 0x7f090154;
    public static int barview_rl             = 0x7f090155;
    public static int baseline               = 0x7f090156;
    /**
     * baseviewPager (0x157) and baseviewpager_ll_body (0x158) differ in the case of one letter.
     * 'P' (0x50) sorts before 'p' (0x70), which puts the capitalized form first.
     */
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
    /**
     * basketball (0x176) follows basket_win_title (0x175) because, after 'basket', '_' (0x5F)
     * sorts before 'b' (0x62). The basketball_ names then run up to basketball_vs_tv at 0x188.
     */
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
    /**
     * bg, bg1, bg2, bg3, bg3_1, bg3_2 and bg_ai take 0x196 through 0x19c in that order: the bare
     * name first, then digits, then the digit-plus-underscore forms, then the underscore names.
     * bg3_1 is 0x19a and bg3_2 is 0x19b, so the digit after the underscore only decides order
     * within the shared bg3_ prefix.
     */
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
    /**
     * Case keeps biFaEmpty (0x1a6) and biFangLayout (0x1a7) apart from bifa_title_rl (0x1a9) and
     * bifa_what_iv (0x1aa). 'F' (0x46) is less than the 'd' of bid (0x1a8), which in turn is less
     * than 'f'. A name that differs only in case from another in this class is a separate field
     * with a separate id.
     */
    public static int biFaEmpty              = 0x7f0901a6;
    public static int biFangLayout           = 0x7f0901a7;
    public static int bid                    = 0x7f0901a8;
    public static int bifa_title_rl          = 0x7f0901a9;
    public static int bifa_what_iv           = 0x7f0901aa;
    public static int bigData                = 0x7f0901ab;
    public static int bigDataEmpty           = 0x7f0901ac;
    /**
     * big_small_ball_item (0x1ad) and basket_big_small_ball_item (0x159) share every word after
     * the latter's prefix but lie 84 entries apart, because only the leading text decides where a
     * name falls.
     */
    public static int big_small_ball_item    = 0x7f0901ad;
    public static int big_small_ball_ll      = 0x7f0901ae;
    public static int big_small_ball_result  = 0x7f0901af;
    public static int big_small_ball_top     = 0x7f0901b0;
    public static int bigdata_explain        = 0x7f0901b1;
    public static int bigdata_line           = 0x7f0901b2;
    public static int bigdata_title          = 0x7f0901b3;
    public static int bigdata_what_iv        = 0x7f0901b4;
    /**
     * blackList (0x1b5) and black_list (0x1b6) are two ids. 'L' (0x4C) is less than '_' (0x5F), so
     * the camel-case spelling comes first.
     */
    public static int blackList              = 0x7f0901b5;
    public static int black_list             = 0x7f0901b6;
    public static int black_list_titlebar    = 0x7f0901b7;
    public static int blink_main             = 0x7f0901b8;
    public static int blocking               = 0x7f0901b9;
    public static int blue_mingzhong_num     = 0x7f0901ba;
    public static int blue_touzhu_num        = 0x7f0901bb;
    public static int blue_tv                = 0x7f0901bc;
    public static int blue_v                 = 0x7f0901bd;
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
    public static int bottom                = 0x7f0901cd;
    /**
     * bottom1 to bottom4 take 0x1ce to 0x1d1, right after bottom. bottomPopupContainer follows at
     * 0x1d2 because the capital 'P' sorts after '4'. bottomToTop (0x1d3) precedes bottom_arrow
     * (0x1d4) because 'T' is less than '_'.
     */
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
    /**
     * bottom_line (0x1eb), bottom_line2 (0x1ec) and bottom_line_0 (0x1ed) repeat the pattern: the
     * digit form sorts before the underscore form, so bottom_line2 comes ahead of bottom_line_0.
     */
    public static int bottom_line           = 0x7f0901eb;
    public static int bottom_line2          = 0x7f0901ec;
    /**
     * bottom_line_0 carries entry 0x1ed, that is 493, and closes a run of 494 fields that holds
     * each index from 0 to 493 once. No field in this class has an entry from 494 through 3334;
     * the next field declared is written in decimal and carries entry 3743.
     */
    public static int bottom_line_0         = 0x7f0901ed;
    /**
     * The decimal literals follow the same layout as the hex ones. 2131299999 − 2131296256 (the
     * value of 0x7f090000) leaves 3743, which is 0xe9f, so this field equals 0x7f090e9f. Java
     * turns both notations into the same int, so a decimal field compares equal to its hex form.
     */
    public static int league_bottom_layout = 2131299999;
    /**
     * league_camera's literal 2131300000 is 0x7f090ea0, entry 3744. The decimal form hides the
     * byte layout, so checking that such a value still has package 0x7f and type 0x09 means
     * computing value >>> 24 (127) and (value >>> 16) & 0xff (9).
     */
    public static int league_camera = 2131300000;
    public static int league_collect = 2131300001;
    public static int league_collect_1 = 2131300002;
    public static int league_dragView = 2131300003;
    public static int league_edit_close = 2131300004;
    public static int league_host_column = 2131300005;
    public static int league_list = 2131300006;
    public static int league_logo_iv = 2131300007;
    public static int league_member_column = 2131300008;
    /**
     * league_more_content is 2131300009, entry 3753 (0xea9), the highest entry among the decimal
     * fields. The hex fields that follow start at 0x145e, so no field in this class holds an entry
     * from 3754 through 5213.
     */
    public static int league_more_content = 2131300009;
    /**
     * This field holds the lowest entry among the decimal fields: 2131299591 − 2131296256 = 3335,
     * or 0xd07. From here each line adds one, up to league at 2131299998 (3742).
     * league_bottom_layout, written above, continues at 3743.
     */
    public static int ksad_reward_live_subscribe_btn_follow = 2131299591;
    public static int ksad_reward_live_subscribe_count = 2131299592;
    public static int ksad_reward_live_subscribe_desc = 2131299593;
    public static int ksad_reward_live_subscribe_follower_area = 2131299594;
    public static int ksad_reward_live_subscribe_follower_icon1 = 2131299595;
    public static int ksad_reward_live_subscribe_follower_icon2 = 2131299596;
    public static int ksad_reward_live_subscribe_follower_icon3 = 2131299597;
    public static int ksad_reward_live_subscribe_icon = 2131299598;
    public static int ksad_reward_live_subscribe_kwai_logo = 2131299599;
    public static int ksad_reward_live_subscribe_name = 2131299600;
    public static int ksad_reward_live_subscribe_right = 2131299601;
    public static int ksad_reward_live_subscribe_root = 2131299602;
    public static int ksad_reward_live_subscribe_stub = 2131299603;
    public static int ksad_reward_order_btn_buy = 2131299604;
    public static int ksad_reward_order_card = 2131299605;
    public static int ksad_reward_order_coupon = 2131299606;
    public static int ksad_reward_order_coupon_list = 2131299607;
    public static int ksad_reward_order_dialog_btn_close = 2131299608;
    public static int ksad_reward_order_dialog_btn_deny = 2131299609;
    public static int ksad_reward_order_dialog_btn_view_detail = 2131299610;
    public static int ksad_reward_order_dialog_desc = 2131299611;
    public static int ksad_reward_order_dialog_icon = 2131299612;
    public static int ksad_reward_order_end_btn_buy = 2131299613;
    public static int ksad_reward_order_end_btn_close = 2131299614;
    public static int ksad_reward_order_end_card = 2131299615;
    public static int ksad_reward_order_end_card_root = 2131299616;
    public static int ksad_reward_order_end_desc = 2131299617;
    public static int ksad_reward_order_end_icon = 2131299618;
    public static int ksad_reward_order_end_price = 2131299619;
    public static int ksad_reward_order_end_title = 2131299620;
    public static int ksad_reward_order_icon = 2131299621;
    public static int ksad_reward_order_kwai_logo = 2131299622;
    public static int ksad_reward_order_price = 2131299623;
    public static int ksad_reward_order_root = 2131299624;
    public static int ksad_reward_order_text_area = 2131299625;
    public static int ksad_reward_order_title = 2131299626;
    /**
     * ksad_reward_origin_live_base1 (2131299627) precedes ksad_reward_origin_live_base_stub
     * (2131299628) because, after the shared prefix ending in 'base', '1' sorts before '_'.
     */
    public static int ksad_reward_origin_live_base1 = 2131299627;
    public static int ksad_reward_origin_live_base_stub = 2131299628;
    public static int ksad_reward_origin_live_end_page_stub = 2131299629;
    public static int ksad_reward_origin_live_end_page_stub_landscape = 2131299630;
    public static int ksad_reward_origin_live_relative = 2131299631;
    public static int ksad_reward_origin_live_root = 2131299632;
    public static int ksad_reward_origin_live_shop_stub = 2131299633;
    public static int ksad_reward_play_layout = 2131299634;
    public static int ksad_reward_preview_hand_slide = 2131299635;
    public static int ksad_reward_preview_hand_slide_container = 2131299636;
    public static int ksad_reward_preview_logo = 2131299637;
    public static int ksad_reward_preview_topbar = 2131299638;
    public static int ksad_reward_right_arrow = 2131299639;
    public static int ksad_reward_task_dialog_abandon = 2131299640;
    public static int ksad_reward_task_dialog_continue = 2131299641;
    public static int ksad_reward_task_dialog_icon = 2131299642;
    public static int ksad_reward_task_dialog_steps = 2131299643;
    public static int ksad_reward_task_dialog_title = 2131299644;
    public static int ksad_reward_task_step_item_icon = 2131299645;
    public static int ksad_reward_task_step_item_icon_text = 2131299646;
    public static int ksad_reward_task_step_item_text = 2131299647;
    public static int ksad_reward_text_aera = 2131299648;
    public static int ksad_reward_time_close_dialog_btn_continue = 2131299649;
    public static int ksad_reward_time_close_dialog_btn_deny = 2131299650;
    public static int ksad_reward_time_close_dialog_desc = 2131299651;
    public static int ksad_reward_time_close_dialog_detail = 2131299652;
    public static int ksad_reward_time_close_dialog_icon = 2131299653;
    public static int ksad_reward_time_close_dialog_play_time_tips = 2131299654;
    public static int ksad_reward_time_close_dialog_title = 2131299655;
    public static int ksad_right_area_webview = 2131299656;
    public static int ksad_right_area_webview_container = 2131299657;
    public static int ksad_right_close = 2131299658;
    public static int ksad_root_container = 2131299659;
    public static int ksad_root_live_container = 2131299660;
    public static int ksad_rotate_action = 2131299661;
    public static int ksad_rotate_combo_action_text = 2131299662;
    public static int ksad_rotate_combo_layout = 2131299663;
    public static int ksad_rotate_combo_root = 2131299664;
    public static int ksad_rotate_combo_rotate_view = 2131299665;
    public static int ksad_rotate_combo_slide_action_text = 2131299666;
    public static int ksad_rotate_combo_slide_arrow_bottom = 2131299667;
    public static int ksad_rotate_combo_slide_arrow_top = 2131299668;
    public static int ksad_rotate_combo_slide_round_img = 2131299669;
    public static int ksad_rotate_layout = 2131299670;
    public static int ksad_rotate_root = 2131299671;
    public static int ksad_rotate_text = 2131299672;
    public static int ksad_rotate_view = 2131299673;
    public static int ksad_score_fifth = 2131299674;
    public static int ksad_score_fourth = 2131299675;
    public static int ksad_second_confirm_cancle = 2131299676;
    public static int ksad_second_confirm_content_view = 2131299677;
    public static int ksad_second_confirm_ensure = 2131299678;
    public static int ksad_second_confirm_root_view = 2131299679;
    public static int ksad_shake_action = 2131299680;
    public static int ksad_shake_center_circle_area = 2131299681;
    public static int ksad_shake_center_circle_area_bg = 2131299682;
    public static int ksad_shake_center_icon = 2131299683;
    public static int ksad_shake_center_root = 2131299684;
    public static int ksad_shake_center_sub_title = 2131299685;
    public static int ksad_shake_center_title = 2131299686;
    public static int ksad_shake_combo_button_background = 2131299687;
    public static int ksad_shake_combo_button_spread = 2131299688;
    public static int ksad_shake_combo_layout = 2131299689;
    public static int ksad_shake_combo_root = 2131299690;
    public static int ksad_shake_combo_shake_icon = 2131299691;
    public static int ksad_shake_combo_shake_main_text = 2131299692;
    public static int ksad_shake_combo_slide_action_text = 2131299693;
    public static int ksad_shake_combo_slide_arrow_bottom = 2131299694;
    public static int ksad_shake_combo_slide_arrow_top = 2131299695;
    public static int ksad_shake_combo_slide_popup_view = 2131299696;
    public static int ksad_shake_combo_sub_text = 2131299697;
    public static int ksad_shake_layout = 2131299698;
    public static int ksad_shake_root = 2131299699;
    public static int ksad_shake_text = 2131299700;
    public static int ksad_shake_tips_label = 2131299701;
    public static int ksad_shake_view = 2131299702;
    public static int ksad_skip_icon = 2131299703;
    public static int ksad_skip_view_area = 2131299704;
    public static int ksad_skip_view_divider = 2131299705;
    public static int ksad_skip_view_skip = 2131299706;
    public static int ksad_skip_view_timer = 2131299707;
    public static int ksad_slide_combo_action_sub_text = 2131299708;
    public static int ksad_slide_combo_action_text = 2131299709;
    public static int ksad_slide_combo_layout = 2131299710;
    public static int ksad_slide_combo_root = 2131299711;
    public static int ksad_slide_combo_round_bg = 2131299712;
    public static int ksad_slide_combo_slide_hand = 2131299713;
    public static int ksad_slide_layout = 2131299714;
    public static int ksad_space = 2131299715;
    /**
     * ksad_splash_actionbar_full_screen (2131299716) precedes ksad_splash_actionbar_native
     * (2131299717) because 'f' is less than 'n'. _native in turn precedes _native_root and
     * _native_stub because it is their prefix.
     */
    public static int ksad_splash_actionbar_full_screen = 2131299716;
    public static int ksad_splash_actionbar_native = 2131299717;
    public static int ksad_splash_actionbar_native_root = 2131299718;
    public static int ksad_splash_actionbar_native_stub = 2131299719;
    public static int ksad_splash_actionbar_text = 2131299720;
    public static int ksad_splash_background = 2131299721;
    public static int ksad_splash_circle_skip_left_view = 2131299722;
    public static int ksad_splash_circle_skip_right_view = 2131299723;
    public static int ksad_splash_default_desc = 2131299724;
    public static int ksad_splash_default_icon = 2131299725;
    public static int ksad_splash_default_image_view = 2131299726;
    public static int ksad_splash_default_image_view_container = 2131299727;
    public static int ksad_splash_default_img = 2131299728;
    public static int ksad_splash_default_tips = 2131299729;
    public static int ksad_splash_default_title = 2131299730;
    public static int ksad_splash_end_card_giftbox_view = 2131299731;
    public static int ksad_splash_end_card_native_bg = 2131299732;
    public static int ksad_splash_end_card_native_dialog_root = 2131299733;
    public static int ksad_splash_end_card_native_root = 2131299734;
    public static int ksad_splash_end_card_native_view = 2131299735;
    public static int ksad_splash_endcard_actionbar = 2131299736;
    public static int ksad_splash_endcard_close_img = 2131299737;
    public static int ksad_splash_endcard_view_stub = 2131299738;
    public static int ksad_splash_foreground = 2131299739;
    public static int ksad_splash_left_top_root = 2131299740;
    public static int ksad_splash_logo_container = 2131299741;
    public static int ksad_splash_preload_left_tips = 2131299742;
    public static int ksad_splash_preload_right_tips = 2131299743;
    public static int ksad_splash_right_top_root = 2131299744;
    public static int ksad_splash_root_container = 2131299745;
    public static int ksad_splash_skip_left_view = 2131299746;
    public static int ksad_splash_skip_right_view = 2131299747;
    /**
     * ksad_splash_slideTouchView (2131299748), ksad_splash_slideView (2131299749) and
     * ksad_splash_slide_actiontext (2131299750) follow the rule that capitals ('T' 0x54, 'V' 0x56)
     * sort before the underscore, so the camel-case names take the lower values.
     */
    public static int ksad_splash_slideTouchView = 2131299748;
    public static int ksad_splash_slideView = 2131299749;
    public static int ksad_splash_slide_actiontext = 2131299750;
    public static int ksad_splash_slide_title = 2131299751;
    public static int ksad_splash_slideview_root = 2131299752;
    public static int ksad_splash_sound = 2131299753;
    public static int ksad_splash_video_player = 2131299754;
    public static int ksad_splash_webview_container = 2131299755;
    public static int ksad_split_land_ad_feed_video = 2131299756;
    public static int ksad_split_mini_close_btn = 2131299757;
    public static int ksad_split_texture = 2131299758;
    public static int ksad_status_tv = 2131299759;
    public static int ksad_tab_text = 2131299760;
    public static int ksad_tf_h5_ad_desc = 2131299761;
    public static int ksad_tf_h5_open_btn = 2131299762;
    public static int ksad_title = 2131299763;
    public static int ksad_tk_dialog_container = 2131299764;
    public static int ksad_tk_root_container = 2131299765;
    public static int ksad_tk_view = 2131299766;
    public static int ksad_toast_view = 2131299767;
    public static int ksad_top_flag_layout = 2131299768;
    public static int ksad_top_layout = 2131299769;
    public static int ksad_top_left = 2131299770;
    public static int ksad_top_toolbar_close_tip = 2131299771;
    public static int ksad_total_count_down_text = 2131299772;
    public static int ksad_video_app_tail_frame = 2131299773;
    public static int ksad_video_blur_bg = 2131299774;
    public static int ksad_video_complete_app_container = 2131299775;
    public static int ksad_video_complete_app_icon = 2131299776;
    public static int ksad_video_complete_h5_container = 2131299777;
    public static int ksad_video_container = 2131299778;
    public static int ksad_video_control_button = 2131299779;
    public static int ksad_video_control_container = 2131299780;
    public static int ksad_video_control_fullscreen = 2131299781;
    public static int ksad_video_control_fullscreen_container = 2131299782;
    public static int ksad_video_control_fullscreen_title = 2131299783;
    public static int ksad_video_control_play_button = 2131299784;
    public static int ksad_video_control_play_duration = 2131299785;
    public static int ksad_video_control_play_status = 2131299786;
    public static int ksad_video_control_play_total = 2131299787;
    public static int ksad_video_count_down = 2131299788;
    public static int ksad_video_cover = 2131299789;
    public static int ksad_video_cover_image = 2131299790;
    public static int ksad_video_error_container = 2131299791;
    public static int ksad_video_fail_tip = 2131299792;
    public static int ksad_video_first_frame = 2131299793;
    public static int ksad_video_first_frame_container = 2131299794;
    public static int ksad_video_h5_tail_frame = 2131299795;
    public static int ksad_video_immerse_text = 2131299796;
    public static int ksad_video_immerse_text_container = 2131299797;
    public static int ksad_video_network_unavailable = 2131299798;
    /**
     * The landscape and portrait play-bar fields (2131299799, 2131299800) precede
     * ksad_video_play_bar_h5 (2131299801) because the 'a' of 'app' sorts before 'h'.
     */
    public static int ksad_video_play_bar_app_landscape = 2131299799;
    public static int ksad_video_play_bar_app_portrait = 2131299800;
    public static int ksad_video_play_bar_h5 = 2131299801;
    public static int ksad_video_player = 2131299802;
    public static int ksad_video_progress = 2131299803;
    public static int ksad_video_root_container = 2131299804;
    public static int ksad_video_sound_switch = 2131299805;
    public static int ksad_video_tail_frame = 2131299806;
    public static int ksad_video_tail_frame_container = 2131299807;
    public static int ksad_video_text_below = 2131299808;
    public static int ksad_video_text_below_action_bar = 2131299809;
    public static int ksad_video_text_below_action_icon = 2131299810;
    public static int ksad_video_text_below_action_icon_layout = 2131299811;
    public static int ksad_video_text_below_action_title = 2131299812;
    public static int ksad_video_tf_logo = 2131299813;
    public static int ksad_video_thumb_container = 2131299814;
    public static int ksad_video_thumb_image = 2131299815;
    public static int ksad_video_thumb_img = 2131299816;
    public static int ksad_video_thumb_left = 2131299817;
    public static int ksad_video_thumb_mid = 2131299818;
    public static int ksad_video_thumb_right = 2131299819;
    /**
     * ksad_video_webView (2131299820, 0x7f090dec) and ksad_video_webview (2131299821, 0x7f090ded)
     * differ only in the case of one letter and are distinct ids. The capital 'V' (0x56) sorts
     * before 'v' (0x76), so the camel-case name takes the lower value.
     */
    public static int ksad_video_webView = 2131299820;
    public static int ksad_video_webview = 2131299821;
    public static int ksad_video_webview_h5auth = 2131299822;
    public static int ksad_web_bottom_card_webView = 2131299823;
    public static int ksad_web_card_container = 2131299824;
    public static int ksad_web_card_frame = 2131299825;
    public static int ksad_web_card_webView = 2131299826;
    public static int ksad_web_default_bottom_card_webView = 2131299827;
    public static int ksad_web_download_container = 2131299828;
    public static int ksad_web_download_progress = 2131299829;
    public static int ksad_web_exit_intercept_negative_btn = 2131299830;
    public static int ksad_web_exit_intercept_positive_btn = 2131299831;
    public static int ksad_web_reward_task_layout = 2131299832;
    public static int ksad_web_reward_task_text = 2131299833;
    public static int ksad_web_tip_bar = 2131299834;
    public static int ksad_web_tip_bar_textview = 2131299835;
    public static int ksad_web_tip_close_btn = 2131299836;
    public static int ksad_web_video_seek_bar = 2131299837;
    /**
     * 2131299838 is entry 3582, 0xdfe. kuai3two_tv_mission takes 0xdff and kuai3twothree_ll_parent
     * takes 0xe00. The decimal literals hide that the entry rolls from 0xdff to 0xe00 here; the
     * type byte is unaffected because the carry stays inside the low 16 bits.
     */
    public static int ksad_yoda_dialog_container = 2131299838;
    public static int kuai3two_tv_mission = 2131299839;
    public static int kuai3twothree_ll_parent = 2131299840;
    public static int kuaijietouzhu = 2131299841;
    public static int kuaijietouzhu_ll = 2131299842;
    public static int kwad_actionbar_des_text = 2131299843;
    public static int kwad_actionbar_title = 2131299844;
    /**
     * label1, label2 and label3 take 2131299845 to 2131299847 (entries 0xe05 to 0xe07), ahead of
     * every label_ name, because digits sort before the underscore. labeled follows label_wuxiao
     * at 2131299864 because '_' (0x5F) is less than 'e' (0x65).
     */
    public static int label1 = 2131299845;
    public static int label2 = 2131299846;
    public static int label3 = 2131299847;
    public static int label_dianqiu = 2131299848;
    public static int label_dianqiu_no = 2131299849;
    public static int label_double_yellow = 2131299850;
    public static int label_hongpai = 2131299851;
    public static int label_huangpai = 2131299852;
    public static int label_jinqiu = 2131299853;
    public static int label_list = 2131299854;
    public static int label_list_hint = 2131299855;
    public static int label_ll = 2131299856;
    public static int label_method1_1 = 2131299857;
    public static int label_method1_2 = 2131299858;
    public static int label_method1_3 = 2131299859;
    public static int label_tv = 2131299860;
    public static int label_video = 2131299861;
    public static int label_wulong = 2131299862;
    public static int label_wuxiao = 2131299863;
    public static int labeled = 2131299864;
    public static int lajitong = 2131299865;
    public static int last_tv = 2131299866;
    public static int launch_product_query = 2131299867;
    public static int lay_down = 2131299868;
    /**
     * layout is 2131299869, entry 3613 (0xe1d). layout1 (2131299870) and layout2 (2131299871) come
     * before layout_1 (2131299872) because digits sort before the underscore. layout1 and layout_1
     * are different ids, two apart.
     */
    public static int layout = 2131299869;
    public static int layout1 = 2131299870;
    public static int layout2 = 2131299871;
    public static int layout_1 = 2131299872;
    public static int layout_account = 2131299873;
    public static int layout_activity = 2131299874;
    public static int layout_ad = 2131299875;
    public static int layout_add_time = 2131299876;
    public static int layout_advertising = 2131299877;
    public static int layout_app_download = 2131299878;
    public static int layout_app_name = 2131299879;
    public static int layout_app_version = 2131299880;
    public static int layout_app_yy = 2131299881;
    public static int layout_aspect_ratio = 2131299882;
    public static int layout_basket_title = 2131299883;
    public static int layout_calculate = 2131299884;
    public static int layout_cancel = 2131299885;
    public static int layout_card = 2131299886;
    public static int layout_comment = 2131299887;
    public static int layout_community = 2131299888;
    public static int layout_contribute = 2131299889;
    public static int layout_data = 2131299890;
    public static int layout_detail = 2131299891;
    public static int layout_device_id = 2131299892;
    public static int layout_device_info = 2131299893;
    public static int layout_disturb = 2131299894;
    public static int layout_empty = 2131299895;
    public static int layout_expert = 2131299896;
    public static int layout_expert_reply = 2131299897;
    public static int layout_flag = 2131299898;
    public static int layout_fold = 2131299899;
    public static int layout_free = 2131299900;
    public static int layout_gather_menu = 2131299901;
    public static int layout_gather_setting = 2131299902;
    public static int layout_graphic = 2131299903;
    public static int layout_imei = 2131299904;
    public static int layout_info = 2131299905;
    public static int layout_infor = 2131299906;
    public static int layout_is_jinji = 2131299907;
    public static int layout_isnum = 2131299908;
    public static int layout_item = 2131299909;
    public static int layout_jinli = 2131299910;
    public static int layout_language = 2131299911;
    public static int layout_like = 2131299912;
    public static int layout_live_pusher_info = 2131299913;
    public static int layout_location = 2131299914;
    public static int layout_login_device = 2131299915;
    public static int layout_login_way = 2131299916;
    public static int layout_look_manager = 2131299917;
    public static int layout_main = 2131299918;
    public static int layout_match = 2131299919;
    public static int layout_menu = 2131299920;
    public static int layout_microphone = 2131299921;
    public static int layout_name = 2131299922;
    public static int layout_needcharge = 2131299923;
    public static int layout_one = 2131299924;
    public static int layout_open_vip = 2131299925;
    public static int layout_option = 2131299926;
    public static int layout_ordinary = 2131299927;
    public static int layout_os = 2131299928;
    public static int layout_os_version = 2131299929;
    public static int layout_other_info = 2131299930;
    public static int layout_password = 2131299931;
    public static int layout_permission = 2131299932;
    public static int layout_personal_info = 2131299933;
    public static int layout_phone = 2131299934;
    public static int layout_plan = 2131299935;
    public static int layout_plan_tips = 2131299936;
    public static int layout_privacy = 2131299937;
    public static int layout_read_write = 2131299938;
    public static int layout_record = 2131299939;
    public static int layout_recycle = 2131299940;
    public static int layout_red = 2131299941;
    public static int layout_reply = 2131299942;
    public static int layout_reset_account = 2131299943;
    public static int layout_reward = 2131299944;
    public static int layout_root = 2131299945;
    public static int layout_rotate_wheel = 2131299946;
    public static int layout_scale_wheel = 2131299947;
    public static int layout_scheme = 2131299948;
    public static int layout_screen = 2131299949;
    public static int layout_sdk = 2131299950;
    public static int layout_sdk_version = 2131299951;
    public static int layout_search_record = 2131299952;
    public static int layout_share = 2131299953;
    public static int layout_skip = 2131299954;
    public static int layout_start_time = 2131299955;
    public static int layout_status = 2131299956;
    public static int layout_stop_time = 2131299957;
    public static int layout_take_photo = 2131299958;
    public static int layout_talk = 2131299959;
    public static int layout_teach = 2131299960;
    public static int layout_text = 2131299961;
    public static int layout_text_msg = 2131299962;
    /**
     * layout_three_1 to _3 (2131299963–2131299965) precede layout_three_img_1 to _3 and
     * layout_three_tv_1 to _3, because '1', 'i' and 't' sort in that order. Within each trio the
     * ids rise by one, so the nine values form three blocks of three rather than one block per
     * index.
     */
    public static int layout_three_1 = 2131299963;
    public static int layout_three_2 = 2131299964;
    public static int layout_three_3 = 2131299965;
    public static int layout_three_img_1 = 2131299966;
    public static int layout_three_img_2 = 2131299967;
    public static int layout_three_img_3 = 2131299968;
    public static int layout_three_tv_1 = 2131299969;
    public static int layout_three_tv_2 = 2131299970;
    public static int layout_three_tv_3 = 2131299971;
    public static int layout_time = 2131299972;
    public static int layout_time_name = 2131299973;
    public static int layout_tips = 2131299974;
    public static int layout_title = 2131299975;
    /**
     * layout_title (2131299975) and layout_title2 (2131299976) precede layout_title_1,
     * layout_title_2, layout_title_2_line and layout_title_3 (2131299977–2131299980).
     * layout_title2 and layout_title_2 are separate ids, two apart.
     */
    public static int layout_title2 = 2131299976;
    public static int layout_title_1 = 2131299977;
    public static int layout_title_2 = 2131299978;
    public static int layout_title_2_line = 2131299979;
    public static int layout_title_3 = 2131299980;
    public static int layout_top1 = 2131299981;
    public static int layout_top2 = 2131299982;
    public static int layout_top3 = 2131299983;
    public static int layout_two_1 = 2131299984;
    public static int layout_two_2 = 2131299985;
    public static int layout_user = 2131299986;
    public static int layout_user_bottom = 2131299987;
    public static int layout_user_id = 2131299988;
    public static int layout_vip = 2131299989;
    /**
     * layout_vote_options_1, _2 and _3 (2131299991–2131299993) are followed by
     * layout_vote_options_more at 2131299994, since digits sort before letters.
     */
    public static int layout_vote = 2131299990;
    public static int layout_vote_options_1 = 2131299991;
    public static int layout_vote_options_2 = 2131299992;
    public static int layout_vote_options_3 = 2131299993;
    public static int layout_vote_options_more = 2131299994;
    public static int layout_wechat = 2131299995;
    public static int layout_whll = 2131299996;
    public static int layout_whss = 2131299997;
    /**
     * league is 2131299998, entry 3742 (0xe9e), and closes the lines that began with
     * ksad_reward_live_subscribe_btn_follow. league_bottom_layout, at 3743, sorts right after it
     * because league is a prefix of every league_ name, even though those lines stand earlier in
     * the file.
     */
    public static int league = 2131299998;

	/**
	 * Hex notation resumes at 0x7f09145e, entry 5214, which is 2131301470 in decimal. This run's
	 * tab-and-space alignment differs from the runs around it; Java ignores whitespace between
	 * tokens, so the alignment has no effect on any value.
	 */
	public static int read_title 				 		= 0x7f09145e;
	public static int read_title_line 				 	= 0x7f09145f;
	public static int read_title_tv 				 	= 0x7f091460;
	public static int real_num_tv 				 		= 0x7f091461;
	public static int reason 				 			= 0x7f091462;
	public static int reason_arrow 				 		= 0x7f091463;
	public static int rec_tag 				 			= 0x7f091464;
	public static int receipt_title 				 	= 0x7f091465;
	public static int receive_call 				 		= 0x7f091466;
	public static int receive_call_accept 				= 0x7f091467;
	public static int receive_call_des 				 	= 0x7f091468;
	public static int receive_call_des_free 			= 0x7f091469;
	public static int receive_call_des_hint 			= 0x7f09146a;
	public static int receive_call_des_hint_camera 		= 0x7f09146b;
	public static int receive_call_reject 				= 0x7f09146c;
	public static int receive_gift_recyclerview 		= 0x7f09146d;
	public static int receive_success_userlevel 		= 0x7f09146e;
	public static int receive_success_vip_tag 			= 0x7f09146f;
	public static int receive_user_icon 				= 0x7f091470;
	public static int receive_user_icon_bg 				= 0x7f091471;
	public static int receive_user_name 				= 0x7f091472;
	public static int receive_userlevel 				= 0x7f091473;
	public static int receive_vip_tag 					= 0x7f091474;
	public static int recent_guest 				 		= 0x7f091475;
	public static int recent_guest_empty 				= 0x7f091476;
	public static int recent_guest_layout 				= 0x7f091477;
	public static int recent_guest_league 				= 0x7f091478;
	public static int recent_guest_league_rl 			= 0x7f091479;
	public static int recent_guest_statics_list 		= 0x7f09147a;
	public static int recent_host 				 		= 0x7f09147b;
	public static int recent_host_empty 				= 0x7f09147c;
	public static int recent_host_layout 				= 0x7f09147d;
	public static int recent_host_league 				= 0x7f09147e;
	public static int recent_host_league_rl 			= 0x7f09147f;
	public static int recent_host_statics_list 			= 0x7f091480;
	public static int recent_init 				 		= 0x7f091481;
	public static int recent_init_rl 				 	= 0x7f091482;
	public static int recent_now 				 		= 0x7f091483;
	public static int recent_rate 				 		= 0x7f091484;
	/**
	 * The _10_, _20_ and _30_ count fields (0x1485–0x1487) sort before recent_record_guest_all
	 * (0x1488) because digits come before letters. The guest fields as a group (0x1485–0x148d)
	 * come before the host fields (0x148e–0x1496) because 'g' is less than 'h'.
	 */
	public static int recent_record_guest_10_count 		= 0x7f091485;
	public static int recent_record_guest_20_count 		= 0x7f091486;
	public static int recent_record_guest_30_count 		= 0x7f091487;
	public static int recent_record_guest_all 			= 0x7f091488;
	public static int recent_record_guest_group 		= 0x7f091489;
	public static int recent_record_guest_group_count 	= 0x7f09148a;
	public static int recent_record_guest_host 			= 0x7f09148b;
	public static int recent_record_guest_league 		= 0x7f09148c;
	public static int recent_record_guest_name 			= 0x7f09148d;
	public static int recent_record_host_10_count 		= 0x7f09148e;
	public static int recent_record_host_20_count 		= 0x7f09148f;
	public static int recent_record_host_30_count 		= 0x7f091490;
	public static int recent_record_host_all 			= 0x7f091491;
	public static int recent_record_host_group 			= 0x7f091492;
	public static int recent_record_host_group_count 	= 0x7f091493;
	public static int recent_record_host_host 			= 0x7f091494;
	public static int recent_record_host_league 		= 0x7f091495;
	public static int recent_record_host_name 			= 0x7f091496;
	public static int recent_use_text 				 	= 0x7f091497;
	/**
	 * rechare_back_btn (0x1498) sorts before recharge_back_iv (0x1499) because, after 'rechar',
	 * the letter 'e' is less than 'g'. The two names lead to separate ids, one apart.
	 */
	public static int rechare_back_btn 				 	= 0x7f091498;
	public static int recharge_back_iv 				 	= 0x7f091499;
	public static int recharge_edittext_bankname 		= 0x7f09149a;
	public static int recharge_edittext_wherebanksheng 	= 0x7f09149b;
	public static int recharge_edittext_wherebankshi 	= 0x7f09149c;
	public static int recharge_img_icon 				= 0x7f09149d;
	public static int recharge_item 				 	= 0x7f09149e;
	public static int recharge_item_money_tv 			= 0x7f09149f;
	public static int recharge_item_real_tv 			= 0x7f0914a0;
	public static int recharge_ll 				 		= 0x7f0914a1;
	public static int recharge_money_edittext 			= 0x7f0914a2;
	public static int recharge_name_tv 				 	= 0x7f0914a3;
	/**
	 * recharge_recyclerView (0x14a4) and recharge_recyclerview (0x14a5) differ only in case and
	 * hold different ids. A view carrying one of these values is not found through the other
	 * field.
	 */
	public static int recharge_recyclerView 			= 0x7f0914a4;
	public static int recharge_recyclerview 			= 0x7f0914a5;
	public static int recharge_spinner_wherebanksheng 	= 0x7f0914a6;
	public static int recharge_spinner_wherebankshi 	= 0x7f0914a7;
	public static int recharge_textview_bankallname 	= 0x7f0914a8;
	public static int recharge_textview_bankid 			= 0x7f0914a9;
	public static int recharge_textview_bankid_two 		= 0x7f0914aa;
	public static int recharge_textview_bankname 		= 0x7f0914ab;
	public static int recharge_tips_tv 				 	= 0x7f0914ac;
	public static int recharge_tv 				 		= 0x7f0914ad;
	public static int recharge_tv_content 				= 0x7f0914ae;
	public static int recharge_tv_title 				= 0x7f0914af;
	public static int recharge_unionpayplug_jine 		= 0x7f0914b0;
	public static int recharge_usermoney 				= 0x7f0914b1;
	public static int recharge_username 				= 0x7f0914b2;
	public static int recharge_view 				 	= 0x7f0914b3;
	public static int recharge_yuan 				 	= 0x7f0914b4;
	public static int rechargeitem 				 		= 0x7f0914b5;
	public static int rechargemoney 				 	= 0x7f0914b6;
	/**
	 * recommend (0x14b7), recommend2_tv, recommend3_tv, recommendView and recommend_cl (0x14bb)
	 * show the order digits, then a capital, then the underscore. recommend_tv at 0x14c3 closes
	 * the recommend names before record at 0x14c4, since, after 'reco', 'm' is less than 'r'.
	 */
	public static int recommend 				 		= 0x7f0914b7;
	public static int recommend2_tv 				 	= 0x7f0914b8;
	public static int recommend3_tv 				 	= 0x7f0914b9;
	public static int recommendView 				 	= 0x7f0914ba;
	public static int recommend_cl 				 		= 0x7f0914bb;
	public static int recommend_details_tv 				= 0x7f0914bc;
	public static int recommend_reason_content 			= 0x7f0914bd;
	public static int recommend_reason_rl 				= 0x7f0914be;
	public static int recommend_reason_title 			= 0x7f0914bf;
	public static int recommend_title 				 	= 0x7f0914c0;
	public static int recommend_title_ll 				= 0x7f0914c1;
	public static int recommend_title_rl 				= 0x7f0914c2;
	public static int recommend_tv 				 		= 0x7f0914c3;
	public static int record 				 			= 0x7f0914c4;
	public static int record_btn 				 		= 0x7f0914c5;
	public static int record_content_ll 				= 0x7f0914c6;
	public static int record_cutprice_tv 				= 0x7f0914c7;
	public static int record_detail_list 				= 0x7f0914c8;
	public static int record_detail_text_name 			= 0x7f0914c9;
	public static int record_detail_top_bg 				= 0x7f0914ca;
	public static int record_detail_view_bg 			= 0x7f0914cb;
	public static int record_empty_tv 				 	= 0x7f0914cc;
	public static int record_list 				 		= 0x7f0914cd;
	/**
	 * Two pairs that differ only in case sit next to each other: record_ptrFrameLayout 0x14ce and
	 * record_ptrframelayout 0x14cf, then record_recyclerView 0x14d0 and record_recyclerview
	 * 0x14d1. In each pair the capitalized spelling takes the lower entry.
	 */
	public static int record_ptrFrameLayout 			= 0x7f0914ce;
	public static int record_ptrframelayout 			= 0x7f0914cf;
	public static int record_recyclerView 				= 0x7f0914d0;
	public static int record_recyclerview 				= 0x7f0914d1;
	public static int record_text_name 				 	= 0x7f0914d2;
	public static int record_top_bg 				 	= 0x7f0914d3;
	public static int record_view_bg 				 	= 0x7f0914d4;
	public static int recording_icon 				 	= 0x7f0914d5;
	public static int recording_tips 				 	= 0x7f0914d6;
	public static int rect 				 				= 0x7f0914d7;
	public static int rectangles 				 		= 0x7f0914d8;
	/**
	 * recycler (0x14d9), recyclerView (0x14db), recycler_view (0x14f2) and recyclerview (0x14f4)
	 * are four separate ids. recyclerView and recyclerview lie 25 entries apart (0x14f4 − 0x14db =
	 * 0x19), because every recyclerView_ and recycler_ name sorts between a capital 'V' and a
	 * lowercase 'v'.
	 */
	public static int recycler 				 			= 0x7f0914d9;
	public static int recyclerLeft 				 		= 0x7f0914da;
	public static int recyclerView 				 		= 0x7f0914db;
	public static int recyclerView_banner 				= 0x7f0914dc;
	public static int recyclerView_focus 				= 0x7f0914dd;
	public static int recyclerView_guest_item 			= 0x7f0914de;
	public static int recyclerView_guest_team 			= 0x7f0914df;
	public static int recyclerView_host_item 			= 0x7f0914e0;
	public static int recyclerView_host_team 			= 0x7f0914e1;
	public static int recyclerView_notice 				= 0x7f0914e2;
	public static int recyclerView_reply 				= 0x7f0914e3;
	public static int recycler_can 				 		= 0x7f0914e4;
	public static int recycler_content 				 	= 0x7f0914e5;
	public static int recycler_exchange 				= 0x7f0914e6;
	public static int recycler_gift 				 	= 0x7f0914e7;
	public static int recycler_gift_num 				= 0x7f0914e8;
	public static int recycler_gift_user 				= 0x7f0914e9;
	public static int recycler_history 				 	= 0x7f0914ea;
	public static int recycler_image 				 	= 0x7f0914eb;
	public static int recycler_live 				 	= 0x7f0914ec;
	public static int recycler_main 				 	= 0x7f0914ed;
	public static int recycler_match 				 	= 0x7f0914ee;
	public static int recycler_pay 				 		= 0x7f0914ef;
	public static int recycler_ranking 				 	= 0x7f0914f0;
	public static int recycler_rec 				 		= 0x7f0914f1;
	public static int recycler_view 				 	= 0x7f0914f2;
	public static int recycler_vote 				 	= 0x7f0914f3;
	public static int recyclerview 				 		= 0x7f0914f4;
	public static int recyclerview_reward 				= 0x7f0914f5;
	public static int red 				 				= 0x7f0914f6;
	public static int redEye 				 			= 0x7f0914f7;
	public static int red_card_post_rcv 				= 0x7f0914f8;
	public static int red_list 				 			= 0x7f0914f9;
	public static int red_mingzhong_num 				= 0x7f0914fa;
	public static int red_package_rv 				 	= 0x7f0914fb;
	public static int red_package_tv 				 	= 0x7f0914fc;
	public static int red_packet_rl 				 	= 0x7f0914fd;
	public static int red_show_tv 				 		= 0x7f0914fe;
	public static int red_touzhu_num 				 	= 0x7f0914ff;
	public static int red_tv 				 			= 0x7f091500;
	public static int red_v 				 			= 0x7f091501;
	/**
	 * redpacket_2_view to redpacket_5_view take 0x1502 to 0x1505, before redpacket_bg_iv at
	 * 0x1506, since digits sort before letters. The same rule orders the desc, label and num
	 * groups that follow, each with its own run of consecutive ids.
	 */
	public static int redpacket_2_view 				 	= 0x7f091502;
	public static int redpacket_3_view 				 	= 0x7f091503;
	public static int redpacket_4_view 				 	= 0x7f091504;
	public static int redpacket_5_view 				 	= 0x7f091505;
	public static int redpacket_bg_iv 				 	= 0x7f091506;
	public static int redpacket_desc_2_tv 				= 0x7f091507;
	public static int redpacket_desc_3_tv 				= 0x7f091508;
	public static int redpacket_desc_4_tv 				= 0x7f091509;
	public static int redpacket_desc_5_tv 				= 0x7f09150a;
	public static int redpacket_detail_record_tv 		= 0x7f09150b;
	public static int redpacket_entrance_iv 			= 0x7f09150c;
	public static int redpacket_entrance_rl 			= 0x7f09150d;
	public static int redpacket_entrance_x_iv 			= 0x7f09150e;
	public static int redpacket_icon_iv 				= 0x7f09150f;
	public static int redpacket_label_2_tv 				= 0x7f091510;
	public static int redpacket_label_3_tv 				= 0x7f091511;
	public static int redpacket_label_4_tv 				= 0x7f091512;
	public static int redpacket_label_5_tv 				= 0x7f091513;
	public static int redpacket_msg_iv 				 	= 0x7f091514;
	public static int redpacket_num_1_tv 				= 0x7f091515;
	public static int redpacket_num_2_tv 				= 0x7f091516;
	public static int redpacket_num_3_tv 				= 0x7f091517;
	public static int redpacket_num_4_tv 				= 0x7f091518;
	public static int redpacket_num_5_tv 				= 0x7f091519;
	public static int redpacket_open_tv 				= 0x7f09151a;
	public static int redpacket_x_iv 				 	= 0x7f09151b;
	public static int reference_tv 				 		= 0x7f09151c;
	public static int refresh 				 			= 0x7f09151d;
	public static int refreshData 				 		= 0x7f09151e;
	public static int refresh_all 				 		= 0x7f09151f;
	public static int refresh_all_arrow 				= 0x7f091520;
	public static int refund_hint_tv 				 	= 0x7f091521;
	public static int refuse_friend_send_btn 			= 0x7f091522;
	public static int refuse_reason_content 			= 0x7f091523;
	public static int refuse_reason_title 				= 0x7f091524;
	public static int reject 				 			= 0x7f091525;
	/**
	 * rel_share_to_weibo (0x1526) precedes rela_ranking_1 (0x1527) because '_' sorts before 'a'.
	 * related_information_ll (0x152a) follows rela_ranking_3 (0x1529) because, after 'rela', '_'
	 * sorts before 't'.
	 */
	public static int rel_share_to_weibo 				= 0x7f091526;
	public static int rela_ranking_1 				 	= 0x7f091527;
	public static int rela_ranking_2 				 	= 0x7f091528;
	public static int rela_ranking_3 				 	= 0x7f091529;
	public static int related_information_ll 			= 0x7f09152a;
	public static int related_information_rl1 			= 0x7f09152b;
	public static int related_information_rl2 			= 0x7f09152c;
	public static int related_information_rl3 			= 0x7f09152d;
	public static int relativeLayout 				 	= 0x7f09152e;
	public static int relativeLayout_phone 				= 0x7f09152f;
	public static int relativeLayout_status 			= 0x7f091530;
	public static int relative_error 				 	= 0x7f091531;
	/**
	 * The five released_betting_rb_ fields (0x1532–0x1536) precede
	 * released_betting_three_radioGroup (0x1537) because 'r' sorts before 't'. Within the three_
	 * names, radioGroup (0x1537) comes before rb_betting (0x1538) because 'a' is less than 'b'.
	 */
	public static int released_betting_rb_asia 			= 0x7f091532;
	public static int released_betting_rb_basketball 	= 0x7f091533;
	public static int released_betting_rb_beidan 		= 0x7f091534;
	public static int released_betting_rb_bunch 		= 0x7f091535;
	public static int released_betting_rb_nine 			= 0x7f091536;
	public static int released_betting_three_radioGroup = 0x7f091537;
	public static int released_betting_three_rb_betting = 0x7f091538;
	public static int released_betting_three_return 	= 0x7f091539;
	public static int released_betting_three_viewPager 	= 0x7f09153a;
	public static int released_first_info 				= 0x7f09153b;
	public static int released_first_layout 			= 0x7f09153c;
	public static int released_nine_issue 				= 0x7f09153d;
	public static int released_nine_recommend_content 	= 0x7f09153e;
	public static int released_nine_view 				= 0x7f09153f;
	public static int released_price 				 	= 0x7f091540;
	public static int released_recommend_state 			= 0x7f091541;
	public static int released_second_info 				= 0x7f091542;
	public static int released_second_layout 			= 0x7f091543;
	public static int remark 				 			= 0x7f091544;
	public static int remark_and_group_tip 				= 0x7f091545;
	public static int remark_area 				 		= 0x7f091546;
	public static int remark_desc_tv 				 	= 0x7f091547;
	public static int remark_label_iv 				 	= 0x7f091548;
	public static int remarks_area 				 		= 0x7f091549;
	public static int remarks_controller 				= 0x7f09154a;
	public static int remind 				 			= 0x7f09154b;
	public static int remove_icon 				 		= 0x7f09154c;
	public static int renew_desc_tv 				 	= 0x7f09154d;
	public static int replies_detail 				 	= 0x7f09154e;
	public static int reply_close_btn 				 	= 0x7f09154f;
	public static int reply_container 					= 0x7f091550;
	public static int reply_content_tv 					= 0x7f091551;
	public static int reply_input_layout 				= 0x7f091552;
	public static int reply_line 				 		= 0x7f091553;
	public static int reply_ll 				 			= 0x7f091554;
	public static int reply_name_before_tv 				= 0x7f091555;
	public static int reply_name_behind_tv 				= 0x7f091556;
	public static int reply_name_tv 				 	= 0x7f091557;
	public static int reply_num 				 		= 0x7f091558;
	public static int reply_post_img 				 	= 0x7f091559;
	public static int reply_preview_bar 				= 0x7f09155a;
	public static int reply_text 				 		= 0x7f09155b;
	public static int reply_title 				 		= 0x7f09155c;
	public static int report_cancel_tv 				 	= 0x7f09155d;
	public static int report_drawn 				 		= 0x7f09155e;
	public static int report_item_content 				= 0x7f09155f;
	public static int report_menu 				 		= 0x7f091560;
	public static int report_recyclerView 				= 0x7f091561;
	public static int report_space 				 		= 0x7f091562;
	public static int report_tv 				 		= 0x7f091563;
	public static int request_vip_tag 				 	= 0x7f091564;
	public static int requset_call 				 		= 0x7f091565;
	public static int requset_call_des_hint_camera 		= 0x7f091566;
	public static int reset 				 			= 0x7f091567;
	public static int residue_desc_tv 				 	= 0x7f091568;
	public static int restart_preview 				 	= 0x7f091569;
	public static int result 				 			= 0x7f09156a;
	public static int result_button 				 	= 0x7f09156b;
	public static int result_content 				 	= 0x7f09156c;
	public static int result_content_title 				= 0x7f09156d;
	public static int result_count_hint 				= 0x7f09156e;
	public static int result_count_tv 				 	= 0x7f09156f;
	public static int result_info_view 				 	= 0x7f091570;
	public static int result_label_1 				 	= 0x7f091571;
	public static int result_label_2 				 	= 0x7f091572;
	public static int result_label_3 				 	= 0x7f091573;
	public static int result_qq 				 		= 0x7f091574;
	public static int result_tv 				 		= 0x7f091575;
	public static int result_update 				 	= 0x7f091576;
	public static int result_update_ll 				 	= 0x7f091577;
	public static int result_update_title 				= 0x7f091578;
	/**
	 * returnId (0x1579) and returnOrder (0x157a) precede return_iv (0x157b): the capitals 'I' and
	 * 'O' sort before the underscore, and 'I' sorts before 'O'.
	 */
	public static int returnId 				 			= 0x7f091579;
	public static int returnOrder 				 		= 0x7f09157a;
	public static int return_iv 				 		= 0x7f09157b;
	public static int return_scan_result 				= 0x7f09157c;
	public static int reverseSawtooth 				 	= 0x7f09157d;
	public static int revise_renew_method 				= 0x7f09157e;
	public static int revise_renew_tv 				 	= 0x7f09157f;
	public static int reward_detail_tv 				 	= 0x7f091580;
	/**
	 * reward_item_tv1 to tv3 (0x1581–0x1583) come before the unit_tv and value_tv trios because
	 * 't' < 'u' < 'v'. The nine fields therefore fall into three runs of three rather than one run
	 * per index.
	 */
	public static int reward_item_tv1 				 	= 0x7f091581;
	public static int reward_item_tv2 				 	= 0x7f091582;
	public static int reward_item_tv3 				 	= 0x7f091583;
	public static int reward_item_unit_tv1 				= 0x7f091584;
	public static int reward_item_unit_tv2 				= 0x7f091585;
	public static int reward_item_unit_tv3 				= 0x7f091586;
	public static int reward_item_value_tv1 			= 0x7f091587;
	public static int reward_item_value_tv2 			= 0x7f091588;
	public static int reward_item_value_tv3 			= 0x7f091589;
	public static int reward_title_tv 				 	= 0x7f09158a;
	public static int rg_figure 				 		= 0x7f09158b;
	public static int rg_match_type 				 	= 0x7f09158c;
	public static int rg_rank_type 				 		= 0x7f09158d;
	public static int rg_type 				 			= 0x7f09158e;
	public static int rg_video_kind 				 	= 0x7f09158f;
	public static int rice_icon 				 		= 0x7f091590;
	/**
	 * The lowercase right is 0x1591 and RIGHT is 0x15; they are separate ids. rightArrow (0x1592)
	 * and right_arrow (0x1598) are likewise distinct: the six camel-case right names fill 0x1592
	 * to 0x1597 before the underscore names begin.
	 */
	public static int right 				 			= 0x7f091591;
	public static int rightArrow 				 		= 0x7f091592;
	public static int rightAvatar 				 		= 0x7f091593;
	public static int rightDesc 				 		= 0x7f091594;
	public static int rightMessage 				 		= 0x7f091595;
	public static int rightPanel 				 		= 0x7f091596;
	public static int rightToLeft 				 		= 0x7f091597;
	public static int right_arrow 				 		= 0x7f091598;
	public static int right_bg 				 			= 0x7f091599;
	public static int right_blueball_ll 				= 0x7f09159a;
	public static int right_btn 				 		= 0x7f09159b;
	public static int right_btn_tv 				 		= 0x7f09159c;
	public static int right_content1 				 	= 0x7f09159d;
	public static int right_content2 				 	= 0x7f09159e;
	public static int right_dot 				 		= 0x7f09159f;
	public static int right_group_layout 				= 0x7f0915a0;
	public static int right_guide 				 		= 0x7f0915a1;
	public static int right_icon 				 		= 0x7f0915a2;
	public static int right_img 				 		= 0x7f0915a3;
	public static int right_iv 				 			= 0x7f0915a4;
	public static int right_label 				 		= 0x7f0915a5;
	public static int right_line 				 		= 0x7f0915a6;
	public static int right_list 				 		= 0x7f0915a7;
	public static int right_list_rl 				 	= 0x7f0915a8;
	public static int right_logo 				 		= 0x7f0915a9;
	public static int right_logo2 				 		= 0x7f0915aa;
	public static int right_msg 				 		= 0x7f0915ab;
	public static int right_name 				 		= 0x7f0915ac;
	public static int right_none 				 		= 0x7f0915ad;
	public static int right_praise 				 		= 0x7f0915ae;
	public static int right_praise_count 				= 0x7f0915af;
	public static int right_praise_effect 				= 0x7f0915b0;
	public static int right_price_free 					= 0x7f0915b1;
	public static int right_price_tv 					= 0x7f0915b2;
	public static int right_rb 				 			= 0x7f0915b3;
	public static int right_recyclerView 				= 0x7f0915b4;
	public static int right_rl 				 			= 0x7f0915b5;
	public static int right_score 				 		= 0x7f0915b6;
	public static int right_share_tv 				 	= 0x7f0915b7;
	public static int right_side 				 		= 0x7f0915b8;
	public static int right_title 				 		= 0x7f0915b9;
	public static int right_tv 				 			= 0x7f0915ba;
	public static int right_user_icon_view 				= 0x7f0915bb;
	public static int right_weight 				 		= 0x7f0915bc;
	public static int right_win 				 		= 0x7f0915bd;
	public static int rights_recyclerview 				= 0x7f0915be;
	public static int risk_content_line 				= 0x7f0915bf;
	public static int risk_content_text 				= 0x7f0915c0;
	public static int rl 				 				= 0x7f0915c1;
	public static int rlContent 				 		= 0x7f0915c2;
	public static int rl_about 				 			= 0x7f0915c3;
	public static int rl_add_four 				 		= 0x7f0915c4;
	public static int rl_auth 				 			= 0x7f0915c5;
	public static int rl_bg 				 			= 0x7f0915c6;
	public static int rl_bottom 				 		= 0x7f0915c7;
	/**
	 * The four rl_choose_ fields take 0x15c8 to 0x15cb. The bluebal pair precedes the redbal pair
	 * because 'b' is less than 'r', and within each pair mingzhong precedes touzhu because 'm' is
	 * less than 't'.
	 */
	public static int rl_choose_bluebal_mingzhong 		= 0x7f0915c8;
	public static int rl_choose_bluebal_touzhu 			= 0x7f0915c9;
	public static int rl_choose_redbal_mingzhong 		= 0x7f0915ca;
	public static int rl_choose_redbal_touzhu 			= 0x7f0915cb;
	public static int rl_clear 				 			= 0x7f0915cc;
	public static int rl_code 				 			= 0x7f0915cd;
	public static int rl_control 				 		= 0x7f0915ce;
	public static int rl_conversation 				 	= 0x7f0915cf;
	public static int rl_conversation_other 			= 0x7f0915d0;
	public static int rl_eight 				 			= 0x7f0915d1;
	public static int rl_empty 				 			= 0x7f0915d2;
	public static int rl_empty_host 				 	= 0x7f0915d3;
	public static int rl_fee_1 				 			= 0x7f0915d4;
	public static int rl_fee_2 				 			= 0x7f0915d5;
	public static int rl_five 				 			= 0x7f0915d6;
	public static int rl_four 				 			= 0x7f0915d7;
	public static int rl_gif 				 			= 0x7f0915d8;
	public static int rl_group_type 				 	= 0x7f0915d9;
	public static int rl_headview 				 		= 0x7f0915da;
	public static int rl_heart 				 			= 0x7f0915db;
	public static int rl_id 				 			= 0x7f0915dc;
	public static int rl_input_emoji_panel 				= 0x7f0915dd;
	public static int rl_inputdlg_view 				 	= 0x7f0915de;
	public static int rl_item 				 			= 0x7f0915df;
	public static int rl_login_equipment 				= 0x7f0915e0;
	public static int rl_logoff 				 		= 0x7f0915e1;
	public static int rl_match_info 				 	= 0x7f0915e2;
	public static int rl_ms 				 			= 0x7f0915e3;
	public static int rl_nine 				 			= 0x7f0915e4;
	public static int rl_no_use 				 		= 0x7f0915e5;
	public static int rl_one 				 			= 0x7f0915e6;
	public static int rl_outside_view 				 	= 0x7f0915e7;
	public static int rl_pay 				 			= 0x7f0915e8;
	public static int rl_phone 				 			= 0x7f0915e9;
	public static int rl_privacy_agreement 				= 0x7f0915ea;
	public static int rl_psw_change 				 	= 0x7f0915eb;
	public static int rl_san_add 				 		= 0x7f0915ec;
	public static int rl_select_time 				 	= 0x7f0915ed;
	public static int rl_seven 				 			= 0x7f0915ee;
	public static int rl_shuoming_tv 				 	= 0x7f0915ef;
	public static int rl_status 				 		= 0x7f0915f0;
	public static int rl_switch_new_message 			= 0x7f0915f1;
	public static int rl_three 				 			= 0x7f0915f2;
	public static int rl_title 				 			= 0x7f0915f3;
	public static int rl_truename 				 		= 0x7f0915f4;
	public static int rl_two 				 			= 0x7f0915f5;
	public static int rl_update 				 		= 0x7f0915f6;
	public static int rl_user_agreement 				= 0x7f0915f7;
	public static int rl_user_info 				 		= 0x7f0915f8;
	public static int rl_view1 				 			= 0x7f0915f9;
	public static int rl_view2 				 			= 0x7f0915fa;
	public static int rl_wechat 				 		= 0x7f0915fb;
	public static int rl_weibo 				 			= 0x7f0915fc;
	public static int roast_back_tv 				 	= 0x7f0915fd;
	public static int roast_close_tv 				 	= 0x7f0915fe;
	public static int roast_tv 				 			= 0x7f0915ff;
	public static int roast_webview 				 	= 0x7f091600;
	public static int robot 				 			= 0x7f091601;
	public static int role_text 				 		= 0x7f091602;
	/**
	 * root (0x1603), rootView (0x1604) and root_bg (0x1605) open this group, which closes with
	 * root_view at 0x1609. rootView and root_view are distinct ids, five entries apart.
	 */
	public static int root 				 				= 0x7f091603;
	public static int rootView 				 			= 0x7f091604;
	public static int root_bg 				 			= 0x7f091605;
	public static int root_item 				 		= 0x7f091606;
	public static int root_lineup 				 		= 0x7f091607;
	public static int root_rl_view 				 		= 0x7f091608;
	public static int root_view 				 		= 0x7f091609;
	public static int rotate_alpha_phone 				= 0x7f09160a;
	public static int rotate_bg 				 		= 0x7f09160b;
	public static int rotate_line 				 		= 0x7f09160c;
	public static int rotate_phone 				 		= 0x7f09160d;
	public static int rotate_scroll_wheel 				= 0x7f09160e;
	public static int rounded 				 			= 0x7f09160f;
	public static int row 				 				= 0x7f091610;
	public static int row_index_key 				 	= 0x7f091611;
	public static int row_reverse 				 		= 0x7f091612;
	public static int rpb_attack 				 		= 0x7f091613;
	public static int rpb_danger 				 		= 0x7f091614;
	public static int rtl 				 				= 0x7f091615;
	public static int rule 				 				= 0x7f091616;
	public static int rule_content_tv 				 	= 0x7f091617;
	public static int rule_pre 				 			= 0x7f091618;
	public static int rule_x_iv 				 		= 0x7f091619;
	public static int rules_tv 				 			= 0x7f09161a;
	/**
	 * rvBiFa (0x161c) follows rv (0x161b). The camel-case names up to rvTeamDetail (0x1622)
	 * precede rv_anchor_list (0x1623) because every capital sorts before the underscore.
	 */
	public static int rv 				 				= 0x7f09161b;
	public static int rvBiFa 				 			= 0x7f09161c;
	public static int rvGailv 				 			= 0x7f09161d;
	/**
	 * The four rvShangTing fields take 0x161e to 0x1621 in the order Guest, Host, Left, Right,
	 * which is the alphabetical order of the last word. The tvShangTing…Name fields further down
	 * follow the same order at 0x1b85 to 0x1b88.
	 */
	public static int rvShangTingGuest 					= 0x7f09161e;
	public static int rvShangTingHost 					= 0x7f09161f;
	public static int rvShangTingLeft 					= 0x7f091620;
	public static int rvShangTingRight 					= 0x7f091621;
	public static int rvTeamDetail 				 		= 0x7f091622;
	public static int rv_anchor_list 				 	= 0x7f091623;
	public static int rv_audience_avatar 				= 0x7f091624;
	public static int rv_title 				 			= 0x7f091625;
	public static int rv_topbar 				 		= 0x7f091626;
	public static int saiQianEmpty 				 		= 0x7f091627;
	public static int sai_tv 				 			= 0x7f091628;
	public static int sale 				 				= 0x7f091629;
	public static int sale_ing_tv 				 		= 0x7f09162a;
	public static int sale_title 				 		= 0x7f09162b;
	public static int sale_tv 				 			= 0x7f09162c;
	public static int salenum_tv 				 		= 0x7f09162d;
	public static int salesRecyclerView 				= 0x7f09162e;
	public static int sales_income 				 		= 0x7f09162f;
	public static int sales_picker 				 		= 0x7f091630;
	public static int sales_ptrFrameLayout 				= 0x7f091631;
	/**
	 * same1 to same4 (0x1632–0x1635) precede same_count (0x1636). same_odds_bg, _look, _more,
	 * _title and _top are each followed by their _single form one entry higher, because the
	 * shorter name is a prefix of the longer one. same_odds_title_sub_single lands at 0x1642,
	 * after title_sub_1 (0x1641), since '1' sorts before 's'.
	 */
	public static int same1 				 			= 0x7f091632;
	public static int same2 				 			= 0x7f091633;
	public static int same3 				 			= 0x7f091634;
	public static int same4 				 			= 0x7f091635;
	public static int same_count 				 		= 0x7f091636;
	public static int same_histogram_iv 				= 0x7f091637;
	public static int same_odds_bg 				 		= 0x7f091638;
	public static int same_odds_bg_single 				= 0x7f091639;
	public static int same_odds_look 				 	= 0x7f09163a;
	public static int same_odds_look_single 			= 0x7f09163b;
	public static int same_odds_more 				 	= 0x7f09163c;
	public static int same_odds_more_single 			= 0x7f09163d;
	public static int same_odds_title 				 	= 0x7f09163e;
	public static int same_odds_title_single 			= 0x7f09163f;
	public static int same_odds_title_sub 				= 0x7f091640;
	public static int same_odds_title_sub_1 			= 0x7f091641;
	public static int same_odds_title_sub_single 		= 0x7f091642;
	public static int same_odds_top 				 	= 0x7f091643;
	public static int same_odds_top_single 				= 0x7f091644;
	public static int same_rate_tv 				 		= 0x7f091645;
	public static int same_ratio 				 		= 0x7f091646;
	public static int sameodds_line 				 	= 0x7f091647;
	public static int sample_bg 				 		= 0x7f091648;
	public static int sample_list 				 		= 0x7f091649;
	/**
	 * sans closes this run at 0x164a, entry 5706; the run holds 493 fields, one per entry starting
	 * at 5214. No field in this class holds an entry from 5707 through 6717; the next field takes
	 * 6718.
	 */
	public static int sans 				 				= 0x7f09164a;

  /**
   * The last run starts at 0x7f091a3e, entry 6718, which is 2131302974 in decimal. It is written
   * with two-space indentation, which, like the other runs' spacing, leaves the values unchanged.
   */
  public static int title2_content = 0x7f091a3e;
  public static int title2_sub = 0x7f091a3f;
  public static int title2_tv = 0x7f091a40;
  /**
   * title3 (0x1a41), then title31 (0x1a42) and title32 (0x1a45) with their _count and _view forms,
   * all come before title3_sub (0x1a48), because '1' and '2' sort before '_'.
   */
  public static int title3 = 0x7f091a41;
  public static int title31 = 0x7f091a42;
  public static int title31_count = 0x7f091a43;
  public static int title31_view = 0x7f091a44;
  public static int title32 = 0x7f091a45;
  public static int title32_count = 0x7f091a46;
  public static int title32_view = 0x7f091a47;
  public static int title3_sub = 0x7f091a48;
  public static int title3_tv = 0x7f091a49;
  /**
   * title4 to title7 take 0x1a4a to 0x1a4d, and title9 takes 0x1a4e. title_8 and title_8_sub carry
   * an underscore and sit at 0x1a5b and 0x1a5c, after every camel-case title name, so counting up
   * from title4 never reaches them.
   */
  public static int title4 = 0x7f091a4a;
  public static int title5 = 0x7f091a4b;
  public static int title6 = 0x7f091a4c;
  public static int title7 = 0x7f091a4d;
  public static int title9 = 0x7f091a4e;
  /**
   * The camel-case title names, from titleBtnBesideRight (0x1a4f) through titleText_issue
   * (0x1a58), precede title_1 (0x1a59) because every capital letter sorts before the underscore.
   */
  public static int titleBtnBesideRight = 0x7f091a4f;
  public static int titleBtnLeft = 0x7f091a50;
  public static int titleBtnRight = 0x7f091a51;
  public static int titleDividerNoCustom = 0x7f091a52;
  public static int titleImgBtnBesideRight = 0x7f091a53;
  public static int titleImgBtnLeft = 0x7f091a54;
  public static int titleImgBtnRight = 0x7f091a55;
  public static int titleText = 0x7f091a56;
  public static int titleText_besiderightbeside = 0x7f091a57;
  public static int titleText_issue = 0x7f091a58;
  public static int title_1 = 0x7f091a59;
  public static int title_2 = 0x7f091a5a;
  public static int title_8 = 0x7f091a5b;
  public static int title_8_sub = 0x7f091a5c;
  /**
   * title_LinearLayoutGroup (0x1a5d) falls between title_8_sub and title_after: 'L' (0x4C) sorts
   * after '8' (0x38) and before 'a' (0x61).
   */
  public static int title_LinearLayoutGroup = 0x7f091a5d;
  public static int title_after = 0x7f091a5e;
  public static int title_ai = 0x7f091a5f;
  public static int title_arrow = 0x7f091a60;
  public static int title_bar = 0x7f091a61;
  public static int title_before_icon = 0x7f091a62;
  public static int title_bg = 0x7f091a63;
  public static int title_bonus = 0x7f091a64;
  public static int title_bottom = 0x7f091a65;
  public static int title_bottom_icon = 0x7f091a66;
  public static int title_bottom_qrcode = 0x7f091a67;
  public static int title_bottom_tv = 0x7f091a68;
  public static int title_cl = 0x7f091a69;
  public static int title_company = 0x7f091a6a;
  public static int title_content = 0x7f091a6b;
  public static int title_count = 0x7f091a6c;
  public static int title_desc_ll = 0x7f091a6d;
  public static int title_desc_tv = 0x7f091a6e;
  public static int title_down = 0x7f091a6f;
  public static int title_fl_left = 0x7f091a70;
  public static int title_group = 0x7f091a71;
  public static int title_group_sub2 = 0x7f091a72;
  public static int title_group_sub2_ll = 0x7f091a73;
  public static int title_hint = 0x7f091a74;
  public static int title_icon = 0x7f091a75;
  public static int title_img = 0x7f091a76;
  public static int title_item = 0x7f091a77;
  public static int title_layout = 0x7f091a78;
  public static int title_line = 0x7f091a79;
  public static int title_line2 = 0x7f091a7a;
  public static int title_ll = 0x7f091a7b;
  public static int title_method1_rl_1 = 0x7f091a7c;
  public static int title_method1_rl_2 = 0x7f091a7d;
  public static int title_method1_rl_3 = 0x7f091a7e;
  public static int title_middle = 0x7f091a7f;
  public static int title_money = 0x7f091a80;
  public static int title_name = 0x7f091a81;
  public static int title_name_tv = 0x7f091a82;
  public static int title_odds = 0x7f091a83;
  public static int title_pk = 0x7f091a84;
  public static int title_plan = 0x7f091a85;
  public static int title_pre = 0x7f091a86;
  public static int title_qualification = 0x7f091a87;
  public static int title_qualification_tv = 0x7f091a88;
  public static int title_red = 0x7f091a89;
  public static int title_result_rl = 0x7f091a8a;
  public static int title_return_iv = 0x7f091a8b;
  public static int title_reword = 0x7f091a8c;
  public static int title_right = 0x7f091a8d;
  public static int title_rl = 0x7f091a8e;
  public static int title_rl_hint = 0x7f091a8f;
  public static int title_rl_tv = 0x7f091a90;
  public static int title_rtcube = 0x7f091a91;
  public static int title_sample = 0x7f091a92;
  public static int title_sample_name = 0x7f091a93;
  public static int title_status = 0x7f091a94;
  public static int title_sub = 0x7f091a95;
  public static int title_team = 0x7f091a96;
  public static int title_template = 0x7f091a97;
  public static int title_text = 0x7f091a98;
  public static int title_time = 0x7f091a99;
  public static int title_tv = 0x7f091a9a;
  public static int title_tv1 = 0x7f091a9b;
  public static int title_tv2 = 0x7f091a9c;
  public static int title_tv3 = 0x7f091a9d;
  public static int title_tv4 = 0x7f091a9e;
  public static int title_tv5 = 0x7f091a9f;
  public static int title_tv_right = 0x7f091aa0;
  public static int title_type = 0x7f091aa1;
  public static int title_view = 0x7f091aa2;
  public static int titlebtn = 0x7f091aa3;
  public static int titlelin = 0x7f091aa4;
  public static int titles = 0x7f091aa5;
  public static int tixian_all_lin = 0x7f091aa6;
  public static int tixian_scrollview = 0x7f091aa7;
  public static int tixiancarddivider = 0x7f091aa8;
  public static int tixianconfirm_bankname = 0x7f091aa9;
  public static int tixianconfirm_cardnum = 0x7f091aaa;
  public static int tixianconfirm_money = 0x7f091aab;
  public static int tixianconfirm_name1 = 0x7f091aac;
  public static int tixianconfirm_truename = 0x7f091aad;
  public static int tl_title = 0x7f091aae;
  public static int to_vip = 0x7f091aaf;
  public static int toggle = 0x7f091ab0;
  public static int tong = 0x7f091ab1;
  public static int tong_rb = 0x7f091ab2;
  public static int tongbi_explain = 0x7f091ab3;
  public static int tongbi_title = 0x7f091ab4;
  public static int tongji_what_iv = 0x7f091ab5;
  public static int tool_bar_view = 0x7f091ab6;
  public static int tool_expand = 0x7f091ab7;
  public static int tool_shrink = 0x7f091ab8;
  /**
   * toolbar_actionbar (0x1aba) and toolbaractionbar (0x1ac9) differ by one underscore and lie 15
   * entries apart, because the fourteen other toolbar_ names, up to toolbar_title (0x1ac8), sort
   * between them.
   */
  public static int toolbar = 0x7f091ab9;
  public static int toolbar_actionbar = 0x7f091aba;
  public static int toolbar_actionbar_copy = 0x7f091abb;
  public static int toolbar_ad = 0x7f091abc;
  public static int toolbar_ai = 0x7f091abd;
  public static int toolbar_back = 0x7f091abe;
  public static int toolbar_back_black = 0x7f091abf;
  public static int toolbar_bg = 0x7f091ac0;
  public static int toolbar_layout = 0x7f091ac1;
  public static int toolbar_left_name = 0x7f091ac2;
  public static int toolbar_name = 0x7f091ac3;
  public static int toolbar_name_team = 0x7f091ac4;
  public static int toolbar_return = 0x7f091ac5;
  public static int toolbar_right_name = 0x7f091ac6;
  public static int toolbar_time = 0x7f091ac7;
  public static int toolbar_title = 0x7f091ac8;
  public static int toolbaractionbar = 0x7f091ac9;
  /**
   * The lowercase top is 0x1aca; TOP, TOP_END and TOP_START are 0x1d, 0x1e and 0x1f. top1, top2,
   * top7 and top8 follow at 0x1acb–0x1ace. topLn, topPanel and topToBottom (0x1acf–0x1ad1) come
   * next, before top_anchor_rl at 0x1ad2.
   */
  public static int top = 0x7f091aca;
  public static int top1 = 0x7f091acb;
  public static int top2 = 0x7f091acc;
  public static int top7 = 0x7f091acd;
  public static int top8 = 0x7f091ace;
  public static int topLn = 0x7f091acf;
  public static int topPanel = 0x7f091ad0;
  public static int topToBottom = 0x7f091ad1;
  public static int top_anchor_rl = 0x7f091ad2;
  public static int top_barrier = 0x7f091ad3;
  public static int top_bg = 0x7f091ad4;
  public static int top_btn = 0x7f091ad5;
  public static int top_cl = 0x7f091ad6;
  public static int top_click = 0x7f091ad7;
  public static int top_content = 0x7f091ad8;
  public static int top_data = 0x7f091ad9;
  public static int top_data_two = 0x7f091ada;
  public static int top_deal = 0x7f091adb;
  public static int top_desc_tv = 0x7f091adc;
  public static int top_header = 0x7f091add;
  public static int top_header2 = 0x7f091ade;
  /**
   * top_hint1_tv to top_hint4_tv (0x1adf–0x1ae2) precede top_hint_tv (0x1ae3). The name without a
   * digit comes last in this group, not first, because '_' sorts after every digit.
   */
  public static int top_hint1_tv = 0x7f091adf;
  public static int top_hint2_tv = 0x7f091ae0;
  public static int top_hint3_tv = 0x7f091ae1;
  public static int top_hint4_tv = 0x7f091ae2;
  public static int top_hint_tv = 0x7f091ae3;
  public static int top_img = 0x7f091ae4;
  public static int top_info = 0x7f091ae5;
  public static int top_info_view = 0x7f091ae6;
  public static int top_iv = 0x7f091ae7;
  public static int top_layout = 0x7f091ae8;
  public static int top_layout_content = 0x7f091ae9;
  public static int top_layout_line = 0x7f091aea;
  public static int top_layout_title = 0x7f091aeb;
  public static int top_line = 0x7f091aec;
  public static int top_line_0 = 0x7f091aed;
  public static int top_line_2 = 0x7f091aee;
  public static int top_list_wangqikaijiang = 0x7f091aef;
  public static int top_ll = 0x7f091af0;
  public static int top_login_view = 0x7f091af1;
  public static int top_login_view_un = 0x7f091af2;
  public static int top_logo = 0x7f091af3;
  public static int top_msg_tv = 0x7f091af4;
  public static int top_presenter_tv = 0x7f091af5;
  public static int top_rl = 0x7f091af6;
  public static int top_root = 0x7f091af7;
  public static int top_root2 = 0x7f091af8;
  public static int top_shade = 0x7f091af9;
  public static int top_space = 0x7f091afa;
  public static int top_status = 0x7f091afb;
  public static int top_title = 0x7f091afc;
  public static int top_title_cl = 0x7f091afd;
  public static int top_title_img = 0x7f091afe;
  public static int top_title_ll = 0x7f091aff;
  public static int top_top_line = 0x7f091b00;
  public static int top_view = 0x7f091b01;
  public static int topic_img = 0x7f091b02;
  public static int topic_img_bg = 0x7f091b03;
  public static int topic_img_rl = 0x7f091b04;
  public static int topic_tv = 0x7f091b05;
  public static int torch = 0x7f091b06;
  public static int total_amount_tv = 0x7f091b07;
  public static int total_count = 0x7f091b08;
  public static int total_goal = 0x7f091b09;
  public static int total_left = 0x7f091b0a;
  public static int total_left_tv = 0x7f091b0b;
  public static int total_middle_tv = 0x7f091b0c;
  public static int total_money = 0x7f091b0d;
  public static int total_money_icon = 0x7f091b0e;
  public static int total_name_tv = 0x7f091b0f;
  /**
   * total_name_tv (0x1b0f), total_name_tv1 (0x1b10) and total_name_tv2 (0x1b11) are consecutive:
   * the bare prefix sorts first, then the digits in order.
   */
  public static int total_name_tv1 = 0x7f091b10;
  public static int total_name_tv2 = 0x7f091b11;
  public static int total_ratio_ll = 0x7f091b12;
  public static int total_right = 0x7f091b13;
  public static int total_right_tv = 0x7f091b14;
  public static int total_score_item = 0x7f091b15;
  public static int total_score_item_1 = 0x7f091b16;
  public static int total_score_ll = 0x7f091b17;
  public static int total_score_result = 0x7f091b18;
  public static int total_score_top = 0x7f091b19;
  public static int total_tv = 0x7f091b1a;
  public static int total_tv1 = 0x7f091b1b;
  public static int total_tv2 = 0x7f091b1c;
  public static int touch_outside = 0x7f091b1d;
  /**
   * transitionToEnd (0x1b1e) and transitionToStart (0x1b1f) precede transition_current_scene
   * (0x1b20). The camel-case pair is ordered by 'E' before 'S', and both sort before the
   * underscore.
   */
  public static int transitionToEnd = 0x7f091b1e;
  public static int transitionToStart = 0x7f091b1f;
  public static int transition_current_scene = 0x7f091b20;
  public static int transition_layout_save = 0x7f091b21;
  public static int transition_position = 0x7f091b22;
  public static int transition_scene_layoutid_cache = 0x7f091b23;
  public static int transition_transform = 0x7f091b24;
  public static int treasure_provinceitem_tv_provincename = 0x7f091b25;
  public static int treasuretitle = 0x7f091b26;
  public static int trend_hint = 0x7f091b27;
  public static int trend_plan = 0x7f091b28;
  public static int trend_plan_line = 0x7f091b29;
  public static int trend_plan_line_1 = 0x7f091b2a;
  public static int trend_plan_rl = 0x7f091b2b;
  /**
   * triangle (0x1b2c) and TRIANGLE (0x20) differ only in case and lie 6924 entries apart: 6956 −
   * 32.
   */
  public static int triangle = 0x7f091b2c;
  public static int trtcliveroom_tag_first = 0x7f091b2d;
  public static int trtcliveroom_tag_second = 0x7f091b2e;
  public static int tt_appdownloader_action = 0x7f091b2f;
  public static int tt_appdownloader_desc = 0x7f091b30;
  public static int tt_appdownloader_download_progress = 0x7f091b31;
  public static int tt_appdownloader_download_progress_new = 0x7f091b32;
  public static int tt_appdownloader_download_size = 0x7f091b33;
  public static int tt_appdownloader_download_status = 0x7f091b34;
  public static int tt_appdownloader_download_success = 0x7f091b35;
  public static int tt_appdownloader_download_success_size = 0x7f091b36;
  public static int tt_appdownloader_download_success_status = 0x7f091b37;
  public static int tt_appdownloader_download_text = 0x7f091b38;
  public static int tt_appdownloader_icon = 0x7f091b39;
  public static int tt_appdownloader_root = 0x7f091b3a;
  public static int tt_id_render_tag = 0x7f091b3b;
  public static int tt_id_root_web_view = 0x7f091b3c;
  public static int tt_install_button = 0x7f091b3d;
  public static int tt_install_desc = 0x7f091b3e;
  public static int tt_install_icon = 0x7f091b3f;
  public static int tt_install_root = 0x7f091b40;
  public static int tt_install_subtitle = 0x7f091b41;
  public static int tt_mediation_admob_developer_view_root_tag_key = 0x7f091b42;
  public static int tt_mediation_admob_developer_view_tag_key = 0x7f091b43;
  public static int tt_mediation_gdt_developer_view_logo_tag_key = 0x7f091b44;
  public static int tt_mediation_gdt_developer_view_root_tag_key = 0x7f091b45;
  public static int tt_mediation_gdt_developer_view_tag_key = 0x7f091b46;
  public static int tt_mediation_mtg_ad_choice = 0x7f091b47;
  public static int tt_shake_tag_key = 0x7f091b48;
  public static int tuicore_permission_layout = 0x7f091b49;
  /**
   * The numbered tv names follow text order: tv (0x1b4a), tv1 (0x1b4b), tv10 to tv16
   * (0x1b4c–0x1b52), tv1_bottom and tv1_left, then tv2 at 0x1b55. tv1 + 1 is therefore tv10, not
   * tv2, so each of these has to be named directly.
   */
  public static int tv = 0x7f091b4a;
  public static int tv1 = 0x7f091b4b;
  public static int tv10 = 0x7f091b4c;
  public static int tv11 = 0x7f091b4d;
  public static int tv12 = 0x7f091b4e;
  public static int tv13 = 0x7f091b4f;
  public static int tv14 = 0x7f091b50;
  public static int tv15 = 0x7f091b51;
  public static int tv16 = 0x7f091b52;
  public static int tv1_bottom = 0x7f091b53;
  public static int tv1_left = 0x7f091b54;
  public static int tv2 = 0x7f091b55;
  public static int tv2_bottom = 0x7f091b56;
  public static int tv2_left = 0x7f091b57;
  public static int tv3 = 0x7f091b58;
  public static int tv3_bottom = 0x7f091b59;
  public static int tv3_left = 0x7f091b5a;
  public static int tv4 = 0x7f091b5b;
  public static int tv4_bottom = 0x7f091b5c;
  public static int tv4_left = 0x7f091b5d;
  /**
   * tv2, tv3 and tv4 are each followed by _bottom and _left forms, so they step by three (0x1b55,
   * 0x1b58, 0x1b5b). tv5 to tv9 have no such forms here and take the five consecutive entries
   * 0x1b5e to 0x1b62.
   */
  public static int tv5 = 0x7f091b5e;
  public static int tv6 = 0x7f091b5f;
  public static int tv7 = 0x7f091b60;
  public static int tv8 = 0x7f091b61;
  public static int tv9 = 0x7f091b62;
  /**
   * The camel-case tv names, from tvApplyVIP (0x1b63) to tvZhuangJia (0x1b8d), sit between tv9 and
   * tv_5z5, because capital letters fall between the digits (0x30–0x39) and the underscore (0x5F).
   */
  public static int tvApplyVIP = 0x7f091b63;
  public static int tvApplyVIP_ai = 0x7f091b64;
  public static int tvBigDataInfo = 0x7f091b65;
  public static int tvChengJiaoBi = 0x7f091b66;
  public static int tvChengJiaoJia = 0x7f091b67;
  public static int tvChengJiaoLiang = 0x7f091b68;
  public static int tvCity = 0x7f091b69;
  public static int tvCode = 0x7f091b6a;
  public static int tvContent = 0x7f091b6b;
  public static int tvEmpty = 0x7f091b6c;
  public static int tvEven = 0x7f091b6d;
  /**
   * The tvGuest fields (0x1b6e–0x1b71) precede the tvHost fields (0x1b73–0x1b76), with tvHead
   * (0x1b72) between them: 'H' follows 'G', and after 'tvH' the 'e' sorts before 'o'.
   */
  public static int tvGuestJinQiu = 0x7f091b6e;
  public static int tvGuestName = 0x7f091b6f;
  public static int tvGuestShiQiu = 0x7f091b70;
  public static int tvGuestWin = 0x7f091b71;
  public static int tvHead = 0x7f091b72;
  public static int tvHostJinQiu = 0x7f091b73;
  public static int tvHostName = 0x7f091b74;
  public static int tvHostShiQiu = 0x7f091b75;
  public static int tvHostWin = 0x7f091b76;
  public static int tvHot = 0x7f091b77;
  public static int tvItem = 0x7f091b78;
  public static int tvLeftImg = 0x7f091b79;
  public static int tvLeftName = 0x7f091b7a;
  public static int tvLeftTime = 0x7f091b7b;
  public static int tvLength = 0x7f091b7c;
  public static int tvName = 0x7f091b7d;
  public static int tvNeutralName = 0x7f091b7e;
  public static int tvParticipate = 0x7f091b7f;
  public static int tvPhone = 0x7f091b80;
  public static int tvPlayType = 0x7f091b81;
  public static int tvPosition = 0x7f091b82;
  public static int tvRightName = 0x7f091b83;
  public static int tvRightTime = 0x7f091b84;
  public static int tvShangTingGuestName = 0x7f091b85;
  public static int tvShangTingHostName = 0x7f091b86;
  public static int tvShangTingLeftName = 0x7f091b87;
  public static int tvShangTingRightName = 0x7f091b88;
  public static int tvShiDuan = 0x7f091b89;
  public static int tvSick = 0x7f091b8a;
  public static int tvTime = 0x7f091b8b;
  public static int tvTitle = 0x7f091b8c;
  public static int tvZhuangJia = 0x7f091b8d;
  /**
   * tv_5z5 (0x1b8e) opens the underscore names and precedes tv_account (0x1b8f) because '5' sorts
   * before 'a'.
   */
  public static int tv_5z5 = 0x7f091b8e;
  public static int tv_account = 0x7f091b8f;
  public static int tv_actor = 0x7f091b90;
  public static int tv_admires = 0x7f091b91;
  public static int tv_admires_tips = 0x7f091b92;
  public static int tv_anchor_broadcasting_time = 0x7f091b93;
  public static int tv_anchor_leave = 0x7f091b94;
  public static int tv_answer_time = 0x7f091b95;
  public static int tv_answer_time_title = 0x7f091b96;
  public static int tv_app_detail = 0x7f091b97;
  public static int tv_app_developer = 0x7f091b98;
  public static int tv_app_name = 0x7f091b99;
  public static int tv_app_privacy = 0x7f091b9a;
  public static int tv_app_version = 0x7f091b9b;
  public static int tv_attack = 0x7f091b9c;
  public static int tv_attack_left = 0x7f091b9d;
  public static int tv_attack_right = 0x7f091b9e;
  public static int tv_back = 0x7f091b9f;
  public static int tv_bgm = 0x7f091ba0;
  public static int tv_bgm_end_time = 0x7f091ba1;
  public static int tv_bgm_select = 0x7f091ba2;
  public static int tv_bgm_start_time = 0x7f091ba3;
  public static int tv_bgm_title = 0x7f091ba4;
  public static int tv_bgm_volume = 0x7f091ba5;
  public static int tv_bind = 0x7f091ba6;
  public static int tv_buy = 0x7f091ba7;
  public static int tv_cache = 0x7f091ba8;
  public static int tv_call_title = 0x7f091ba9;
  public static int tv_cancel = 0x7f091baa;
  public static int tv_close_time = 0x7f091bab;
  public static int tv_column_content = 0x7f091bac;
  public static int tv_column_title = 0x7f091bad;
  public static int tv_comment = 0x7f091bae;
  public static int tv_comment_count = 0x7f091baf;
  public static int tv_comment_name = 0x7f091bb0;
  public static int tv_comment_not = 0x7f091bb1;
  public static int tv_comment_title = 0x7f091bb2;
  public static int tv_competition_name = 0x7f091bb3;
  public static int tv_competition_state = 0x7f091bb4;
  public static int tv_competition_time = 0x7f091bb5;
  public static int tv_confirm = 0x7f091bb6;
  public static int tv_content = 0x7f091bb7;
  public static int tv_copy = 0x7f091bb8;
  public static int tv_danger = 0x7f091bb9;
  public static int tv_danger_left = 0x7f091bba;
  public static int tv_danger_right = 0x7f091bbb;
  public static int tv_deadline_num = 0x7f091bbc;
  public static int tv_default = 0x7f091bbd;
  public static int tv_desc = 0x7f091bbe;
  public static int tv_detail = 0x7f091bbf;
  public static int tv_empty = 0x7f091bc0;
  public static int tv_fans = 0x7f091bc1;
  public static int tv_fee = 0x7f091bc2;
  public static int tv_fee_another = 0x7f091bc3;
  public static int tv_figure_game_time = 0x7f091bc4;
  public static int tv_figure_gamename = 0x7f091bc5;
  public static int tv_first = 0x7f091bc6;
  public static int tv_flag_left_num = 0x7f091bc7;
  public static int tv_flag_right_num = 0x7f091bc8;
  /**
   * Each tv_fliter_bought_ name is followed, one entry higher, by its _number form, from _all at
   * 0x1bc9 and 0x1bca to _wrong at 0x1bd1 and 0x1bd2, since the shorter name is a prefix of the
   * longer.
   */
  public static int tv_fliter_bought_all = 0x7f091bc9;
  public static int tv_fliter_bought_all_number = 0x7f091bca;
  public static int tv_fliter_bought_no_pass = 0x7f091bcb;
  public static int tv_fliter_bought_no_pass_number = 0x7f091bcc;
  public static int tv_fliter_bought_not_open = 0x7f091bcd;
  public static int tv_fliter_bought_not_open_number = 0x7f091bce;
  public static int tv_fliter_bought_right = 0x7f091bcf;
  public static int tv_fliter_bought_right_number = 0x7f091bd0;
  public static int tv_fliter_bought_wrong = 0x7f091bd1;
  public static int tv_fliter_bought_wrong_number = 0x7f091bd2;
  public static int tv_free_ai = 0x7f091bd3;
  public static int tv_game = 0x7f091bd4;
  public static int tv_get_code = 0x7f091bd5;
  public static int tv_give_up = 0x7f091bd6;
  public static int tv_go = 0x7f091bd7;
  public static int tv_grade = 0x7f091bd8;
  public static int tv_half_score = 0x7f091bd9;
  public static int tv_help = 0x7f091bda;
  public static int tv_hint = 0x7f091bdb;
  public static int tv_history = 0x7f091bdc;
  public static int tv_id_null = 0x7f091bdd;
  public static int tv_id_num_show = 0x7f091bde;
  public static int tv_img = 0x7f091bdf;
  public static int tv_img_hint = 0x7f091be0;
  public static int tv_income_label = 0x7f091be1;
  public static int tv_index = 0x7f091be2;
  public static int tv_info = 0x7f091be3;
  public static int tv_input = 0x7f091be4;
  public static int tv_integral_btn = 0x7f091be5;
  public static int tv_integral_packet = 0x7f091be6;
  public static int tv_integral_tip = 0x7f091be7;
  public static int tv_integral_unit = 0x7f091be8;
  /**
   * tv_item_act_figure_money (0x1be9) and its _double form (0x1bea) are adjacent. The seven
   * tv_item_act_figure_ names take 0x1be9 to 0x1bef in spelling order.
   */
  public static int tv_item_act_figure_money = 0x7f091be9;
  public static int tv_item_act_figure_money_double = 0x7f091bea;
  public static int tv_item_act_figure_name = 0x7f091beb;
  public static int tv_item_act_figure_period = 0x7f091bec;
  public static int tv_item_act_figure_recomment = 0x7f091bed;
  public static int tv_item_act_figure_state = 0x7f091bee;
  public static int tv_item_act_figure_time = 0x7f091bef;
  public static int tv_left = 0x7f091bf0;
  public static int tv_like = 0x7f091bf1;
  public static int tv_like_bottom = 0x7f091bf2;
  public static int tv_live_game = 0x7f091bf3;
  public static int tv_live_race = 0x7f091bf4;
  public static int tv_live_race_name = 0x7f091bf5;
  public static int tv_live_room_name = 0x7f091bf6;
  public static int tv_live_room_quality_tag = 0x7f091bf7;
  public static int tv_live_status = 0x7f091bf8;
  public static int tv_live_time = 0x7f091bf9;
  public static int tv_live_title = 0x7f091bfa;
  public static int tv_log = 0x7f091bfb;
  public static int tv_login = 0x7f091bfc;
  public static int tv_logout = 0x7f091bfd;
  public static int tv_match = 0x7f091bfe;
  /**
   * tv_match, tv_match1 and tv_match2 take 0x1bfe, 0x1bff and 0x1c00. The entry crosses from
   * 0x1bff to 0x1c00 here without touching the type byte.
   */
  public static int tv_match1 = 0x7f091bff;
  public static int tv_match2 = 0x7f091c00;
  public static int tv_members = 0x7f091c01;
  public static int tv_members_tips = 0x7f091c02;
  public static int tv_message = 0x7f091c03;
  public static int tv_mic_volume = 0x7f091c04;
  public static int tv_mission_item = 0x7f091c05;
  public static int tv_money = 0x7f091c06;
  public static int tv_money_btn = 0x7f091c07;
  public static int tv_money_gray = 0x7f091c08;
  public static int tv_money_packet = 0x7f091c09;
  public static int tv_money_red = 0x7f091c0a;
  public static int tv_money_tip = 0x7f091c0b;
  public static int tv_money_title = 0x7f091c0c;
  public static int tv_money_unit = 0x7f091c0d;
  public static int tv_month = 0x7f091c0e;
  public static int tv_more = 0x7f091c0f;
  public static int tv_name = 0x7f091c10;
  public static int tv_name_another = 0x7f091c11;
  public static int tv_name_bottom = 0x7f091c12;
  public static int tv_nickname = 0x7f091c13;
  public static int tv_no_history_number = 0x7f091c14;
  public static int tv_null = 0x7f091c15;
  public static int tv_num = 0x7f091c16;
  public static int tv_ok = 0x7f091c17;
  public static int tv_period = 0x7f091c18;
  public static int tv_permission_description = 0x7f091c19;
  public static int tv_permission_title = 0x7f091c1a;
  public static int tv_person = 0x7f091c1b;
  public static int tv_phone = 0x7f091c1c;
  public static int tv_phone_unbind = 0x7f091c1d;
  public static int tv_pitch_level = 0x7f091c1e;
  public static int tv_price = 0x7f091c1f;
  public static int tv_price_bottom = 0x7f091c20;
  public static int tv_pro_des = 0x7f091c21;
  public static int tv_pro_name = 0x7f091c22;
  public static int tv_progress = 0x7f091c23;
  public static int tv_pusher_tag = 0x7f091c24;
  public static int tv_race = 0x7f091c25;
  public static int tv_record = 0x7f091c26;
  public static int tv_recreation = 0x7f091c27;
  public static int tv_red_btn = 0x7f091c28;
  public static int tv_red_left_num = 0x7f091c29;
  public static int tv_red_packet = 0x7f091c2a;
  public static int tv_red_right_num = 0x7f091c2b;
  public static int tv_red_tip = 0x7f091c2c;
  public static int tv_red_unit = 0x7f091c2d;
  public static int tv_remind = 0x7f091c2e;
  public static int tv_reply_content = 0x7f091c2f;
  public static int tv_reply_name = 0x7f091c30;
  public static int tv_report = 0x7f091c31;
  /**
   * tv_right holds the largest value in the class, 0x7f091c32: entry 7218, or 2131303474 in
   * decimal. The entry field is 16 bits wide, so an index above 0xffff would carry into the type
   * byte: 0x7f09ffff + 1 is 0x7f0a0000. Even 0x7f09ffff (2131361791) is below Integer.MAX_VALUE
   * (2147483647), so no value in this layout can turn negative.
   */
  public static int tv_right = 0x7f091c32;
}
