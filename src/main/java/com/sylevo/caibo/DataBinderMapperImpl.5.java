package com.sylevo.caibo;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Turns a layout index plus the root view's tag into the concrete binding class for that layout.
 * Every successful call builds a new binding object; nothing is cached or reused between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  // layoutId is the mapper's internal layout index, not a resource id
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each index accepts exactly one tag string, of the form "layout/<name>_0". A view whose root
    // tag names a different layout is rejected here, so the binding constructor below never
    // receives a view tree from another layout.
    switch(layoutId) {
      // The indices shown run without gaps from 201 to 250 and rise with the layout names in
      // alphabetical order. An index and its tag string must stay paired: changing one without the
      // other makes that layout fail the tag check and throw.
      case 201:
        // Calling equals on the literal keeps a null tag from causing a NullPointerException. A
        // null tag simply fails the match and falls through to the IllegalArgumentException.
        // Because tag is an Object, a non-String tag never matches either and takes the same path.
        if ("layout/fragment_match_live_event_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentMatchLiveEventBindingImpl(component, view);
        }
        // The message repeats the layout name without the "layout/" prefix and the "_0" suffix. It
        // prints whatever tag was received, including null, so a mismatch can be traced to the
        // inflated view.
        throw new IllegalArgumentException("The tag for fragment_match_live_event is invalid. Received: " + tag);
      case 202:
        if ("layout/fragment_match_model_top_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentMatchModelTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_model_top is invalid. Received: " + tag);
      case 203:
        if ("layout/fragment_match_odds_header_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentMatchOddsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_odds_header is invalid. Received: " + tag);
      case 204:
        if ("layout/fragment_match_recommend_filter_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentMatchRecommendFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_recommend_filter is invalid. Received: " + tag);
      // The tag, the message and the binding class all use the spelling "footor". The tag must
      // match the layout name character for character, so renaming the layout means updating this
      // string and the class name together.
      case 205:
        if ("layout/fragment_match_recommend_footor_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentMatchRecommendFootorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_recommend_footor is invalid. Received: " + tag);
      case 206:
        if ("layout/fragment_match_recommend_statistics_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentMatchRecommendStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_recommend_statistics is invalid. Received: " + tag);
      case 207:
        if ("layout/fragment_match_select_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentMatchSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_select is invalid. Received: " + tag);
      case 208:
        if ("layout/fragment_matchinfo_details_live_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentMatchinfoDetailsLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_matchinfo_details_live is invalid. Received: " + tag);
      case 209:
        if ("layout/fragment_notify_community_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentNotifyCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notify_community is invalid. Received: " + tag);
      case 210:
        if ("layout/fragment_personal_type1_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentPersonalType1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_type1 is invalid. Received: " + tag);
      case 211:
        if ("layout/fragment_plan_order_list_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentPlanOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan_order_list is invalid. Received: " + tag);
      case 212:
        if ("layout/fragment_predict_content_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentPredictContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_predict_content is invalid. Received: " + tag);
      case 213:
        if ("layout/fragment_predict_type1_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentPredictType1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_predict_type1 is invalid. Received: " + tag);
      case 214:
        if ("layout/fragment_racedetail_recommend_parent_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentRacedetailRecommendParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_racedetail_recommend_parent is invalid. Received: " + tag);
      case 215:
        if ("layout/fragment_rank_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
      case 216:
        if ("layout/fragment_rank2_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentRank2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank2 is invalid. Received: " + tag);
      case 217:
        if ("layout/fragment_record_predict_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentRecordPredictBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_predict is invalid. Received: " + tag);
      case 218:
        if ("layout/fragment_same_odds_match_list_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentSameOddsMatchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_same_odds_match_list is invalid. Received: " + tag);
      case 219:
        if ("layout/fragment_service_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
      case 220:
        if ("layout/fragment_special_rank_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentSpecialRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_special_rank is invalid. Received: " + tag);
      case 221:
        if ("layout/fragment_sport_video_tab_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentSportVideoTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_video_tab is invalid. Received: " + tag);
      case 222:
        if ("layout/fragment_start_ad_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentStartAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_ad is invalid. Received: " + tag);
      case 223:
        if ("layout/fragment_team_detail_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentTeamDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_detail is invalid. Received: " + tag);
      case 224:
        if ("layout/fragment_today_prediction_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentTodayPredictionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_today_prediction is invalid. Received: " + tag);
      case 225:
        if ("layout/fragment_topic_list_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentTopicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_list is invalid. Received: " + tag);
      case 226:
        if ("layout/fragment_video_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
      case 227:
        if ("layout/fragment_video_select_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentVideoSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_select is invalid. Received: " + tag);
      case 228:
        if ("layout/fragment_vip_content_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentVipContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_content is invalid. Received: " + tag);
      case 229:
        if ("layout/fragment_world_cup_match_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentWorldCupMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_world_cup_match is invalid. Received: " + tag);
      case 230:
        if ("layout/fragment_world_cup_news_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentWorldCupNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_world_cup_news is invalid. Received: " + tag);
      case 231:
        if ("layout/fragment_world_cup_rank_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentWorldCupRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_world_cup_rank is invalid. Received: " + tag);
      case 232:
        if ("layout/fragment_world_cup_rank_score_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentWorldCupRankScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_world_cup_rank_score is invalid. Received: " + tag);
      case 233:
        if ("layout/fragment_world_cup_rank_shoot_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentWorldCupRankShootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_world_cup_rank_shoot is invalid. Received: " + tag);
      case 234:
        if ("layout/fragment_world_cup_rank_vs_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentWorldCupRankVsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_world_cup_rank_vs is invalid. Received: " + tag);
      case 235:
        if ("layout/fragment_world_cup_video_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentWorldCupVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_world_cup_video is invalid. Received: " + tag);
      case 236:
        if ("layout/fragment_world_cup_video_sports_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentWorldCupVideoSportsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_world_cup_video_sports is invalid. Received: " + tag);
      case 237:
        if ("layout/fragment_worldcup_match_item_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentWorldcupMatchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_worldcup_match_item is invalid. Received: " + tag);
      case 238:
        if ("layout/fragment_worldcup_news_header_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentWorldcupNewsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_worldcup_news_header is invalid. Received: " + tag);
      case 239:
        if ("layout/fragment_worldcup_news_match_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.FragmentWorldcupNewsMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_worldcup_news_match is invalid. Received: " + tag);
      // This case starts the layouts whose names do not begin with "fragment_". Only the index
      // decides which case runs, so the name prefix has no effect on dispatch.
      case 240:
        if ("layout/gift_number_pop_item_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.GiftNumberPopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_number_pop_item is invalid. Received: " + tag);
      case 241:
        // "fragment_rank2_0" and "fragment_rank_0" are separate exact matches. Neither tag is
        // accepted by the other's case, even though one name is a prefix of the other.
        if ("layout/header_ball_betting_onsale_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.HeaderBallBettingOnsaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_ball_betting_onsale is invalid. Received: " + tag);
      case 242:
        if ("layout/header_ball_plan_detail_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.HeaderBallPlanDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_ball_plan_detail is invalid. Received: " + tag);
      case 243:
        if ("layout/header_ball_plan_order_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.HeaderBallPlanOrderBindingImpl(component, view);
        }
        // The "world_cup" layouts (229 to 236) and the "worldcup" layouts (237 to 239) are
        // distinct names with distinct tags. A view tagged with one spelling is rejected by a case
        // expecting the other.
        throw new IllegalArgumentException("The tag for header_ball_plan_order is invalid. Received: " + tag);
      case 244:
        if ("layout/header_ball_plan_order_detail_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.HeaderBallPlanOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_ball_plan_order_detail is invalid. Received: " + tag);
      case 245:
        if ("layout/header_ball_plan_temp_detail_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.HeaderBallPlanTempDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_ball_plan_temp_detail is invalid. Received: " + tag);
      case 246:
        if ("layout/header_chat_group_packet_list_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.HeaderChatGroupPacketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_chat_group_packet_list is invalid. Received: " + tag);
      case 247:
        if ("layout/header_community_msg_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.HeaderCommunityMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_community_msg is invalid. Received: " + tag);
      case 248:
        if ("layout/header_magic_plan_detail_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.HeaderMagicPlanDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_magic_plan_detail is invalid. Received: " + tag);
      case 249:
        if ("layout/header_normal_channel_news_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.HeaderNormalChannelNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_normal_channel_news is invalid. Received: " + tag);
      case 250:
        if ("layout/header_num_betting_onsale_0".equals(tag)) {
          return new com.sylevo.caibo.databinding.HeaderNumBettingOnsaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_num_betting_onsale is invalid. Received: " + tag);
    }
    // Only an index with no case here reaches this line, and it yields null rather than an
    // exception. A known index with a wrong tag throws, but an unknown index returns null, so
    // callers must check for null themselves.
    return null;
  }

}
