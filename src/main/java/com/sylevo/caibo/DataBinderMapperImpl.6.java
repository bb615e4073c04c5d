package com.sylevo.caibo;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sylevo.caibo.databinding.HeaderSameOddsBindingImpl;
import com.sylevo.caibo.databinding.HeaderVipcenterAiBindingImpl;
import com.sylevo.caibo.databinding.HeaderVipcenterBuyBindingImpl;
import com.sylevo.caibo.databinding.HomeItemBannerLayoutBindingImpl;
import com.sylevo.caibo.databinding.IncludeCrazyToolbarActionbarBindingImpl;
import com.sylevo.caibo.databinding.IncludeTitleBarBindingImpl;
import com.sylevo.caibo.databinding.IncludeTitleBindingImpl;
import com.sylevo.caibo.databinding.IncludeVoteLayoutBindingImpl;
import com.sylevo.caibo.databinding.InputQuickReplyDialogBindingImpl;
import com.sylevo.caibo.databinding.InterestItemLayoutBindingImpl;
import com.sylevo.caibo.databinding.ItemAllianceExpertBindingImpl;
import com.sylevo.caibo.databinding.ItemAnalyseGoalBindingImpl;
import com.sylevo.caibo.databinding.ItemAnalyseTimeBindingImpl;
import com.sylevo.caibo.databinding.ItemAnalysisLoseSpreadBindingImpl;
import com.sylevo.caibo.databinding.ItemAppraiseCommentBindingImpl;
import com.sylevo.caibo.databinding.ItemAskConversationPicBindingImpl;
import com.sylevo.caibo.databinding.ItemAskDetailMatchBindingImpl;
import com.sylevo.caibo.databinding.ItemAskDetailPictureBindingImpl;
import com.sylevo.caibo.databinding.ItemBannerBindingImpl;
import com.sylevo.caibo.databinding.ItemBasketballEventsBindingImpl;
import com.sylevo.caibo.databinding.ItemBasketballTextliveBindingImpl;
import com.sylevo.caibo.databinding.ItemBestPlayerBindingImpl;
import com.sylevo.caibo.databinding.ItemBestTeamBindingImpl;
import com.sylevo.caibo.databinding.ItemBiFaLayoutBindingImpl;
import com.sylevo.caibo.databinding.ItemChatGroupJoinedBindingImpl;
import com.sylevo.caibo.databinding.ItemChatGroupListBindingImpl;
import com.sylevo.caibo.databinding.ItemChatGroupPacketBindingImpl;
import com.sylevo.caibo.databinding.ItemChatGroupPayedBindingImpl;
import com.sylevo.caibo.databinding.ItemChatGroupPriceBindingImpl;
import com.sylevo.caibo.databinding.ItemChatGroupRecordListBindingImpl;
import com.sylevo.caibo.databinding.ItemChatGroupRecordListBottomBindingImpl;
import com.sylevo.caibo.databinding.ItemChatGroupRecordListTopBindingImpl;
import com.sylevo.caibo.databinding.ItemCommentsPostContentBindingImpl;
import com.sylevo.caibo.databinding.ItemCommodityListBindingImpl;
import com.sylevo.caibo.databinding.ItemCommunityPhotoviewBindingImpl;
import com.sylevo.caibo.databinding.ItemContactBindingImpl;
import com.sylevo.caibo.databinding.ItemContactHeaderBindingImpl;
import com.sylevo.caibo.databinding.ItemContributeBindingImpl;
import com.sylevo.caibo.databinding.ItemConversionRecordBindingImpl;
import com.sylevo.caibo.databinding.ItemCountryListData2BindingImpl;
import com.sylevo.caibo.databinding.ItemCountryListData3BindingImpl;
import com.sylevo.caibo.databinding.ItemCountryListDataBindingImpl;
import com.sylevo.caibo.databinding.ItemCountryMatchBindingImpl;
import com.sylevo.caibo.databinding.ItemCountryMatchParentBindingImpl;
import com.sylevo.caibo.databinding.ItemExchangeRecordListBindingImpl;
import com.sylevo.caibo.databinding.ItemExpertLabelBindingImpl;
import com.sylevo.caibo.databinding.ItemExpertsLayoutBindingImpl;
import com.sylevo.caibo.databinding.ItemFenxiDataBindingImpl;
import com.sylevo.caibo.databinding.ItemFloatMatchBindingImpl;
import com.sylevo.caibo.databinding.ItemFollowHeadBindingImpl;

