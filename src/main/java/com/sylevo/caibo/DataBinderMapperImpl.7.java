package com.sylevo.caibo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sylevo.caibo.databinding.ItemFootballEventsBindingImpl;
import com.sylevo.caibo.databinding.ItemFourDimensionBindingImpl;
import com.sylevo.caibo.databinding.ItemGameArderBindingImpl;
import com.sylevo.caibo.databinding.ItemGitListBindingImpl;
import com.sylevo.caibo.databinding.ItemGoodsClassBindingImpl;
import com.sylevo.caibo.databinding.ItemHasGettenBindingImpl;
import com.sylevo.caibo.databinding.ItemHasGettenHeadBindingImpl;
import com.sylevo.caibo.databinding.ItemHeadNewestCommunityBindingImpl;
import com.sylevo.caibo.databinding.ItemHeadTopicBindingImpl;
import com.sylevo.caibo.databinding.ItemHeadVideoBindingImpl;
import com.sylevo.caibo.databinding.ItemHomePageBindingImpl;
import com.sylevo.caibo.databinding.ItemHomeVideoLayoutBindingImpl;
import com.sylevo.caibo.databinding.ItemHomepageGiftBindingImpl;
import com.sylevo.caibo.databinding.ItemHotPostContentBindingImpl;
import com.sylevo.caibo.databinding.ItemJiShiQiuLayoutBindingImpl;
import com.sylevo.caibo.databinding.ItemKanliaoVideoListBindingImpl;
import com.sylevo.caibo.databinding.ItemLeagueFocusBindingImpl;
import com.sylevo.caibo.databinding.ItemLeagueMatchBindingImpl;
import com.sylevo.caibo.databinding.ItemLeagueRankBindingImpl;
import com.sylevo.caibo.databinding.ItemLeftListBindingImpl;
import com.sylevo.caibo.databinding.ItemListAskAnswerBindingImpl;
import com.sylevo.caibo.databinding.ItemListAskQuestionBindingImpl;
import com.sylevo.caibo.databinding.ItemLiveAudienceBindingImpl;
import com.sylevo.caibo.databinding.ItemLiveChatBindingImpl;
import com.sylevo.caibo.databinding.ItemLiveLuckyDrawDealUserBindingImpl;
import com.sylevo.caibo.databinding.ItemLiveLuckyDrawRecordBindingImpl;
import com.sylevo.caibo.databinding.ItemLiveRankBindingImpl;
import com.sylevo.caibo.databinding.ItemLiveTitleBindingImpl;
import com.sylevo.caibo.databinding.ItemLoginDeviceInfoBindingImpl;
import com.sylevo.caibo.databinding.ItemLogoffListBindingImpl;
import com.sylevo.caibo.databinding.ItemMatchCollectVideoBindingImpl;
import com.sylevo.caibo.databinding.ItemMatchGroupBindingImpl;
import com.sylevo.caibo.databinding.ItemMatchGroupTeamBindingImpl;
import com.sylevo.caibo.databinding.ItemMatchGroupTeamItemBindingImpl;
import com.sylevo.caibo.databinding.ItemMatchGuessBindingImpl;
import com.sylevo.caibo.databinding.ItemMatchGuessItemBindingImpl;
import com.sylevo.caibo.databinding.ItemMatchLiveBasketBindingImpl;
import com.sylevo.caibo.databinding.ItemMatchLiveCountBindingImpl;
import com.sylevo.caibo.databinding.ItemMatchLiveTextBindingImpl;
import com.sylevo.caibo.databinding.ItemMatchLiveTvBindingImpl;
import com.sylevo.caibo.databinding.ItemMatchModelBindingImpl;
import com.sylevo.caibo.databinding.ItemMatchOddsBindingImpl;
import com.sylevo.caibo.databinding.ItemMatchOddsFootballBindingImpl;
import com.sylevo.caibo.databinding.ItemMatchReslutViewBindingImpl;
import com.sylevo.caibo.databinding.ItemMatchTopModelBindingImpl;
import com.sylevo.caibo.databinding.ItemMatchdetailsShareLeftBindingImpl;
import com.sylevo.caibo.databinding.ItemMatchdetailsShareRightBindingImpl;
import com.sylevo.caibo.databinding.ItemModelDataBindingImpl;
import com.sylevo.caibo.databinding.ItemNewbieNumbersRedPacketBindingImpl;
import com.sylevo.caibo.databinding.ItemNewbieSportsRedPacketBindingImpl;

