package com.sylevo.caibo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sylevo.caibo.databinding.ItemShangtingBasketLayoutBindingImpl;
import com.sylevo.caibo.databinding.ItemSortLeagueChildBindingImpl;
import com.sylevo.caibo.databinding.ItemSpreadBindingImpl;
import com.sylevo.caibo.databinding.ItemSpreadSampleBindingImpl;
import com.sylevo.caibo.databinding.ItemStaticsDataBindingImpl;
import com.sylevo.caibo.databinding.ItemStaticsPlayerBindingImpl;
import com.sylevo.caibo.databinding.ItemTabFilterBindingImpl;
import com.sylevo.caibo.databinding.ItemTodayPredictBindingImpl;
import com.sylevo.caibo.databinding.ItemTopicListBindingImpl;
import com.sylevo.caibo.databinding.ItemVideoListBindingImpl;
import com.sylevo.caibo.databinding.ItemVideoNewBindingImpl;
import com.sylevo.caibo.databinding.ItemVipContentPreBindingImpl;
import com.sylevo.caibo.databinding.ItemVoteEditBindingImpl;
import com.sylevo.caibo.databinding.ItemVoteLayoutBindingImpl;
import com.sylevo.caibo.databinding.ItemWaitOrderBindingImpl;
import com.sylevo.caibo.databinding.ItemWelfareShowLayoutBindingImpl;
import com.sylevo.caibo.databinding.ItemWinLoseBindingImpl;
import com.sylevo.caibo.databinding.ItemZhanjiSpreadBindingImpl;
import com.sylevo.caibo.databinding.JiShiQiuContentLayoutBindingImpl;
import com.sylevo.caibo.databinding.LayoutBasketballFightTitleBindingImpl;
import com.sylevo.caibo.databinding.LayoutFightTitleBindingImpl;
import com.sylevo.caibo.databinding.LayoutVideoItemBindingImpl;
import com.sylevo.caibo.databinding.LiveBannerLikeBindingImpl;
import com.sylevo.caibo.databinding.LiveCloseHostGiftBindingImpl;
import com.sylevo.caibo.databinding.LiveGiftItemLayoutBindingImpl;
import com.sylevo.caibo.databinding.LiveHomepageHeaderBindingImpl;
import com.sylevo.caibo.databinding.LiveHostGiftItemBindingImpl;
import com.sylevo.caibo.databinding.LiveItemExpertLayoutBindingImpl;
import com.sylevo.caibo.databinding.LiveLiveItemBindingImpl;
import com.sylevo.caibo.databinding.LiveLiveLayoutBindingImpl;
import com.sylevo.caibo.databinding.LiveLivingItemBindingImpl;
import com.sylevo.caibo.databinding.LiveMemberHeadiconLayoutBindingImpl;
import com.sylevo.caibo.databinding.LiveRechargeItemValueBindingImpl;
import com.sylevo.caibo.databinding.LiveReportItemBindingImpl;
import com.sylevo.caibo.databinding.LoginCustomBindingImpl;
import com.sylevo.caibo.databinding.MasterAttentionItemLayoutBindingImpl;
import com.sylevo.caibo.databinding.MenuDeleteCommunityBindingImpl;
import com.sylevo.caibo.databinding.MenuDeleteKickCommunityBindingImpl;
import com.sylevo.caibo.databinding.MenuShieldingCommunityBindingImpl;
import com.sylevo.caibo.databinding.MiddleWorldCupRankScoreAddBindingImpl;
import com.sylevo.caibo.databinding.MiddleWorldCupRankScoreBindingImpl;
import com.sylevo.caibo.databinding.PlanContentItemSubBindingImpl;
import com.sylevo.caibo.databinding.PopBigDataBindingImpl;
import com.sylevo.caibo.databinding.PopDiscount88BindingImpl;
import com.sylevo.caibo.databinding.PopFlutterRankBindingImpl;
import com.sylevo.caibo.databinding.PopGetHbBindingImpl;
import com.sylevo.caibo.databinding.PopGetWardBindingImpl;
import com.sylevo.caibo.databinding.PopGiftSvgaLayoutBindingImpl;
import com.sylevo.caibo.databinding.PopItemPlanSelectBindingImpl;
import com.sylevo.caibo.databinding.PopItemRecordGiftBindingImpl;