/**
 * Maps numeric layout ids to the binding class for that layout, after checking that the view's tag
 * names the same layout. In the range handled here, each id pairs with exactly one tag and one
 * binding class, and that pairing must stay one-to-one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 251..300 after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    // Every case either returns or throws, so no case can fall through into the next. The cases
    // list ids in the alphabetical order of their layout names, from header_same_odds at 251 to
    // item_follow_head at 300. When a case is added or renamed, its id, tag string and binding
    // class must change together, because nothing else in this method ties the three to each
    // other.
    switch(internalId)  {
      // Id 251 with tag "layout/header_same_odds_0" returns a HeaderSameOddsBindingImpl. The same
      // id with "layout/header_same_odds_1", or with null, throws instead.
      case  251: {
        // Calling equals on the literal means a null tag yields false rather than a
        // NullPointerException, so a view with no tag ends in the IllegalArgumentException below
        // with "Received: null". The match is exact and case-sensitive, and both the "layout/"
        // prefix and the "_0" suffix must be present.
        if ("layout/header_same_odds_0".equals(tag)) {
          return new HeaderSameOddsBindingImpl(component, view);
        }
        // A mismatched tag means the view does not come from the layout this id names. Failing
        // here stops a binding from being attached to a view tree of a different shape. The
        // received tag goes into the message so the layout that was actually passed shows up in
        // the stack trace.
        throw new IllegalArgumentException("The tag for header_same_odds is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/header_vipcenter_ai_0".equals(tag)) {
          return new HeaderVipcenterAiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_vipcenter_ai is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/header_vipcenter_buy_0".equals(tag)) {
          return new HeaderVipcenterBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_vipcenter_buy is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/home_item_banner_layout_0".equals(tag)) {
          return new HomeItemBannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_banner_layout is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/include_crazy_toolbar_actionbar_0".equals(tag)) {
          return new IncludeCrazyToolbarActionbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_crazy_toolbar_actionbar is invalid. Received: " + tag);
      }
      case  256: {
        // include_title (256) and include_title_bar (257) share a prefix. The whole tag string is
        // compared, so one cannot be accepted in place of the other. The same holds for
        // item_chat_group_record_list and its _bottom and _top variants at 280 to 282.
        if ("layout/include_title_0".equals(tag)) {
          return new IncludeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/include_title_bar_0".equals(tag)) {
          return new IncludeTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/include_vote_layout_0".equals(tag)) {
          return new IncludeVoteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_vote_layout is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/input_quick_reply_dialog_0".equals(tag)) {
          return new InputQuickReplyDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_quick_reply_dialog is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/interest_item_layout_0".equals(tag)) {
          return new InterestItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interest_item_layout is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/item_alliance_expert_0".equals(tag)) {
          return new ItemAllianceExpertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alliance_expert is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/item_analyse_goal_0".equals(tag)) {
          return new ItemAnalyseGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_analyse_goal is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/item_analyse_time_0".equals(tag)) {
          return new ItemAnalyseTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_analyse_time is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/item_analysis_lose_spread_0".equals(tag)) {
          return new ItemAnalysisLoseSpreadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_analysis_lose_spread is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/item_appraise_comment_0".equals(tag)) {
          return new ItemAppraiseCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appraise_comment is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/item_ask_conversation_pic_0".equals(tag)) {
          return new ItemAskConversationPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ask_conversation_pic is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/item_ask_detail_match_0".equals(tag)) {
          return new ItemAskDetailMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ask_detail_match is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/item_ask_detail_picture_0".equals(tag)) {
          return new ItemAskDetailPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ask_detail_picture is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/item_banner_0".equals(tag)) {
          return new ItemBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/item_basketball_events_0".equals(tag)) {
          return new ItemBasketballEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basketball_events is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/item_basketball_textlive_0".equals(tag)) {
          return new ItemBasketballTextliveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basketball_textlive is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/item_best_player_0".equals(tag)) {
          return new ItemBestPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_best_player is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/item_best_team_0".equals(tag)) {
          return new ItemBestTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_best_team is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/item_bi_fa_layout_0".equals(tag)) {
          return new ItemBiFaLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bi_fa_layout is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/item_chat_group_joined_0".equals(tag)) {
          return new ItemChatGroupJoinedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_group_joined is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/item_chat_group_list_0".equals(tag)) {
          return new ItemChatGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_group_list is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/item_chat_group_packet_0".equals(tag)) {
          return new ItemChatGroupPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_group_packet is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/item_chat_group_payed_0".equals(tag)) {
          return new ItemChatGroupPayedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_group_payed is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/item_chat_group_price_0".equals(tag)) {
          return new ItemChatGroupPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_group_price is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/item_chat_group_record_list_0".equals(tag)) {
          return new ItemChatGroupRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_group_record_list is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/item_chat_group_record_list_bottom_0".equals(tag)) {
          return new ItemChatGroupRecordListBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_group_record_list_bottom is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/item_chat_group_record_list_top_0".equals(tag)) {
          return new ItemChatGroupRecordListTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_group_record_list_top is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/item_comments_post_content_0".equals(tag)) {
          return new ItemCommentsPostContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comments_post_content is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/item_commodity_list_0".equals(tag)) {
          return new ItemCommodityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commodity_list is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/item_community_photoview_0".equals(tag)) {
          return new ItemCommunityPhotoviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_photoview is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/item_contact_0".equals(tag)) {
          return new ItemContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/item_contact_header_0".equals(tag)) {
          return new ItemContactHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_header is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/item_contribute_0".equals(tag)) {
          return new ItemContributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contribute is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/item_conversion_record_0".equals(tag)) {
          return new ItemConversionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_conversion_record is invalid. Received: " + tag);
      }
      case  290: {
        // Names that differ only by a trailing digit each get their own id, tag and class.
        // item_country_list_data is 290, item_country_list_data2 is 291 and
        // item_country_list_data3 is 292, so a tag for one of them never matches the others.
        if ("layout/item_country_list_data_0".equals(tag)) {
          return new ItemCountryListDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country_list_data is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/item_country_list_data2_0".equals(tag)) {
          return new ItemCountryListData2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country_list_data2 is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/item_country_list_data3_0".equals(tag)) {
          return new ItemCountryListData3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country_list_data3 is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/item_country_match_0".equals(tag)) {
          return new ItemCountryMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country_match is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/item_country_match_parent_0".equals(tag)) {
          return new ItemCountryMatchParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country_match_parent is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/item_exchange_record_list_0".equals(tag)) {
          return new ItemExchangeRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_record_list is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/item_expert_label_0".equals(tag)) {
          return new ItemExpertLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expert_label is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/item_experts_layout_0".equals(tag)) {
          return new ItemExpertsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_experts_layout is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/item_fenxi_data_0".equals(tag)) {
          return new ItemFenxiDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fenxi_data is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/item_float_match_0".equals(tag)) {
          return new ItemFloatMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_float_match is invalid. Received: " + tag);
      }
      case  300: {
        if ("layout/item_follow_head_0".equals(tag)) {
          return new ItemFollowHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_head is invalid. Received: " + tag);
      }
    }
    // This is reached only when internalId is outside 251..300. Returning null tells the caller
    // this method does not handle the id. The exceptions mean something else: the id is handled
    // here but the view's tag does not match.
    return null;
  }

}
