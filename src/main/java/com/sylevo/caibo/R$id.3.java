package com.sylevo.caibo;

/**
 * Maps each view id name to the int value that view lookups such as findViewById take. Fields run
 * in name order with each value one more than the last. The fields are not final, so they are not
 * constant expressions. They cannot serve as switch case labels, and callers read the current
 * field value at run time. Any assignment to a field changes every later lookup that goes through
 * it.
 */
public final class R$id {

	/**
	 * Each value packs three parts: the top byte 0x7f, the next byte 0x09 shared by every entry
	 * here, and a 16-bit entry index in the low half. For read_title that index is 0x145e, or
	 * 5214. The range runs from 0x7f09145e to 0x7f09164a, which is 0x1ec + 1 = 493 entries with no
	 * gaps. Because the numbers follow name order, store or compare the name when an id must
	 * outlive one install, not the raw number.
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
	 * rechare_back_btn and recharge_back_iv are two separate names with separate ids. Each must be
	 * used exactly as spelled here. Correcting the spelling on one side only makes the lookup
	 * miss.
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
	public static int recharge_recyclerView 			= 0x7f0914a4;
	/**
	 * recharge_recyclerView and recharge_recyclerview differ only in letter case but hold distinct
	 * ids, 0x7f0914a4 and 0x7f0914a5. A lookup with one never returns a view declared under the
	 * other.
	 */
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
	public static int recommend 				 		= 0x7f0914b7;
	public static int recommend2_tv 				 	= 0x7f0914b8;
	public static int recommend3_tv 				 	= 0x7f0914b9;
	/**
	 * Uppercase letters sort before '_' and lowercase letters. That is why recommendView, at
	 * 0x7f0914ba, lands between recommend3_tv and recommend_cl.
	 */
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
	public static int record_ptrFrameLayout 			= 0x7f0914ce;
	/**
	 * Same case-only pair as above: record_ptrFrameLayout is 0x7f0914ce and record_ptrframelayout
	 * is 0x7f0914cf. The two ids are not interchangeable.
	 */
	public static int record_ptrframelayout 			= 0x7f0914cf;
	public static int record_recyclerView 				= 0x7f0914d0;
	/**
	 * record_recyclerView (0x7f0914d0) and record_recyclerview (0x7f0914d1) are likewise distinct.
	 * Code that finds one of them must use the name the layout declares.
	 */
	public static int record_recyclerview 				= 0x7f0914d1;
	public static int record_text_name 				 	= 0x7f0914d2;
	public static int record_top_bg 				 	= 0x7f0914d3;
	public static int record_view_bg 				 	= 0x7f0914d4;
	public static int recording_icon 				 	= 0x7f0914d5;
	public static int recording_tips 				 	= 0x7f0914d6;
	public static int rect 				 				= 0x7f0914d7;
	public static int rectangles 				 		= 0x7f0914d8;
	public static int recycler 				 			= 0x7f0914d9;
	/**
	 * The same ordering rule applies here: 'L' and 'V' sort before '_'. So recyclerLeft and
	 * recyclerView fall between recycler and recycler_can, while recyclerview further down sorts
	 * after recycler_vote, because 'v' comes after '_'.
	 */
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
	/**
	 * recycler, recyclerView, recycler_view, recyclerview and rv are five different ids, from
	 * 0x7f0914d9 to 0x7f09161b. A view declared under one of these names is found only through
	 * that same field.
	 */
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
	public static int returnId 				 			= 0x7f091579;
	public static int returnOrder 				 		= 0x7f09157a;
	public static int return_iv 				 		= 0x7f09157b;
	public static int return_scan_result 				= 0x7f09157c;
	public static int reverseSawtooth 				 	= 0x7f09157d;
	public static int revise_renew_method 				= 0x7f09157e;
	public static int revise_renew_tv 				 	= 0x7f09157f;
	public static int reward_detail_tv 				 	= 0x7f091580;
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
	public static int right 				 			= 0x7f091591;
	public static int rightArrow 				 		= 0x7f091592;
	public static int rightAvatar 				 		= 0x7f091593;
	public static int rightDesc 				 		= 0x7f091594;
	public static int rightMessage 				 		= 0x7f091595;
	public static int rightPanel 				 		= 0x7f091596;
	public static int rightToLeft 				 		= 0x7f091597;
	/**
	 * right_arrow and rightArrow are separate ids, 0x7f091598 and 0x7f091592. Because 'A' sorts
	 * before '_', rightArrow comes first even though it reads as the same word.
	 */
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
	public static int root 				 				= 0x7f091603;
	public static int rootView 				 			= 0x7f091604;
	public static int root_bg 				 			= 0x7f091605;
	public static int root_item 				 		= 0x7f091606;
	public static int root_lineup 				 		= 0x7f091607;
	public static int root_rl_view 				 		= 0x7f091608;
	/**
	 * root, rootView, root_bg and root_view each carry their own id. Looking up root_view when the
	 * layout declared rootView finds nothing.
	 */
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
	public static int rv 				 				= 0x7f09161b;
	public static int rvBiFa 				 			= 0x7f09161c;
	public static int rvGailv 				 			= 0x7f09161d;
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
	public static int sans 				 				= 0x7f09164a;

}
