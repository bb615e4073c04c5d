package com.sylevo.caibo;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sylevo.caibo.databinding.ItemNewsExperPlanBindingImpl;
import com.sylevo.caibo.databinding.ItemNewsetHeadBindingImpl;
import com.sylevo.caibo.databinding.ItemNewsetHeadNoticeBindingImpl;
import com.sylevo.caibo.databinding.ItemNotifyCommunityBindingImpl;
import com.sylevo.caibo.databinding.ItemNotifyCommunityBottomBindingImpl;
import com.sylevo.caibo.databinding.ItemNotifyImageLayoutBindingImpl;
import com.sylevo.caibo.databinding.ItemOddsDetailLeftBindingImpl;
import com.sylevo.caibo.databinding.ItemOddsDetailRightBindingImpl;
import com.sylevo.caibo.databinding.ItemPayDiscountItemBindingImpl;
import com.sylevo.caibo.databinding.ItemPayOkBindingImpl;
import com.sylevo.caibo.databinding.ItemPaySaveItemBindingImpl;
import com.sylevo.caibo.databinding.ItemPersonalFocusBindingImpl;
import com.sylevo.caibo.databinding.ItemPersonalPublishBindingImpl;
import com.sylevo.caibo.databinding.ItemPersonalReplyBindingImpl;
import com.sylevo.caibo.databinding.ItemPersonalTabBindingImpl;
import com.sylevo.caibo.databinding.ItemPlanOrderBindingImpl;
import com.sylevo.caibo.databinding.ItemPlanPhotoviewBindingImpl;
import com.sylevo.caibo.databinding.ItemPlanSpreadBindingImpl;
import com.sylevo.caibo.databinding.ItemPlanZjqBindingImpl;
import com.sylevo.caibo.databinding.ItemPostCommentBindingImpl;
import com.sylevo.caibo.databinding.ItemPostCommunityBindingImpl;
import com.sylevo.caibo.databinding.ItemPostHeadBindingImpl;
import com.sylevo.caibo.databinding.ItemPredictType1BindingImpl;
import com.sylevo.caibo.databinding.ItemPredictionType2BindingImpl;
import com.sylevo.caibo.databinding.ItemPredictionType3BindingImpl;
import com.sylevo.caibo.databinding.ItemPrivatePhotoListBindingImpl;
import com.sylevo.caibo.databinding.ItemProjectDelectBindingImpl;
import com.sylevo.caibo.databinding.ItemProjectSelectBindingImpl;
import com.sylevo.caibo.databinding.ItemPublishPicBindingImpl;
import com.sylevo.caibo.databinding.ItemRank2BindingImpl;
import com.sylevo.caibo.databinding.ItemRank2LeagueBindingImpl;
import com.sylevo.caibo.databinding.ItemRankBindingImpl;
import com.sylevo.caibo.databinding.ItemRecommendAdBindingImpl;
import com.sylevo.caibo.databinding.ItemRecommendDanBindingImpl;
import com.sylevo.caibo.databinding.ItemRecommendDanCopy2BindingImpl;
import com.sylevo.caibo.databinding.ItemRecommendDanCopyBindingImpl;
import com.sylevo.caibo.databinding.ItemRedPacketHasRecieveBindingImpl;
import com.sylevo.caibo.databinding.ItemRedPacketRecordBindingImpl;
import com.sylevo.caibo.databinding.ItemRedPacketRecordDetailBindingImpl;
import com.sylevo.caibo.databinding.ItemRewardGiftBindingImpl;
import com.sylevo.caibo.databinding.ItemSameOddsAiBindingImpl;
import com.sylevo.caibo.databinding.ItemSameOddsAiSubBindingImpl;
import com.sylevo.caibo.databinding.ItemSameOddsBindingImpl;
import com.sylevo.caibo.databinding.ItemSameOddsChildBindingImpl;
import com.sylevo.caibo.databinding.ItemSameOddsSubBindingImpl;
import com.sylevo.caibo.databinding.ItemSameOddsTabFilterBindingImpl;
import com.sylevo.caibo.databinding.ItemSameOddsThirdBindingImpl;
import com.sylevo.caibo.databinding.ItemSecretInfoBindingImpl;
import com.sylevo.caibo.databinding.ItemServicePhoneBindingImpl;
import com.sylevo.caibo.databinding.ItemShangTingLayoutBindingImpl;