/**
 * Maps data binding layout ids to their binding classes. Each id is tied to exactly one expected
 * tag, one error message and one binding class, and these four must be kept in step. A mismatch
 * between them either throws for a correctly tagged view or builds a binding class for a different
 * layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {


  // Builds the binding for layout ids 401 to 450, checking the view's tag against the expected layout tag.
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent bindingComponent, View view,
              int layoutId, Object tag) {
    // Every case either returns or throws, so no case falls through into the next one. The braces
    // around each case only scope its block.
    switch(layoutId) {
                // Ids run from 401 to 450 in order, one per layout, with no gaps or repeats. An id
                // added outside this range is never matched by this switch and ends at the
                // trailing return null.
                case 401: {
                  // The literal is the receiver of equals, so a null tag fails the check instead
                  // of throwing a NullPointerException. It then reaches the
                  // IllegalArgumentException below, whose message ends in "Received: null". The
                  // match is exact: the tag must carry both the "layout/" prefix and the "_0"
                  // suffix, and no prefix or partial match is accepted.
                  if ("layout/item_shangting_basket_layout_0".equals(tag)) {
                    return new ItemShangtingBasketLayoutBindingImpl(bindingComponent, view);
                  }
                  // Throwing here separates a known id whose view carries the wrong tag from an id
                  // this method does not handle, which returns null. The message names the layout
                  // without its "layout/" prefix and "_0" suffix and appends the tag as received,
                  // so the failure shows the tag the view actually had.
                  throw new IllegalArgumentException("The tag for item_shangting_basket_layout is invalid. Received: " + tag);
                }
                case 402: {
                  if ("layout/item_sort_league_child_0".equals(tag)) {
                    return new ItemSortLeagueChildBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_sort_league_child is invalid. Received: " + tag);
                }
                // item_spread and item_spread_sample share a stem. Because the comparison is
                // exact, id 403 with tag "layout/item_spread_sample_0" throws rather than building
                // ItemSpreadBindingImpl, and that tag succeeds only under id 404.
                case 403: {
                  if ("layout/item_spread_0".equals(tag)) {
                    return new ItemSpreadBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_spread is invalid. Received: " + tag);
                }
                case 404: {
                  if ("layout/item_spread_sample_0".equals(tag)) {
                    return new ItemSpreadSampleBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_spread_sample is invalid. Received: " + tag);
                }
                case 405: {
                  if ("layout/item_statics_data_0".equals(tag)) {
                    return new ItemStaticsDataBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_statics_data is invalid. Received: " + tag);
                }
                case 406: {
                  if ("layout/item_statics_player_0".equals(tag)) {
                    return new ItemStaticsPlayerBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_statics_player is invalid. Received: " + tag);
                }
                case 407: {
                  if ("layout/item_tab_filter_0".equals(tag)) {
                    return new ItemTabFilterBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_tab_filter is invalid. Received: " + tag);
                }
                case 408: {
                  if ("layout/item_today_predict_0".equals(tag)) {
                    return new ItemTodayPredictBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_today_predict is invalid. Received: " + tag);
                }
                case 409: {
                  if ("layout/item_topic_list_0".equals(tag)) {
                    return new ItemTopicListBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_topic_list is invalid. Received: " + tag);
                }
                case 410: {
                  if ("layout/item_video_list_0".equals(tag)) {
                    return new ItemVideoListBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_video_list is invalid. Received: " + tag);
                }
                case 411: {
                  if ("layout/item_video_new_0".equals(tag)) {
                    return new ItemVideoNewBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_video_new is invalid. Received: " + tag);
                }
                case 412: {
                  if ("layout/item_vip_content_pre_0".equals(tag)) {
                    return new ItemVipContentPreBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_vip_content_pre is invalid. Received: " + tag);
                }
                case 413: {
                  if ("layout/item_vote_edit_0".equals(tag)) {
                    return new ItemVoteEditBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_vote_edit is invalid. Received: " + tag);
                }
                case 414: {
                  if ("layout/item_vote_layout_0".equals(tag)) {
                    return new ItemVoteLayoutBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_vote_layout is invalid. Received: " + tag);
                }
                case 415: {
                  if ("layout/item_wait_order_0".equals(tag)) {
                    return new ItemWaitOrderBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_wait_order is invalid. Received: " + tag);
                }
                case 416: {
                  if ("layout/item_welfare_show_layout_0".equals(tag)) {
                    return new ItemWelfareShowLayoutBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_welfare_show_layout is invalid. Received: " + tag);
                }
                case 417: {
                  if ("layout/item_win_lose_0".equals(tag)) {
                    return new ItemWinLoseBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_win_lose is invalid. Received: " + tag);
                }
                case 418: {
                  if ("layout/item_zhanji_spread_0".equals(tag)) {
                    return new ItemZhanjiSpreadBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_zhanji_spread is invalid. Received: " + tag);
                }
                case 419: {
                  if ("layout/ji_shi_qiu_content_layout_0".equals(tag)) {
                    return new JiShiQiuContentLayoutBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for ji_shi_qiu_content_layout is invalid. Received: " + tag);
                }
                case 420: {
                  if ("layout/layout_basketball_fight_title_0".equals(tag)) {
                    return new LayoutBasketballFightTitleBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_basketball_fight_title is invalid. Received: " + tag);
                }
                // "layout/layout_basketball_fight_title_0" ends in the same "fight_title_0" text
                // but is not equal to "layout/layout_fight_title_0". It is rejected under 421 and
                // accepted only under 420.
                case 421: {
                  if ("layout/layout_fight_title_0".equals(tag)) {
                    return new LayoutFightTitleBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_fight_title is invalid. Received: " + tag);
                }
                case 422: {
                  if ("layout/layout_video_item_0".equals(tag)) {
                    return new LayoutVideoItemBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_video_item is invalid. Received: " + tag);
                }
                case 423: {
                  if ("layout/live_banner_like_0".equals(tag)) {
                    return new LiveBannerLikeBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for live_banner_like is invalid. Received: " + tag);
                }
                case 424: {
                  if ("layout/live_close_host_gift_0".equals(tag)) {
                    return new LiveCloseHostGiftBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for live_close_host_gift is invalid. Received: " + tag);
                }
                case 425: {
                  if ("layout/live_gift_item_layout_0".equals(tag)) {
                    return new LiveGiftItemLayoutBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for live_gift_item_layout is invalid. Received: " + tag);
                }
                case 426: {
                  if ("layout/live_homepage_header_0".equals(tag)) {
                    return new LiveHomepageHeaderBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for live_homepage_header is invalid. Received: " + tag);
                }
                case 427: {
                  if ("layout/live_host_gift_item_0".equals(tag)) {
                    return new LiveHostGiftItemBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for live_host_gift_item is invalid. Received: " + tag);
                }
                case 428: {
                  if ("layout/live_item_expert_layout_0".equals(tag)) {
                    return new LiveItemExpertLayoutBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for live_item_expert_layout is invalid. Received: " + tag);
                }
                case 429: {
                  if ("layout/live_live_item_0".equals(tag)) {
                    return new LiveLiveItemBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for live_live_item is invalid. Received: " + tag);
                }
                // live_live_item under 429 and live_live_layout under 430 share the "live_live"
                // stem. The full tag string decides which binding is built.
                case 430: {
                  if ("layout/live_live_layout_0".equals(tag)) {
                    return new LiveLiveLayoutBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for live_live_layout is invalid. Received: " + tag);
                }
                case 431: {
                  if ("layout/live_living_item_0".equals(tag)) {
                    return new LiveLivingItemBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for live_living_item is invalid. Received: " + tag);
                }
                case 432: {
                  if ("layout/live_member_headicon_layout_0".equals(tag)) {
                    return new LiveMemberHeadiconLayoutBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for live_member_headicon_layout is invalid. Received: " + tag);
                }
                case 433: {
                  if ("layout/live_recharge_item_value_0".equals(tag)) {
                    return new LiveRechargeItemValueBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for live_recharge_item_value is invalid. Received: " + tag);
                }
                case 434: {
                  if ("layout/live_report_item_0".equals(tag)) {
                    return new LiveReportItemBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for live_report_item is invalid. Received: " + tag);
                }
                case 435: {
                  if ("layout/login_custom_0".equals(tag)) {
                    return new LoginCustomBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for login_custom is invalid. Received: " + tag);
                }
                case 436: {
                  if ("layout/master_attention_item_layout_0".equals(tag)) {
                    return new MasterAttentionItemLayoutBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for master_attention_item_layout is invalid. Received: " + tag);
                }
                case 437: {
                  if ("layout/menu_delete_community_0".equals(tag)) {
                    return new MenuDeleteCommunityBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for menu_delete_community is invalid. Received: " + tag);
                }
                // Ids 437 and 438 differ only by "kick" in their tags. Each id is paired with its
                // own literal and class, so swapping the two literals would send each tag to the
                // other binding class.
                case 438: {
                  if ("layout/menu_delete_kick_community_0".equals(tag)) {
                    return new MenuDeleteKickCommunityBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for menu_delete_kick_community is invalid. Received: " + tag);
                }
                case 439: {
                  if ("layout/menu_shielding_community_0".equals(tag)) {
                    return new MenuShieldingCommunityBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for menu_shielding_community is invalid. Received: " + tag);
                }
                // middle_world_cup_rank_score and its "_add" variant are separate layouts with
                // separate binding classes. Id 440 accepts only the tag without "_add", and 441
                // accepts only the tag with it.
                case 440: {
                  if ("layout/middle_world_cup_rank_score_0".equals(tag)) {
                    return new MiddleWorldCupRankScoreBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for middle_world_cup_rank_score is invalid. Received: " + tag);
                }
                case 441: {
                  if ("layout/middle_world_cup_rank_score_add_0".equals(tag)) {
                    return new MiddleWorldCupRankScoreAddBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for middle_world_cup_rank_score_add is invalid. Received: " + tag);
                }
                case 442: {
                  if ("layout/plan_content_item_sub_0".equals(tag)) {
                    return new PlanContentItemSubBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for plan_content_item_sub is invalid. Received: " + tag);
                }
                case 443: {
                  if ("layout/pop_big_data_0".equals(tag)) {
                    return new PopBigDataBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for pop_big_data is invalid. Received: " + tag);
                }
                case 444: {
                  if ("layout/pop_discount88_0".equals(tag)) {
                    return new PopDiscount88BindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for pop_discount88 is invalid. Received: " + tag);
                }
                case 445: {
                  if ("layout/pop_flutter_rank_0".equals(tag)) {
                    return new PopFlutterRankBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for pop_flutter_rank is invalid. Received: " + tag);
                }
                case 446: {
                  if ("layout/pop_get_hb_0".equals(tag)) {
                    return new PopGetHbBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for pop_get_hb is invalid. Received: " + tag);
                }
                case 447: {
                  if ("layout/pop_get_ward_0".equals(tag)) {
                    return new PopGetWardBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for pop_get_ward is invalid. Received: " + tag);
                }
                case 448: {
                  if ("layout/pop_gift_svga_layout_0".equals(tag)) {
                    return new PopGiftSvgaLayoutBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for pop_gift_svga_layout is invalid. Received: " + tag);
                }
                case 449: {
                  if ("layout/pop_item_plan_select_0".equals(tag)) {
                    return new PopItemPlanSelectBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for pop_item_plan_select is invalid. Received: " + tag);
                }
                case 450: {
                  if ("layout/pop_item_record_gift_0".equals(tag)) {
                    return new PopItemRecordGiftBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for pop_item_record_gift is invalid. Received: " + tag);
                }
    }
    // Only ids outside 401 to 450 get here. A known id never yields null, because each of its
    // branches either returns a new binding or throws, so a null result always means the id was
    // not in this block.
    return null;
  }

}
