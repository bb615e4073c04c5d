package com.sylevo.caibo;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sylevo.caibo.databinding.FragmentDataCountryMatchListBindingImpl;
import com.sylevo.caibo.databinding.FragmentDataFootballBindingImpl;
import com.sylevo.caibo.databinding.FragmentDataFootballCopyBindingImpl;
import com.sylevo.caibo.databinding.FragmentDataHomeParentBindingImpl;
import com.sylevo.caibo.databinding.FragmentExpertGoodClassBindingImpl;
import com.sylevo.caibo.databinding.FragmentExpertPlanBindingImpl;
import com.sylevo.caibo.databinding.FragmentExpertPlanOrderBindingImpl;
import com.sylevo.caibo.databinding.FragmentExpertRankBindingImpl;
import com.sylevo.caibo.databinding.FragmentExpertRecommendBindingImpl;
import com.sylevo.caibo.databinding.FragmentExpertRecommendNumBindingImpl;
import com.sylevo.caibo.databinding.FragmentFbMatchSelectBindingImpl;
import com.sylevo.caibo.databinding.FragmentFirstBindingImpl;
import com.sylevo.caibo.databinding.FragmentFirstTabBindingImpl;
import com.sylevo.caibo.databinding.FragmentFlutterBindingImpl;
import com.sylevo.caibo.databinding.FragmentFootballLiveAllBindingImpl;
import com.sylevo.caibo.databinding.FragmentFootballLiveRealTimeBindingImpl;
import com.sylevo.caibo.databinding.FragmentForetellBindingImpl;
import com.sylevo.caibo.databinding.FragmentFundamentalsBindingImpl;
import com.sylevo.caibo.databinding.FragmentGameListBindingImpl;
import com.sylevo.caibo.databinding.FragmentGifBindingImpl;
import com.sylevo.caibo.databinding.FragmentGifListBindingImpl;
import com.sylevo.caibo.databinding.FragmentGiftBindingImpl;
import com.sylevo.caibo.databinding.FragmentHdHomeVideoListBindingImpl;
import com.sylevo.caibo.databinding.FragmentHdLiveAnchorInfoBindingImpl;
import com.sylevo.caibo.databinding.FragmentHdVideoListBindingImpl;
import com.sylevo.caibo.databinding.FragmentHomePredictBindingImpl;
import com.sylevo.caibo.databinding.FragmentHomeRecommendBindingImpl;
import com.sylevo.caibo.databinding.FragmentHomeVideoBindingImpl;
import com.sylevo.caibo.databinding.FragmentItemTagsBindingImpl;
import com.sylevo.caibo.databinding.FragmentLeagueStatisticsBindingImpl;
import com.sylevo.caibo.databinding.FragmentLeagueSummaryBindingImpl;
import com.sylevo.caibo.databinding.FragmentListCommonBindingImpl;
import com.sylevo.caibo.databinding.FragmentLiveBasketballAttentionBindingImpl;
import com.sylevo.caibo.databinding.FragmentLiveBasketballMatchBindingImpl;
import com.sylevo.caibo.databinding.FragmentLiveBasketballRealTimeBindingImpl;
import com.sylevo.caibo.databinding.FragmentLiveBindingImpl;
import com.sylevo.caibo.databinding.FragmentLiveChannelBindingImpl;
import com.sylevo.caibo.databinding.FragmentLiveFootballAttentionBindingImpl;
import com.sylevo.caibo.databinding.FragmentLiveFootballMatchBindingImpl;
import com.sylevo.caibo.databinding.FragmentLiveFootballMatchHongdanBindingImpl;
import com.sylevo.caibo.databinding.FragmentLiveRankBindingImpl;
import com.sylevo.caibo.databinding.FragmentLiveSportsBindingImpl;
import com.sylevo.caibo.databinding.FragmentLiveSubRankBindingImpl;
import com.sylevo.caibo.databinding.FragmentLiveSubRankHeaderBindingImpl;
import com.sylevo.caibo.databinding.FragmentMatchDetailsLiveCountBindingImpl;
import com.sylevo.caibo.databinding.FragmentMatchDetailsLiveTextBindingImpl;
import com.sylevo.caibo.databinding.FragmentMatchFocusBindingImpl;
import com.sylevo.caibo.databinding.FragmentMatchGuessBindingImpl;
import com.sylevo.caibo.databinding.FragmentMatchListBindingImpl;
import com.sylevo.caibo.databinding.FragmentMatchLiveCountBindingImpl;

