package com.sylevo.caibo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sylevo.caibo.databinding.AdapterVipContentPreBindingImpl;
import com.sylevo.caibo.databinding.AtSettingAccountBindingImpl;
import com.sylevo.caibo.databinding.AtSettingDeviceDetailBindingImpl;
import com.sylevo.caibo.databinding.AtSettingDeviceinfoBindingImpl;
import com.sylevo.caibo.databinding.AtSettingLoginInfoBindingImpl;
import com.sylevo.caibo.databinding.AtSettingOtherinfoBindingImpl;
import com.sylevo.caibo.databinding.AtSettingSearchRecordBindingImpl;
import com.sylevo.caibo.databinding.BarLiveSendTitleBindingImpl;
import com.sylevo.caibo.databinding.BiFangContentLayoutBindingImpl;
import com.sylevo.caibo.databinding.BottomWorldCupRankScoreBindingImpl;
import com.sylevo.caibo.databinding.DialogActivityNewbieRedPacketBindingImpl;
import com.sylevo.caibo.databinding.DialogAddUrlBindingImpl;
import com.sylevo.caibo.databinding.DialogBindWechatBindingImpl;
import com.sylevo.caibo.databinding.DialogContinueBlackBindingImpl;
import com.sylevo.caibo.databinding.DialogContinueRedBindingImpl;
import com.sylevo.caibo.databinding.DialogFocusWechatBindingImpl;
import com.sylevo.caibo.databinding.DialogHeadWearBindingImpl;
import com.sylevo.caibo.databinding.DialogIndexActivityShowBindingImpl;
import com.sylevo.caibo.databinding.DialogNewbieErrorBindingImpl;
import com.sylevo.caibo.databinding.DialogNotificationOpen2BindingImpl;
import com.sylevo.caibo.databinding.DialogNotificationOpenBindingImpl;
import com.sylevo.caibo.databinding.DialogOutLawExplainBindingImpl;
import com.sylevo.caibo.databinding.DialogOutWordsBindingImpl;
import com.sylevo.caibo.databinding.DialogPrivacyAgainBindingImpl;
import com.sylevo.caibo.databinding.DialogProjectFreeExplainBindingImpl;
import com.sylevo.caibo.databinding.DialogSignNoneVideoBindingImpl;
import com.sylevo.caibo.databinding.DialogSignVideoBindingImpl;
import com.sylevo.caibo.databinding.DialogSnsPrivateBindingImpl;
import com.sylevo.caibo.databinding.DialogviewBindMobileBindingImpl;
import com.sylevo.caibo.databinding.EmojiDelLayoutBindingImpl;
import com.sylevo.caibo.databinding.EmojiItemLayoutBindingImpl;
import com.sylevo.caibo.databinding.EmojiLiveDelLayoutBindingImpl;
import com.sylevo.caibo.databinding.EmojiLiveItemLayoutBindingImpl;
import com.sylevo.caibo.databinding.FooterCommentInfoDetailBindingImpl;
import com.sylevo.caibo.databinding.FootorVipcenterBuyBindingImpl;
import com.sylevo.caibo.databinding.FragmentAnswerListBindingImpl;
import com.sylevo.caibo.databinding.FragmentBasketballCountBindingImpl;
import com.sylevo.caibo.databinding.FragmentBasketballFundamentalsBindingImpl;
import com.sylevo.caibo.databinding.FragmentBasketballLiveAllBindingImpl;
import com.sylevo.caibo.databinding.FragmentBasketballLiveBindingImpl;
import com.sylevo.caibo.databinding.FragmentBasketballLiveTextBindingImpl;
import com.sylevo.caibo.databinding.FragmentChatMsgTabBindingImpl;
import com.sylevo.caibo.databinding.FragmentCommunityBindingImpl;
import com.sylevo.caibo.databinding.FragmentCommunityExpertBindingImpl;
import com.sylevo.caibo.databinding.FragmentCommunityParentBindingImpl;
import com.sylevo.caibo.databinding.FragmentCommunitySquareBindingImpl;
import com.sylevo.caibo.databinding.FragmentCommunityType1BindingImpl;
import com.sylevo.caibo.databinding.FragmentContactsBindingImpl;
import com.sylevo.caibo.databinding.FragmentCustomWebBindingImpl;
import com.sylevo.caibo.databinding.FragmentDataCountryListBindingImpl;

