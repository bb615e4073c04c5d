package com.sylevo.caibo;

/**
 * Each field holds an Android resource ID for a drawable, in the standard 0xPPTTEEEE layout. Here
 * that is package byte 0x7f, type byte 0x08, and a 16-bit entry index. The fields are static but
 * not final, so they are not compile-time constants. They cannot appear as switch case labels, and
 * nothing in this class stops a reassignment at run time. Entry indexes run without gaps from
 * 0x0655 to 0x0801, which is 429 fields. They rise in plain character-code order of the names, so
 * '_' (0x5F) sorts before any lowercase letter. Adding, removing or renaming a drawable shifts the
 * index of every name that sorts after it. Code should therefore read these fields by name and
 * never store or hard-code the numbers.
 */
public final class R$drawable {

    /**
     * This is the lowest entry in the class: 0x7f080655 has entry index 0x0655, which is 1621.
     */
    public static int dialog_redpacket_success=0x7f080655;
    public static int dialog_sign_bg=0x7f080656;
    public static int dialog_sign_none_bg=0x7f080657;
    public static int dialog_sign_per=0x7f080658;
    public static int dialog_sing_btn=0x7f080659;
    public static int dialog_style=0x7f08065a;
    public static int dialog_style2=0x7f08065b;
    public static int dkplayer_ic_action_pause=0x7f08065c;
    public static int dkplayer_ic_action_play_arrow=0x7f08065d;
    public static int dkplayer_selector_play_button=0x7f08065e;
    public static int dkplayer_shape_play_bg=0x7f08065f;
    public static int dlt_touzhu_normal=0x7f080660;
    public static int dlt_touzhu_select=0x7f080661;
    public static int dotonepix=0x7f080662;
    public static int down=0x7f080663;
    /**
     * The space before '=' is only whitespace and has no effect on the name or the value.
     */
    public static int emoji_default =0x7f080664;
    public static int expert_asia_zou=0x7f080665;
    public static int expert_bg_btn_cancel=0x7f080666;
    public static int expert_bg_btn_ok=0x7f080667;
    public static int expert_comment_arrow=0x7f080668;
    public static int expert_comment_first_hint=0x7f080669;
    public static int expert_comment_hint_bg=0x7f08066a;
    public static int expert_comment_item_tv_bg=0x7f08066b;
    public static int expert_coupon_item_bg=0x7f08066c;
    public static int expert_coupon_item_used_bg=0x7f08066d;
    public static int expert_coupon_item_vip_bg=0x7f08066e;
    public static int expert_custom_dialog_check=0x7f08066f;
    public static int expert_custom_dialog_select=0x7f080670;
    public static int expert_custom_dialog_unselect=0x7f080671;
    public static int expert_desc_arrow=0x7f080672;
    public static int expert_detail_icon_black=0x7f080673;
    public static int expert_detail_icon_red=0x7f080674;
    public static int expert_dial_icon=0x7f080675;
    public static int expert_double_zou=0x7f080676;
    public static int expert_football=0x7f080677;
    public static int expert_group_arrow=0x7f080678;
    public static int expert_group_fire=0x7f080679;
    public static int expert_group_unique=0x7f08067a;
    public static int expert_header_comment_hint=0x7f08067b;
    public static int expert_info_arrow_right=0x7f08067c;
    public static int expert_info_plan_master=0x7f08067d;
    public static int expert_info_plan_rank=0x7f08067e;
    public static int expert_item_comment_hint_bg=0x7f08067f;
    public static int expert_live_luckydraw_deal_bg=0x7f080680;
    public static int expert_live_luckydraw_deal_tv=0x7f080681;
    public static int expert_live_luckydraw_draw_bg=0x7f080682;
    public static int expert_live_luckydraw_draw_btn_able=0x7f080683;
    public static int expert_live_luckydraw_draw_btn_enable=0x7f080684;
    public static int expert_live_luckydraw_draw_clock=0x7f080685;
    public static int expert_live_luckydraw_draw_close=0x7f080686;
    public static int expert_live_luckydraw_draw_gray_close=0x7f080687;
    public static int expert_live_luckydraw_item_deal=0x7f080688;
    public static int expert_live_luckydraw_item_undeal=0x7f080689;
    public static int expert_live_luckydraw_result_undeal=0x7f08068a;
    public static int expert_live_luckydraw_un_deal_bg=0x7f08068b;
    public static int expert_match_arrow=0x7f08068c;
    public static int expert_pay_item_bg_red=0x7f08068d;
    public static int expert_pay_item_bg_save_red=0x7f08068e;
    public static int expert_pay_item_bg_setmeal=0x7f08068f;
    public static int expert_pay_item_bg_subscribe=0x7f080690;
    public static int expert_pay_item_bg_vip=0x7f080691;
    public static int expert_pay_item_bg_vip_2=0x7f080692;
    public static int expert_plan_detail_explain=0x7f080693;
    public static int expert_plan_detail_subscribe=0x7f080694;
    public static int expert_plan_fz_deal=0x7f080695;
    public static int expert_plan_fz_undeal=0x7f080696;
    public static int expert_rating_detail_half=0x7f080697;
    public static int expert_rating_detail_sel=0x7f080698;
    public static int expert_rating_detail_un=0x7f080699;
    /**
     * The hex-like suffixes form part of the resource name. They are not read as numbers anywhere
     * in this class.
     */
    public static int expert_rec_f64646_18=0x7f08069a;
    public static int expert_rec_fbedd3_8=0x7f08069b;
    public static int expert_share_hint=0x7f08069c;
    public static int expert_tab_plan_order=0x7f08069d;
    public static int expert_tag_arrow=0x7f08069e;
    public static int expert_title_share_black=0x7f08069f;
    public static int expert_top_hint_bg=0x7f0806a0;
    public static int expert_top_hint_close=0x7f0806a1;
    public static int expert_video_introduce=0x7f0806a2;
    public static int expert_water_bg=0x7f0806a3;
    public static int expert_water_sport_bg=0x7f0806a4;
    /**
     * This sorts after every expert_ name because 'm' (0x6D) comes after '_' (0x5F). That is why
     * it gets the next index, 0x06a5, following expert_water_sport_bg at 0x06a4.
     */
    public static int expertmore_serach_bg=0x7f0806a5;
    public static int expertmore_serach_bg_item=0x7f0806a6;
    public static int face_view_delete_button_border=0x7f0806a7;
    public static int face_view_send_button_border=0x7f0806a8;
    public static int fangan_tanchuang=0x7f0806a9;
    public static int fanganxiangqing_luckyblue=0x7f0806aa;
    public static int fanganxiangqingbigblue=0x7f0806ab;
    public static int feature_plan_order_tab_color=0x7f0806ac;
    public static int feature_title_data_color=0x7f0806ad;
    public static int feature_title_text_color=0x7f0806ae;
    public static int file_icon=0x7f0806af;
    public static int first_charge_hint_x=0x7f0806b0;
    public static int first_charge_x=0x7f0806b1;
    public static int fliter_down=0x7f0806b2;
    public static int folatmenutranslucent_background=0x7f0806b3;
    public static int fundament_title_vs=0x7f0806b4;
    public static int gamedetail_phone=0x7f0806b5;
    public static int gchall_bg_normall=0x7f0806b6;
    public static int gchall_bg_pressed=0x7f0806b7;
    public static int gchall_icon_arrow=0x7f0806b8;
    public static int gdt_ic_express_pause=0x7f0806b9;
    public static int gdt_ic_express_play=0x7f0806ba;
    public static int getgold_btn_bg=0x7f0806bb;
    public static int getgold_checked=0x7f0806bc;
    public static int getgold_heip=0x7f0806bd;
    public static int getgold_protocol_close=0x7f0806be;
    public static int getgold_unchecked=0x7f0806bf;
    public static int grayline_border=0x7f0806c0;
    public static int grey_btn=0x7f0806c1;
    public static int grid_divider=0x7f0806c2;
    public static int group_add_icon_light=0x7f0806c3;
    public static int group_add_icon_lively=0x7f0806c4;
    public static int group_add_icon_serious=0x7f0806c5;
    public static int group_bg_negative_btn=0x7f0806c6;
    public static int group_bg_positive_btn=0x7f0806c7;
    public static int group_chat_extension_title_bar_more_menu_light=0x7f0806c8;
    public static int group_chat_extension_title_bar_more_menu_lively=0x7f0806c9;
    public static int group_chat_extension_title_bar_more_menu_serious=0x7f0806ca;
    public static int group_checkbox_selector=0x7f0806cb;
    public static int group_confirm_button_bg=0x7f0806cc;
    public static int group_gray_btn_bg=0x7f0806cd;
    public static int group_manager_add_icon=0x7f0806ce;
    public static int group_member_role_bg=0x7f0806cf;
    public static int group_member_role_border=0x7f0806d0;
    public static int group_minimalist_add_border=0x7f0806d1;
    public static int group_minimalist_agree_btn_bg=0x7f0806d2;
    public static int group_minimalist_audio_icon=0x7f0806d3;
    public static int group_minimalist_forward_icon=0x7f0806d4;
    public static int group_minimalist_message_icon=0x7f0806d5;
    public static int group_minimalist_reject_btn_bg=0x7f0806d6;
    public static int group_minimalist_result_bg=0x7f0806d7;
    public static int group_minimalist_video_icon=0x7f0806d8;
    public static int group_msg_receipt_line_bg=0x7f0806d9;
    public static int group_profile_btn_shape=0x7f0806da;
    public static int group_select_disable=0x7f0806db;
    public static int guanfangkj_mbp=0x7f0806dc;
    public static int guanfangkjlanqiu_mbp=0x7f0806dd;
    public static int hasntbuyproject=0x7f0806de;
    public static int head_v=0x7f0806df;
    /**
     * heart0 to heart5 hold consecutive IDs 0x7f0806e0 to 0x7f0806e5, so heart0 + n matches heartN
     * for n from 0 to 5 with the values shown. The arithmetic holds only while no other drawable
     * name sorts between them. A lookup by field is the form that survives regeneration.
     */
    public static int heart0=0x7f0806e0;
    public static int heart1=0x7f0806e1;
    public static int heart2=0x7f0806e2;
    public static int heart3=0x7f0806e3;
    public static int heart4=0x7f0806e4;
    public static int heart5=0x7f0806e5;
    public static int heart_red=0x7f0806e6;
    public static int highest=0x7f0806e7;
    /**
     * The home_guide_ suffixes run 0, 1, 3, 4, but the IDs run e8, e9, ea, eb with no gap. So
     * home_guide_0 + n matches the suffix only for n of 0 or 1. For example, 0x7f0806e8 + 2 =
     * 0x7f0806ea, which is home_guide_3, not a suffix-2 name.
     */
    public static int home_guide_0=0x7f0806e8;
    public static int home_guide_1=0x7f0806e9;
    public static int home_guide_3=0x7f0806ea;
    public static int home_guide_4=0x7f0806eb;
    /**
     * home_guide_bottom follows the numbered guides because digits (0x30 to 0x39) sort before
     * lowercase letters.
     */
    public static int home_guide_bottom=0x7f0806ec;
    public static int home_header_indicator_blue=0x7f0806ed;
    public static int home_header_indicator_normal=0x7f0806ee;
    public static int hw_dtm_dialog_white_bg=0x7f0806ef;
    public static int ic_arrow_down_24dp=0x7f0806f0;
    public static int ic_audio_call=0x7f0806f1;
    public static int ic_avatar_head=0x7f0806f2;
    public static int ic_bag_footer=0x7f0806f3;
    public static int ic_bag_more=0x7f0806f4;
    public static int ic_bg_always_red=0x7f0806f5;
    public static int ic_bg_coupon_explain=0x7f0806f6;
    public static int ic_bg_item_content=0x7f0806f7;
    public static int ic_bind_back=0x7f0806f8;
    public static int ic_bind_bg=0x7f0806f9;
    public static int ic_bind_phone=0x7f0806fa;
    public static int ic_btn_live_no=0x7f0806fb;
    public static int ic_btn_live_ok=0x7f0806fc;
    public static int ic_call_answer=0x7f0806fd;
    public static int ic_call_answer_low=0x7f0806fe;
    public static int ic_call_answer_video=0x7f0806ff;
    public static int ic_call_answer_video_low=0x7f080700;
    public static int ic_call_decline=0x7f080701;
    public static int ic_call_decline_low=0x7f080702;
    public static int ic_camera=0x7f080703;
    public static int ic_center_line=0x7f080704;
    public static int ic_change_camera=0x7f080705;
    public static int ic_chat_play_icon=0x7f080706;
    public static int ic_clock_black_24dp=0x7f080707;
    public static int ic_close_button=0x7f080708;
    public static int ic_close_league_window=0x7f080709;
    public static int ic_community_detail=0x7f08070a;
    public static int ic_concern_nor=0x7f08070b;
    public static int ic_concern_sel=0x7f08070c;
    public static int ic_conselor_detail=0x7f08070d;
    public static int ic_contact_search=0x7f08070e;
    public static int ic_crazy_launcher=0x7f08070f;
    public static int ic_delete_et=0x7f080710;
    public static int ic_dialog_reward_gold=0x7f080711;
    public static int ic_download_button=0x7f080712;
    public static int ic_empty=0x7f080713;
    public static int ic_error=0x7f080714;
    public static int ic_exchange_code_suc_bg=0x7f080715;
    public static int ic_exchange_success=0x7f080716;
    public static int ic_expert_coupon_help=0x7f080717;
    public static int ic_expert_coupon_nor=0x7f080718;
    public static int ic_expert_coupon_null=0x7f080719;
    public static int ic_expert_coupon_sel=0x7f08071a;
    public static int ic_expert_details_close=0x7f08071b;
    public static int ic_expert_details_open=0x7f08071c;
    public static int ic_expert_title_share=0x7f08071d;
    public static int ic_expertlist_search=0x7f08071e;
    public static int ic_fancontributer=0x7f08071f;
    public static int ic_fee_arrow=0x7f080720;
    public static int ic_flag=0x7f080721;
    public static int ic_flag_bottom=0x7f080722;
    public static int ic_game_center_back=0x7f080723;
    public static int ic_grade_yellow=0x7f080724;
    public static int ic_head_default=0x7f080725;
    public static int ic_home_logo=0x7f080726;
    public static int ic_home_recommend_circle=0x7f080727;
    public static int ic_icon_kefu=0x7f080728;
    public static int ic_info_code=0x7f080729;
    public static int ic_item_sel=0x7f08072a;
    public static int ic_item_video_eye=0x7f08072b;
    public static int ic_item_video_gray=0x7f08072c;
    public static int ic_item_video_zan=0x7f08072d;
    public static int ic_keyboard_black_24dp=0x7f08072e;
    /**
     * ic_launcher, ic_launcher_pp and ic_launcher_share hold adjacent IDs only because of name
     * order. They share no other link in this class.
     */
    public static int ic_launcher=0x7f08072f;
    public static int ic_launcher_pp=0x7f080730;
    public static int ic_launcher_share=0x7f080731;
    public static int ic_like_small=0x7f080732;
    public static int ic_live_add_cover=0x7f080733;
    public static int ic_live_add_cover_2=0x7f080734;
    public static int ic_live_audio=0x7f080735;
    public static int ic_live_close=0x7f080736;
    public static int ic_live_drop_down=0x7f080737;
    public static int ic_live_game=0x7f080738;
    public static int ic_live_location=0x7f080739;
    public static int ic_live_race=0x7f08073a;
    public static int ic_live_sort_nor=0x7f08073b;
    public static int ic_live_sort_sel=0x7f08073c;
    public static int ic_live_time=0x7f08073d;
    public static int ic_live_video=0x7f08073e;
    public static int ic_livelist_title_bg=0x7f08073f;
    public static int ic_m3_chip_check=0x7f080740;
    public static int ic_m3_chip_checked_circle=0x7f080741;
    public static int ic_m3_chip_close=0x7f080742;
    public static int ic_more_arrow=0x7f080743;
    public static int ic_more_camera=0x7f080744;
    public static int ic_more_file=0x7f080745;
    public static int ic_more_name_card=0x7f080746;
    public static int ic_more_picture=0x7f080747;
    public static int ic_more_red_package=0x7f080748;
    public static int ic_more_video=0x7f080749;
    public static int ic_mtrl_checked_circle=0x7f08074a;
    public static int ic_mtrl_chip_checked_black=0x7f08074b;
    public static int ic_mtrl_chip_checked_circle=0x7f08074c;
    public static int ic_mtrl_chip_close_circle=0x7f08074d;
    public static int ic_mynewslist_head=0x7f08074e;
    public static int ic_mynewslist_red_dot=0x7f08074f;
    public static int ic_new_avatar_camera=0x7f080750;
    public static int ic_newbie_close=0x7f080751;
    public static int ic_newbie_dialog_close=0x7f080752;
    public static int ic_newbie_numbers_right_btn=0x7f080753;
    public static int ic_newbie_sports_right_btn=0x7f080754;
    public static int ic_news_detail_go=0x7f080755;
    public static int ic_news_unread_1=0x7f080756;
    public static int ic_other_video_call=0x7f080757;
    public static int ic_pause_center=0x7f080758;
    public static int ic_pause_icon=0x7f080759;
    public static int ic_play_icon=0x7f08075a;
    public static int ic_previledge_default=0x7f08075b;
    public static int ic_prompt_alert_warn=0x7f08075c;
    public static int ic_prompt_close=0x7f08075d;
    public static int ic_prompt_error=0x7f08075e;
    public static int ic_prompt_info=0x7f08075f;
    public static int ic_prompt_loading=0x7f080760;
    public static int ic_prompt_success=0x7f080761;
    public static int ic_prompt_warn=0x7f080762;
    public static int ic_recommend_buy_msg_bg=0x7f080763;
    public static int ic_recommend_buy_news=0x7f080764;
    public static int ic_recommend_red_tag=0x7f080765;
    public static int ic_recommend_score_ball=0x7f080766;
    public static int ic_recommend_score_bg=0x7f080767;
    public static int ic_recommend_score_line=0x7f080768;
    public static int ic_recommond_detail=0x7f080769;
    public static int ic_red_card=0x7f08076a;
    public static int ic_remaining_invitation=0x7f08076b;
    public static int ic_right_hook=0x7f08076c;
    public static int ic_search_clear=0x7f08076d;
    public static int ic_self_video_call=0x7f08076e;
    public static int ic_set_bind_bg=0x7f08076f;
    public static int ic_set_unbind_bg=0x7f080770;
    public static int ic_stat_bd_notif_download=0x7f080771;
    public static int ic_tv_right_hook=0x7f080772;
    public static int ic_tv_right_hook_gray=0x7f080773;
    public static int ic_tv_right_hook_orange=0x7f080774;
    public static int ic_video_fullscreen=0x7f080775;
    public static int ic_video_fullscreen_scaledown=0x7f080776;
    public static int ic_video_play=0x7f080777;
    public static int ic_video_stop=0x7f080778;
    public static int ic_video_thumb=0x7f080779;
    public static int ic_videoplay=0x7f08077a;
    public static int ic_vip_arrow_right=0x7f08077b;
    public static int ic_vip_golden_crown=0x7f08077c;
    public static int ic_vip_tilte_bg=0x7f08077d;
    /**
     * ic_volume_1 to ic_volume_8 hold consecutive IDs 0x7f08077e to 0x7f080785. With these values,
     * level n maps to ic_volume_1 + (n - 1), so level 8 gives 0x7f08077e + 7 = 0x7f080785. As with
     * the heart series, the offset form holds only while the names stay adjacent.
     */
    public static int ic_volume_1=0x7f08077e;
    public static int ic_volume_2=0x7f08077f;
    public static int ic_volume_3=0x7f080780;
    public static int ic_volume_4=0x7f080781;
    public static int ic_volume_5=0x7f080782;
    public static int ic_volume_6=0x7f080783;
    public static int ic_volume_7=0x7f080784;
    public static int ic_volume_8=0x7f080785;
    /**
     * The ic_volume_dialog_ names sort after ic_volume_8 because '_' (0x5F) comes after '8'
     * (0x38).
     */
    public static int ic_volume_dialog_bg=0x7f080786;
    public static int ic_volume_dialog_cancel=0x7f080787;
    public static int ic_volume_dialog_length_short=0x7f080788;
    public static int ic_yellow_card=0x7f080789;
    public static int ic_yuanjiao=0x7f08078a;
    /**
     * icon_ names start after every ic_ name: "ic_" against "ico" compares '_' (0x5F) with 'o'
     * (0x6F). That puts icon_50bei at 0x078b, right after ic_yuanjiao at 0x078a.
     */
    public static int icon_50bei=0x7f08078b;
    public static int icon_account_detail_arrow=0x7f08078c;
    public static int icon_activities_btn=0x7f08078d;
    public static int icon_activities_home_redpacket=0x7f08078e;
    public static int icon_activities_x=0x7f08078f;
    public static int icon_activities_yellow=0x7f080790;
    public static int icon_add=0x7f080791;
    public static int icon_advertising_x=0x7f080792;
    public static int icon_agent_share_close=0x7f080793;
    public static int icon_agent_share_qrcode=0x7f080794;
    public static int icon_agent_share_url=0x7f080795;
    public static int icon_agent_share_wx=0x7f080796;
    public static int icon_anim_live=0x7f080797;
    public static int icon_arrow_down=0x7f080798;
    public static int icon_arrow_right=0x7f080799;
    public static int icon_arrow_right_2=0x7f08079a;
    public static int icon_arrow_right_3=0x7f08079b;
    public static int icon_arrow_right_homepage=0x7f08079c;
    public static int icon_arrow_up=0x7f08079d;
    public static int icon_asia=0x7f08079e;
    public static int icon_att_match=0x7f08079f;
    public static int icon_back=0x7f0807a0;
    public static int icon_back_predict=0x7f0807a1;
    public static int icon_ball_return=0x7f0807a2;
    public static int icon_ball_vs=0x7f0807a3;
    public static int icon_banner_point=0x7f0807a4;
    public static int icon_banner_point_fill=0x7f0807a5;
    public static int icon_banner_point_fill_white=0x7f0807a6;
    public static int icon_banner_point_white=0x7f0807a7;
    public static int icon_basketball_livetext_circle=0x7f0807a8;
    public static int icon_basketball_plan_label=0x7f0807a9;
    public static int icon_bg_add=0x7f0807aa;
    public static int icon_bg_bannar_defaulrt=0x7f0807ab;
    public static int icon_bg_btn=0x7f0807ac;
    public static int icon_bg_change=0x7f0807ad;
    public static int icon_bg_money_packet=0x7f0807ae;
    public static int icon_bg_rect_line_red=0x7f0807af;
    public static int icon_bg_red_packet=0x7f0807b0;
    public static int icon_bg_tips=0x7f0807b1;
    public static int icon_bg_vip=0x7f0807b2;
    public static int icon_bind_wechat_bg=0x7f0807b3;
    public static int icon_block_blue=0x7f0807b4;
    public static int icon_bot=0x7f0807b5;
    public static int icon_btn_living=0x7f0807b6;
    public static int icon_calender=0x7f0807b7;
    /**
     * icon_cb is ordered before icon_cb_fill because a shorter name that is a prefix of a longer
     * one sorts first.
     */
    public static int icon_cb=0x7f0807b8;
    public static int icon_cb_fill=0x7f0807b9;
    public static int icon_channel_complete=0x7f0807ba;
    public static int icon_channel_edit=0x7f0807bb;
    public static int icon_chartings=0x7f0807bc;
    public static int icon_chat_burn_album=0x7f0807bd;
    public static int icon_chat_burn_camera=0x7f0807be;
    public static int icon_chat_packet_arrow=0x7f0807bf;
    public static int icon_chat_packet_count=0x7f0807c0;
    public static int icon_chat_packet_money=0x7f0807c1;
    public static int icon_chat_packet_title=0x7f0807c2;
    public static int icon_check=0x7f0807c3;
    public static int icon_check_false=0x7f0807c4;
    public static int icon_check_true=0x7f0807c5;
    public static int icon_circle_blue=0x7f0807c6;
    public static int icon_circle_group=0x7f0807c7;
    public static int icon_close=0x7f0807c8;
    public static int icon_close_contribute=0x7f0807c9;
    public static int icon_close_dialog=0x7f0807ca;
    public static int icon_close_live_small=0x7f0807cb;
    public static int icon_close_small=0x7f0807cc;
    public static int icon_close_vote=0x7f0807cd;
    public static int icon_collection=0x7f0807ce;
    public static int icon_comment=0x7f0807cf;
    public static int icon_comment_arrow=0x7f0807d0;
    public static int icon_comment_close=0x7f0807d1;
    public static int icon_comment_detail_close=0x7f0807d2;
    public static int icon_comment_self=0x7f0807d3;
    public static int icon_community=0x7f0807d4;
    public static int icon_community_fill=0x7f0807d5;
    public static int icon_conversation_emoji_del=0x7f0807d6;
    public static int icon_conversation_emoji_off=0x7f0807d7;
    public static int icon_conversation_emoji_on=0x7f0807d8;
    public static int icon_conversation_giftdot_off=0x7f0807d9;
    public static int icon_conversation_giftdot_on=0x7f0807da;
    public static int icon_conversation_send=0x7f0807db;
    public static int icon_coupon_type_betting=0x7f0807dc;
    public static int icon_coupon_type_num=0x7f0807dd;
    public static int icon_crazy_channel_delete=0x7f0807de;
    public static int icon_crazy_info_close=0x7f0807df;
    public static int icon_crazy_return=0x7f0807e0;
    public static int icon_cut_failed=0x7f0807e1;
    public static int icon_cut_ing=0x7f0807e2;
    public static int icon_cut_success=0x7f0807e3;
    public static int icon_cut_wait=0x7f0807e4;
    public static int icon_data_tab_go=0x7f0807e5;
    public static int icon_data_tab_shadow=0x7f0807e6;
    public static int icon_delete=0x7f0807e7;
    public static int icon_delete_publish_pic=0x7f0807e8;
    public static int icon_detail_history=0x7f0807e9;
    public static int icon_detail_indicator=0x7f0807ea;
    public static int icon_detail_mark_left=0x7f0807eb;
    public static int icon_detail_mark_right=0x7f0807ec;
    public static int icon_detail_onsale=0x7f0807ed;
    public static int icon_detail_win=0x7f0807ee;
    public static int icon_dialog_wechat_bg=0x7f0807ef;
    public static int icon_display_community=0x7f0807f0;
    public static int icon_expert=0x7f0807f1;
    public static int icon_expert_cancel=0x7f0807f2;
    public static int icon_expert_checking=0x7f0807f3;
    public static int icon_expert_coupon_down=0x7f0807f4;
    public static int icon_expert_coupon_flag=0x7f0807f5;
    public static int icon_expert_coupon_up=0x7f0807f6;
    public static int icon_expert_dish=0x7f0807f7;
    public static int icon_expert_dot_shendan=0x7f0807f8;
    public static int icon_expert_fill=0x7f0807f9;
    public static int icon_expert_follow=0x7f0807fa;
    public static int icon_expert_follow_add=0x7f0807fb;
    public static int icon_expert_follow_had=0x7f0807fc;
    public static int icon_expert_follow_off=0x7f0807fd;
    public static int icon_expert_follow_on=0x7f0807fe;
    public static int icon_expert_news_lable=0x7f0807ff;
    public static int icon_expert_no_pass=0x7f080800;
    /**
     * This is the highest entry in the class: 0x7f080801 has entry index 0x0801, which is 2049.
     * 2049 − 1621 + 1 = 429, which matches the field count, so no index in this range is skipped.
     */
    public static int icon_expert_not_open=0x7f080801;
}
