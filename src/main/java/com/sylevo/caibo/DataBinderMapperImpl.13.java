package com.sylevo.caibo;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Static lookup tables for data binding: layout tag strings to layout resource ids, and binding
 * variable ids to their names. All fields are static, so every instance of this mapper shares the
 * same tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Both keys and values are plain ints, so no boxing is needed. The initial capacity of 507
   * equals the number of layout entries in LayoutIdLookup: 500 in fillLayoutKeys plus 7 in
   * fillMoreLayoutKeys. SparseIntArray grows on its own if more are put, so the capacity is only a
   * sizing hint.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(507);

  // Maps layout tags ("layout/<name>_0") to layout resource ids.
  private static class LayoutIdLookup {
    /**
     * Inside LayoutIdLookup, the bare name layoutIds means this HashMap, not the outer
     * SparseIntArray of the same name, because the nested class's own field shadows the enclosing
     * one. Code outside this class must write LayoutIdLookup.layoutIds to reach it. HashMap rounds
     * the requested 507 up to a 512-slot table. At the default 0.75 load factor, the threshold is
     * 384, so the table doubles to 1024 once the 385th entry goes in.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(507);

    /**
     * Puts the first 500 tag-to-id pairs. Entries run in ASCII order of the layout name, and that
     * order continues into fillMoreLayoutKeys. HashMap lookup does not depend on insertion order,
     * so the order only helps a reader find or place an entry. The JVM limits a single method to
     * 64 KB of bytecode, and every put here adds code. That limit is why a long run of entries can
     * have to go into a further method instead of growing this one. A key that is put twice keeps
     * the later id, and the map then holds fewer than 507 entries.
     */
    private static void fillLayoutKeys() {
      // Each key is "layout/" + layout name + "_0". For example, "layout/activity_ad_0" is
      // "layout/" + "activity_ad" + "_0". A lookup must use exactly this string. A tag with
      // another suffix, or without the "layout/" prefix, misses, and get returns null. Unboxing
      // that null into an int throws NullPointerException, so callers have to test for null before
      // using the result as a primitive.
      layoutIds.put("layout/activity_ad_0", R.layout.activity_ad);
      // Names that share a prefix stay adjacent, like activity_ad before activity_add_group_pay. A
      // shorter string that is a prefix of a longer one sorts first in ASCII order.
      layoutIds.put("layout/activity_add_group_pay_0", R.layout.activity_add_group_pay);
      layoutIds.put("layout/activity_apply_for_withdraw_0", R.layout.activity_apply_for_withdraw);
      layoutIds.put("layout/activity_ask_answer_0", R.layout.activity_ask_answer);
      layoutIds.put("layout/activity_ask_matchl_0", R.layout.activity_ask_matchl);
      layoutIds.put("layout/activity_authentication_0", R.layout.activity_authentication);
      layoutIds.put("layout/activity_ball_home_tab_0", R.layout.activity_ball_home_tab);
      layoutIds.put("layout/activity_basket_ball_full_time_0", R.layout.activity_basket_ball_full_time);
      layoutIds.put("layout/activity_basketball_sort_event_0", R.layout.activity_basketball_sort_event);
      layoutIds.put("layout/activity_bet_comment_0", R.layout.activity_bet_comment);
      layoutIds.put("layout/activity_bind_mobile_dialog_0", R.layout.activity_bind_mobile_dialog);
      layoutIds.put("layout/activity_card_0", R.layout.activity_card);
      layoutIds.put("layout/activity_chat_group_joined_list_0", R.layout.activity_chat_group_joined_list);
      layoutIds.put("layout/activity_chat_group_packet_list_0", R.layout.activity_chat_group_packet_list);
      layoutIds.put("layout/activity_chat_group_payed_list_0", R.layout.activity_chat_group_payed_list);
      layoutIds.put("layout/activity_chat_group_pullish_record_0", R.layout.activity_chat_group_pullish_record);
      layoutIds.put("layout/activity_chat_group_record_list_0", R.layout.activity_chat_group_record_list);
      layoutIds.put("layout/activity_comment_0", R.layout.activity_comment);
      layoutIds.put("layout/activity_comment_detail_0", R.layout.activity_comment_detail);
      layoutIds.put("layout/activity_commodity_0", R.layout.activity_commodity);
      layoutIds.put("layout/activity_commodity_detail_0", R.layout.activity_commodity_detail);
      layoutIds.put("layout/activity_conversation_0", R.layout.activity_conversation);
      layoutIds.put("layout/activity_conversion_record_0", R.layout.activity_conversion_record);
      layoutIds.put("layout/activity_conversion_record_detail_0", R.layout.activity_conversion_record_detail);
      layoutIds.put("layout/activity_custom_layout_0", R.layout.activity_custom_layout);
      layoutIds.put("layout/activity_draw_feed_0", R.layout.activity_draw_feed);
      layoutIds.put("layout/activity_edit_video_0", R.layout.activity_edit_video);
      layoutIds.put("layout/activity_exchange_0", R.layout.activity_exchange);
      layoutIds.put("layout/activity_exchange_record_0", R.layout.activity_exchange_record);
      layoutIds.put("layout/activity_exchange_success_0", R.layout.activity_exchange_success);
      layoutIds.put("layout/activity_expert_subscribe_0", R.layout.activity_expert_subscribe);
      layoutIds.put("layout/activity_first_charge_gift_0", R.layout.activity_first_charge_gift);
      layoutIds.put("layout/activity_forwarding_post_0", R.layout.activity_forwarding_post);
      layoutIds.put("layout/activity_full_time_0", R.layout.activity_full_time);
      layoutIds.put("layout/activity_full_video_0", R.layout.activity_full_video);
      layoutIds.put("layout/activity_gameaboutme_0", R.layout.activity_gameaboutme);
      layoutIds.put("layout/activity_gather_setting_0", R.layout.activity_gather_setting);
      layoutIds.put("layout/activity_gift_0", R.layout.activity_gift);
      layoutIds.put("layout/activity_goal_setting_0", R.layout.activity_goal_setting);
      layoutIds.put("layout/activity_group_add_0", R.layout.activity_group_add);
      layoutIds.put("layout/activity_group_packet_0", R.layout.activity_group_packet);
      layoutIds.put("layout/activity_have_getten_0", R.layout.activity_have_getten);
      layoutIds.put("layout/activity_interest_act_0", R.layout.activity_interest_act);
      layoutIds.put("layout/activity_invitation_0", R.layout.activity_invitation);
      layoutIds.put("layout/activity_invite_friends_0", R.layout.activity_invite_friends);
      layoutIds.put("layout/activity_live_0", R.layout.activity_live);
      layoutIds.put("layout/activity_live_full_0", R.layout.activity_live_full);
      layoutIds.put("layout/activity_live_homepage_0", R.layout.activity_live_homepage);
      layoutIds.put("layout/activity_live_my_recharge_0", R.layout.activity_live_my_recharge);
      layoutIds.put("layout/activity_live_obs_0", R.layout.activity_live_obs);
      layoutIds.put("layout/activity_live_rank_0", R.layout.activity_live_rank);
      layoutIds.put("layout/activity_log_off_0", R.layout.activity_log_off);
      layoutIds.put("layout/activity_look_manager_0", R.layout.activity_look_manager);
      layoutIds.put("layout/activity_lucky_draw_0", R.layout.activity_lucky_draw);
      layoutIds.put("layout/activity_match_analysis_0", R.layout.activity_match_analysis);
      layoutIds.put("layout/activity_match_collect_video_0", R.layout.activity_match_collect_video);
      layoutIds.put("layout/activity_model_data_0", R.layout.activity_model_data);
      layoutIds.put("layout/activity_more_order_0", R.layout.activity_more_order);
      layoutIds.put("layout/activity_my_gold_bean_0", R.layout.activity_my_gold_bean);
      layoutIds.put("layout/activity_mybalance_0", R.layout.activity_mybalance);
      layoutIds.put("layout/activity_mynewslist_0", R.layout.activity_mynewslist);
      layoutIds.put("layout/activity_newbie_gift_bag_0", R.layout.activity_newbie_gift_bag);
      layoutIds.put("layout/activity_notify_community_0", R.layout.activity_notify_community);
      layoutIds.put("layout/activity_odds_detail_0", R.layout.activity_odds_detail);
      layoutIds.put("layout/activity_personal_0", R.layout.activity_personal);
      layoutIds.put("layout/activity_personal_service_0", R.layout.activity_personal_service);
      layoutIds.put("layout/activity_plan_spread_list_0", R.layout.activity_plan_spread_list);
      layoutIds.put("layout/activity_post_content_0", R.layout.activity_post_content);
      layoutIds.put("layout/activity_post_normal_0", R.layout.activity_post_normal);
      layoutIds.put("layout/activity_prediction_0", R.layout.activity_prediction);
      layoutIds.put("layout/activity_privacy_0", R.layout.activity_privacy);
      layoutIds.put("layout/activity_private_photo_list_0", R.layout.activity_private_photo_list);
      layoutIds.put("layout/activity_project_select_0", R.layout.activity_project_select);
      layoutIds.put("layout/activity_q_and_a_setting_0", R.layout.activity_q_and_a_setting);
      layoutIds.put("layout/activity_rank_0", R.layout.activity_rank);
      layoutIds.put("layout/activity_relation_match_0", R.layout.activity_relation_match);
      layoutIds.put("layout/activity_relation_plan_0", R.layout.activity_relation_plan);
      layoutIds.put("layout/activity_release_live_0", R.layout.activity_release_live);
      layoutIds.put("layout/activity_rewarddetails_layout_0", R.layout.activity_rewarddetails_layout);
      layoutIds.put("layout/activity_same_odds_0", R.layout.activity_same_odds);
      layoutIds.put("layout/activity_select_video_0", R.layout.activity_select_video);
      layoutIds.put("layout/activity_set_subs_record_0", R.layout.activity_set_subs_record);
      layoutIds.put("layout/activity_setmeal_buy_server_0", R.layout.activity_setmeal_buy_server);
      layoutIds.put("layout/activity_share_app_0", R.layout.activity_share_app);
      layoutIds.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      layoutIds.put("layout/activity_sort_event_0", R.layout.activity_sort_event);
      layoutIds.put("layout/activity_tip_range_0", R.layout.activity_tip_range);
      layoutIds.put("layout/activity_topic_0", R.layout.activity_topic);
      layoutIds.put("layout/activity_topic_list_0", R.layout.activity_topic_list);
      layoutIds.put("layout/activity_video_0", R.layout.activity_video);
      layoutIds.put("layout/activity_video_new_0", R.layout.activity_video_new);
      layoutIds.put("layout/activity_video_play_0", R.layout.activity_video_play);
      layoutIds.put("layout/activity_videofull_0", R.layout.activity_videofull);
      layoutIds.put("layout/activity_vip_0", R.layout.activity_vip);
      layoutIds.put("layout/activity_voicel_setting_0", R.layout.activity_voicel_setting);
      layoutIds.put("layout/activity_vote_edit_0", R.layout.activity_vote_edit);
      layoutIds.put("layout/activity_wait_order_0", R.layout.activity_wait_order);
      layoutIds.put("layout/activity_wait_withdraw_0", R.layout.activity_wait_withdraw);
      layoutIds.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      layoutIds.put("layout/activity_worldcup_news_details_0", R.layout.activity_worldcup_news_details);
      layoutIds.put("layout/adapter_vip_content_pre_0", R.layout.adapter_vip_content_pre);
      layoutIds.put("layout/at_setting_account_0", R.layout.at_setting_account);
      layoutIds.put("layout/at_setting_device_detail_0", R.layout.at_setting_device_detail);
      layoutIds.put("layout/at_setting_deviceinfo_0", R.layout.at_setting_deviceinfo);
      layoutIds.put("layout/at_setting_login_info_0", R.layout.at_setting_login_info);
      layoutIds.put("layout/at_setting_otherinfo_0", R.layout.at_setting_otherinfo);
      layoutIds.put("layout/at_setting_search_record_0", R.layout.at_setting_search_record);
      layoutIds.put("layout/bar_live_send_title_0", R.layout.bar_live_send_title);
      layoutIds.put("layout/bi_fang_content_layout_0", R.layout.bi_fang_content_layout);
      layoutIds.put("layout/bottom_world_cup_rank_score_0", R.layout.bottom_world_cup_rank_score);
      layoutIds.put("layout/dialog_activity_newbie_red_packet_0", R.layout.dialog_activity_newbie_red_packet);
      layoutIds.put("layout/dialog_add_url_0", R.layout.dialog_add_url);
      layoutIds.put("layout/dialog_bind_wechat_0", R.layout.dialog_bind_wechat);
      layoutIds.put("layout/dialog_continue_black_0", R.layout.dialog_continue_black);
      layoutIds.put("layout/dialog_continue_red_0", R.layout.dialog_continue_red);
      layoutIds.put("layout/dialog_focus_wechat_0", R.layout.dialog_focus_wechat);
      layoutIds.put("layout/dialog_head_wear_0", R.layout.dialog_head_wear);
      layoutIds.put("layout/dialog_index_activity_show_0", R.layout.dialog_index_activity_show);
      layoutIds.put("layout/dialog_newbie_error_0", R.layout.dialog_newbie_error);
      layoutIds.put("layout/dialog_notification_open_0", R.layout.dialog_notification_open);
      layoutIds.put("layout/dialog_notification_open2_0", R.layout.dialog_notification_open2);
      layoutIds.put("layout/dialog_out_law_explain_0", R.layout.dialog_out_law_explain);
      layoutIds.put("layout/dialog_out_words_0", R.layout.dialog_out_words);
      layoutIds.put("layout/dialog_privacy_again_0", R.layout.dialog_privacy_again);
      layoutIds.put("layout/dialog_project_free_explain_0", R.layout.dialog_project_free_explain);
      layoutIds.put("layout/dialog_sign_none_video_0", R.layout.dialog_sign_none_video);
      layoutIds.put("layout/dialog_sign_video_0", R.layout.dialog_sign_video);
      layoutIds.put("layout/dialog_sns_private_0", R.layout.dialog_sns_private);
      layoutIds.put("layout/dialogview_bind_mobile_0", R.layout.dialogview_bind_mobile);
      layoutIds.put("layout/emoji_del_layout_0", R.layout.emoji_del_layout);
      layoutIds.put("layout/emoji_item_layout_0", R.layout.emoji_item_layout);
      layoutIds.put("layout/emoji_live_del_layout_0", R.layout.emoji_live_del_layout);
      layoutIds.put("layout/emoji_live_item_layout_0", R.layout.emoji_live_item_layout);
      layoutIds.put("layout/footer_comment_info_detail_0", R.layout.footer_comment_info_detail);
      layoutIds.put("layout/footor_vipcenter_buy_0", R.layout.footor_vipcenter_buy);
      layoutIds.put("layout/fragment_answer_list_0", R.layout.fragment_answer_list);
      layoutIds.put("layout/fragment_basketball_count_0", R.layout.fragment_basketball_count);
      layoutIds.put("layout/fragment_basketball_fundamentals_0", R.layout.fragment_basketball_fundamentals);
      layoutIds.put("layout/fragment_basketball_live_0", R.layout.fragment_basketball_live);
      layoutIds.put("layout/fragment_basketball_live_all_0", R.layout.fragment_basketball_live_all);
      layoutIds.put("layout/fragment_basketball_live_text_0", R.layout.fragment_basketball_live_text);
      layoutIds.put("layout/fragment_chat_msg_tab_0", R.layout.fragment_chat_msg_tab);
      layoutIds.put("layout/fragment_community_0", R.layout.fragment_community);
      layoutIds.put("layout/fragment_community_expert_0", R.layout.fragment_community_expert);
      layoutIds.put("layout/fragment_community_parent_0", R.layout.fragment_community_parent);
      layoutIds.put("layout/fragment_community_square_0", R.layout.fragment_community_square);
      layoutIds.put("layout/fragment_community_type1_0", R.layout.fragment_community_type1);
      layoutIds.put("layout/fragment_contacts_0", R.layout.fragment_contacts);
      layoutIds.put("layout/fragment_custom_web_0", R.layout.fragment_custom_web);
      layoutIds.put("layout/fragment_data_country_list_0", R.layout.fragment_data_country_list);
      layoutIds.put("layout/fragment_data_country_match_list_0", R.layout.fragment_data_country_match_list);
      layoutIds.put("layout/fragment_data_football_0", R.layout.fragment_data_football);
      layoutIds.put("layout/fragment_data_football_copy_0", R.layout.fragment_data_football_copy);
      layoutIds.put("layout/fragment_data_home_parent_0", R.layout.fragment_data_home_parent);
      layoutIds.put("layout/fragment_expert_good_class_0", R.layout.fragment_expert_good_class);
      layoutIds.put("layout/fragment_expert_plan_0", R.layout.fragment_expert_plan);
      layoutIds.put("layout/fragment_expert_plan_order_0", R.layout.fragment_expert_plan_order);
      layoutIds.put("layout/fragment_expert_rank_0", R.layout.fragment_expert_rank);
      layoutIds.put("layout/fragment_expert_recommend_0", R.layout.fragment_expert_recommend);
      layoutIds.put("layout/fragment_expert_recommend_num_0", R.layout.fragment_expert_recommend_num);
      layoutIds.put("layout/fragment_fb_match_select_0", R.layout.fragment_fb_match_select);
      layoutIds.put("layout/fragment_first_0", R.layout.fragment_first);
      layoutIds.put("layout/fragment_first_tab_0", R.layout.fragment_first_tab);
      layoutIds.put("layout/fragment_flutter_0", R.layout.fragment_flutter);
      layoutIds.put("layout/fragment_football_live_all_0", R.layout.fragment_football_live_all);
      layoutIds.put("layout/fragment_football_live_real_time_0", R.layout.fragment_football_live_real_time);
      layoutIds.put("layout/fragment_foretell_0", R.layout.fragment_foretell);
      layoutIds.put("layout/fragment_fundamentals_0", R.layout.fragment_fundamentals);
      layoutIds.put("layout/fragment_game_list_0", R.layout.fragment_game_list);
      layoutIds.put("layout/fragment_gif_0", R.layout.fragment_gif);
      layoutIds.put("layout/fragment_gif_list_0", R.layout.fragment_gif_list);
      layoutIds.put("layout/fragment_gift_0", R.layout.fragment_gift);
      layoutIds.put("layout/fragment_hd_home_video_list_0", R.layout.fragment_hd_home_video_list);
      layoutIds.put("layout/fragment_hd_live_anchor_info_0", R.layout.fragment_hd_live_anchor_info);
      layoutIds.put("layout/fragment_hd_video_list_0", R.layout.fragment_hd_video_list);
      layoutIds.put("layout/fragment_home_predict_0", R.layout.fragment_home_predict);
      layoutIds.put("layout/fragment_home_recommend_0", R.layout.fragment_home_recommend);
      layoutIds.put("layout/fragment_home_video_0", R.layout.fragment_home_video);
      layoutIds.put("layout/fragment_item_tags_0", R.layout.fragment_item_tags);
      layoutIds.put("layout/fragment_league_statistics_0", R.layout.fragment_league_statistics);
      layoutIds.put("layout/fragment_league_summary_0", R.layout.fragment_league_summary);
      layoutIds.put("layout/fragment_list_common_0", R.layout.fragment_list_common);
      layoutIds.put("layout/fragment_live_0", R.layout.fragment_live);
      layoutIds.put("layout/fragment_live_basketball_attention_0", R.layout.fragment_live_basketball_attention);
      layoutIds.put("layout/fragment_live_basketball_match_0", R.layout.fragment_live_basketball_match);
      layoutIds.put("layout/fragment_live_basketball_real_time_0", R.layout.fragment_live_basketball_real_time);
      layoutIds.put("layout/fragment_live_channel_0", R.layout.fragment_live_channel);
      layoutIds.put("layout/fragment_live_football_attention_0", R.layout.fragment_live_football_attention);
      layoutIds.put("layout/fragment_live_football_match_0", R.layout.fragment_live_football_match);
      layoutIds.put("layout/fragment_live_football_match_hongdan_0", R.layout.fragment_live_football_match_hongdan);
      layoutIds.put("layout/fragment_live_rank_0", R.layout.fragment_live_rank);
      layoutIds.put("layout/fragment_live_sports_0", R.layout.fragment_live_sports);
      layoutIds.put("layout/fragment_live_sub_rank_0", R.layout.fragment_live_sub_rank);
      layoutIds.put("layout/fragment_live_sub_rank_header_0", R.layout.fragment_live_sub_rank_header);
      layoutIds.put("layout/fragment_match_details_live_count_0", R.layout.fragment_match_details_live_count);
      layoutIds.put("layout/fragment_match_details_live_text_0", R.layout.fragment_match_details_live_text);
      layoutIds.put("layout/fragment_match_focus_0", R.layout.fragment_match_focus);
      layoutIds.put("layout/fragment_match_guess_0", R.layout.fragment_match_guess);
      layoutIds.put("layout/fragment_match_list_0", R.layout.fragment_match_list);
      layoutIds.put("layout/fragment_match_live_count_0", R.layout.fragment_match_live_count);
      layoutIds.put("layout/fragment_match_live_event_0", R.layout.fragment_match_live_event);
      layoutIds.put("layout/fragment_match_model_top_0", R.layout.fragment_match_model_top);
      layoutIds.put("layout/fragment_match_odds_header_0", R.layout.fragment_match_odds_header);
      layoutIds.put("layout/fragment_match_recommend_filter_0", R.layout.fragment_match_recommend_filter);
      layoutIds.put("layout/fragment_match_recommend_footor_0", R.layout.fragment_match_recommend_footor);
      layoutIds.put("layout/fragment_match_recommend_statistics_0", R.layout.fragment_match_recommend_statistics);
      layoutIds.put("layout/fragment_match_select_0", R.layout.fragment_match_select);
      layoutIds.put("layout/fragment_matchinfo_details_live_0", R.layout.fragment_matchinfo_details_live);
      layoutIds.put("layout/fragment_notify_community_0", R.layout.fragment_notify_community);
      layoutIds.put("layout/fragment_personal_type1_0", R.layout.fragment_personal_type1);
      layoutIds.put("layout/fragment_plan_order_list_0", R.layout.fragment_plan_order_list);
      layoutIds.put("layout/fragment_predict_content_0", R.layout.fragment_predict_content);
      layoutIds.put("layout/fragment_predict_type1_0", R.layout.fragment_predict_type1);
      layoutIds.put("layout/fragment_racedetail_recommend_parent_0", R.layout.fragment_racedetail_recommend_parent);
      // Order here is character by character. "fragment_rank_0" and "fragment_rank2_0" are
      // different keys, and each maps to its own layout id.
      layoutIds.put("layout/fragment_rank_0", R.layout.fragment_rank);
      layoutIds.put("layout/fragment_rank2_0", R.layout.fragment_rank2);
      layoutIds.put("layout/fragment_record_predict_0", R.layout.fragment_record_predict);
      layoutIds.put("layout/fragment_same_odds_match_list_0", R.layout.fragment_same_odds_match_list);
      layoutIds.put("layout/fragment_service_0", R.layout.fragment_service);
      layoutIds.put("layout/fragment_special_rank_0", R.layout.fragment_special_rank);
      layoutIds.put("layout/fragment_sport_video_tab_0", R.layout.fragment_sport_video_tab);
      layoutIds.put("layout/fragment_start_ad_0", R.layout.fragment_start_ad);
      layoutIds.put("layout/fragment_team_detail_0", R.layout.fragment_team_detail);
      layoutIds.put("layout/fragment_today_prediction_0", R.layout.fragment_today_prediction);
      layoutIds.put("layout/fragment_topic_list_0", R.layout.fragment_topic_list);
      layoutIds.put("layout/fragment_video_0", R.layout.fragment_video);
      layoutIds.put("layout/fragment_video_select_0", R.layout.fragment_video_select);
      layoutIds.put("layout/fragment_vip_content_0", R.layout.fragment_vip_content);
      layoutIds.put("layout/fragment_world_cup_match_0", R.layout.fragment_world_cup_match);
      layoutIds.put("layout/fragment_world_cup_news_0", R.layout.fragment_world_cup_news);
      layoutIds.put("layout/fragment_world_cup_rank_0", R.layout.fragment_world_cup_rank);
      layoutIds.put("layout/fragment_world_cup_rank_score_0", R.layout.fragment_world_cup_rank_score);
      layoutIds.put("layout/fragment_world_cup_rank_shoot_0", R.layout.fragment_world_cup_rank_shoot);
      layoutIds.put("layout/fragment_world_cup_rank_vs_0", R.layout.fragment_world_cup_rank_vs);
      layoutIds.put("layout/fragment_world_cup_video_0", R.layout.fragment_world_cup_video);
      layoutIds.put("layout/fragment_world_cup_video_sports_0", R.layout.fragment_world_cup_video_sports);
      layoutIds.put("layout/fragment_worldcup_match_item_0", R.layout.fragment_worldcup_match_item);
      layoutIds.put("layout/fragment_worldcup_news_header_0", R.layout.fragment_worldcup_news_header);
      layoutIds.put("layout/fragment_worldcup_news_match_0", R.layout.fragment_worldcup_news_match);
      layoutIds.put("layout/gift_number_pop_item_0", R.layout.gift_number_pop_item);
      layoutIds.put("layout/header_ball_betting_onsale_0", R.layout.header_ball_betting_onsale);
      layoutIds.put("layout/header_ball_plan_detail_0", R.layout.header_ball_plan_detail);
      layoutIds.put("layout/header_ball_plan_order_0", R.layout.header_ball_plan_order);
      layoutIds.put("layout/header_ball_plan_order_detail_0", R.layout.header_ball_plan_order_detail);
      layoutIds.put("layout/header_ball_plan_temp_detail_0", R.layout.header_ball_plan_temp_detail);
      layoutIds.put("layout/header_chat_group_packet_list_0", R.layout.header_chat_group_packet_list);
      layoutIds.put("layout/header_community_msg_0", R.layout.header_community_msg);
      layoutIds.put("layout/header_magic_plan_detail_0", R.layout.header_magic_plan_detail);
      layoutIds.put("layout/header_normal_channel_news_0", R.layout.header_normal_channel_news);
      layoutIds.put("layout/header_num_betting_onsale_0", R.layout.header_num_betting_onsale);
      layoutIds.put("layout/header_same_odds_0", R.layout.header_same_odds);
      layoutIds.put("layout/header_vipcenter_ai_0", R.layout.header_vipcenter_ai);
      layoutIds.put("layout/header_vipcenter_buy_0", R.layout.header_vipcenter_buy);
      layoutIds.put("layout/home_item_banner_layout_0", R.layout.home_item_banner_layout);
      layoutIds.put("layout/include_crazy_toolbar_actionbar_0", R.layout.include_crazy_toolbar_actionbar);
      layoutIds.put("layout/include_title_0", R.layout.include_title);
      layoutIds.put("layout/include_title_bar_0", R.layout.include_title_bar);
      layoutIds.put("layout/include_vote_layout_0", R.layout.include_vote_layout);
      layoutIds.put("layout/input_quick_reply_dialog_0", R.layout.input_quick_reply_dialog);
      layoutIds.put("layout/interest_item_layout_0", R.layout.interest_item_layout);
      layoutIds.put("layout/item_alliance_expert_0", R.layout.item_alliance_expert);
      layoutIds.put("layout/item_analyse_goal_0", R.layout.item_analyse_goal);
      layoutIds.put("layout/item_analyse_time_0", R.layout.item_analyse_time);
      layoutIds.put("layout/item_analysis_lose_spread_0", R.layout.item_analysis_lose_spread);
      layoutIds.put("layout/item_appraise_comment_0", R.layout.item_appraise_comment);
      layoutIds.put("layout/item_ask_conversation_pic_0", R.layout.item_ask_conversation_pic);
      layoutIds.put("layout/item_ask_detail_match_0", R.layout.item_ask_detail_match);
      layoutIds.put("layout/item_ask_detail_picture_0", R.layout.item_ask_detail_picture);
      layoutIds.put("layout/item_banner_0", R.layout.item_banner);
      layoutIds.put("layout/item_basketball_events_0", R.layout.item_basketball_events);
      layoutIds.put("layout/item_basketball_textlive_0", R.layout.item_basketball_textlive);
      layoutIds.put("layout/item_best_player_0", R.layout.item_best_player);
      layoutIds.put("layout/item_best_team_0", R.layout.item_best_team);
      layoutIds.put("layout/item_bi_fa_layout_0", R.layout.item_bi_fa_layout);
      layoutIds.put("layout/item_chat_group_joined_0", R.layout.item_chat_group_joined);
      layoutIds.put("layout/item_chat_group_list_0", R.layout.item_chat_group_list);
      layoutIds.put("layout/item_chat_group_packet_0", R.layout.item_chat_group_packet);
      layoutIds.put("layout/item_chat_group_payed_0", R.layout.item_chat_group_payed);
      layoutIds.put("layout/item_chat_group_price_0", R.layout.item_chat_group_price);
      layoutIds.put("layout/item_chat_group_record_list_0", R.layout.item_chat_group_record_list);
      layoutIds.put("layout/item_chat_group_record_list_bottom_0", R.layout.item_chat_group_record_list_bottom);
      layoutIds.put("layout/item_chat_group_record_list_top_0", R.layout.item_chat_group_record_list_top);
      layoutIds.put("layout/item_comments_post_content_0", R.layout.item_comments_post_content);
      layoutIds.put("layout/item_commodity_list_0", R.layout.item_commodity_list);
      layoutIds.put("layout/item_community_photoview_0", R.layout.item_community_photoview);
      layoutIds.put("layout/item_contact_0", R.layout.item_contact);
      layoutIds.put("layout/item_contact_header_0", R.layout.item_contact_header);
      layoutIds.put("layout/item_contribute_0", R.layout.item_contribute);
      layoutIds.put("layout/item_conversion_record_0", R.layout.item_conversion_record);
      layoutIds.put("layout/item_country_list_data_0", R.layout.item_country_list_data);
      layoutIds.put("layout/item_country_list_data2_0", R.layout.item_country_list_data2);
      layoutIds.put("layout/item_country_list_data3_0", R.layout.item_country_list_data3);
      layoutIds.put("layout/item_country_match_0", R.layout.item_country_match);
      layoutIds.put("layout/item_country_match_parent_0", R.layout.item_country_match_parent);
      layoutIds.put("layout/item_exchange_record_list_0", R.layout.item_exchange_record_list);
      layoutIds.put("layout/item_expert_label_0", R.layout.item_expert_label);
      layoutIds.put("layout/item_experts_layout_0", R.layout.item_experts_layout);
      layoutIds.put("layout/item_fenxi_data_0", R.layout.item_fenxi_data);
      layoutIds.put("layout/item_float_match_0", R.layout.item_float_match);
      layoutIds.put("layout/item_follow_head_0", R.layout.item_follow_head);
      layoutIds.put("layout/item_football_events_0", R.layout.item_football_events);
      layoutIds.put("layout/item_four_dimension_0", R.layout.item_four_dimension);
      layoutIds.put("layout/item_game_arder_0", R.layout.item_game_arder);
      layoutIds.put("layout/item_git_list_0", R.layout.item_git_list);
      layoutIds.put("layout/item_goods_class_0", R.layout.item_goods_class);
      layoutIds.put("layout/item_has_getten_0", R.layout.item_has_getten);
      layoutIds.put("layout/item_has_getten_head_0", R.layout.item_has_getten_head);
      layoutIds.put("layout/item_head_newest_community_0", R.layout.item_head_newest_community);
      layoutIds.put("layout/item_head_topic_0", R.layout.item_head_topic);
      layoutIds.put("layout/item_head_video_0", R.layout.item_head_video);
      layoutIds.put("layout/item_home_page_0", R.layout.item_home_page);
      layoutIds.put("layout/item_home_video_layout_0", R.layout.item_home_video_layout);
      layoutIds.put("layout/item_homepage_gift_0", R.layout.item_homepage_gift);
      layoutIds.put("layout/item_hot_post_content_0", R.layout.item_hot_post_content);
      layoutIds.put("layout/item_ji_shi_qiu_layout_0", R.layout.item_ji_shi_qiu_layout);
      layoutIds.put("layout/item_kanliao_video_list_0", R.layout.item_kanliao_video_list);
      layoutIds.put("layout/item_league_focus_0", R.layout.item_league_focus);
      layoutIds.put("layout/item_league_match_0", R.layout.item_league_match);
      layoutIds.put("layout/item_league_rank_0", R.layout.item_league_rank);
      layoutIds.put("layout/item_left_list_0", R.layout.item_left_list);
      layoutIds.put("layout/item_list_ask_answer_0", R.layout.item_list_ask_answer);
      layoutIds.put("layout/item_list_ask_question_0", R.layout.item_list_ask_question);
      layoutIds.put("layout/item_live_audience_0", R.layout.item_live_audience);
      layoutIds.put("layout/item_live_chat_0", R.layout.item_live_chat);
      layoutIds.put("layout/item_live_lucky_draw_deal_user_0", R.layout.item_live_lucky_draw_deal_user);
      layoutIds.put("layout/item_live_lucky_draw_record_0", R.layout.item_live_lucky_draw_record);
      layoutIds.put("layout/item_live_rank_0", R.layout.item_live_rank);
      layoutIds.put("layout/item_live_title_0", R.layout.item_live_title);
      layoutIds.put("layout/item_login_device_info_0", R.layout.item_login_device_info);
      layoutIds.put("layout/item_logoff_list_0", R.layout.item_logoff_list);
      layoutIds.put("layout/item_match_collect_video_0", R.layout.item_match_collect_video);
      layoutIds.put("layout/item_match_group_0", R.layout.item_match_group);
      layoutIds.put("layout/item_match_group_team_0", R.layout.item_match_group_team);
      layoutIds.put("layout/item_match_group_team_item_0", R.layout.item_match_group_team_item);
      layoutIds.put("layout/item_match_guess_0", R.layout.item_match_guess);
      layoutIds.put("layout/item_match_guess_item_0", R.layout.item_match_guess_item);
      layoutIds.put("layout/item_match_live_basket_0", R.layout.item_match_live_basket);
      layoutIds.put("layout/item_match_live_count_0", R.layout.item_match_live_count);
      layoutIds.put("layout/item_match_live_text_0", R.layout.item_match_live_text);
      layoutIds.put("layout/item_match_live_tv_0", R.layout.item_match_live_tv);
      layoutIds.put("layout/item_match_model_0", R.layout.item_match_model);
      layoutIds.put("layout/item_match_odds_0", R.layout.item_match_odds);
      layoutIds.put("layout/item_match_odds_football_0", R.layout.item_match_odds_football);
      layoutIds.put("layout/item_match_reslut_view_0", R.layout.item_match_reslut_view);
      layoutIds.put("layout/item_match_top_model_0", R.layout.item_match_top_model);
      layoutIds.put("layout/item_matchdetails_share_left_0", R.layout.item_matchdetails_share_left);
      layoutIds.put("layout/item_matchdetails_share_right_0", R.layout.item_matchdetails_share_right);
      layoutIds.put("layout/item_model_data_0", R.layout.item_model_data);
      layoutIds.put("layout/item_newbie_numbers_red_packet_0", R.layout.item_newbie_numbers_red_packet);
      layoutIds.put("layout/item_newbie_sports_red_packet_0", R.layout.item_newbie_sports_red_packet);
      layoutIds.put("layout/item_news_exper_plan_0", R.layout.item_news_exper_plan);
      layoutIds.put("layout/item_newset_head_0", R.layout.item_newset_head);
      layoutIds.put("layout/item_newset_head_notice_0", R.layout.item_newset_head_notice);
      layoutIds.put("layout/item_notify_community_0", R.layout.item_notify_community);
      layoutIds.put("layout/item_notify_community_bottom_0", R.layout.item_notify_community_bottom);
      layoutIds.put("layout/item_notify_image_layout_0", R.layout.item_notify_image_layout);
      layoutIds.put("layout/item_odds_detail_left_0", R.layout.item_odds_detail_left);
      layoutIds.put("layout/item_odds_detail_right_0", R.layout.item_odds_detail_right);
      layoutIds.put("layout/item_pay_discount_item_0", R.layout.item_pay_discount_item);
      layoutIds.put("layout/item_pay_ok_0", R.layout.item_pay_ok);
      layoutIds.put("layout/item_pay_save_item_0", R.layout.item_pay_save_item);
      layoutIds.put("layout/item_personal_focus_0", R.layout.item_personal_focus);
      layoutIds.put("layout/item_personal_publish_0", R.layout.item_personal_publish);
      layoutIds.put("layout/item_personal_reply_0", R.layout.item_personal_reply);
      layoutIds.put("layout/item_personal_tab_0", R.layout.item_personal_tab);
      layoutIds.put("layout/item_plan_order_0", R.layout.item_plan_order);
      layoutIds.put("layout/item_plan_photoview_0", R.layout.item_plan_photoview);
      layoutIds.put("layout/item_plan_spread_0", R.layout.item_plan_spread);
      layoutIds.put("layout/item_plan_zjq_0", R.layout.item_plan_zjq);
      layoutIds.put("layout/item_post_comment_0", R.layout.item_post_comment);
      layoutIds.put("layout/item_post_community_0", R.layout.item_post_community);
      layoutIds.put("layout/item_post_head_0", R.layout.item_post_head);
      layoutIds.put("layout/item_predict_type1_0", R.layout.item_predict_type1);
      layoutIds.put("layout/item_prediction_type2_0", R.layout.item_prediction_type2);
      layoutIds.put("layout/item_prediction_type3_0", R.layout.item_prediction_type3);
      layoutIds.put("layout/item_private_photo_list_0", R.layout.item_private_photo_list);
      layoutIds.put("layout/item_project_delect_0", R.layout.item_project_delect);
      layoutIds.put("layout/item_project_select_0", R.layout.item_project_select);
      layoutIds.put("layout/item_publish_pic_0", R.layout.item_publish_pic);
      // item_rank, item_rank2 and item_rank2_league are three distinct keys. A lookup for one
      // never matches another, because HashMap compares the whole string.
      layoutIds.put("layout/item_rank_0", R.layout.item_rank);
      layoutIds.put("layout/item_rank2_0", R.layout.item_rank2);
      layoutIds.put("layout/item_rank2_league_0", R.layout.item_rank2_league);
      layoutIds.put("layout/item_recommend_ad_0", R.layout.item_recommend_ad);
      layoutIds.put("layout/item_recommend_dan_0", R.layout.item_recommend_dan);
      layoutIds.put("layout/item_recommend_dan_copy_0", R.layout.item_recommend_dan_copy);
      layoutIds.put("layout/item_recommend_dan_copy2_0", R.layout.item_recommend_dan_copy2);
      layoutIds.put("layout/item_red_packet_has_recieve_0", R.layout.item_red_packet_has_recieve);
      layoutIds.put("layout/item_red_packet_record_0", R.layout.item_red_packet_record);
      layoutIds.put("layout/item_red_packet_record_detail_0", R.layout.item_red_packet_record_detail);
      layoutIds.put("layout/item_reward_gift_0", R.layout.item_reward_gift);
      layoutIds.put("layout/item_same_odds_0", R.layout.item_same_odds);
      layoutIds.put("layout/item_same_odds_ai_0", R.layout.item_same_odds_ai);
      layoutIds.put("layout/item_same_odds_ai_sub_0", R.layout.item_same_odds_ai_sub);
      layoutIds.put("layout/item_same_odds_child_0", R.layout.item_same_odds_child);
      layoutIds.put("layout/item_same_odds_sub_0", R.layout.item_same_odds_sub);
      layoutIds.put("layout/item_same_odds_tab_filter_0", R.layout.item_same_odds_tab_filter);
      layoutIds.put("layout/item_same_odds_third_0", R.layout.item_same_odds_third);
      layoutIds.put("layout/item_secret_info_0", R.layout.item_secret_info);
      layoutIds.put("layout/item_service_phone_0", R.layout.item_service_phone);
      layoutIds.put("layout/item_shang_ting_layout_0", R.layout.item_shang_ting_layout);
      layoutIds.put("layout/item_shangting_basket_layout_0", R.layout.item_shangting_basket_layout);
      layoutIds.put("layout/item_sort_league_child_0", R.layout.item_sort_league_child);
      layoutIds.put("layout/item_spread_0", R.layout.item_spread);
      layoutIds.put("layout/item_spread_sample_0", R.layout.item_spread_sample);
      layoutIds.put("layout/item_statics_data_0", R.layout.item_statics_data);
      layoutIds.put("layout/item_statics_player_0", R.layout.item_statics_player);
      layoutIds.put("layout/item_tab_filter_0", R.layout.item_tab_filter);
      layoutIds.put("layout/item_today_predict_0", R.layout.item_today_predict);
      layoutIds.put("layout/item_topic_list_0", R.layout.item_topic_list);
      layoutIds.put("layout/item_video_list_0", R.layout.item_video_list);
      layoutIds.put("layout/item_video_new_0", R.layout.item_video_new);
      layoutIds.put("layout/item_vip_content_pre_0", R.layout.item_vip_content_pre);
      layoutIds.put("layout/item_vote_edit_0", R.layout.item_vote_edit);
      layoutIds.put("layout/item_vote_layout_0", R.layout.item_vote_layout);
      layoutIds.put("layout/item_wait_order_0", R.layout.item_wait_order);
      layoutIds.put("layout/item_welfare_show_layout_0", R.layout.item_welfare_show_layout);
      layoutIds.put("layout/item_win_lose_0", R.layout.item_win_lose);
      layoutIds.put("layout/item_zhanji_spread_0", R.layout.item_zhanji_spread);
      layoutIds.put("layout/ji_shi_qiu_content_layout_0", R.layout.ji_shi_qiu_content_layout);
      layoutIds.put("layout/layout_basketball_fight_title_0", R.layout.layout_basketball_fight_title);
      layoutIds.put("layout/layout_fight_title_0", R.layout.layout_fight_title);
      layoutIds.put("layout/layout_video_item_0", R.layout.layout_video_item);
      layoutIds.put("layout/live_banner_like_0", R.layout.live_banner_like);
      layoutIds.put("layout/live_close_host_gift_0", R.layout.live_close_host_gift);
      layoutIds.put("layout/live_gift_item_layout_0", R.layout.live_gift_item_layout);
      layoutIds.put("layout/live_homepage_header_0", R.layout.live_homepage_header);
      layoutIds.put("layout/live_host_gift_item_0", R.layout.live_host_gift_item);
      layoutIds.put("layout/live_item_expert_layout_0", R.layout.live_item_expert_layout);
      layoutIds.put("layout/live_live_item_0", R.layout.live_live_item);
      layoutIds.put("layout/live_live_layout_0", R.layout.live_live_layout);
      layoutIds.put("layout/live_living_item_0", R.layout.live_living_item);
      layoutIds.put("layout/live_member_headicon_layout_0", R.layout.live_member_headicon_layout);
      layoutIds.put("layout/live_recharge_item_value_0", R.layout.live_recharge_item_value);
      layoutIds.put("layout/live_report_item_0", R.layout.live_report_item);
      layoutIds.put("layout/login_custom_0", R.layout.login_custom);
      layoutIds.put("layout/master_attention_item_layout_0", R.layout.master_attention_item_layout);
      layoutIds.put("layout/menu_delete_community_0", R.layout.menu_delete_community);
      layoutIds.put("layout/menu_delete_kick_community_0", R.layout.menu_delete_kick_community);
      layoutIds.put("layout/menu_shielding_community_0", R.layout.menu_shielding_community);
      layoutIds.put("layout/middle_world_cup_rank_score_0", R.layout.middle_world_cup_rank_score);
      layoutIds.put("layout/middle_world_cup_rank_score_add_0", R.layout.middle_world_cup_rank_score_add);
      layoutIds.put("layout/plan_content_item_sub_0", R.layout.plan_content_item_sub);
      layoutIds.put("layout/pop_big_data_0", R.layout.pop_big_data);
      // A digit inside the name, as in pop_discount88, is part of the key like any other
      // character. The "_0" suffix is still appended after it.
      layoutIds.put("layout/pop_discount88_0", R.layout.pop_discount88);
      layoutIds.put("layout/pop_flutter_rank_0", R.layout.pop_flutter_rank);
      layoutIds.put("layout/pop_get_hb_0", R.layout.pop_get_hb);
      layoutIds.put("layout/pop_get_ward_0", R.layout.pop_get_ward);
      layoutIds.put("layout/pop_gift_svga_layout_0", R.layout.pop_gift_svga_layout);
      layoutIds.put("layout/pop_item_plan_select_0", R.layout.pop_item_plan_select);
      layoutIds.put("layout/pop_item_record_gift_0", R.layout.pop_item_record_gift);
      layoutIds.put("layout/pop_item_reward_gift_0", R.layout.pop_item_reward_gift);
      layoutIds.put("layout/pop_league_filter_0", R.layout.pop_league_filter);
      layoutIds.put("layout/pop_match_filter_0", R.layout.pop_match_filter);
      layoutIds.put("layout/pop_newbie_gift_bag_0", R.layout.pop_newbie_gift_bag);
      layoutIds.put("layout/pop_pay_0", R.layout.pop_pay);
      layoutIds.put("layout/pop_pay_ok_layout_0", R.layout.pop_pay_ok_layout);
      layoutIds.put("layout/pop_phone_num_0", R.layout.pop_phone_num);
      layoutIds.put("layout/pop_receive_red_0", R.layout.pop_receive_red);
      layoutIds.put("layout/pop_reward_layout_0", R.layout.pop_reward_layout);
      layoutIds.put("layout/pop_reward_record_layout_0", R.layout.pop_reward_record_layout);
      layoutIds.put("layout/pop_same_odds_0", R.layout.pop_same_odds);
      layoutIds.put("layout/pop_same_odds_company_0", R.layout.pop_same_odds_company);
      layoutIds.put("layout/pop_same_odds_sub_0", R.layout.pop_same_odds_sub);
      layoutIds.put("layout/pop_scheme_view_0", R.layout.pop_scheme_view);
      layoutIds.put("layout/pop_secret_info_0", R.layout.pop_secret_info);
      layoutIds.put("layout/pop_select_plan_type_0", R.layout.pop_select_plan_type);
      layoutIds.put("layout/pop_send_red_0", R.layout.pop_send_red);
      layoutIds.put("layout/pop_set_meal_0", R.layout.pop_set_meal);
      layoutIds.put("layout/pop_vip_coupon_0", R.layout.pop_vip_coupon);
      layoutIds.put("layout/pop_wait_check_layout_0", R.layout.pop_wait_check_layout);
      layoutIds.put("layout/pop_web_data_0", R.layout.pop_web_data);
      layoutIds.put("layout/popu_ask_comment_0", R.layout.popu_ask_comment);
      layoutIds.put("layout/popup_contribute_ranking_0", R.layout.popup_contribute_ranking);
      layoutIds.put("layout/popup_recommand_0", R.layout.popup_recommand);
      layoutIds.put("layout/predict_content_0", R.layout.predict_content);
      layoutIds.put("layout/previledge_item_hb_layout_0", R.layout.previledge_item_hb_layout);
      layoutIds.put("layout/previledge_item_layout_0", R.layout.previledge_item_layout);
      // In ASCII, digits sort before '_', so previledge_item_layout2 and previledge_item_layout3
      // come before previledge_item_layout_ad. The same rule decides where a new name with a digit
      // or underscore belongs.
      layoutIds.put("layout/previledge_item_layout2_0", R.layout.previledge_item_layout2);
      layoutIds.put("layout/previledge_item_layout3_0", R.layout.previledge_item_layout3);
      layoutIds.put("layout/previledge_item_layout_ad_0", R.layout.previledge_item_layout_ad);
      layoutIds.put("layout/previledge_item_layout_ad2_0", R.layout.previledge_item_layout_ad2);
      layoutIds.put("layout/previledge_item_layout_ai_0", R.layout.previledge_item_layout_ai);
      layoutIds.put("layout/previledge_item_layout_parent_0", R.layout.previledge_item_layout_parent);
      layoutIds.put("layout/previledge_item_two_layout_0", R.layout.previledge_item_two_layout);
      layoutIds.put("layout/sai_qian_content_layout_0", R.layout.sai_qian_content_layout);
      layoutIds.put("layout/shang_ting_content_basket_layout_0", R.layout.shang_ting_content_basket_layout);
      layoutIds.put("layout/shang_ting_content_layout_0", R.layout.shang_ting_content_layout);
      layoutIds.put("layout/spread_hint_layout_0", R.layout.spread_hint_layout);
      layoutIds.put("layout/subs_item_history_0", R.layout.subs_item_history);
      layoutIds.put("layout/tab_count_0", R.layout.tab_count);
      layoutIds.put("layout/tab_personal_0", R.layout.tab_personal);
      layoutIds.put("layout/tab_prediction_0", R.layout.tab_prediction);
      layoutIds.put("layout/top_world_cup_rank_score_0", R.layout.top_world_cup_rank_score);
      layoutIds.put("layout/verify_code_0", R.layout.verify_code);
      layoutIds.put("layout/video_view_0", R.layout.video_view);
      layoutIds.put("layout/view_predict_item_0", R.layout.view_predict_item);
      layoutIds.put("layout/view_red_card_0", R.layout.view_red_card);
      layoutIds.put("layout/view_world_cup_rank_score_top_0", R.layout.view_world_cup_rank_score_top);
      layoutIds.put("layout/vip_big_data_content_layout_0", R.layout.vip_big_data_content_layout);
      // This is the last entry of the first method. The next name in order, worldcup_item_video,
      // begins fillMoreLayoutKeys.
      layoutIds.put("layout/worldcup_item_shoot_0", R.layout.worldcup_item_shoot);
    }

    /**
     * Puts the remaining 7 pairs, bringing the total to 507. The map only holds every layout once
     * both fill methods have run, and a tag from this method misses until this one has run too.
     * HashMap is not synchronized, so filling should finish before any thread reads from the map.
     */
    private static void fillMoreLayoutKeys() {
      // Continues the ASCII order straight on from worldcup_item_shoot at the end of
      // fillLayoutKeys. A new name sorting after worldcup_news_pic_three would go at the end of
      // this method.
      layoutIds.put("layout/worldcup_item_video_0", R.layout.worldcup_item_video);
      layoutIds.put("layout/worldcup_news_item_advertising_0", R.layout.worldcup_news_item_advertising);
      // This key is longer than the one above but shares its prefix. Both are distinct entries
      // with their own layout ids.
      layoutIds.put("layout/worldcup_news_item_advertising_chuanshj_0", R.layout.worldcup_news_item_advertising_chuanshj);
      layoutIds.put("layout/worldcup_news_item_video_0", R.layout.worldcup_news_item_video);
      layoutIds.put("layout/worldcup_news_match_liveing_0", R.layout.worldcup_news_match_liveing);
      layoutIds.put("layout/worldcup_news_pic_one_0", R.layout.worldcup_news_pic_one);
      layoutIds.put("layout/worldcup_news_pic_three_0", R.layout.worldcup_news_pic_three);
    }
  }

  // Binding variable ids mapped to their names.
  private static class BindingVariableNames {
    /**
     * A capacity of 12 matches the 12 entries put below, ids 0 through 11. SparseArray.get returns
     * null for any id not put here, such as a negative id or 12 and above.
     */
    static final SparseArray<String> variableNames = new SparseArray<>(12);

    static {
      // Id 0 maps to "_all". The ids are dense, from 0 to 11, and the names follow in ASCII order.
      // '_' sorts before lowercase letters, so "_all" comes first. SparseArray.put finds its slot
      // by binary search. With keys put in ascending order, each new key goes at the end and no
      // existing entries have to shift.
      variableNames.put(0, "_all");
      // Names are case-sensitive strings. "aboutMe" and a lowercase "aboutme" would be different
      // names, so a name must be spelled exactly as it is used elsewhere.
      variableNames.put(1, "aboutMe");
      variableNames.put(2, "activity");
      variableNames.put(3, "bean");
      variableNames.put(4, "dataBean");
      // Ids and names go up together. Giving a new name an id in the middle would mean renumbering
      // every later id to keep that pattern. Putting an existing id again replaces its name
      // instead of adding a new entry.
      variableNames.put(5, "fragment");
      // The ASCII order is what puts "isHasValue_databank" before "isHasValue_expert" and both
      // before "isHide". The fourth characters, 'a' and 'i', decide the last pair.
      variableNames.put(6, "isHasValue_databank");
      variableNames.put(7, "isHasValue_expert");
      variableNames.put(8, "isHide");
      variableNames.put(9, "pop");
      // "pop" sorts before "presenter" because the second characters, 'o' and 'r', decide it.
      variableNames.put(10, "presenter");
      // The highest id, 11, is one less than the capacity of 12. Adding a twelfth id means growing
      // past the initial capacity, which SparseArray handles by reallocating its arrays.
      variableNames.put(11, "scorelivebean");
    }
  }
}
