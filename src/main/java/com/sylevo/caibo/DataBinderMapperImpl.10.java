package com.sylevo.caibo;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sylevo.caibo.databinding.PopItemRewardGiftBindingImpl;
import com.sylevo.caibo.databinding.PopLeagueFilterBindingImpl;
import com.sylevo.caibo.databinding.PopMatchFilterBindingImpl;
import com.sylevo.caibo.databinding.PopNewbieGiftBagBindingImpl;
import com.sylevo.caibo.databinding.PopPayBindingImpl;
import com.sylevo.caibo.databinding.PopPayOkLayoutBindingImpl;
import com.sylevo.caibo.databinding.PopPhoneNumBindingImpl;
import com.sylevo.caibo.databinding.PopReceiveRedBindingImpl;
import com.sylevo.caibo.databinding.PopRewardLayoutBindingImpl;
import com.sylevo.caibo.databinding.PopRewardRecordLayoutBindingImpl;
import com.sylevo.caibo.databinding.PopSameOddsBindingImpl;
import com.sylevo.caibo.databinding.PopSameOddsCompanyBindingImpl;
import com.sylevo.caibo.databinding.PopSameOddsSubBindingImpl;
import com.sylevo.caibo.databinding.PopSchemeViewBindingImpl;
import com.sylevo.caibo.databinding.PopSecretInfoBindingImpl;
import com.sylevo.caibo.databinding.PopSelectPlanTypeBindingImpl;
import com.sylevo.caibo.databinding.PopSendRedBindingImpl;
import com.sylevo.caibo.databinding.PopSetMealBindingImpl;
import com.sylevo.caibo.databinding.PopVipCouponBindingImpl;
import com.sylevo.caibo.databinding.PopWaitCheckLayoutBindingImpl;
import com.sylevo.caibo.databinding.PopWebDataBindingImpl;
import com.sylevo.caibo.databinding.PopuAskCommentBindingImpl;
import com.sylevo.caibo.databinding.PopupContributeRankingBindingImpl;
import com.sylevo.caibo.databinding.PopupRecommandBindingImpl;
import com.sylevo.caibo.databinding.PredictContentBindingImpl;
import com.sylevo.caibo.databinding.PreviledgeItemHbLayoutBindingImpl;
import com.sylevo.caibo.databinding.PreviledgeItemLayout2BindingImpl;
import com.sylevo.caibo.databinding.PreviledgeItemLayout3BindingImpl;
import com.sylevo.caibo.databinding.PreviledgeItemLayoutAd2BindingImpl;
import com.sylevo.caibo.databinding.PreviledgeItemLayoutAdBindingImpl;
import com.sylevo.caibo.databinding.PreviledgeItemLayoutAiBindingImpl;
import com.sylevo.caibo.databinding.PreviledgeItemLayoutBindingImpl;
import com.sylevo.caibo.databinding.PreviledgeItemLayoutParentBindingImpl;
import com.sylevo.caibo.databinding.PreviledgeItemTwoLayoutBindingImpl;
import com.sylevo.caibo.databinding.SaiQianContentLayoutBindingImpl;
import com.sylevo.caibo.databinding.ShangTingContentBasketLayoutBindingImpl;
import com.sylevo.caibo.databinding.ShangTingContentLayoutBindingImpl;
import com.sylevo.caibo.databinding.SpreadHintLayoutBindingImpl;
import com.sylevo.caibo.databinding.SubsItemHistoryBindingImpl;
import com.sylevo.caibo.databinding.TabCountBindingImpl;
import com.sylevo.caibo.databinding.TabPersonalBindingImpl;
import com.sylevo.caibo.databinding.TabPredictionBindingImpl;
import com.sylevo.caibo.databinding.TopWorldCupRankScoreBindingImpl;
import com.sylevo.caibo.databinding.VerifyCodeBindingImpl;
import com.sylevo.caibo.databinding.VideoViewBindingImpl;
import com.sylevo.caibo.databinding.ViewPredictItemBindingImpl;
import com.sylevo.caibo.databinding.ViewRedCardBindingImpl;
import com.sylevo.caibo.databinding.ViewWorldCupRankScoreTopBindingImpl;
import com.sylevo.caibo.databinding.VipBigDataContentLayoutBindingImpl;
import com.sylevo.caibo.databinding.WorldcupItemShootBindingImpl;

