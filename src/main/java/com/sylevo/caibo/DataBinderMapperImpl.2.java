package com.sylevo.caibo;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sylevo.caibo.databinding.ActivityLiveRankBindingImpl;
import com.sylevo.caibo.databinding.ActivityLogOffBindingImpl;
import com.sylevo.caibo.databinding.ActivityLookManagerBindingImpl;
import com.sylevo.caibo.databinding.ActivityLuckyDrawBindingImpl;
import com.sylevo.caibo.databinding.ActivityMatchAnalysisBindingImpl;
import com.sylevo.caibo.databinding.ActivityMatchCollectVideoBindingImpl;
import com.sylevo.caibo.databinding.ActivityModelDataBindingImpl;
import com.sylevo.caibo.databinding.ActivityMoreOrderBindingImpl;
import com.sylevo.caibo.databinding.ActivityMyGoldBeanBindingImpl;
import com.sylevo.caibo.databinding.ActivityMybalanceBindingImpl;
import com.sylevo.caibo.databinding.ActivityMynewslistBindingImpl;
import com.sylevo.caibo.databinding.ActivityNewbieGiftBagBindingImpl;
import com.sylevo.caibo.databinding.ActivityNotifyCommunityBindingImpl;
import com.sylevo.caibo.databinding.ActivityOddsDetailBindingImpl;
import com.sylevo.caibo.databinding.ActivityPersonalBindingImpl;
import com.sylevo.caibo.databinding.ActivityPersonalServiceBindingImpl;
import com.sylevo.caibo.databinding.ActivityPlanSpreadListBindingImpl;
import com.sylevo.caibo.databinding.ActivityPostContentBindingImpl;
import com.sylevo.caibo.databinding.ActivityPostNormalBindingImpl;
import com.sylevo.caibo.databinding.ActivityPredictionBindingImpl;
import com.sylevo.caibo.databinding.ActivityPrivacyBindingImpl;
import com.sylevo.caibo.databinding.ActivityPrivatePhotoListBindingImpl;
import com.sylevo.caibo.databinding.ActivityProjectSelectBindingImpl;
import com.sylevo.caibo.databinding.ActivityQAndASettingBindingImpl;
import com.sylevo.caibo.databinding.ActivityRankBindingImpl;
import com.sylevo.caibo.databinding.ActivityRelationMatchBindingImpl;
import com.sylevo.caibo.databinding.ActivityRelationPlanBindingImpl;
import com.sylevo.caibo.databinding.ActivityReleaseLiveBindingImpl;
import com.sylevo.caibo.databinding.ActivityRewarddetailsLayoutBindingImpl;
import com.sylevo.caibo.databinding.ActivitySameOddsBindingImpl;
import com.sylevo.caibo.databinding.ActivitySelectVideoBindingImpl;
import com.sylevo.caibo.databinding.ActivitySetSubsRecordBindingImpl;
import com.sylevo.caibo.databinding.ActivitySetmealBuyServerBindingImpl;
import com.sylevo.caibo.databinding.ActivityShareAppBindingImpl;
import com.sylevo.caibo.databinding.ActivitySignInBindingImpl;
import com.sylevo.caibo.databinding.ActivitySortEventBindingImpl;
import com.sylevo.caibo.databinding.ActivityTipRangeBindingImpl;
import com.sylevo.caibo.databinding.ActivityTopicBindingImpl;
import com.sylevo.caibo.databinding.ActivityTopicListBindingImpl;
import com.sylevo.caibo.databinding.ActivityVideoBindingImpl;
import com.sylevo.caibo.databinding.ActivityVideoNewBindingImpl;
import com.sylevo.caibo.databinding.ActivityVideoPlayBindingImpl;
import com.sylevo.caibo.databinding.ActivityVideofullBindingImpl;
import com.sylevo.caibo.databinding.ActivityVipBindingImpl;
import com.sylevo.caibo.databinding.ActivityVoicelSettingBindingImpl;
import com.sylevo.caibo.databinding.ActivityVoteEditBindingImpl;
import com.sylevo.caibo.databinding.ActivityWaitOrderBindingImpl;
import com.sylevo.caibo.databinding.ActivityWaitWithdrawBindingImpl;
import com.sylevo.caibo.databinding.ActivityWithdrawBindingImpl;
import com.sylevo.caibo.databinding.ActivityWorldcupNewsDetailsBindingImpl;
import com.sylevo.caibo.databinding.WorldcupItemVideoBindingImpl;
import com.sylevo.caibo.databinding.WorldcupNewsItemAdvertisingBindingImpl;
import com.sylevo.caibo.databinding.WorldcupNewsItemAdvertisingChuanshjBindingImpl;
import com.sylevo.caibo.databinding.WorldcupNewsItemVideoBindingImpl;
import com.sylevo.caibo.databinding.WorldcupNewsMatchLiveingBindingImpl;
import com.sylevo.caibo.databinding.WorldcupNewsPicOneBindingImpl;
import com.sylevo.caibo.databinding.WorldcupNewsPicThreeBindingImpl;