/**
 * Maps internal layout ids to their generated binding classes. It checks the root view's tag
 * before constructing anything, so a view can only be bound by the class made for its layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * These constants are case labels in createLayoutBinding2, so each must stay a compile-time
   * constant and no two may share a value. A duplicate would not compile. The ids run from 151 to
   * 200 without gaps, fifty in all, in alphabetical order of layout name. Any code that supplies
   * internalId has to use this same numbering. If a value changes on one side only, a layout
   * either reaches the wrong case and fails its tag check, or matches no case and gets null.
   */
  private static final int LAYOUT_FRAGMENTDATACOUNTRYMATCHLIST = 151;

  private static final int LAYOUT_FRAGMENTDATAFOOTBALL = 152;

  private static final int LAYOUT_FRAGMENTDATAFOOTBALLCOPY = 153;

  private static final int LAYOUT_FRAGMENTDATAHOMEPARENT = 154;

  private static final int LAYOUT_FRAGMENTEXPERTGOODCLASS = 155;

  private static final int LAYOUT_FRAGMENTEXPERTPLAN = 156;

  private static final int LAYOUT_FRAGMENTEXPERTPLANORDER = 157;

  private static final int LAYOUT_FRAGMENTEXPERTRANK = 158;

  private static final int LAYOUT_FRAGMENTEXPERTRECOMMEND = 159;

  private static final int LAYOUT_FRAGMENTEXPERTRECOMMENDNUM = 160;

  private static final int LAYOUT_FRAGMENTFBMATCHSELECT = 161;

  private static final int LAYOUT_FRAGMENTFIRST = 162;

  private static final int LAYOUT_FRAGMENTFIRSTTAB = 163;

  private static final int LAYOUT_FRAGMENTFLUTTER = 164;

  private static final int LAYOUT_FRAGMENTFOOTBALLLIVEALL = 165;

  private static final int LAYOUT_FRAGMENTFOOTBALLLIVEREALTIME = 166;

  private static final int LAYOUT_FRAGMENTFORETELL = 167;

  private static final int LAYOUT_FRAGMENTFUNDAMENTALS = 168;

  private static final int LAYOUT_FRAGMENTGAMELIST = 169;

  private static final int LAYOUT_FRAGMENTGIF = 170;

  private static final int LAYOUT_FRAGMENTGIFLIST = 171;

  private static final int LAYOUT_FRAGMENTGIFT = 172;

  private static final int LAYOUT_FRAGMENTHDHOMEVIDEOLIST = 173;

  private static final int LAYOUT_FRAGMENTHDLIVEANCHORINFO = 174;

  private static final int LAYOUT_FRAGMENTHDVIDEOLIST = 175;

  private static final int LAYOUT_FRAGMENTHOMEPREDICT = 176;

  private static final int LAYOUT_FRAGMENTHOMERECOMMEND = 177;

  private static final int LAYOUT_FRAGMENTHOMEVIDEO = 178;

  private static final int LAYOUT_FRAGMENTITEMTAGS = 179;

  private static final int LAYOUT_FRAGMENTLEAGUESTATISTICS = 180;

  private static final int LAYOUT_FRAGMENTLEAGUESUMMARY = 181;

  private static final int LAYOUT_FRAGMENTLISTCOMMON = 182;

  private static final int LAYOUT_FRAGMENTLIVE = 183;

  private static final int LAYOUT_FRAGMENTLIVEBASKETBALLATTENTION = 184;

  private static final int LAYOUT_FRAGMENTLIVEBASKETBALLMATCH = 185;

  private static final int LAYOUT_FRAGMENTLIVEBASKETBALLREALTIME = 186;

  private static final int LAYOUT_FRAGMENTLIVECHANNEL = 187;

  private static final int LAYOUT_FRAGMENTLIVEFOOTBALLATTENTION = 188;

  private static final int LAYOUT_FRAGMENTLIVEFOOTBALLMATCH = 189;

  /**
   * The value 190 sits between 189 and 191 to keep the alphabetical run unbroken. A new layout
   * inserted into this list would shift the later numbers, and every caller's ids would have to
   * shift with them.
   */
  private static final int LAYOUT_FRAGMENTLIVEFOOTBALLMATCHHONGDAN = 190;

  private static final int LAYOUT_FRAGMENTLIVERANK = 191;

  private static final int LAYOUT_FRAGMENTLIVESPORTS = 192;

  private static final int LAYOUT_FRAGMENTLIVESUBRANK = 193;

  private static final int LAYOUT_FRAGMENTLIVESUBRANKHEADER = 194;

  private static final int LAYOUT_FRAGMENTMATCHDETAILSLIVECOUNT = 195;

  private static final int LAYOUT_FRAGMENTMATCHDETAILSLIVETEXT = 196;

  private static final int LAYOUT_FRAGMENTMATCHFOCUS = 197;

  private static final int LAYOUT_FRAGMENTMATCHGUESS = 198;

  private static final int LAYOUT_FRAGMENTMATCHLIST = 199;

  private static final int LAYOUT_FRAGMENTMATCHLIVECOUNT = 200;

  /**
   * Builds the binding for one of the fifty layouts whose internal ids run from 151 to 200. There
   * are three outcomes. A known id with the expected tag gives a new binding object. A known id
   * with any other tag throws IllegalArgumentException. An id outside this switch returns null, so
   * the caller has to check for null. Nothing is cached, so every successful call constructs a
   * fresh binding around the given view.
   */
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
      // The ids are dense, which keeps this switch a direct jump on internalId rather than a chain
      // of comparisons.
      switch (internalId) {
          // The braces give each case its own scope, so a local declared while adding to one case
          // cannot clash with a name in another.
          case  LAYOUT_FRAGMENTDATACOUNTRYMATCHLIST: {
              // The literal sits on the left of equals so that a null tag simply fails the check.
              // It goes on to the exception instead of causing a NullPointerException. A tag that
              // is not a String also fails, because String.equals is false for other types. The
              // match is exact and case-sensitive, including the "layout/" prefix and the "_0"
              // suffix. For example, "layout/fragment_data_country_match_list_1" would be rejected
              // here.
              if ("layout/fragment_data_country_match_list_0".equals(tag)) {
                  return new FragmentDataCountryMatchListBindingImpl(component, view);
              }
              // Every case ends in either a return or this throw, so no case can fall through into
              // the next one. Keep that shape when adding a case. Otherwise a mismatched tag would
              // silently be checked against the following layout. The message includes the
              // received tag, which prints as "null" when the view had none.
              throw new IllegalArgumentException("The tag for fragment_data_country_match_list is invalid. Received: " + tag);
          }
          // Here the tag check and the exception guard the same way as in the first case. Only the
          // expected tag "layout/fragment_data_football_0" reaches the constructor.
          case  LAYOUT_FRAGMENTDATAFOOTBALL: {
              if ("layout/fragment_data_football_0".equals(tag)) {
                  return new FragmentDataFootballBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_data_football is invalid. Received: " + tag);
          }
          // This copy layout has its own tag, id and binding class. A view inflated from
          // fragment_data_football is rejected here, even if the two layouts look the same.
          case  LAYOUT_FRAGMENTDATAFOOTBALLCOPY: {
              if ("layout/fragment_data_football_copy_0".equals(tag)) {
                  return new FragmentDataFootballCopyBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_data_football_copy is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDATAHOMEPARENT: {
              // The value 183 comes after LAYOUT_FRAGMENTLISTCOMMON and before the basketball
              // entries because "fragment_live" sorts ahead of its longer variants.
              if ("layout/fragment_data_home_parent_0".equals(tag)) {
                  return new FragmentDataHomeParentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_data_home_parent is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEXPERTGOODCLASS: {
              if ("layout/fragment_expert_good_class_0".equals(tag)) {
                  return new FragmentExpertGoodClassBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_expert_good_class is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEXPERTPLAN: {
              if ("layout/fragment_expert_plan_0".equals(tag)) {
                  return new FragmentExpertPlanBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_expert_plan is invalid. Received: " + tag);
          }
          // This is the highest id handled in this method. Any id above 200 falls out of the
          // switch and yields null.
          case  LAYOUT_FRAGMENTEXPERTPLANORDER: {
              if ("layout/fragment_expert_plan_order_0".equals(tag)) {
                  return new FragmentExpertPlanOrderBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_expert_plan_order is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEXPERTRANK: {
              if ("layout/fragment_expert_rank_0".equals(tag)) {
                  return new FragmentExpertRankBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_expert_rank is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEXPERTRECOMMEND: {
              if ("layout/fragment_expert_recommend_0".equals(tag)) {
                  return new FragmentExpertRecommendBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_expert_recommend is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEXPERTRECOMMENDNUM: {
              if ("layout/fragment_expert_recommend_num_0".equals(tag)) {
                  return new FragmentExpertRecommendNumBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_expert_recommend_num is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFBMATCHSELECT: {
              if ("layout/fragment_fb_match_select_0".equals(tag)) {
                  return new FragmentFbMatchSelectBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_fb_match_select is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFIRST: {
              if ("layout/fragment_first_0".equals(tag)) {
                  return new FragmentFirstBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_first is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFIRSTTAB: {
              if ("layout/fragment_first_tab_0".equals(tag)) {
                  return new FragmentFirstTabBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_first_tab is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFLUTTER: {
              if ("layout/fragment_flutter_0".equals(tag)) {
                  return new FragmentFlutterBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_flutter is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFOOTBALLLIVEALL: {
              if ("layout/fragment_football_live_all_0".equals(tag)) {
                  return new FragmentFootballLiveAllBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_football_live_all is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFOOTBALLLIVEREALTIME: {
              if ("layout/fragment_football_live_real_time_0".equals(tag)) {
                  return new FragmentFootballLiveRealTimeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_football_live_real_time is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFORETELL: {
              if ("layout/fragment_foretell_0".equals(tag)) {
                  return new FragmentForetellBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_foretell is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFUNDAMENTALS: {
              if ("layout/fragment_fundamentals_0".equals(tag)) {
                  return new FragmentFundamentalsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_fundamentals is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGAMELIST: {
              if ("layout/fragment_game_list_0".equals(tag)) {
                  return new FragmentGameListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_game_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGIF: {
              if ("layout/fragment_gif_0".equals(tag)) {
                  return new FragmentGifBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_gif is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGIFLIST: {
              if ("layout/fragment_gif_list_0".equals(tag)) {
                  return new FragmentGifListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_gif_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGIFT: {
              if ("layout/fragment_gift_0".equals(tag)) {
                  return new FragmentGiftBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_gift is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHDHOMEVIDEOLIST: {
              if ("layout/fragment_hd_home_video_list_0".equals(tag)) {
                  return new FragmentHdHomeVideoListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_hd_home_video_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHDLIVEANCHORINFO: {
              if ("layout/fragment_hd_live_anchor_info_0".equals(tag)) {
                  return new FragmentHdLiveAnchorInfoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_hd_live_anchor_info is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHDVIDEOLIST: {
              if ("layout/fragment_hd_video_list_0".equals(tag)) {
                  return new FragmentHdVideoListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_hd_video_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHOMEPREDICT: {
              if ("layout/fragment_home_predict_0".equals(tag)) {
                  return new FragmentHomePredictBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_home_predict is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHOMERECOMMEND: {
              if ("layout/fragment_home_recommend_0".equals(tag)) {
                  return new FragmentHomeRecommendBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_home_recommend is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHOMEVIDEO: {
              if ("layout/fragment_home_video_0".equals(tag)) {
                  return new FragmentHomeVideoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_home_video is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTITEMTAGS: {
              if ("layout/fragment_item_tags_0".equals(tag)) {
                  return new FragmentItemTagsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_item_tags is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLEAGUESTATISTICS: {
              if ("layout/fragment_league_statistics_0".equals(tag)) {
                  return new FragmentLeagueStatisticsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_league_statistics is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLEAGUESUMMARY: {
              if ("layout/fragment_league_summary_0".equals(tag)) {
                  return new FragmentLeagueSummaryBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_league_summary is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLISTCOMMON: {
              if ("layout/fragment_list_common_0".equals(tag)) {
                  return new FragmentListCommonBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_list_common is invalid. Received: " + tag);
          }
          // The fragment_live tag is compared in full, so tags of the longer fragment_live_*
          // layouts never match here. Each of those layouts has its own case below.
          case  LAYOUT_FRAGMENTLIVE: {
              if ("layout/fragment_live_0".equals(tag)) {
                  return new FragmentLiveBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLIVEBASKETBALLATTENTION: {
              if ("layout/fragment_live_basketball_attention_0".equals(tag)) {
                  return new FragmentLiveBasketballAttentionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_live_basketball_attention is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLIVEBASKETBALLMATCH: {
              if ("layout/fragment_live_basketball_match_0".equals(tag)) {
                  return new FragmentLiveBasketballMatchBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_live_basketball_match is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLIVEBASKETBALLREALTIME: {
              if ("layout/fragment_live_basketball_real_time_0".equals(tag)) {
                  return new FragmentLiveBasketballRealTimeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_live_basketball_real_time is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLIVECHANNEL: {
              if ("layout/fragment_live_channel_0".equals(tag)) {
                  return new FragmentLiveChannelBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_live_channel is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLIVEFOOTBALLATTENTION: {
              if ("layout/fragment_live_football_attention_0".equals(tag)) {
                  return new FragmentLiveFootballAttentionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_live_football_attention is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLIVEFOOTBALLMATCH: {
              if ("layout/fragment_live_football_match_0".equals(tag)) {
                  return new FragmentLiveFootballMatchBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_live_football_match is invalid. Received: " + tag);
          }
          // This is separate from LAYOUT_FRAGMENTLIVEFOOTBALLMATCH. The tag must end in
          // "_hongdan_0", so a fragment_live_football_match view fails this check and throws.
          case  LAYOUT_FRAGMENTLIVEFOOTBALLMATCHHONGDAN: {
              if ("layout/fragment_live_football_match_hongdan_0".equals(tag)) {
                  return new FragmentLiveFootballMatchHongdanBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_live_football_match_hongdan is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLIVERANK: {
              if ("layout/fragment_live_rank_0".equals(tag)) {
                  return new FragmentLiveRankBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_live_rank is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLIVESPORTS: {
              if ("layout/fragment_live_sports_0".equals(tag)) {
                  return new FragmentLiveSportsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_live_sports is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLIVESUBRANK: {
              if ("layout/fragment_live_sub_rank_0".equals(tag)) {
                  return new FragmentLiveSubRankBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_live_sub_rank is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLIVESUBRANKHEADER: {
              if ("layout/fragment_live_sub_rank_header_0".equals(tag)) {
                  return new FragmentLiveSubRankHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_live_sub_rank_header is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMATCHDETAILSLIVECOUNT: {
              if ("layout/fragment_match_details_live_count_0".equals(tag)) {
                  return new FragmentMatchDetailsLiveCountBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_match_details_live_count is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMATCHDETAILSLIVETEXT: {
              if ("layout/fragment_match_details_live_text_0".equals(tag)) {
                  return new FragmentMatchDetailsLiveTextBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_match_details_live_text is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMATCHFOCUS: {
              if ("layout/fragment_match_focus_0".equals(tag)) {
                  return new FragmentMatchFocusBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_match_focus is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMATCHGUESS: {
              if ("layout/fragment_match_guess_0".equals(tag)) {
                  return new FragmentMatchGuessBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_match_guess is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMATCHLIST: {
              if ("layout/fragment_match_list_0".equals(tag)) {
                  return new FragmentMatchListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_match_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMATCHLIVECOUNT: {
              if ("layout/fragment_match_live_count_0".equals(tag)) {
                  return new FragmentMatchLiveCountBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_match_live_count is invalid. Received: " + tag);
          }
      }
    // This is reached only when internalId matches none of the constants above. Examples are an id
    // below 151, an id above 200, or an id not assigned to any layout. Returning null rather than
    // throwing leaves the caller to decide what an unknown id means.
    return null;
  }

}
