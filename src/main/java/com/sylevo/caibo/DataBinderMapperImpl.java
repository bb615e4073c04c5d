package com.sylevo.caibo;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.databinding.ActivityAdBindingImpl;
import com.sylevo.caibo.databinding.ActivityAddGroupPayBindingImpl;
import com.sylevo.caibo.databinding.ActivityApplyForWithdrawBindingImpl;
import com.sylevo.caibo.databinding.ActivityAskAnswerBindingImpl;
import com.sylevo.caibo.databinding.ActivityAskMatchlBindingImpl;
import com.sylevo.caibo.databinding.ActivityAuthenticationBindingImpl;
import com.sylevo.caibo.databinding.ActivityBallHomeTabBindingImpl;
import com.sylevo.caibo.databinding.ActivityBasketBallFullTimeBindingImpl;
import com.sylevo.caibo.databinding.ActivityBasketballSortEventBindingImpl;
import com.sylevo.caibo.databinding.ActivityBetCommentBindingImpl;
import com.sylevo.caibo.databinding.ActivityBindMobileDialogBindingImpl;
import com.sylevo.caibo.databinding.ActivityCardBindingImpl;
import com.sylevo.caibo.databinding.ActivityChatGroupJoinedListBindingImpl;
import com.sylevo.caibo.databinding.ActivityChatGroupPacketListBindingImpl;
import com.sylevo.caibo.databinding.ActivityChatGroupPayedListBindingImpl;
import com.sylevo.caibo.databinding.ActivityChatGroupPullishRecordBindingImpl;
import com.sylevo.caibo.databinding.ActivityChatGroupRecordListBindingImpl;
import com.sylevo.caibo.databinding.ActivityCommentBindingImpl;
import com.sylevo.caibo.databinding.ActivityCommentDetailBindingImpl;
import com.sylevo.caibo.databinding.ActivityCommodityBindingImpl;
import com.sylevo.caibo.databinding.ActivityCommodityDetailBindingImpl;
import com.sylevo.caibo.databinding.ActivityConversationBindingImpl;
import com.sylevo.caibo.databinding.ActivityConversionRecordBindingImpl;
import com.sylevo.caibo.databinding.ActivityConversionRecordDetailBindingImpl;
import com.sylevo.caibo.databinding.ActivityCustomLayoutBindingImpl;
import com.sylevo.caibo.databinding.ActivityDrawFeedBindingImpl;
import com.sylevo.caibo.databinding.ActivityEditVideoBindingImpl;
import com.sylevo.caibo.databinding.ActivityExchangeBindingImpl;
import com.sylevo.caibo.databinding.ActivityExchangeRecordBindingImpl;
import com.sylevo.caibo.databinding.ActivityExchangeSuccessBindingImpl;
import com.sylevo.caibo.databinding.ActivityExpertSubscribeBindingImpl;
import com.sylevo.caibo.databinding.ActivityFirstChargeGiftBindingImpl;
import com.sylevo.caibo.databinding.ActivityForwardingPostBindingImpl;
import com.sylevo.caibo.databinding.ActivityFullTimeBindingImpl;
import com.sylevo.caibo.databinding.ActivityFullVideoBindingImpl;
import com.sylevo.caibo.databinding.ActivityGameaboutmeBindingImpl;
import com.sylevo.caibo.databinding.ActivityGatherSettingBindingImpl;
import com.sylevo.caibo.databinding.ActivityGiftBindingImpl;
import com.sylevo.caibo.databinding.ActivityGoalSettingBindingImpl;
import com.sylevo.caibo.databinding.ActivityGroupAddBindingImpl;
import com.sylevo.caibo.databinding.ActivityGroupPacketBindingImpl;
import com.sylevo.caibo.databinding.ActivityHaveGettenBindingImpl;
import com.sylevo.caibo.databinding.ActivityInterestActBindingImpl;
import com.sylevo.caibo.databinding.ActivityInvitationBindingImpl;
import com.sylevo.caibo.databinding.ActivityInviteFriendsBindingImpl;
import com.sylevo.caibo.databinding.ActivityLiveBindingImpl;
import com.sylevo.caibo.databinding.ActivityLiveFullBindingImpl;
import com.sylevo.caibo.databinding.ActivityLiveHomepageBindingImpl;
import com.sylevo.caibo.databinding.ActivityLiveMyRechargeBindingImpl;
import com.sylevo.caibo.databinding.ActivityLiveObsBindingImpl;

 /**
  * Maps each layout this mapper handles to the binding class built for it. A layout needs three
  * matching pieces here: an int constant, an import of its BindingImpl class, and a case in
  * createBinding. If one is missing, that layout falls to the default branch and gets no binding.
  */
 public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * These constants are the switch keys in createBinding and run densely from 1 to 50. Each value
    * must stay unique, because two equal case labels will not compile. No constant is 0, which is
    * what SparseIntArray.get returns for an absent key. So a 0 id can never match a real layout
    * and always reaches the default branch. Renumbering a constant changes which case a stored id
    * selects.
    */
   private static final int LAYOUT_ACTIVITYAD = 1;

  private static final int LAYOUT_ACTIVITYADDGROUPPAY = 2;

  private static final int LAYOUT_ACTIVITYAPPLYFORWITHDRAW = 3;

  private static final int LAYOUT_ACTIVITYASKANSWER = 4;

  private static final int LAYOUT_ACTIVITYASKMATCHL = 5;

  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 6;

  private static final int LAYOUT_ACTIVITYBALLHOMETAB = 7;

  private static final int LAYOUT_ACTIVITYBASKETBALLFULLTIME = 8;

  private static final int LAYOUT_ACTIVITYBASKETBALLSORTEVENT = 9;

  private static final int LAYOUT_ACTIVITYBETCOMMENT = 10;

  private static final int LAYOUT_ACTIVITYBINDMOBILEDIALOG = 11;

  private static final int LAYOUT_ACTIVITYCARD = 12;

  private static final int LAYOUT_ACTIVITYCHATGROUPJOINEDLIST = 13;

  private static final int LAYOUT_ACTIVITYCHATGROUPPACKETLIST = 14;

  private static final int LAYOUT_ACTIVITYCHATGROUPPAYEDLIST = 15;

  private static final int LAYOUT_ACTIVITYCHATGROUPPULLISHRECORD = 16;

  private static final int LAYOUT_ACTIVITYCHATGROUPRECORDLIST = 17;

  private static final int LAYOUT_ACTIVITYCOMMENT = 18;

  private static final int LAYOUT_ACTIVITYCOMMENTDETAIL = 19;

  private static final int LAYOUT_ACTIVITYCOMMODITY = 20;

  private static final int LAYOUT_ACTIVITYCOMMODITYDETAIL = 21;

  private static final int LAYOUT_ACTIVITYCONVERSATION = 22;

  private static final int LAYOUT_ACTIVITYCONVERSIONRECORD = 23;

  private static final int LAYOUT_ACTIVITYCONVERSIONRECORDDETAIL = 24;

  private static final int LAYOUT_ACTIVITYCUSTOMLAYOUT = 25;

  private static final int LAYOUT_ACTIVITYDRAWFEED = 26;

  private static final int LAYOUT_ACTIVITYEDITVIDEO = 27;

  private static final int LAYOUT_ACTIVITYEXCHANGE = 28;

  private static final int LAYOUT_ACTIVITYEXCHANGERECORD = 29;

  private static final int LAYOUT_ACTIVITYEXCHANGESUCCESS = 30;

  private static final int LAYOUT_ACTIVITYEXPERTSUBSCRIBE = 31;

  private static final int LAYOUT_ACTIVITYFIRSTCHARGEGIFT = 32;

  private static final int LAYOUT_ACTIVITYFORWARDINGPOST = 33;

  private static final int LAYOUT_ACTIVITYFULLTIME = 34;

  private static final int LAYOUT_ACTIVITYFULLVIDEO = 35;

  private static final int LAYOUT_ACTIVITYGAMEABOUTME = 36;

  private static final int LAYOUT_ACTIVITYGATHERSETTING = 37;

  private static final int LAYOUT_ACTIVITYGIFT = 38;

  private static final int LAYOUT_ACTIVITYGOALSETTING = 39;

  private static final int LAYOUT_ACTIVITYGROUPADD = 40;

  private static final int LAYOUT_ACTIVITYGROUPPACKET = 41;

  private static final int LAYOUT_ACTIVITYHAVEGETTEN = 42;

  private static final int LAYOUT_ACTIVITYINTERESTACT = 43;

  private static final int LAYOUT_ACTIVITYINVITATION = 44;

  private static final int LAYOUT_ACTIVITYINVITEFRIENDS = 45;

  private static final int LAYOUT_ACTIVITYLIVE = 46;

  private static final int LAYOUT_ACTIVITYLIVEFULL = 47;

  private static final int LAYOUT_ACTIVITYLIVEHOMEPAGE = 48;

  private static final int LAYOUT_ACTIVITYLIVEMYRECHARGE = 49;

  private static final int LAYOUT_ACTIVITYLIVEOBS = 50;

  /**
   * The 507 is only the starting capacity of the SparseIntArray. The array grows when more keys
   * are put, so a larger key count does not fail. It only causes extra reallocation.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(507);

  static {
    // This static block runs once, when the class is initialized. That happens before any instance
    // method can read INTERNAL_LAYOUT_ID_LOOKUP, so lookups never see a half-filled table from a
    // normal call path. The two populate calls run in the order written.
    populateLookupFirst();
    populateLookupSecond();
  }

  // Creates the binding for one localized layout id after checking the view's tag.
  private final ViewDataBinding createBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      // Every case either returns a new binding or throws, so no case falls through into the next
      // one. The braces give each case its own scope. Without them, one case's locals would be
      // visible in the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAD: {
          // The tag must equal the whole expected string exactly, including the "layout/" prefix
          // and the "_0" suffix. A tag that differs only in suffix is rejected, the same as a tag
          // for an unrelated layout. Calling equals on the literal, not on the tag, means a null
          // tag compares as false. It then takes the throw path instead of causing a
          // NullPointerException.
          if ("layout/activity_ad_0".equals(tag)) {
            // The component and view are passed to the binding constructor unchanged. The view
            // given here becomes the root that the new binding works on.
            return new ActivityAdBindingImpl(component, view);
          }
          // A wrong or null tag throws IllegalArgumentException, not a null return. The caller can
          // then tell a known layout with a mismatched view apart from an unknown layout id. The
          // received tag is appended to the message, and a null tag shows up as "null".
          throw new IllegalArgumentException("The tag for activity_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDGROUPPAY: {
          if ("layout/activity_add_group_pay_0".equals(tag)) {
            return new ActivityAddGroupPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_group_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYFORWITHDRAW: {
          if ("layout/activity_apply_for_withdraw_0".equals(tag)) {
            return new ActivityApplyForWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_for_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASKANSWER: {
          if ("layout/activity_ask_answer_0".equals(tag)) {
            return new ActivityAskAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ask_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASKMATCHL: {
          if ("layout/activity_ask_matchl_0".equals(tag)) {
            return new ActivityAskMatchlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ask_matchl is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHENTICATION: {
          if ("layout/activity_authentication_0".equals(tag)) {
            return new ActivityAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALLHOMETAB: {
          if ("layout/activity_ball_home_tab_0".equals(tag)) {
            return new ActivityBallHomeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ball_home_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASKETBALLFULLTIME: {
          if ("layout/activity_basket_ball_full_time_0".equals(tag)) {
            return new ActivityBasketBallFullTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_basket_ball_full_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASKETBALLSORTEVENT: {
          if ("layout/activity_basketball_sort_event_0".equals(tag)) {
            return new ActivityBasketballSortEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_basketball_sort_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBETCOMMENT: {
          if ("layout/activity_bet_comment_0".equals(tag)) {
            return new ActivityBetCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bet_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDMOBILEDIALOG: {
          if ("layout/activity_bind_mobile_dialog_0".equals(tag)) {
            return new ActivityBindMobileDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_mobile_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARD: {
          if ("layout/activity_card_0".equals(tag)) {
            return new ActivityCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATGROUPJOINEDLIST: {
          if ("layout/activity_chat_group_joined_list_0".equals(tag)) {
            return new ActivityChatGroupJoinedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_group_joined_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATGROUPPACKETLIST: {
          if ("layout/activity_chat_group_packet_list_0".equals(tag)) {
            return new ActivityChatGroupPacketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_group_packet_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATGROUPPAYEDLIST: {
          if ("layout/activity_chat_group_payed_list_0".equals(tag)) {
            return new ActivityChatGroupPayedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_group_payed_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATGROUPPULLISHRECORD: {
          if ("layout/activity_chat_group_pullish_record_0".equals(tag)) {
            return new ActivityChatGroupPullishRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_group_pullish_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATGROUPRECORDLIST: {
          if ("layout/activity_chat_group_record_list_0".equals(tag)) {
            return new ActivityChatGroupRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_group_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENT: {
          if ("layout/activity_comment_0".equals(tag)) {
            return new ActivityCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTDETAIL: {
          if ("layout/activity_comment_detail_0".equals(tag)) {
            return new ActivityCommentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMODITY: {
          if ("layout/activity_commodity_0".equals(tag)) {
            return new ActivityCommodityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commodity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMODITYDETAIL: {
          if ("layout/activity_commodity_detail_0".equals(tag)) {
            return new ActivityCommodityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commodity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERSATION: {
          if ("layout/activity_conversation_0".equals(tag)) {
            return new ActivityConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERSIONRECORD: {
          if ("layout/activity_conversion_record_0".equals(tag)) {
            return new ActivityConversionRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversion_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERSIONRECORDDETAIL: {
          if ("layout/activity_conversion_record_detail_0".equals(tag)) {
            return new ActivityConversionRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversion_record_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMLAYOUT: {
          if ("layout/activity_custom_layout_0".equals(tag)) {
            return new ActivityCustomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWFEED: {
          if ("layout/activity_draw_feed_0".equals(tag)) {
            return new ActivityDrawFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draw_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITVIDEO: {
          if ("layout/activity_edit_video_0".equals(tag)) {
            return new ActivityEditVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGE: {
          if ("layout/activity_exchange_0".equals(tag)) {
            return new ActivityExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGERECORD: {
          if ("layout/activity_exchange_record_0".equals(tag)) {
            return new ActivityExchangeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGESUCCESS: {
          if ("layout/activity_exchange_success_0".equals(tag)) {
            return new ActivityExchangeSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPERTSUBSCRIBE: {
          if ("layout/activity_expert_subscribe_0".equals(tag)) {
            return new ActivityExpertSubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expert_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRSTCHARGEGIFT: {
          if ("layout/activity_first_charge_gift_0".equals(tag)) {
            return new ActivityFirstChargeGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_first_charge_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORWARDINGPOST: {
          if ("layout/activity_forwarding_post_0".equals(tag)) {
            return new ActivityForwardingPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forwarding_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLTIME: {
          if ("layout/activity_full_time_0".equals(tag)) {
            return new ActivityFullTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLVIDEO: {
          if ("layout/activity_full_video_0".equals(tag)) {
            return new ActivityFullVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEABOUTME: {
          if ("layout/activity_gameaboutme_0".equals(tag)) {
            return new ActivityGameaboutmeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gameaboutme is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGATHERSETTING: {
          if ("layout/activity_gather_setting_0".equals(tag)) {
            return new ActivityGatherSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gather_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFT: {
          if ("layout/activity_gift_0".equals(tag)) {
            return new ActivityGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOALSETTING: {
          if ("layout/activity_goal_setting_0".equals(tag)) {
            return new ActivityGoalSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goal_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPADD: {
          if ("layout/activity_group_add_0".equals(tag)) {
            return new ActivityGroupAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPPACKET: {
          if ("layout/activity_group_packet_0".equals(tag)) {
            return new ActivityGroupPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHAVEGETTEN: {
          if ("layout/activity_have_getten_0".equals(tag)) {
            return new ActivityHaveGettenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_have_getten is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERESTACT: {
          if ("layout/activity_interest_act_0".equals(tag)) {
            return new ActivityInterestActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interest_act is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITATION: {
          if ("layout/activity_invitation_0".equals(tag)) {
            return new ActivityInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITEFRIENDS: {
          if ("layout/activity_invite_friends_0".equals(tag)) {
            return new ActivityInviteFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVE: {
          if ("layout/activity_live_0".equals(tag)) {
            return new ActivityLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEFULL: {
          if ("layout/activity_live_full_0".equals(tag)) {
            return new ActivityLiveFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_full is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEHOMEPAGE: {
          if ("layout/activity_live_homepage_0".equals(tag)) {
            return new ActivityLiveHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEMYRECHARGE: {
          if ("layout/activity_live_my_recharge_0".equals(tag)) {
            return new ActivityLiveMyRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_my_recharge is invalid. Received: " + tag);
        }
        // This is the last case in the switch. A new layout needs a new constant, its own case
        // with its exact tag string, and an import of its binding class. Copying an existing case
        // without changing both the tag literal and the constructor would return the wrong binding
        // type for that layout.
        case  LAYOUT_ACTIVITYLIVEOBS: {
          if ("layout/activity_live_obs_0".equals(tag)) {
            return new ActivityLiveObsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_obs is invalid. Received: " + tag);
        }
        // An id with no matching case returns null instead of throwing. That covers 0 and anything
        // outside 1 to 50. Callers must check for null before using the result.
        default:
          return null;
      }
  }

 }