/**
 * Maps an integer layout key plus the root view's tag to the matching ViewDataBinding subclass.
 * Each key is paired with exactly one tag string and one binding class. Renumbering a key or
 * renaming a tag without changing the other leaves that layout unreachable or always throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Covers keys 51 to 100 inclusive, one case per key with no gaps. It returns a new binding on an
   * exact tag match, throws on a mismatch, and returns null for any key it does not list. Each
   * call constructs a fresh binding object. Nothing is cached or reused between calls.
   */
  private final ViewDataBinding createLayoutBinding1(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Java rejects duplicate case labels at compile time, so each key can map to only one layout
    // within a switch. Nothing in the language stops the same key from also appearing in
    // createLayoutBinding2, though. Keeping the two ranges disjoint is what keeps the lookup
    // unambiguous.
    switch(layoutId) {
        case  51: {
          // Calling equals on the literal rather than on tag means a null tag needs no separate
          // check: "...".equals(null) is false, so a null tag falls to the throw below with
          // "Received: null" instead of a NullPointerException. A tag that is not a String also
          // fails here, because String.equals is false for any non-String argument, even one whose
          // toString() prints the same text.
          if ("layout/activity_live_rank_0".equals(tag)) {
            // The binding is built on the view exactly as passed in. The tag check above is the
            // only validation performed before construction.
            return new ActivityLiveRankBindingImpl(bindingComponent, view);
          }
          // Every case either returns or throws, so no case can fall through into the next one
          // even though there is no break. Any new case has to end the same way, or a mismatched
          // tag would silently run the following case's check.
          throw new IllegalArgumentException("The tag for activity_live_rank is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/activity_log_off_0".equals(tag)) {
            return new ActivityLogOffBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_off is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/activity_look_manager_0".equals(tag)) {
            return new ActivityLookManagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_look_manager is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/activity_lucky_draw_0".equals(tag)) {
            return new ActivityLuckyDrawBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_lucky_draw is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/activity_match_analysis_0".equals(tag)) {
            return new ActivityMatchAnalysisBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_analysis is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/activity_match_collect_video_0".equals(tag)) {
            return new ActivityMatchCollectVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_collect_video is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/activity_model_data_0".equals(tag)) {
            return new ActivityModelDataBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_model_data is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/activity_more_order_0".equals(tag)) {
            return new ActivityMoreOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_order is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/activity_my_gold_bean_0".equals(tag)) {
            return new ActivityMyGoldBeanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_gold_bean is invalid. Received: " + tag);
        }
        case  60: {
          // Worked example: layoutId 60 with tag "layout/activity_mybalance_0" builds an
          // ActivityMybalanceBindingImpl. The same id with "layout/activity_mybalance_1", or with
          // the tag of any other layout, throws IllegalArgumentException. An id of 600 returns
          // null from both methods.
          if ("layout/activity_mybalance_0".equals(tag)) {
            return new ActivityMybalanceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_mybalance is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/activity_mynewslist_0".equals(tag)) {
            return new ActivityMynewslistBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_mynewslist is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/activity_newbie_gift_bag_0".equals(tag)) {
            return new ActivityNewbieGiftBagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_newbie_gift_bag is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/activity_notify_community_0".equals(tag)) {
            return new ActivityNotifyCommunityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notify_community is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/activity_odds_detail_0".equals(tag)) {
            return new ActivityOddsDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_odds_detail is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/activity_personal_0".equals(tag)) {
            return new ActivityPersonalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/activity_personal_service_0".equals(tag)) {
            return new ActivityPersonalServiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_service is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/activity_plan_spread_list_0".equals(tag)) {
            return new ActivityPlanSpreadListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_spread_list is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/activity_post_content_0".equals(tag)) {
            return new ActivityPostContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_content is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/activity_post_normal_0".equals(tag)) {
            return new ActivityPostNormalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_normal is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/activity_prediction_0".equals(tag)) {
            return new ActivityPredictionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_prediction is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/activity_privacy_0".equals(tag)) {
            return new ActivityPrivacyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/activity_private_photo_list_0".equals(tag)) {
            return new ActivityPrivatePhotoListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_private_photo_list is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/activity_project_select_0".equals(tag)) {
            return new ActivityProjectSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_select is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/activity_q_and_a_setting_0".equals(tag)) {
            return new ActivityQAndASettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_q_and_a_setting is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/activity_rank_0".equals(tag)) {
            return new ActivityRankBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_rank is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/activity_relation_match_0".equals(tag)) {
            return new ActivityRelationMatchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_relation_match is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/activity_relation_plan_0".equals(tag)) {
            return new ActivityRelationPlanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_relation_plan is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/activity_release_live_0".equals(tag)) {
            return new ActivityReleaseLiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_live is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/activity_rewarddetails_layout_0".equals(tag)) {
            return new ActivityRewarddetailsLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_rewarddetails_layout is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/activity_same_odds_0".equals(tag)) {
            return new ActivitySameOddsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_same_odds is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/activity_select_video_0".equals(tag)) {
            return new ActivitySelectVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_video is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/activity_set_subs_record_0".equals(tag)) {
            return new ActivitySetSubsRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_subs_record is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/activity_setmeal_buy_server_0".equals(tag)) {
            return new ActivitySetmealBuyServerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setmeal_buy_server is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/activity_share_app_0".equals(tag)) {
            return new ActivityShareAppBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_app is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/activity_sort_event_0".equals(tag)) {
            return new ActivitySortEventBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sort_event is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/activity_tip_range_0".equals(tag)) {
            return new ActivityTipRangeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tip_range is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/activity_topic_0".equals(tag)) {
            return new ActivityTopicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/activity_topic_list_0".equals(tag)) {
            return new ActivityTopicListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_list is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/activity_video_new_0".equals(tag)) {
            return new ActivityVideoNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_new is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/activity_videofull_0".equals(tag)) {
            return new ActivityVideofullBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_videofull is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/activity_voicel_setting_0".equals(tag)) {
            return new ActivityVoicelSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_voicel_setting is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/activity_vote_edit_0".equals(tag)) {
            return new ActivityVoteEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vote_edit is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/activity_wait_order_0".equals(tag)) {
            return new ActivityWaitOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wait_order is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/activity_wait_withdraw_0".equals(tag)) {
            return new ActivityWaitWithdrawBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wait_withdraw is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        // This is the highest key handled by createLayoutBinding1. A key of 101 or more is not
        // handled here, even if the tag names a layout listed in the other method.
        case  100: {
          if ("layout/activity_worldcup_news_details_0".equals(tag)) {
            return new ActivityWorldcupNewsDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_worldcup_news_details is invalid. Received: " + tag);
        }
    }
    // Any layoutId outside 51..100 reaches this line and yields null rather than an exception.
    // Null here means "no key in this method", not "bad tag". A tag mismatch on a known key always
    // throws instead, so a caller can tell the two cases apart.
    return null;
  }

  /**
   * Covers keys 501 to 507 only, a range that does not overlap createLayoutBinding1. A key valid
   * in one method therefore returns null from the other. Its cases follow the same rules: exact
   * tag match, throw on mismatch, null for unlisted keys.
   */
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // A key added to either method has to stay unique across both switches and stay paired with
    // its own tag. Otherwise the method that is tried determines which binding comes back.
    switch(layoutId) {
        // This first key starts a separate block from 501, not a continuation of the 51..100
        // range. The next key after 100 that either method handles is 501.
        case  501: {
          // Matching is exact and case-sensitive, with no trimming. Every tag string carries the
          // "layout/" prefix and the "_0" suffix, so the view's tag must contain both to match,
          // not just the bare layout name.
          if ("layout/worldcup_item_video_0".equals(tag)) {
            return new WorldcupItemVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for worldcup_item_video is invalid. Received: " + tag);
        }
        case  502: {
          if ("layout/worldcup_news_item_advertising_0".equals(tag)) {
            return new WorldcupNewsItemAdvertisingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for worldcup_news_item_advertising is invalid. Received: " + tag);
        }
        case  503: {
          if ("layout/worldcup_news_item_advertising_chuanshj_0".equals(tag)) {
            return new WorldcupNewsItemAdvertisingChuanshjBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for worldcup_news_item_advertising_chuanshj is invalid. Received: " + tag);
        }
        case  504: {
          if ("layout/worldcup_news_item_video_0".equals(tag)) {
            return new WorldcupNewsItemVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for worldcup_news_item_video is invalid. Received: " + tag);
        }
        case  505: {
          if ("layout/worldcup_news_match_liveing_0".equals(tag)) {
            return new WorldcupNewsMatchLiveingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for worldcup_news_match_liveing is invalid. Received: " + tag);
        }
        case  506: {
          if ("layout/worldcup_news_pic_one_0".equals(tag)) {
            return new WorldcupNewsPicOneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for worldcup_news_pic_one is invalid. Received: " + tag);
        }
        case  507: {
          if ("layout/worldcup_news_pic_three_0".equals(tag)) {
            return new WorldcupNewsPicThreeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for worldcup_news_pic_three is invalid. Received: " + tag);
        }
    }
    // Same contract as createLayoutBinding1: null only for keys this switch does not list. Keys 1
    // to 50, 101 to 500, and anything above 507 return null from both methods.
    return null;
  }
}