/**
 * Turns a layout id plus the tag on that layout's root view into the binding class for the layout.
 * The id chooses which tag is expected, and the tag must then match exactly. A view whose tag
 * names a different layout than its id is rejected rather than wrapped in a binding of the wrong
 * type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Maps layout ids 301 to 350 to the matching generated binding implementations
   * for the item layouts, checking the view's tag first.
   */
  private final ViewDataBinding getBindingForLayouts301To350(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Only ids 301 to 350 have a case. Every case either returns or throws, so none falls through
    // into the next even without break statements. Any other id skips the switch and reaches the
    // return null at the end.
    switch (layoutId) {
        // Each id is tied to exactly one tag string and one binding class inside its case. Moving
        // a layout to another id means moving the whole case together. If the id and tag are
        // paired wrongly, views of both layouts fail the check and throw.
        case  301: {
          // Calling equals on the string literal means a null tag raises no NullPointerException.
          // A null tag just fails the match and reaches the exception below, which reports it as
          // "Received: null".
          if ("layout/item_football_events_0".equals(tag)) {
            // Each call builds a new binding object from the given component and view. Nothing
            // here caches or reuses a binding for a view seen before.
            return new ItemFootballEventsBindingImpl(component, view);
          }
          // An id that is known but has a mismatched tag is a hard error, not a null result. This
          // keeps a mistagged or wrongly inflated view from reaching a binding built for another
          // layout.
          throw new IllegalArgumentException("The tag for item_football_events is invalid. Received: " + tag);
        }
        case  302: {
          // Only the exact text, including the trailing _0, is accepted. A tag for the same layout
          // name with any other suffix or prefix throws just like a tag for an unrelated layout.
          if ("layout/item_four_dimension_0".equals(tag)) {
            return new ItemFourDimensionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_four_dimension is invalid. Received: " + tag);
        }
        case  303: {
          // The expected tag holds the layout name exactly as spelled here. If the inflated view
          // carries the name spelled any other way, this case throws for every such view.
          if ("layout/item_game_arder_0".equals(tag)) {
            return new ItemGameArderBindingImpl(component, view);
          }
          // The message repeats the layout name without the prefix and suffix, so a failure names
          // the layout the id pointed to next to the tag that actually arrived.
          throw new IllegalArgumentException("The tag for item_game_arder is invalid. Received: " + tag);
        }
        case  304: {
          if ("layout/item_git_list_0".equals(tag)) {
            return new ItemGitListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_git_list is invalid. Received: " + tag);
        }
        case  305: {
          if ("layout/item_goods_class_0".equals(tag)) {
            return new ItemGoodsClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_class is invalid. Received: " + tag);
        }
        case  306: {
          if ("layout/item_has_getten_0".equals(tag)) {
            return new ItemHasGettenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_has_getten is invalid. Received: " + tag);
        }
        case  307: {
          if ("layout/item_has_getten_head_0".equals(tag)) {
            return new ItemHasGettenHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_has_getten_head is invalid. Received: " + tag);
        }
        case  308: {
          if ("layout/item_head_newest_community_0".equals(tag)) {
            return new ItemHeadNewestCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_head_newest_community is invalid. Received: " + tag);
        }
        case  309: {
          if ("layout/item_head_topic_0".equals(tag)) {
            return new ItemHeadTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_head_topic is invalid. Received: " + tag);
        }
        case  310: {
          if ("layout/item_head_video_0".equals(tag)) {
            return new ItemHeadVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_head_video is invalid. Received: " + tag);
        }
        case  311: {
          if ("layout/item_home_page_0".equals(tag)) {
            return new ItemHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_page is invalid. Received: " + tag);
        }
        case  312: {
          if ("layout/item_home_video_layout_0".equals(tag)) {
            return new ItemHomeVideoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_video_layout is invalid. Received: " + tag);
        }
        case  313: {
          if ("layout/item_homepage_gift_0".equals(tag)) {
            return new ItemHomepageGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homepage_gift is invalid. Received: " + tag);
        }
        case  314: {
          if ("layout/item_hot_post_content_0".equals(tag)) {
            return new ItemHotPostContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_post_content is invalid. Received: " + tag);
        }
        case  315: {
          if ("layout/item_ji_shi_qiu_layout_0".equals(tag)) {
            return new ItemJiShiQiuLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ji_shi_qiu_layout is invalid. Received: " + tag);
        }
        case  316: {
          if ("layout/item_kanliao_video_list_0".equals(tag)) {
            return new ItemKanliaoVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kanliao_video_list is invalid. Received: " + tag);
        }
        case  317: {
          if ("layout/item_league_focus_0".equals(tag)) {
            return new ItemLeagueFocusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_league_focus is invalid. Received: " + tag);
        }
        case  318: {
          if ("layout/item_league_match_0".equals(tag)) {
            return new ItemLeagueMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_league_match is invalid. Received: " + tag);
        }
        case  319: {
          if ("layout/item_league_rank_0".equals(tag)) {
            return new ItemLeagueRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_league_rank is invalid. Received: " + tag);
        }
        case  320: {
          if ("layout/item_left_list_0".equals(tag)) {
            return new ItemLeftListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_left_list is invalid. Received: " + tag);
        }
        case  321: {
          if ("layout/item_list_ask_answer_0".equals(tag)) {
            return new ItemListAskAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_ask_answer is invalid. Received: " + tag);
        }
        case  322: {
          if ("layout/item_list_ask_question_0".equals(tag)) {
            return new ItemListAskQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_ask_question is invalid. Received: " + tag);
        }
        case  323: {
          if ("layout/item_live_audience_0".equals(tag)) {
            return new ItemLiveAudienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_audience is invalid. Received: " + tag);
        }
        case  324: {
          if ("layout/item_live_chat_0".equals(tag)) {
            return new ItemLiveChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_chat is invalid. Received: " + tag);
        }
        case  325: {
          if ("layout/item_live_lucky_draw_deal_user_0".equals(tag)) {
            return new ItemLiveLuckyDrawDealUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_lucky_draw_deal_user is invalid. Received: " + tag);
        }
        case  326: {
          if ("layout/item_live_lucky_draw_record_0".equals(tag)) {
            return new ItemLiveLuckyDrawRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_lucky_draw_record is invalid. Received: " + tag);
        }
        case  327: {
          if ("layout/item_live_rank_0".equals(tag)) {
            return new ItemLiveRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_rank is invalid. Received: " + tag);
        }
        case  328: {
          if ("layout/item_live_title_0".equals(tag)) {
            return new ItemLiveTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_title is invalid. Received: " + tag);
        }
        case  329: {
          if ("layout/item_login_device_info_0".equals(tag)) {
            return new ItemLoginDeviceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_login_device_info is invalid. Received: " + tag);
        }
        case  330: {
          if ("layout/item_logoff_list_0".equals(tag)) {
            return new ItemLogoffListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_logoff_list is invalid. Received: " + tag);
        }
        case  331: {
          if ("layout/item_match_collect_video_0".equals(tag)) {
            return new ItemMatchCollectVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_collect_video is invalid. Received: " + tag);
        }
        case  332: {
          if ("layout/item_match_group_0".equals(tag)) {
            return new ItemMatchGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_group is invalid. Received: " + tag);
        }
        case  333: {
          if ("layout/item_match_group_team_0".equals(tag)) {
            return new ItemMatchGroupTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_group_team is invalid. Received: " + tag);
        }
        case  334: {
          if ("layout/item_match_group_team_item_0".equals(tag)) {
            return new ItemMatchGroupTeamItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_group_team_item is invalid. Received: " + tag);
        }
        case  335: {
          if ("layout/item_match_guess_0".equals(tag)) {
            return new ItemMatchGuessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_guess is invalid. Received: " + tag);
        }
        case  336: {
          if ("layout/item_match_guess_item_0".equals(tag)) {
            return new ItemMatchGuessItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_guess_item is invalid. Received: " + tag);
        }
        case  337: {
          if ("layout/item_match_live_basket_0".equals(tag)) {
            return new ItemMatchLiveBasketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_live_basket is invalid. Received: " + tag);
        }
        case  338: {
          if ("layout/item_match_live_count_0".equals(tag)) {
            return new ItemMatchLiveCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_live_count is invalid. Received: " + tag);
        }
        case  339: {
          if ("layout/item_match_live_text_0".equals(tag)) {
            return new ItemMatchLiveTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_live_text is invalid. Received: " + tag);
        }
        case  340: {
          if ("layout/item_match_live_tv_0".equals(tag)) {
            return new ItemMatchLiveTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_live_tv is invalid. Received: " + tag);
        }
        case  341: {
          if ("layout/item_match_model_0".equals(tag)) {
            return new ItemMatchModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_model is invalid. Received: " + tag);
        }
        case  342: {
          if ("layout/item_match_odds_0".equals(tag)) {
            return new ItemMatchOddsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_odds is invalid. Received: " + tag);
        }
        case  343: {
          if ("layout/item_match_odds_football_0".equals(tag)) {
            return new ItemMatchOddsFootballBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_odds_football is invalid. Received: " + tag);
        }
        case  344: {
          if ("layout/item_match_reslut_view_0".equals(tag)) {
            return new ItemMatchReslutViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_reslut_view is invalid. Received: " + tag);
        }
        case  345: {
          if ("layout/item_match_top_model_0".equals(tag)) {
            return new ItemMatchTopModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_top_model is invalid. Received: " + tag);
        }
        case  346: {
          if ("layout/item_matchdetails_share_left_0".equals(tag)) {
            return new ItemMatchdetailsShareLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_matchdetails_share_left is invalid. Received: " + tag);
        }
        case  347: {
          if ("layout/item_matchdetails_share_right_0".equals(tag)) {
            return new ItemMatchdetailsShareRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_matchdetails_share_right is invalid. Received: " + tag);
        }
        case  348: {
          if ("layout/item_model_data_0".equals(tag)) {
            return new ItemModelDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_model_data is invalid. Received: " + tag);
        }
        case  349: {
          if ("layout/item_newbie_numbers_red_packet_0".equals(tag)) {
            return new ItemNewbieNumbersRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_newbie_numbers_red_packet is invalid. Received: " + tag);
        }
        // Java rejects duplicate case labels at compile time, so each id can appear only once. An
        // id above 350 gets no case here and falls through to the null return.
        case  350: {
          if ("layout/item_newbie_sports_red_packet_0".equals(tag)) {
            return new ItemNewbieSportsRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_newbie_sports_red_packet is invalid. Received: " + tag);
        }
    }
    // Null is the one outcome that does not throw, and it only means the id is outside 301 to 350.
    // A known id with a bad tag always throws instead. Callers must check for null before using
    // the result, and can tell an unknown id apart from a wrong tag.
    return null;
  }
}
