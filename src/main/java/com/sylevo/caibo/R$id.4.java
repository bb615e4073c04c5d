package com.sylevo.caibo;

/**
 * Each field holds an Android resource id of the form 0xPPTTEEEE: package byte, type byte, then a
 * 16-bit entry index. Every value here shares package 0x7f and type 0x09, so the ids differ only
 * in the low 16 bits. The fields are static but not final, so they are read at run time and cannot
 * serve as case labels in a switch; compare them with if/else instead.
 */
public final class R$id {

  /**
   * Worked split of the first value: 0x7f091a3e gives package 0x7f, type 0x09 and entry 0x1a3e
   * (6718). From here on, each following field is exactly one more than the one above it.
   */
  public static int title2_content = 0x7f091a3e;
  public static int title2_sub = 0x7f091a3f;
  public static int title2_tv = 0x7f091a40;
  /**
   * The names are in plain character-code order, not numeric order. So title3 comes before
   * title31, and title31 comes before title3_sub, because '1' (0x31) sorts below '_' (0x5F).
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
  public static int title4 = 0x7f091a4a;
  public static int title5 = 0x7f091a4b;
  public static int title6 = 0x7f091a4c;
  public static int title7 = 0x7f091a4d;
  public static int title9 = 0x7f091a4e;
  /**
   * Capital letters sort below '_', so titleBtnBesideRight and the other camel-case names fall
   * between title9 and title_1.
   */
  public static int titleBtnBesideRight = 0x7f091a4f;
  public static int titleBtnLeft = 0x7f091a50;
  public static int titleBtnRight = 0x7f091a51;
  public static int titleDividerNoCustom = 0x7f091a52;
  public static int titleImgBtnBesideRight = 0x7f091a53;
  public static int titleImgBtnLeft = 0x7f091a54;
  public static int titleImgBtnRight = 0x7f091a55;
  public static int titleText = 0x7f091a56;
  /**
   * titleText and title_text (0x7f091a98) are separate ids, and tv_name is likewise separate from
   * tvName. A view declared with one spelling is not found by a lookup using the other, because
   * case and underscores are part of the name.
   */
  public static int titleText_besiderightbeside = 0x7f091a57;
  public static int titleText_issue = 0x7f091a58;
  public static int title_1 = 0x7f091a59;
  public static int title_2 = 0x7f091a5a;
  public static int title_8 = 0x7f091a5b;
  public static int title_8_sub = 0x7f091a5c;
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
  /**
   * titlebtn, titlelin and titles sort after every title_ name because lowercase letters follow
   * '_'.
   */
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
   * toolbar, toolbar_actionbar, toolbar_actionbar_copy and toolbaractionbar are four distinct ids
   * with four different values. Choose the one the layout actually declares, since a near match
   * returns no view.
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
   * top has no relation to the entry numbering; it is an ordinary name that happens to sort after
   * toolbaractionbar.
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
  /**
   * touch_outside, like every entry here, is only an integer key. Whether a view carries it
   * depends on the layout or code that assigns it, and nothing in this class checks that.
   */
  public static int touch_outside = 0x7f091b1d;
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
  public static int triangle = 0x7f091b2c;
  /**
   * The tag-style names from here down are plain ids like the rest. View.setTag(int, Object)
   * rejects a key whose top byte is below 2, and 0x7f passes that check, so any value in this
   * class is accepted as a tag key.
   */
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
   * tv and the tv1 to tv16 series follow the same text ordering, so tv10 through tv16 sit between
   * tv1 and tv1_bottom, and tv2 comes after them. Don't assume tvN and tvN+1 hold adjacent values.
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
  public static int tv5 = 0x7f091b5e;
  public static int tv6 = 0x7f091b5f;
  public static int tv7 = 0x7f091b60;
  public static int tv8 = 0x7f091b61;
  public static int tv9 = 0x7f091b62;
  /**
   * Camel-case tv names (tvApplyVIP to tvZhuangJia) all sort before tv_5z5 because capital letters
   * precede '_'.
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
  /**
   * tvEmpty (0x7f091b6c) and tv_empty (0x7f091bc0) are different ids, and so are tvPhone and
   * tv_phone. Keep the spelling in code matched to the spelling in the layout.
   */
  public static int tvEmpty = 0x7f091b6c;
  public static int tvEven = 0x7f091b6d;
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
   * Among the underscore names, digits sort before letters, so tv_5z5 heads the list ahead of
   * tv_account.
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
   * The "fliter" spelling is part of these identifiers. Code and layouts must use it exactly as
   * written, or the lookup finds nothing.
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
   * This is the last entry: 0x7f091c32, whose entry index 0x1c32 is 7218. That is 500 above
   * title2_content's 0x1a3e, which matches the 501 consecutive fields in this class. None of the
   * values is 0, which the resources API treats as "no resource", and none is negative, because
   * the top byte 0x7f leaves the sign bit clear.
   */
  public static int tv_right = 0x7f091c32;
}