/**
 * Maps the layout ids declared below to their binding classes. Each id is paired with one expected
 * root-view tag and one BindingImpl constructor. Adding a layout therefore means adding three
 * things together: a constant, a case in the switch and the import.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The ids in this class form the contiguous block 351 to 400, one per layout, 50 in all (400 -
   * 351 + 1). Java rejects duplicate case labels, so two constants with the same value would stop
   * the switch from compiling. One layout would not silently shadow the other.
   */
  private static final int LAYOUT_ITEMNEWSEXPERPLAN = 351;

  private static final int LAYOUT_ITEMNEWSETHEAD = 352;

  private static final int LAYOUT_ITEMNEWSETHEADNOTICE = 353;

  private static final int LAYOUT_ITEMNOTIFYCOMMUNITY = 354;

  private static final int LAYOUT_ITEMNOTIFYCOMMUNITYBOTTOM = 355;

  private static final int LAYOUT_ITEMNOTIFYIMAGELAYOUT = 356;

  private static final int LAYOUT_ITEMODDSDETAILLEFT = 357;

  private static final int LAYOUT_ITEMODDSDETAILRIGHT = 358;

  private static final int LAYOUT_ITEMPAYDISCOUNTITEM = 359;

  private static final int LAYOUT_ITEMPAYOK = 360;

  private static final int LAYOUT_ITEMPAYSAVEITEM = 361;

  private static final int LAYOUT_ITEMPERSONALFOCUS = 362;

  private static final int LAYOUT_ITEMPERSONALPUBLISH = 363;

  private static final int LAYOUT_ITEMPERSONALREPLY = 364;

  private static final int LAYOUT_ITEMPERSONALTAB = 365;

  private static final int LAYOUT_ITEMPLANORDER = 366;

  private static final int LAYOUT_ITEMPLANPHOTOVIEW = 367;

  private static final int LAYOUT_ITEMPLANSPREAD = 368;

  private static final int LAYOUT_ITEMPLANZJQ = 369;

  private static final int LAYOUT_ITEMPOSTCOMMENT = 370;

  private static final int LAYOUT_ITEMPOSTCOMMUNITY = 371;

  private static final int LAYOUT_ITEMPOSTHEAD = 372;

  private static final int LAYOUT_ITEMPREDICTTYPE1 = 373;

  private static final int LAYOUT_ITEMPREDICTIONTYPE2 = 374;

  private static final int LAYOUT_ITEMPREDICTIONTYPE3 = 375;

  private static final int LAYOUT_ITEMPRIVATEPHOTOLIST = 376;

  private static final int LAYOUT_ITEMPROJECTDELECT = 377;

  private static final int LAYOUT_ITEMPROJECTSELECT = 378;

  private static final int LAYOUT_ITEMPUBLISHPIC = 379;

  /**
   * Values ascend in the alphabetical order of the layout file names. That is why item_rank (380)
   * comes before item_rank2 (381) and item_rank2_league (382), even though the imports list them
   * the other way round. Inserting a layout in the middle of this order shifts every later value
   * by one.
   */
  private static final int LAYOUT_ITEMRANK = 380;

  private static final int LAYOUT_ITEMRANK2 = 381;

  private static final int LAYOUT_ITEMRANK2LEAGUE = 382;

  private static final int LAYOUT_ITEMRECOMMENDAD = 383;

  private static final int LAYOUT_ITEMRECOMMENDDAN = 384;

  private static final int LAYOUT_ITEMRECOMMENDDANCOPY = 385;

  private static final int LAYOUT_ITEMRECOMMENDDANCOPY2 = 386;

  private static final int LAYOUT_ITEMREDPACKETHASRECIEVE = 387;

  private static final int LAYOUT_ITEMREDPACKETRECORD = 388;

  private static final int LAYOUT_ITEMREDPACKETRECORDDETAIL = 389;

  private static final int LAYOUT_ITEMREWARDGIFT = 390;

  private static final int LAYOUT_ITEMSAMEODDS = 391;

  private static final int LAYOUT_ITEMSAMEODDSAI = 392;

  private static final int LAYOUT_ITEMSAMEODDSAISUB = 393;

  private static final int LAYOUT_ITEMSAMEODDSCHILD = 394;

  private static final int LAYOUT_ITEMSAMEODDSSUB = 395;

  private static final int LAYOUT_ITEMSAMEODDSTABFILTER = 396;

  private static final int LAYOUT_ITEMSAMEODDSTHIRD = 397;

  private static final int LAYOUT_ITEMSECRETINFO = 398;

  private static final int LAYOUT_ITEMSERVICEPHONE = 399;

  private static final int LAYOUT_ITEMSHANGTINGLAYOUT = 400;

  /**
   * Builds the binding for a view whose layout id falls in 351 to 400. The tag is checked against
   * the layout name before construction, so a view inflated from a different layout never reaches
   * a binding class built for another one. Ids outside this block give null rather than an
   * exception.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next.
    switch(internalId) {
      case  LAYOUT_ITEMNEWSEXPERPLAN: {
        // The literal is on the left so that a null tag compares as false and takes the throw
        // below, instead of raising NullPointerException. For example, id 360 with tag
        // "layout/item_pay_ok_0" yields an ItemPayOkBindingImpl. The same id with any other tag,
        // or with none, throws.
        if ("layout/item_news_exper_plan_0".equals(tag)) {
          return new ItemNewsExperPlanBindingImpl(component, view);
        }
        // The message includes the received tag, so a mismatch between the view and the id can be
        // traced from the exception text. Nothing here catches it, so it reaches the caller
        // unchanged.
        throw new IllegalArgumentException("The tag for item_news_exper_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSETHEAD: {
        if ("layout/item_newset_head_0".equals(tag)) {
          return new ItemNewsetHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_newset_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSETHEADNOTICE: {
        if ("layout/item_newset_head_notice_0".equals(tag)) {
          return new ItemNewsetHeadNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_newset_head_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFYCOMMUNITY: {
        if ("layout/item_notify_community_0".equals(tag)) {
          return new ItemNotifyCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notify_community is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFYCOMMUNITYBOTTOM: {
        if ("layout/item_notify_community_bottom_0".equals(tag)) {
          return new ItemNotifyCommunityBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notify_community_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFYIMAGELAYOUT: {
        if ("layout/item_notify_image_layout_0".equals(tag)) {
          return new ItemNotifyImageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notify_image_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMODDSDETAILLEFT: {
        if ("layout/item_odds_detail_left_0".equals(tag)) {
          return new ItemOddsDetailLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_odds_detail_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMODDSDETAILRIGHT: {
        if ("layout/item_odds_detail_right_0".equals(tag)) {
          return new ItemOddsDetailRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_odds_detail_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYDISCOUNTITEM: {
        if ("layout/item_pay_discount_item_0".equals(tag)) {
          return new ItemPayDiscountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_discount_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYOK: {
        if ("layout/item_pay_ok_0".equals(tag)) {
          return new ItemPayOkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_ok is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYSAVEITEM: {
        if ("layout/item_pay_save_item_0".equals(tag)) {
          return new ItemPaySaveItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_save_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONALFOCUS: {
        if ("layout/item_personal_focus_0".equals(tag)) {
          return new ItemPersonalFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_focus is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONALPUBLISH: {
        if ("layout/item_personal_publish_0".equals(tag)) {
          return new ItemPersonalPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONALREPLY: {
        if ("layout/item_personal_reply_0".equals(tag)) {
          return new ItemPersonalReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONALTAB: {
        if ("layout/item_personal_tab_0".equals(tag)) {
          return new ItemPersonalTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANORDER: {
        if ("layout/item_plan_order_0".equals(tag)) {
          return new ItemPlanOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANPHOTOVIEW: {
        if ("layout/item_plan_photoview_0".equals(tag)) {
          return new ItemPlanPhotoviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_photoview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANSPREAD: {
        if ("layout/item_plan_spread_0".equals(tag)) {
          return new ItemPlanSpreadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_spread is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANZJQ: {
        if ("layout/item_plan_zjq_0".equals(tag)) {
          return new ItemPlanZjqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_zjq is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTCOMMENT: {
        if ("layout/item_post_comment_0".equals(tag)) {
          return new ItemPostCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTCOMMUNITY: {
        if ("layout/item_post_community_0".equals(tag)) {
          return new ItemPostCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_community is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTHEAD: {
        if ("layout/item_post_head_0".equals(tag)) {
          return new ItemPostHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_head is invalid. Received: " + tag);
      }
      // The tag string must match the layout file name exactly. This one is item_predict_type1,
      // while the next two are item_prediction_type2 and item_prediction_type3. Changing the
      // layout name, the tag string or the constant on its own breaks the match, and this case
      // then throws for every view.
      case  LAYOUT_ITEMPREDICTTYPE1: {
        if ("layout/item_predict_type1_0".equals(tag)) {
          return new ItemPredictType1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_predict_type1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREDICTIONTYPE2: {
        if ("layout/item_prediction_type2_0".equals(tag)) {
          return new ItemPredictionType2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prediction_type2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREDICTIONTYPE3: {
        if ("layout/item_prediction_type3_0".equals(tag)) {
          return new ItemPredictionType3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prediction_type3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIVATEPHOTOLIST: {
        if ("layout/item_private_photo_list_0".equals(tag)) {
          return new ItemPrivatePhotoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_private_photo_list is invalid. Received: " + tag);
      }
      // The spelling item_project_delect, like item_red_packet_has_recieve further down, must stay
      // identical in the tag string and the layout file name. The constant and the binding class
      // name follow the same spelling.
      case  LAYOUT_ITEMPROJECTDELECT: {
        if ("layout/item_project_delect_0".equals(tag)) {
          return new ItemProjectDelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_delect is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROJECTSELECT: {
        if ("layout/item_project_select_0".equals(tag)) {
          return new ItemProjectSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUBLISHPIC: {
        if ("layout/item_publish_pic_0".equals(tag)) {
          return new ItemPublishPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_publish_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANK: {
        if ("layout/item_rank_0".equals(tag)) {
          return new ItemRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANK2: {
        if ("layout/item_rank2_0".equals(tag)) {
          return new ItemRank2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANK2LEAGUE: {
        if ("layout/item_rank2_league_0".equals(tag)) {
          return new ItemRank2LeagueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank2_league is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDAD: {
        if ("layout/item_recommend_ad_0".equals(tag)) {
          return new ItemRecommendAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDDAN: {
        if ("layout/item_recommend_dan_0".equals(tag)) {
          return new ItemRecommendDanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_dan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDDANCOPY: {
        if ("layout/item_recommend_dan_copy_0".equals(tag)) {
          return new ItemRecommendDanCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_dan_copy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDDANCOPY2: {
        if ("layout/item_recommend_dan_copy2_0".equals(tag)) {
          return new ItemRecommendDanCopy2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_dan_copy2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREDPACKETHASRECIEVE: {
        if ("layout/item_red_packet_has_recieve_0".equals(tag)) {
          return new ItemRedPacketHasRecieveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red_packet_has_recieve is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREDPACKETRECORD: {
        if ("layout/item_red_packet_record_0".equals(tag)) {
          return new ItemRedPacketRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red_packet_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREDPACKETRECORDDETAIL: {
        if ("layout/item_red_packet_record_detail_0".equals(tag)) {
          return new ItemRedPacketRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red_packet_record_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDGIFT: {
        if ("layout/item_reward_gift_0".equals(tag)) {
          return new ItemRewardGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_gift is invalid. Received: " + tag);
      }
      // The comparison is exact equality, not a prefix match. So "layout/item_same_odds_0" never
      // accepts a view tagged for item_same_odds_ai, item_same_odds_sub or the other
      // item_same_odds variants. Each of those needs its own case below.
      case  LAYOUT_ITEMSAMEODDS: {
        if ("layout/item_same_odds_0".equals(tag)) {
          return new ItemSameOddsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_same_odds is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAMEODDSAI: {
        if ("layout/item_same_odds_ai_0".equals(tag)) {
          return new ItemSameOddsAiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_same_odds_ai is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAMEODDSAISUB: {
        if ("layout/item_same_odds_ai_sub_0".equals(tag)) {
          return new ItemSameOddsAiSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_same_odds_ai_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAMEODDSCHILD: {
        if ("layout/item_same_odds_child_0".equals(tag)) {
          return new ItemSameOddsChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_same_odds_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAMEODDSSUB: {
        if ("layout/item_same_odds_sub_0".equals(tag)) {
          return new ItemSameOddsSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_same_odds_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAMEODDSTABFILTER: {
        if ("layout/item_same_odds_tab_filter_0".equals(tag)) {
          return new ItemSameOddsTabFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_same_odds_tab_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAMEODDSTHIRD: {
        if ("layout/item_same_odds_third_0".equals(tag)) {
          return new ItemSameOddsThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_same_odds_third is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSECRETINFO: {
        if ("layout/item_secret_info_0".equals(tag)) {
          return new ItemSecretInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_secret_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEPHONE: {
        if ("layout/item_service_phone_0".equals(tag)) {
          return new ItemServicePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHANGTINGLAYOUT: {
        if ("layout/item_shang_ting_layout_0".equals(tag)) {
          return new ItemShangTingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shang_ting_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the 50 constants above. A caller receiving null
    // gets neither a binding nor an exception, so the result has to be checked before use.
    return null;
  }

}