/**
 * Maps a layout id to the binding class generated for that layout, covering the fifty ids 101
 * through 150. Each id has exactly one binding class, and that class is built only when the view
 * carries the matching layout tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The ids are private numbers local to this class, not resource ids, and they run without gaps
   * from 101 to 150. Their order follows the alphabetical order of the layout names in the tag
   * strings below. Inserting a layout in the middle means renumbering every later constant, and
   * any caller that passes these ids in must use the same numbers.
   */
  private static final int LAYOUT_ADAPTERVIPCONTENTPRE = 101;

  private static final int LAYOUT_ATSETTINGACCOUNT = 102;

  private static final int LAYOUT_ATSETTINGDEVICEDETAIL = 103;

  private static final int LAYOUT_ATSETTINGDEVICEINFO = 104;

  private static final int LAYOUT_ATSETTINGLOGININFO = 105;

  private static final int LAYOUT_ATSETTINGOTHERINFO = 106;

  private static final int LAYOUT_ATSETTINGSEARCHRECORD = 107;

  private static final int LAYOUT_BARLIVESENDTITLE = 108;

  private static final int LAYOUT_BIFANGCONTENTLAYOUT = 109;

  private static final int LAYOUT_BOTTOMWORLDCUPRANKSCORE = 110;

  private static final int LAYOUT_DIALOGACTIVITYNEWBIEREDPACKET = 111;

  private static final int LAYOUT_DIALOGADDURL = 112;

  private static final int LAYOUT_DIALOGBINDWECHAT = 113;

  private static final int LAYOUT_DIALOGCONTINUEBLACK = 114;

  private static final int LAYOUT_DIALOGCONTINUERED = 115;

  private static final int LAYOUT_DIALOGFOCUSWECHAT = 116;

  private static final int LAYOUT_DIALOGHEADWEAR = 117;

  private static final int LAYOUT_DIALOGINDEXACTIVITYSHOW = 118;

  private static final int LAYOUT_DIALOGNEWBIEERROR = 119;

  /**
   * dialog_notification_open takes 120 and dialog_notification_open2 takes 121. A name sorts
   * before any longer name that starts with it, which is also why this pair appears in the reverse
   * order in the import list.
   */
  private static final int LAYOUT_DIALOGNOTIFICATIONOPEN = 120;

  private static final int LAYOUT_DIALOGNOTIFICATIONOPEN2 = 121;

  private static final int LAYOUT_DIALOGOUTLAWEXPLAIN = 122;

  private static final int LAYOUT_DIALOGOUTWORDS = 123;

  private static final int LAYOUT_DIALOGPRIVACYAGAIN = 124;

  private static final int LAYOUT_DIALOGPROJECTFREEEXPLAIN = 125;

  private static final int LAYOUT_DIALOGSIGNNONEVIDEO = 126;

  private static final int LAYOUT_DIALOGSIGNVIDEO = 127;

  private static final int LAYOUT_DIALOGSNSPRIVATE = 128;

  /**
   * dialogview_bind_mobile (129) comes after every dialog_ layout. Its seventh character is "v",
   * which sorts above the underscore in every dialog_ name.
   */
  private static final int LAYOUT_DIALOGVIEWBINDMOBILE = 129;

  private static final int LAYOUT_EMOJIDELLAYOUT = 130;

  private static final int LAYOUT_EMOJIITEMLAYOUT = 131;

  private static final int LAYOUT_EMOJILIVEDELLAYOUT = 132;

  private static final int LAYOUT_EMOJILIVEITEMLAYOUT = 133;

  private static final int LAYOUT_FOOTERCOMMENTINFODETAIL = 134;

  private static final int LAYOUT_FOOTORVIPCENTERBUY = 135;

  private static final int LAYOUT_FRAGMENTANSWERLIST = 136;

  private static final int LAYOUT_FRAGMENTBASKETBALLCOUNT = 137;

  private static final int LAYOUT_FRAGMENTBASKETBALLFUNDAMENTALS = 138;

  /**
   * Worked example of the naming order: fragment_basketball_live is 139,
   * fragment_basketball_live_all is 140 and fragment_basketball_live_text is 141. Each longer name
   * follows the shorter one it extends.
   */
  private static final int LAYOUT_FRAGMENTBASKETBALLLIVE = 139;

  private static final int LAYOUT_FRAGMENTBASKETBALLLIVEALL = 140;

  private static final int LAYOUT_FRAGMENTBASKETBALLLIVETEXT = 141;

  private static final int LAYOUT_FRAGMENTCHATMSGTAB = 142;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 143;

  private static final int LAYOUT_FRAGMENTCOMMUNITYEXPERT = 144;

  private static final int LAYOUT_FRAGMENTCOMMUNITYPARENT = 145;

  private static final int LAYOUT_FRAGMENTCOMMUNITYSQUARE = 146;

  private static final int LAYOUT_FRAGMENTCOMMUNITYTYPE1 = 147;

  private static final int LAYOUT_FRAGMENTCONTACTS = 148;

  private static final int LAYOUT_FRAGMENTCUSTOMWEB = 149;

  /**
   * The highest id in use. The method below returns null for 151 and above, and for anything below
   * 101.
   */
  private static final int LAYOUT_FRAGMENTDATACOUNTRYLIST = 150;

  // Builds the binding for layout ids 101..150 after checking the view's layout tag; null for other ids.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // An id with a case here is trusted to name exactly one layout. A view whose tag does not
    // match for that id is treated as a mismatch and throws; it never falls through to null. Only
    // ids with no case at all reach the null return. Two constants with the same value would be a
    // compile error as duplicate case labels, which keeps the ids unique.
    switch(localizedLayoutId) {
      // Every case follows the same two-step rule: compare the tag against one exact string, then
      // either construct that layout's binding or throw. Keep new cases in this shape so the
      // failure mode stays the same across all layouts.
      case  LAYOUT_ADAPTERVIPCONTENTPRE: {
        // The call is made on the string literal rather than on the tag, so a null tag gives false
        // instead of a NullPointerException. A view with no tag therefore ends in the
        // IllegalArgumentException below, with "null" shown after "Received:".
        if ("layout/adapter_vip_content_pre_0".equals(tag)) {
          return new AdapterVipContentPreBindingImpl(component, view);
        }
        // The message names the layout that was expected and shows the tag that was actually
        // found, so a view inflated from one layout but passed with another layout's id can be
        // traced. The tag is joined with string concatenation, which means any object, including
        // null, prints without failing.
        throw new IllegalArgumentException("The tag for adapter_vip_content_pre is invalid. Received: " + tag);
      }
      case  LAYOUT_ATSETTINGACCOUNT: {
        // The match is exact and case-sensitive, including the "layout/" prefix and the "_0"
        // suffix. A tag that differs only in its suffix is rejected in the same way as one from an
        // unrelated layout.
        if ("layout/at_setting_account_0".equals(tag)) {
          return new AtSettingAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for at_setting_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ATSETTINGDEVICEDETAIL: {
        if ("layout/at_setting_device_detail_0".equals(tag)) {
          return new AtSettingDeviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for at_setting_device_detail is invalid. Received: " + tag);
      }
      // at_setting_device_detail (103) sorts before at_setting_deviceinfo (104) because the
      // underscore after "device" compares lower than the letter "i".
      case  LAYOUT_ATSETTINGDEVICEINFO: {
        if ("layout/at_setting_deviceinfo_0".equals(tag)) {
          return new AtSettingDeviceinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for at_setting_deviceinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ATSETTINGLOGININFO: {
        if ("layout/at_setting_login_info_0".equals(tag)) {
          return new AtSettingLoginInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for at_setting_login_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ATSETTINGOTHERINFO: {
        if ("layout/at_setting_otherinfo_0".equals(tag)) {
          return new AtSettingOtherinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for at_setting_otherinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ATSETTINGSEARCHRECORD: {
        if ("layout/at_setting_search_record_0".equals(tag)) {
          return new AtSettingSearchRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for at_setting_search_record is invalid. Received: " + tag);
      }
      case  LAYOUT_BARLIVESENDTITLE: {
        if ("layout/bar_live_send_title_0".equals(tag)) {
          return new BarLiveSendTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bar_live_send_title is invalid. Received: " + tag);
      }
      case  LAYOUT_BIFANGCONTENTLAYOUT: {
        if ("layout/bi_fang_content_layout_0".equals(tag)) {
          return new BiFangContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bi_fang_content_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMWORLDCUPRANKSCORE: {
        if ("layout/bottom_world_cup_rank_score_0".equals(tag)) {
          return new BottomWorldCupRankScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_world_cup_rank_score is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTIVITYNEWBIEREDPACKET: {
        if ("layout/dialog_activity_newbie_red_packet_0".equals(tag)) {
          return new DialogActivityNewbieRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_activity_newbie_red_packet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDURL: {
        if ("layout/dialog_add_url_0".equals(tag)) {
          return new DialogAddUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_url is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBINDWECHAT: {
        if ("layout/dialog_bind_wechat_0".equals(tag)) {
          return new DialogBindWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bind_wechat is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTINUEBLACK: {
        if ("layout/dialog_continue_black_0".equals(tag)) {
          return new DialogContinueBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_continue_black is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTINUERED: {
        if ("layout/dialog_continue_red_0".equals(tag)) {
          return new DialogContinueRedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_continue_red is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFOCUSWECHAT: {
        if ("layout/dialog_focus_wechat_0".equals(tag)) {
          return new DialogFocusWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_focus_wechat is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHEADWEAR: {
        if ("layout/dialog_head_wear_0".equals(tag)) {
          return new DialogHeadWearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_head_wear is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINDEXACTIVITYSHOW: {
        if ("layout/dialog_index_activity_show_0".equals(tag)) {
          return new DialogIndexActivityShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_index_activity_show is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWBIEERROR: {
        if ("layout/dialog_newbie_error_0".equals(tag)) {
          return new DialogNewbieErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newbie_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTIFICATIONOPEN: {
        if ("layout/dialog_notification_open_0".equals(tag)) {
          return new DialogNotificationOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notification_open is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTIFICATIONOPEN2: {
        if ("layout/dialog_notification_open2_0".equals(tag)) {
          return new DialogNotificationOpen2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notification_open2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOUTLAWEXPLAIN: {
        if ("layout/dialog_out_law_explain_0".equals(tag)) {
          return new DialogOutLawExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_out_law_explain is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOUTWORDS: {
        if ("layout/dialog_out_words_0".equals(tag)) {
          return new DialogOutWordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_out_words is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVACYAGAIN: {
        if ("layout/dialog_privacy_again_0".equals(tag)) {
          return new DialogPrivacyAgainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_again is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROJECTFREEEXPLAIN: {
        if ("layout/dialog_project_free_explain_0".equals(tag)) {
          return new DialogProjectFreeExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_project_free_explain is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNNONEVIDEO: {
        if ("layout/dialog_sign_none_video_0".equals(tag)) {
          return new DialogSignNoneVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_none_video is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNVIDEO: {
        if ("layout/dialog_sign_video_0".equals(tag)) {
          return new DialogSignVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_video is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSNSPRIVATE: {
        if ("layout/dialog_sns_private_0".equals(tag)) {
          return new DialogSnsPrivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sns_private is invalid. Received: " + tag);
      }
      // The tag keeps the layout's own name, dialogview_bind_mobile, and the binding class name is
      // derived from it as DialogviewBindMobile. If the layout is renamed, the constant, the tag
      // string, the message and the class must all change together.
      case  LAYOUT_DIALOGVIEWBINDMOBILE: {
        if ("layout/dialogview_bind_mobile_0".equals(tag)) {
          return new DialogviewBindMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialogview_bind_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_EMOJIDELLAYOUT: {
        if ("layout/emoji_del_layout_0".equals(tag)) {
          return new EmojiDelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for emoji_del_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EMOJIITEMLAYOUT: {
        if ("layout/emoji_item_layout_0".equals(tag)) {
          return new EmojiItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for emoji_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EMOJILIVEDELLAYOUT: {
        if ("layout/emoji_live_del_layout_0".equals(tag)) {
          return new EmojiLiveDelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for emoji_live_del_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EMOJILIVEITEMLAYOUT: {
        if ("layout/emoji_live_item_layout_0".equals(tag)) {
          return new EmojiLiveItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for emoji_live_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERCOMMENTINFODETAIL: {
        if ("layout/footer_comment_info_detail_0".equals(tag)) {
          return new FooterCommentInfoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_comment_info_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTORVIPCENTERBUY: {
        // The tag string and the class name both keep the spelling "footor" exactly. Changing
        // either one without the layout file itself would make every view of this layout fail the
        // tag check.
        if ("layout/footor_vipcenter_buy_0".equals(tag)) {
          return new FootorVipcenterBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footor_vipcenter_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANSWERLIST: {
        if ("layout/fragment_answer_list_0".equals(tag)) {
          return new FragmentAnswerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASKETBALLCOUNT: {
        if ("layout/fragment_basketball_count_0".equals(tag)) {
          return new FragmentBasketballCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_basketball_count is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASKETBALLFUNDAMENTALS: {
        if ("layout/fragment_basketball_fundamentals_0".equals(tag)) {
          return new FragmentBasketballFundamentalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_basketball_fundamentals is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASKETBALLLIVE: {
        if ("layout/fragment_basketball_live_0".equals(tag)) {
          return new FragmentBasketballLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_basketball_live is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASKETBALLLIVEALL: {
        if ("layout/fragment_basketball_live_all_0".equals(tag)) {
          return new FragmentBasketballLiveAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_basketball_live_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASKETBALLLIVETEXT: {
        if ("layout/fragment_basketball_live_text_0".equals(tag)) {
          return new FragmentBasketballLiveTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_basketball_live_text is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATMSGTAB: {
        if ("layout/fragment_chat_msg_tab_0".equals(tag)) {
          return new FragmentChatMsgTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_msg_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITY: {
        if ("layout/fragment_community_0".equals(tag)) {
          return new FragmentCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYEXPERT: {
        if ("layout/fragment_community_expert_0".equals(tag)) {
          return new FragmentCommunityExpertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_expert is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYPARENT: {
        if ("layout/fragment_community_parent_0".equals(tag)) {
          return new FragmentCommunityParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYSQUARE: {
        if ("layout/fragment_community_square_0".equals(tag)) {
          return new FragmentCommunitySquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_square is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYTYPE1: {
        if ("layout/fragment_community_type1_0".equals(tag)) {
          return new FragmentCommunityType1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_type1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTS: {
        if ("layout/fragment_contacts_0".equals(tag)) {
          return new FragmentContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMWEB: {
        if ("layout/fragment_custom_web_0".equals(tag)) {
          return new FragmentCustomWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_web is invalid. Received: " + tag);
      }
      // This is the last case, and its value (150) marks the end of the range this class answers
      // for. A layout added after it gets 151, plus a case in this same two-step form.
      case  LAYOUT_FRAGMENTDATACOUNTRYLIST: {
        if ("layout/fragment_data_country_list_0".equals(tag)) {
          return new FragmentDataCountryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data_country_list is invalid. Received: " + tag);
      }
    }
    // Reached only for ids that have no case above. Returning null rather than throwing leaves the
    // decision to the caller, unlike a known id with a wrong tag, which always throws.
    return null;
  }
}