/**
 * Maps a layout id and the tag found on a view to the generated binding class for that layout. The
 * lookup shown covers ids 451 through 500, with one case per layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps layout ids in the 451-500 range to their generated binding classes,
     * checking each layout tag before creating the binding.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Every case either returns a new binding or throws, so no case falls through into the
        // next and no break is needed. An id that matches no case leaves the switch and reaches
        // the null return.
        switch(localizedLayoutId) {
                // The ids follow the alphabetical order of the layout names, from
                // pop_item_reward_gift at 451 to worldcup_item_shoot at 500. Each number must stay
                // paired with exactly one tag string and one binding class. If a pairing slips, a
                // view would be bound with the wrong class or rejected.
                case  451: {
                    // The tag must match the whole string exactly, including the "layout/" prefix
                    // and the "_0" suffix. Calling equals on the literal means a null tag cannot
                    // throw NullPointerException here. A null tag just fails the match and reaches
                    // the throw below.
                    if ("layout/pop_item_reward_gift_0".equals(tag)) {
                        // A new binding is created on every call; nothing is cached or reused by
                        // this method.
                        return new PopItemRewardGiftBindingImpl(component, view);
                    }
                    // A known id with a wrong or missing tag is an error, not a miss. Throwing
                    // here, rather than returning null, lets the caller tell a mismatched view
                    // apart from an id this method does not handle. The message names the layout
                    // without the prefix and suffix and appends the tag received, so a null tag
                    // shows as "null".
                    throw new IllegalArgumentException("The tag for pop_item_reward_gift is invalid. Received: " + tag);
                }
                case  452: {
                    if ("layout/pop_league_filter_0".equals(tag)) {
                        return new PopLeagueFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_league_filter is invalid. Received: " + tag);
                }
                case  453: {
                    if ("layout/pop_match_filter_0".equals(tag)) {
                        return new PopMatchFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_match_filter is invalid. Received: " + tag);
                }
                case  454: {
                    if ("layout/pop_newbie_gift_bag_0".equals(tag)) {
                        return new PopNewbieGiftBagBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_newbie_gift_bag is invalid. Received: " + tag);
                }
                case  455: {
                    // Only "layout/pop_pay_0" is accepted. The tag for pop_pay_ok_layout at 456
                    // starts the same way but does not match, because the comparison is exact
                    // equality and not a prefix test.
                    if ("layout/pop_pay_0".equals(tag)) {
                        return new PopPayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_pay is invalid. Received: " + tag);
                }
                case  456: {
                    if ("layout/pop_pay_ok_layout_0".equals(tag)) {
                        return new PopPayOkLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_pay_ok_layout is invalid. Received: " + tag);
                }
                case  457: {
                    if ("layout/pop_phone_num_0".equals(tag)) {
                        return new PopPhoneNumBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_phone_num is invalid. Received: " + tag);
                }
                case  458: {
                    if ("layout/pop_receive_red_0".equals(tag)) {
                        return new PopReceiveRedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_receive_red is invalid. Received: " + tag);
                }
                case  459: {
                    if ("layout/pop_reward_layout_0".equals(tag)) {
                        return new PopRewardLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_reward_layout is invalid. Received: " + tag);
                }
                case  460: {
                    if ("layout/pop_reward_record_layout_0".equals(tag)) {
                        return new PopRewardRecordLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_reward_record_layout is invalid. Received: " + tag);
                }
                case  461: {
                    // The three pop_same_odds layouts at 461 to 463 share a prefix. Because each
                    // check is exact equality, a tag for one of them never satisfies the case of
                    // another.
                    if ("layout/pop_same_odds_0".equals(tag)) {
                        return new PopSameOddsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_same_odds is invalid. Received: " + tag);
                }
                case  462: {
                    if ("layout/pop_same_odds_company_0".equals(tag)) {
                        return new PopSameOddsCompanyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_same_odds_company is invalid. Received: " + tag);
                }
                case  463: {
                    if ("layout/pop_same_odds_sub_0".equals(tag)) {
                        return new PopSameOddsSubBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_same_odds_sub is invalid. Received: " + tag);
                }
                case  464: {
                    if ("layout/pop_scheme_view_0".equals(tag)) {
                        return new PopSchemeViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_scheme_view is invalid. Received: " + tag);
                }
                case  465: {
                    if ("layout/pop_secret_info_0".equals(tag)) {
                        return new PopSecretInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_secret_info is invalid. Received: " + tag);
                }
                case  466: {
                    if ("layout/pop_select_plan_type_0".equals(tag)) {
                        return new PopSelectPlanTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_select_plan_type is invalid. Received: " + tag);
                }
                case  467: {
                    if ("layout/pop_send_red_0".equals(tag)) {
                        return new PopSendRedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_send_red is invalid. Received: " + tag);
                }
                case  468: {
                    if ("layout/pop_set_meal_0".equals(tag)) {
                        return new PopSetMealBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_set_meal is invalid. Received: " + tag);
                }
                case  469: {
                    if ("layout/pop_vip_coupon_0".equals(tag)) {
                        return new PopVipCouponBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_vip_coupon is invalid. Received: " + tag);
                }
                case  470: {
                    if ("layout/pop_wait_check_layout_0".equals(tag)) {
                        return new PopWaitCheckLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_wait_check_layout is invalid. Received: " + tag);
                }
                case  471: {
                    if ("layout/pop_web_data_0".equals(tag)) {
                        return new PopWebDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_web_data is invalid. Received: " + tag);
                }
                case  472: {
                    // The names pop_, popu_ and popup_ are distinct. popu_ask_comment comes after
                    // pop_web_data because the underscore sorts before "u", and before the popup_
                    // entries because the underscore also sorts before "p". That gives them ids
                    // 472, 473 and 474.
                    if ("layout/popu_ask_comment_0".equals(tag)) {
                        return new PopuAskCommentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for popu_ask_comment is invalid. Received: " + tag);
                }
                case  473: {
                    if ("layout/popup_contribute_ranking_0".equals(tag)) {
                        return new PopupContributeRankingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_contribute_ranking is invalid. Received: " + tag);
                }
                case  474: {
                    if ("layout/popup_recommand_0".equals(tag)) {
                        return new PopupRecommandBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_recommand is invalid. Received: " + tag);
                }
                case  475: {
                    if ("layout/predict_content_0".equals(tag)) {
                        return new PredictContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for predict_content is invalid. Received: " + tag);
                }
                case  476: {
                    // The hb layout takes 476, ahead of previledge_item_layout, because "h" sorts
                    // before "l".
                    if ("layout/previledge_item_hb_layout_0".equals(tag)) {
                        return new PreviledgeItemHbLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for previledge_item_hb_layout is invalid. Received: " + tag);
                }
                case  477: {
                    // previledge_item_layout at 477 comes before layout2, layout3, layout_ad,
                    // layout_ad2, layout_ai and layout_parent, because digits sort before the
                    // underscore. These tags differ only after the shared prefix, so only the
                    // exact match keeps them apart.
                    if ("layout/previledge_item_layout_0".equals(tag)) {
                        return new PreviledgeItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for previledge_item_layout is invalid. Received: " + tag);
                }
                case  478: {
                    if ("layout/previledge_item_layout2_0".equals(tag)) {
                        return new PreviledgeItemLayout2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for previledge_item_layout2 is invalid. Received: " + tag);
                }
                case  479: {
                    if ("layout/previledge_item_layout3_0".equals(tag)) {
                        return new PreviledgeItemLayout3BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for previledge_item_layout3 is invalid. Received: " + tag);
                }
                case  480: {
                    if ("layout/previledge_item_layout_ad_0".equals(tag)) {
                        return new PreviledgeItemLayoutAdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for previledge_item_layout_ad is invalid. Received: " + tag);
                }
                case  481: {
                    if ("layout/previledge_item_layout_ad2_0".equals(tag)) {
                        return new PreviledgeItemLayoutAd2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for previledge_item_layout_ad2 is invalid. Received: " + tag);
                }
                case  482: {
                    if ("layout/previledge_item_layout_ai_0".equals(tag)) {
                        return new PreviledgeItemLayoutAiBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for previledge_item_layout_ai is invalid. Received: " + tag);
                }
                case  483: {
                    if ("layout/previledge_item_layout_parent_0".equals(tag)) {
                        return new PreviledgeItemLayoutParentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for previledge_item_layout_parent is invalid. Received: " + tag);
                }
                case  484: {
                    if ("layout/previledge_item_two_layout_0".equals(tag)) {
                        return new PreviledgeItemTwoLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for previledge_item_two_layout is invalid. Received: " + tag);
                }
                case  485: {
                    if ("layout/sai_qian_content_layout_0".equals(tag)) {
                        return new SaiQianContentLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sai_qian_content_layout is invalid. Received: " + tag);
                }
                case  486: {
                    // The basket variant sorts before shang_ting_content_layout, so it takes 486
                    // and the plain layout takes 487. Swapping either the tags or the classes
                    // between these two cases would bind each view with the other's class.
                    if ("layout/shang_ting_content_basket_layout_0".equals(tag)) {
                        return new ShangTingContentBasketLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for shang_ting_content_basket_layout is invalid. Received: " + tag);
                }
                case  487: {
                    if ("layout/shang_ting_content_layout_0".equals(tag)) {
                        return new ShangTingContentLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for shang_ting_content_layout is invalid. Received: " + tag);
                }
                case  488: {
                    if ("layout/spread_hint_layout_0".equals(tag)) {
                        return new SpreadHintLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for spread_hint_layout is invalid. Received: " + tag);
                }
                case  489: {
                    if ("layout/subs_item_history_0".equals(tag)) {
                        return new SubsItemHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for subs_item_history is invalid. Received: " + tag);
                }
                case  490: {
                    if ("layout/tab_count_0".equals(tag)) {
                        return new TabCountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tab_count is invalid. Received: " + tag);
                }
                case  491: {
                    if ("layout/tab_personal_0".equals(tag)) {
                        return new TabPersonalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tab_personal is invalid. Received: " + tag);
                }
                case  492: {
                    if ("layout/tab_prediction_0".equals(tag)) {
                        return new TabPredictionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tab_prediction is invalid. Received: " + tag);
                }
                case  493: {
                    if ("layout/top_world_cup_rank_score_0".equals(tag)) {
                        return new TopWorldCupRankScoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for top_world_cup_rank_score is invalid. Received: " + tag);
                }
                case  494: {
                    if ("layout/verify_code_0".equals(tag)) {
                        return new VerifyCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for verify_code is invalid. Received: " + tag);
                }
                case  495: {
                    if ("layout/video_view_0".equals(tag)) {
                        return new VideoViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for video_view is invalid. Received: " + tag);
                }
                case  496: {
                    if ("layout/view_predict_item_0".equals(tag)) {
                        return new ViewPredictItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_predict_item is invalid. Received: " + tag);
                }
                case  497: {
                    if ("layout/view_red_card_0".equals(tag)) {
                        return new ViewRedCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_red_card is invalid. Received: " + tag);
                }
                case  498: {
                    if ("layout/view_world_cup_rank_score_top_0".equals(tag)) {
                        return new ViewWorldCupRankScoreTopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_world_cup_rank_score_top is invalid. Received: " + tag);
                }
                case  499: {
                    if ("layout/vip_big_data_content_layout_0".equals(tag)) {
                        return new VipBigDataContentLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vip_big_data_content_layout is invalid. Received: " + tag);
                }
                // 500 is the highest id this method accepts. Any larger id, and any id below 451,
                // falls out of the switch to the null return.
                case  500: {
                    if ("layout/worldcup_item_shoot_0".equals(tag)) {
                        return new WorldcupItemShootBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for worldcup_item_shoot is invalid. Received: " + tag);
                }
        }
        // Null here means only that the id lies outside 451 to 500. It is never returned for a
        // recognised id, which always yields either a binding or an IllegalArgumentException.
        return null;
    }

}
