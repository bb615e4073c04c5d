/*
 * Turns Android layout resource ids into binding objects for the layouts listed here, and answers
 * the reverse lookups that the data binding runtime asks for. A call to getDataBinder first turns
 * the resource id into a private number from 1 to 77 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * picks one of two switch methods by blocks of 50, and that method checks the root view's tag
 * against the one expected "layout/<name>_0" string before building the matching binding class.
 * getLayoutId goes the other way, from such a tag string back to the resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a small variable id into its name. All tables
 * are static and filled once, so the constants, the id lookup, the switch cases and the tag map
 * must be kept in step by hand whenever a layout is added, renamed or removed.
 */
package com.valrovo.expert;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrovo.expert.databinding.ActSchemeDetailsBindingImpl;
import com.valrovo.expert.databinding.ActivityAlreadyPublishBindingImpl;
import com.valrovo.expert.databinding.ActivityBallBettingDetailBindingImpl;
import com.valrovo.expert.databinding.ActivityBallBettingListBindingImpl;
import com.valrovo.expert.databinding.ActivityBallPlanDetailBindingImpl;
import com.valrovo.expert.databinding.ActivityBallPlanOrderBindingImpl;
import com.valrovo.expert.databinding.ActivityBallPlanTempBindingImpl;
import com.valrovo.expert.databinding.ActivityBoughtSchemeThreeBindingImpl;
import com.valrovo.expert.databinding.ActivityDoBuyBindingImpl;
import com.valrovo.expert.databinding.ActivityPicPreviewListBindingImpl;
import com.valrovo.expert.databinding.ActivityPlanOrderBindingImpl;
import com.valrovo.expert.databinding.ActivitySalesVolumeBindingImpl;
import com.valrovo.expert.databinding.AlreadyBoughtBettingBindingImpl;
import com.valrovo.expert.databinding.AlreadyReleasedBettingBindingImpl;
import com.valrovo.expert.databinding.BallDetailItemBasketBettingBindingImpl;
import com.valrovo.expert.databinding.BallItemMagicPlanBindingImpl;
import com.valrovo.expert.databinding.BallItemPlanOrderBindingImpl;
import com.valrovo.expert.databinding.BallItemPlanTempBindingImpl;
import com.valrovo.expert.databinding.BallItemPlanUpdateBindingImpl;
import com.valrovo.expert.databinding.DialogCustomContentBindingImpl;
import com.valrovo.expert.databinding.DialogLiveRankExplainBindingImpl;
import com.valrovo.expert.databinding.DialogRemindBindingImpl;
import com.valrovo.expert.databinding.ExpertLabelItemBindingImpl;
import com.valrovo.expert.databinding.FragmentAlreadyBoughtNineBindingImpl;
import com.valrovo.expert.databinding.FragmentAlreadyBoughtSeasoningBindingImpl;
import com.valrovo.expert.databinding.FragmentBallAttentionListBindingImpl;
import com.valrovo.expert.databinding.FragmentSalesVolumeListBindingImpl;
import com.valrovo.expert.databinding.HeaderSchemeNumDetailsBindingImpl;
import com.valrovo.expert.databinding.IncludeBottomPlanDetailBindingImpl;
import com.valrovo.expert.databinding.IncludeMatchPlanOrderBindingImpl;
import com.valrovo.expert.databinding.IncludePlanItemBindingImpl;
import com.valrovo.expert.databinding.ItemArbitraryNineBindingImpl;
import com.valrovo.expert.databinding.ItemAskSelectBindingImpl;
import com.valrovo.expert.databinding.ItemBallAttentionLayoutBindingImpl;
import com.valrovo.expert.databinding.ItemBallRecommendExpertBindingImpl;
import com.valrovo.expert.databinding.ItemBettingDetailSpecBindingImpl;
import com.valrovo.expert.databinding.ItemBoughtBettingLayoutBindingImpl;
import com.valrovo.expert.databinding.ItemCouponLayoutBindingImpl;
import com.valrovo.expert.databinding.ItemMagicPlanBindingImpl;
import com.valrovo.expert.databinding.ItemMagicPlanSubBindingImpl;
import com.valrovo.expert.databinding.ItemNbbytimeLayoutBindingImpl;
import com.valrovo.expert.databinding.ItemNumTabInfoBindingImpl;
import com.valrovo.expert.databinding.ItemPayDiscountBindingImpl;
import com.valrovo.expert.databinding.ItemRecordHistoryTableBindingImpl;
import com.valrovo.expert.databinding.ItemSalesOtherBindingImpl;
import com.valrovo.expert.databinding.ItemSalesVolumeBindingImpl;
import com.valrovo.expert.databinding.ItemTabInfoBindingImpl;
import com.valrovo.expert.databinding.ItemTabMatchBindingImpl;
import com.valrovo.expert.databinding.MenuShareBindingImpl;
import com.valrovo.expert.databinding.PopCollectLeagueBindingImpl;
import com.valrovo.expert.databinding.PopWebBindingImpl;
import com.valrovo.expert.databinding.PopuAskConfirmBindingImpl;
import com.valrovo.expert.databinding.PopuLiveOnsaleBettingListBindingImpl;
import com.valrovo.expert.databinding.ReleasedBettingItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields; every answer comes from the static tables below. An unknown
 * resource id or tag falls through to null or 0 rather than throwing, while a known layout with a
 * missing or wrong tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private layout numbers run from 1 to 77 with no gaps. None may be 0, because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder treats only a value
   * above 0 as a layout of this mapper.
   */
  private static final int LAYOUT_ACTSCHEMEDETAILS = 1;

  private static final int LAYOUT_ACTIVITYALREADYPUBLISH = 2;

  private static final int LAYOUT_ACTIVITYBALLBETTINGDETAIL = 3;

  private static final int LAYOUT_ACTIVITYBALLBETTINGLIST = 4;

  private static final int LAYOUT_ACTIVITYBALLPLANDETAIL = 5;

  private static final int LAYOUT_ACTIVITYBALLPLANORDER = 6;

  private static final int LAYOUT_ACTIVITYBALLPLANTEMP = 7;

  private static final int LAYOUT_ACTIVITYBOUGHTSCHEMETHREE = 8;

  private static final int LAYOUT_ACTIVITYDOBUY = 9;

  private static final int LAYOUT_ACTIVITYPICPREVIEWLIST = 10;

  private static final int LAYOUT_ACTIVITYPLANORDER = 11;

  private static final int LAYOUT_ACTIVITYSALESVOLUME = 12;

  private static final int LAYOUT_ALREADYBOUGHTBETTING = 13;

  private static final int LAYOUT_ALREADYRELEASEDBETTING = 14;

  private static final int LAYOUT_BALLDETAILITEMBASKETBETTING = 15;

  private static final int LAYOUT_BALLITEMMAGICPLAN = 16;

  private static final int LAYOUT_BALLITEMPLANORDER = 17;

  private static final int LAYOUT_BALLITEMPLANTEMP = 18;

  private static final int LAYOUT_BALLITEMPLANUPDATE = 19;

  private static final int LAYOUT_DIALOGCUSTOMCONTENT = 20;

  private static final int LAYOUT_DIALOGLIVERANKEXPLAIN = 21;

  private static final int LAYOUT_DIALOGREMIND = 22;

  private static final int LAYOUT_EXPERTLABELITEM = 23;

  private static final int LAYOUT_FRAGMENTALREADYBOUGHTNINE = 24;

  private static final int LAYOUT_FRAGMENTALREADYBOUGHTSEASONING = 25;

  private static final int LAYOUT_FRAGMENTBALLATTENTIONLIST = 26;

  private static final int LAYOUT_FRAGMENTSALESVOLUMELIST = 27;

  private static final int LAYOUT_HEADERSCHEMENUMDETAILS = 28;

  private static final int LAYOUT_INCLUDEBOTTOMPLANDETAIL = 29;

  private static final int LAYOUT_INCLUDEMATCHPLANORDER = 30;

  private static final int LAYOUT_INCLUDEPLANITEM = 31;

  private static final int LAYOUT_ITEMARBITRARYNINE = 32;

  private static final int LAYOUT_ITEMASKSELECT = 33;

  private static final int LAYOUT_ITEMBALLATTENTIONLAYOUT = 34;

  private static final int LAYOUT_ITEMBALLRECOMMENDEXPERT = 35;

  private static final int LAYOUT_ITEMBETTINGDETAILSPEC = 36;

  private static final int LAYOUT_ITEMBOUGHTBETTINGLAYOUT = 37;

  private static final int LAYOUT_ITEMCOUPONLAYOUT = 38;

  private static final int LAYOUT_ITEMMAGICPLAN = 39;

  private static final int LAYOUT_ITEMMAGICPLANSUB = 40;

  private static final int LAYOUT_ITEMNBBYTIMELAYOUT = 41;

  private static final int LAYOUT_ITEMNUMTABINFO = 42;

  private static final int LAYOUT_ITEMPAYDISCOUNT = 43;

  private static final int LAYOUT_ITEMRECORDHISTORYTABLE = 44;

  private static final int LAYOUT_ITEMSALESOTHER = 45;

  private static final int LAYOUT_ITEMSALESVOLUME = 46;

  private static final int LAYOUT_ITEMTABINFO = 47;

  private static final int LAYOUT_ITEMTABMATCH = 48;

  private static final int LAYOUT_MENUSHARE = 49;

  /**
   * Number 50 is the last one served by internalGetViewDataBinding0, because (50 - 1) / 50 is 0 in
   * integer division, whereas 51 gives (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_POPCOLLECTLEAGUE = 50;

  /**
   * This starts the second block. Numbers 51 to 77 are built in internalGetViewDataBinding1, so
   * the case for any of them must live in that switch and not in the first one, or it can never be
   * reached.
   */
  private static final int LAYOUT_POPWEB = 51;

  private static final int LAYOUT_POPUASKCONFIRM = 52;

  private static final int LAYOUT_POPULIVEONSALEBETTINGLIST = 53;

  /**
   * This is the last layout whose binding class is imported at the top of the file. Layouts 55 to
   * 77 construct their bindings by fully qualified name inside internalGetViewDataBinding1.
   */
  private static final int LAYOUT_RELEASEDBETTINGITEMLAYOUT = 54;

  private static final int LAYOUT_ACTIVITYEXPERTBASKETBALL = 55;

  private static final int LAYOUT_ACTIVITYEXPERTFOOTBALL = 56;

  private static final int LAYOUT_ACTIVITYSPORTRELEASE = 57;

  private static final int LAYOUT_FRAGMENTBALLMATCH = 58;

  private static final int LAYOUT_FRAGMENTBUNCH = 59;

  private static final int LAYOUT_FRAGMENTCOMPETITIONLIST = 60;

  private static final int LAYOUT_FRAGMENTEXPERTNEW = 61;

  private static final int LAYOUT_FRAGMENTFREEPLAN = 62;

  private static final int LAYOUT_FRAGMENTINFO = 63;

  private static final int LAYOUT_FRAGMENTRECOMMENDLIST = 64;

  private static final int LAYOUT_FRAGMENTSUPERIORBASKETBALL = 65;

  private static final int LAYOUT_ACTIVITYARBITRARYNINE = 66;

  private static final int LAYOUT_FRAGMENTBALLATTENTION = 67;

  private static final int LAYOUT_FRAGMENTBALLBETTING = 68;

  private static final int LAYOUT_ACTIVITYBALLNUMBER = 69;

  private static final int LAYOUT_FRAGMENTBALLNUMBER = 70;

  private static final int LAYOUT_DIALOGRECOMMENDFILTER = 71;

  private static final int LAYOUT_ACTIVITYFREEPLAN = 72;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 73;

  private static final int LAYOUT_RECOMMENDLISTITEM = 74;

  private static final int LAYOUT_ITEMFILTERLEAGUE = 75;

  private static final int LAYOUT_ITEMHOMESHENDAN = 76;

  /**
   * Highest number in use. A new layout would take 78, which still falls in block 1 since (78 - 1)
   * / 50 = 1. Block 1 can hold numbers up to 100 before getDataBinder needs a case 2 and a third
   * switch method.
   */
  private static final int LAYOUT_MODULEACTIVITYBALLPLANDETAIL = 77;

  /**
   * Keyed by the R.layout resource id, valued by the private number above. The 54 passed in is
   * only a starting capacity; SparseIntArray grows as the static block puts all 77 pairs in. A
   * resource id that was never put returns 0 from get, and getDataBinder reads that as a layout
   * this mapper does not handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(54);

  static {
    // Each put pairs one R.layout id with its private number. SparseIntArray keeps its keys
    // sorted, so the order of the puts does not matter, but each number must match the switch case
    // for that layout and the tag string the case checks.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_scheme_details, LAYOUT_ACTSCHEMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_already_publish, LAYOUT_ACTIVITYALREADYPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ball_betting_detail, LAYOUT_ACTIVITYBALLBETTINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ball_betting_list, LAYOUT_ACTIVITYBALLBETTINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ball_plan_detail, LAYOUT_ACTIVITYBALLPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ball_plan_order, LAYOUT_ACTIVITYBALLPLANORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ball_plan_temp, LAYOUT_ACTIVITYBALLPLANTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bought_scheme_three, LAYOUT_ACTIVITYBOUGHTSCHEMETHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_do_buy, LAYOUT_ACTIVITYDOBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pic_preview_list, LAYOUT_ACTIVITYPICPREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_order, LAYOUT_ACTIVITYPLANORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sales_volume, LAYOUT_ACTIVITYSALESVOLUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.already_bought_betting, LAYOUT_ALREADYBOUGHTBETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.already_released_betting, LAYOUT_ALREADYRELEASEDBETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ball_detail_item_basket_betting, LAYOUT_BALLDETAILITEMBASKETBETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ball_item_magic_plan, LAYOUT_BALLITEMMAGICPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ball_item_plan_order, LAYOUT_BALLITEMPLANORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ball_item_plan_temp, LAYOUT_BALLITEMPLANTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ball_item_plan_update, LAYOUT_BALLITEMPLANUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_content, LAYOUT_DIALOGCUSTOMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_rank_explain, LAYOUT_DIALOGLIVERANKEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remind, LAYOUT_DIALOGREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expert_label_item, LAYOUT_EXPERTLABELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_already_bought_nine, LAYOUT_FRAGMENTALREADYBOUGHTNINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_already_bought_seasoning, LAYOUT_FRAGMENTALREADYBOUGHTSEASONING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ball_attention_list, LAYOUT_FRAGMENTBALLATTENTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sales_volume_list, LAYOUT_FRAGMENTSALESVOLUMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_scheme_num_details, LAYOUT_HEADERSCHEMENUMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_bottom_plan_detail, LAYOUT_INCLUDEBOTTOMPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_match_plan_order, LAYOUT_INCLUDEMATCHPLANORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_plan_item, LAYOUT_INCLUDEPLANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_arbitrary_nine, LAYOUT_ITEMARBITRARYNINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ask_select, LAYOUT_ITEMASKSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ball_attention_layout, LAYOUT_ITEMBALLATTENTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ball_recommend_expert, LAYOUT_ITEMBALLRECOMMENDEXPERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_betting_detail_spec, LAYOUT_ITEMBETTINGDETAILSPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bought_betting_layout, LAYOUT_ITEMBOUGHTBETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_layout, LAYOUT_ITEMCOUPONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_magic_plan, LAYOUT_ITEMMAGICPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_magic_plan_sub, LAYOUT_ITEMMAGICPLANSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nbbytime_layout, LAYOUT_ITEMNBBYTIMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_num_tab_info, LAYOUT_ITEMNUMTABINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_discount, LAYOUT_ITEMPAYDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_history_table, LAYOUT_ITEMRECORDHISTORYTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sales_other, LAYOUT_ITEMSALESOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sales_volume, LAYOUT_ITEMSALESVOLUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_info, LAYOUT_ITEMTABINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_match, LAYOUT_ITEMTABMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_share, LAYOUT_MENUSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_collect_league, LAYOUT_POPCOLLECTLEAGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_web, LAYOUT_POPWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popu_ask_confirm, LAYOUT_POPUASKCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popu_live_onsale_betting_list, LAYOUT_POPULIVEONSALEBETTINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.released_betting_item_layout, LAYOUT_RELEASEDBETTINGITEMLAYOUT);
    // From here down the layouts have numbers 55 to 77 and belong to the second switch. Their tags
    // appear in InnerLayoutIdLookup in the same order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expert_basketball, LAYOUT_ACTIVITYEXPERTBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expert_football, LAYOUT_ACTIVITYEXPERTFOOTBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sport_release, LAYOUT_ACTIVITYSPORTRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ball_match, LAYOUT_FRAGMENTBALLMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bunch, LAYOUT_FRAGMENTBUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_competition_list, LAYOUT_FRAGMENTCOMPETITIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expert_new, LAYOUT_FRAGMENTEXPERTNEW);
    // fragment_freeplan (62) and activity_freeplan (72) are different resources with different
    // numbers, and each is checked against its own tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_freeplan, LAYOUT_FRAGMENTFREEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommendlist, LAYOUT_FRAGMENTRECOMMENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_superior_basketball, LAYOUT_FRAGMENTSUPERIORBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_arbitrary_nine, LAYOUT_ACTIVITYARBITRARYNINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ball_attention, LAYOUT_FRAGMENTBALLATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ball_betting, LAYOUT_FRAGMENTBALLBETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ball_number, LAYOUT_ACTIVITYBALLNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ball_number, LAYOUT_FRAGMENTBALLNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recommend_filter, LAYOUT_DIALOGRECOMMENDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_freeplan, LAYOUT_ACTIVITYFREEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommendlist_item, LAYOUT_RECOMMENDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_league, LAYOUT_ITEMFILTERLEAGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_shendan, LAYOUT_ITEMHOMESHENDAN);
    // A layout left out of this block is never bound by this mapper even if it has a case below,
    // since getDataBinder returns null before it reaches the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_activity_ball_plan_detail, LAYOUT_MODULEACTIVITYBALLPLANDETAIL);
  }

  /**
   * Resolves a single inflated root view to its binding. It returns null for a resource id not in
   * INTERNAL_LAYOUT_ID_LOOKUP. For a known id the view must carry a tag, or a RuntimeException is
   * thrown before any switch runs. A wrong tag is caught one step later in the switch methods,
   * which throw IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id comes back as 0 here, which is why no private number may be 0. For example,
    // R.layout.pop_web gives 51, and an id from another module gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive number means the layout belongs to this mapper. Any other value skips the
    // tag check and goes straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed down to the switch method, which compares it with the
      // single string that layout's root must have.
      final Object tag = view.getTag();
      // A null tag throws even for a known layout, so a view with no tag fails here with a general
      // message instead of reaching the per-layout check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into blocks of 50 per lookup method
      switch((localizedLayoutId-1)/50) {
        // Numbers 1 to 50 land in case 0; for example, LAYOUT_POPCOLLECTLEAGUE = 50 gives (50 - 1)
        // / 50 = 0.
        case 0: {
          // It passes the private number, not layoutId, because the cases below switch on the
          // private constants.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100 land in case 1; for example, LAYOUT_MODULEACTIVITYBALLPLANDETAIL = 77
        // gives (77 - 1) / 50 = 1. There is no case for 2 or higher, so a number above 100 would
        // drop out of the switch and return null.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids and for any block number without a case. A known id with a
    // bad tag never gets here, because the switch methods throw instead.
    return null;
  }

  /**
   * Builds the binding for private numbers 1 to 50. Each case compares the tag with the one string
   * that layout's root must have and, on a match, constructs the binding on the given component
   * and view. Any other tag, including a non-String tag object, makes equals return false and
   * raises IllegalArgumentException naming the layout and the tag received.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases are keyed on the private numbers, not on resource ids, which is why getDataBinder
    // converts the id before it calls this method.
    switch(internalId) {
        case  LAYOUT_ACTSCHEMEDETAILS: {
          // Calling equals on the literal compares a tag of any type without a cast. An Integer
          // tag, for example, simply fails the match and reaches the throw.
          if ("layout/act_scheme_details_0".equals(tag)) {
            return new ActSchemeDetailsBindingImpl(component, view);
          }
          // The message carries the tag received, so a mismatch between a layout and this table
          // shows which tag the view actually had.
          throw new IllegalArgumentException("The tag for act_scheme_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALREADYPUBLISH: {
          if ("layout/activity_already_publish_0".equals(tag)) {
            return new ActivityAlreadyPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_already_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALLBETTINGDETAIL: {
          if ("layout/activity_ball_betting_detail_0".equals(tag)) {
            return new ActivityBallBettingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ball_betting_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALLBETTINGLIST: {
          if ("layout/activity_ball_betting_list_0".equals(tag)) {
            return new ActivityBallBettingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ball_betting_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALLPLANDETAIL: {
          if ("layout/activity_ball_plan_detail_0".equals(tag)) {
            return new ActivityBallPlanDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ball_plan_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALLPLANORDER: {
          if ("layout/activity_ball_plan_order_0".equals(tag)) {
            return new ActivityBallPlanOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ball_plan_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALLPLANTEMP: {
          if ("layout/activity_ball_plan_temp_0".equals(tag)) {
            return new ActivityBallPlanTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ball_plan_temp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOUGHTSCHEMETHREE: {
          if ("layout/activity_bought_scheme_three_0".equals(tag)) {
            return new ActivityBoughtSchemeThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bought_scheme_three is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOBUY: {
          if ("layout/activity_do_buy_0".equals(tag)) {
            return new ActivityDoBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_do_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICPREVIEWLIST: {
          if ("layout/activity_pic_preview_list_0".equals(tag)) {
            return new ActivityPicPreviewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pic_preview_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANORDER: {
          if ("layout/activity_plan_order_0".equals(tag)) {
            return new ActivityPlanOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALESVOLUME: {
          if ("layout/activity_sales_volume_0".equals(tag)) {
            return new ActivitySalesVolumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sales_volume is invalid. Received: " + tag);
        }
        // already_bought_betting (13) and already_released_betting (14) are separate layouts; each
        // case accepts only its own tag and builds only its own class.
        case  LAYOUT_ALREADYBOUGHTBETTING: {
          if ("layout/already_bought_betting_0".equals(tag)) {
            return new AlreadyBoughtBettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for already_bought_betting is invalid. Received: " + tag);
        }
        case  LAYOUT_ALREADYRELEASEDBETTING: {
          if ("layout/already_released_betting_0".equals(tag)) {
            return new AlreadyReleasedBettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for already_released_betting is invalid. Received: " + tag);
        }
        case  LAYOUT_BALLDETAILITEMBASKETBETTING: {
          if ("layout/ball_detail_item_basket_betting_0".equals(tag)) {
            return new BallDetailItemBasketBettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ball_detail_item_basket_betting is invalid. Received: " + tag);
        }
        case  LAYOUT_BALLITEMMAGICPLAN: {
          if ("layout/ball_item_magic_plan_0".equals(tag)) {
            return new BallItemMagicPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ball_item_magic_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_BALLITEMPLANORDER: {
          if ("layout/ball_item_plan_order_0".equals(tag)) {
            return new BallItemPlanOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ball_item_plan_order is invalid. Received: " + tag);
        }
        case  LAYOUT_BALLITEMPLANTEMP: {
          if ("layout/ball_item_plan_temp_0".equals(tag)) {
            return new BallItemPlanTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ball_item_plan_temp is invalid. Received: " + tag);
        }
        case  LAYOUT_BALLITEMPLANUPDATE: {
          if ("layout/ball_item_plan_update_0".equals(tag)) {
            return new BallItemPlanUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ball_item_plan_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMCONTENT: {
          if ("layout/dialog_custom_content_0".equals(tag)) {
            return new DialogCustomContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVERANKEXPLAIN: {
          if ("layout/dialog_live_rank_explain_0".equals(tag)) {
            return new DialogLiveRankExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_rank_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREMIND: {
          if ("layout/dialog_remind_0".equals(tag)) {
            return new DialogRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPERTLABELITEM: {
          if ("layout/expert_label_item_0".equals(tag)) {
            return new ExpertLabelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for expert_label_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALREADYBOUGHTNINE: {
          if ("layout/fragment_already_bought_nine_0".equals(tag)) {
            return new FragmentAlreadyBoughtNineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_already_bought_nine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALREADYBOUGHTSEASONING: {
          if ("layout/fragment_already_bought_seasoning_0".equals(tag)) {
            return new FragmentAlreadyBoughtSeasoningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_already_bought_seasoning is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBALLATTENTIONLIST: {
          if ("layout/fragment_ball_attention_list_0".equals(tag)) {
            return new FragmentBallAttentionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ball_attention_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSALESVOLUMELIST: {
          if ("layout/fragment_sales_volume_list_0".equals(tag)) {
            return new FragmentSalesVolumeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sales_volume_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERSCHEMENUMDETAILS: {
          if ("layout/header_scheme_num_details_0".equals(tag)) {
            return new HeaderSchemeNumDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_scheme_num_details is invalid. Received: " + tag);
        }
        // Layouts named include_ are bound here exactly like full screens: the same tag rule
        // applies, and each gets its own binding object.
        case  LAYOUT_INCLUDEBOTTOMPLANDETAIL: {
          if ("layout/include_bottom_plan_detail_0".equals(tag)) {
            return new IncludeBottomPlanDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_bottom_plan_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMATCHPLANORDER: {
          if ("layout/include_match_plan_order_0".equals(tag)) {
            return new IncludeMatchPlanOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_match_plan_order is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPLANITEM: {
          if ("layout/include_plan_item_0".equals(tag)) {
            return new IncludePlanItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_plan_item is invalid. Received: " + tag);
        }
        // item_arbitrary_nine (32) is the list item; activity_arbitrary_nine (66) is handled in
        // the second block with a different binding class.
        case  LAYOUT_ITEMARBITRARYNINE: {
          if ("layout/item_arbitrary_nine_0".equals(tag)) {
            return new ItemArbitraryNineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_arbitrary_nine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASKSELECT: {
          if ("layout/item_ask_select_0".equals(tag)) {
            return new ItemAskSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ask_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBALLATTENTIONLAYOUT: {
          if ("layout/item_ball_attention_layout_0".equals(tag)) {
            return new ItemBallAttentionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ball_attention_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBALLRECOMMENDEXPERT: {
          if ("layout/item_ball_recommend_expert_0".equals(tag)) {
            return new ItemBallRecommendExpertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ball_recommend_expert is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBETTINGDETAILSPEC: {
          if ("layout/item_betting_detail_spec_0".equals(tag)) {
            return new ItemBettingDetailSpecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_betting_detail_spec is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOUGHTBETTINGLAYOUT: {
          if ("layout/item_bought_betting_layout_0".equals(tag)) {
            return new ItemBoughtBettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bought_betting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPONLAYOUT: {
          if ("layout/item_coupon_layout_0".equals(tag)) {
            return new ItemCouponLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAGICPLAN: {
          if ("layout/item_magic_plan_0".equals(tag)) {
            return new ItemMagicPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_magic_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAGICPLANSUB: {
          if ("layout/item_magic_plan_sub_0".equals(tag)) {
            return new ItemMagicPlanSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_magic_plan_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNBBYTIMELAYOUT: {
          if ("layout/item_nbbytime_layout_0".equals(tag)) {
            return new ItemNbbytimeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nbbytime_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNUMTABINFO: {
          if ("layout/item_num_tab_info_0".equals(tag)) {
            return new ItemNumTabInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_num_tab_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYDISCOUNT: {
          if ("layout/item_pay_discount_0".equals(tag)) {
            return new ItemPayDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORDHISTORYTABLE: {
          if ("layout/item_record_history_table_0".equals(tag)) {
            return new ItemRecordHistoryTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record_history_table is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALESOTHER: {
          if ("layout/item_sales_other_0".equals(tag)) {
            return new ItemSalesOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sales_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALESVOLUME: {
          if ("layout/item_sales_volume_0".equals(tag)) {
            return new ItemSalesVolumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sales_volume is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABINFO: {
          if ("layout/item_tab_info_0".equals(tag)) {
            return new ItemTabInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABMATCH: {
          if ("layout/item_tab_match_0".equals(tag)) {
            return new ItemTabMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_match is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUSHARE: {
          if ("layout/menu_share_0".equals(tag)) {
            return new MenuShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_share is invalid. Received: " + tag);
        }
        // This is the last case of the first block. A layout numbered 51 or above placed here
        // would never run, because getDataBinder sends such numbers to
        // internalGetViewDataBinding1.
        case  LAYOUT_POPCOLLECTLEAGUE: {
          if ("layout/pop_collect_league_0".equals(tag)) {
            return new PopCollectLeagueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_collect_league is invalid. Received: " + tag);
        }
    }
    // Every number from 1 to 50 has a case above, so this line is reached only if a constant in
    // that range is put into the lookup without a matching case.
    return null;
  }

  /**
   * Returns the mappers of the base adapters library and of com.valrovo.corelib. The list is built
   * anew on each call with capacity 2.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The base adapters mapper is added first and the corelib mapper second, and the list keeps
    // that order.
    result.add(new com.valrovo.corelib.DataBinderMapperImpl());
    // The caller receives a mutable ArrayList built for this call alone, so changing it does not
    // affect later calls.
    return result;
  }

  /**
   * Builds bindings for private numbers 51 to 77 with the same tag rule as
   * internalGetViewDataBinding0. From number 55 on, the binding class is named with its full
   * package, and several class names do not follow the layout name. For example,
   * activity_expert_football builds ActivityFootballBindingImpl and fragment_ball_attention builds
   * BallAttentionBindingImpl, so the tag string, not the class name, is what ties a case to its
   * layout.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
          // Number 51 is the first case of this block; (51 - 1) / 50 = 1 is what routes it here.
          case  LAYOUT_POPWEB: {
            if ("layout/pop_web_0".equals(tag)) {
              return new PopWebBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pop_web is invalid. Received: " + tag);
          }
          case  LAYOUT_POPUASKCONFIRM: {
            if ("layout/popu_ask_confirm_0".equals(tag)) {
              return new PopuAskConfirmBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for popu_ask_confirm is invalid. Received: " + tag);
          }
          case  LAYOUT_POPULIVEONSALEBETTINGLIST: {
            if ("layout/popu_live_onsale_betting_list_0".equals(tag)) {
              return new PopuLiveOnsaleBettingListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for popu_live_onsale_betting_list is invalid. Received: " + tag);
          }
          case  LAYOUT_RELEASEDBETTINGITEMLAYOUT: {
            if ("layout/released_betting_item_layout_0".equals(tag)) {
              return new ReleasedBettingItemLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for released_betting_item_layout is invalid. Received: " + tag);
          }
          // First layout in this block built by fully qualified class name; the tag check and the
          // exception follow the same pattern as the imported ones.
          case  LAYOUT_ACTIVITYEXPERTBASKETBALL: {
            if ("layout/activity_expert_basketball_0".equals(tag)) {
              return new com.valrovo.expert.databinding.ActivityExpertBasketballBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_expert_basketball is invalid. Received: " + tag);
          }
          // The tag and layout are activity_expert_football, while the class built is
          // ActivityFootballBindingImpl. Renaming the layout means changing the tag here, the
          // R.layout key in the lookup, and the tag key in InnerLayoutIdLookup; the class name can
          // stay as it is.
          case  LAYOUT_ACTIVITYEXPERTFOOTBALL: {
            if ("layout/activity_expert_football_0".equals(tag)) {
              return new com.valrovo.expert.databinding.ActivityFootballBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_expert_football is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSPORTRELEASE: {
            if ("layout/activity_sport_release_0".equals(tag)) {
              return new com.valrovo.expert.databinding.ActivitySportReleaseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sport_release is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBALLMATCH: {
            if ("layout/fragment_ball_match_0".equals(tag)) {
              return new com.valrovo.expert.databinding.FragmentBallMatchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ball_match is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBUNCH: {
            if ("layout/fragment_bunch_0".equals(tag)) {
              return new com.valrovo.expert.databinding.FragmentBunchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bunch is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCOMPETITIONLIST: {
            if ("layout/fragment_competition_list_0".equals(tag)) {
              return new com.valrovo.expert.databinding.FragmentCompetitionListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_competition_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEXPERTNEW: {
            if ("layout/fragment_expert_new_0".equals(tag)) {
              return new com.valrovo.expert.databinding.FragmentExpertNewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_expert_new is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFREEPLAN: {
            if ("layout/fragment_freeplan_0".equals(tag)) {
              return new com.valrovo.expert.databinding.FragmentFreeplanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_freeplan is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTINFO: {
            if ("layout/fragment_info_0".equals(tag)) {
              return new com.valrovo.expert.databinding.FragmentInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTRECOMMENDLIST: {
            if ("layout/fragment_recommendlist_0".equals(tag)) {
              return new com.valrovo.expert.databinding.FragmentRecommendListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_recommendlist is invalid. Received: " + tag);
          }
          // fragment_superior_basketball builds FragmentSuperiorBindingImpl; the shorter class
          // name has no effect on which tag is required.
          case  LAYOUT_FRAGMENTSUPERIORBASKETBALL: {
            if ("layout/fragment_superior_basketball_0".equals(tag)) {
              return new com.valrovo.expert.databinding.FragmentSuperiorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_superior_basketball is invalid. Received: " + tag);
          }
          // activity_arbitrary_nine (66) builds ArbitraryNineActivityBindingImpl, a different
          // class from the ItemArbitraryNineBindingImpl built for item_arbitrary_nine in the first
          // block.
          case  LAYOUT_ACTIVITYARBITRARYNINE: {
            if ("layout/activity_arbitrary_nine_0".equals(tag)) {
              return new com.valrovo.expert.databinding.ArbitraryNineActivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_arbitrary_nine is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBALLATTENTION: {
            if ("layout/fragment_ball_attention_0".equals(tag)) {
              return new com.valrovo.expert.databinding.BallAttentionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ball_attention is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBALLBETTING: {
            if ("layout/fragment_ball_betting_0".equals(tag)) {
              return new com.valrovo.expert.databinding.BallBettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ball_betting is invalid. Received: " + tag);
          }
          // activity_ball_number (69) and fragment_ball_number (70) build different classes,
          // BallNumberActivityBindingImpl and BallNumberBindingImpl, so each tag must stay paired
          // with its own class.
          case  LAYOUT_ACTIVITYBALLNUMBER: {
            if ("layout/activity_ball_number_0".equals(tag)) {
              return new com.valrovo.expert.databinding.BallNumberActivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_ball_number is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBALLNUMBER: {
            if ("layout/fragment_ball_number_0".equals(tag)) {
              return new com.valrovo.expert.databinding.BallNumberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ball_number is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGRECOMMENDFILTER: {
            if ("layout/dialog_recommend_filter_0".equals(tag)) {
              return new com.valrovo.expert.databinding.DialogRecommendFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_recommend_filter is invalid. Received: " + tag);
          }
          // activity_freeplan builds FreePlanBindingImpl, while fragment_freeplan above builds
          // FragmentFreeplanBindingImpl.
          case  LAYOUT_ACTIVITYFREEPLAN: {
            if ("layout/activity_freeplan_0".equals(tag)) {
              return new com.valrovo.expert.databinding.FreePlanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_freeplan is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTRECOMMEND: {
            if ("layout/fragment_recommend_0".equals(tag)) {
              return new com.valrovo.expert.databinding.RecommendFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
          }
          case  LAYOUT_RECOMMENDLISTITEM: {
            if ("layout/recommendlist_item_0".equals(tag)) {
              return new com.valrovo.expert.databinding.RecommendListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for recommendlist_item is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFILTERLEAGUE: {
            if ("layout/item_filter_league_0".equals(tag)) {
              return new com.valrovo.expert.databinding.ItemFilterLeagueBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_filter_league is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMHOMESHENDAN: {
            if ("layout/item_home_shendan_0".equals(tag)) {
              return new com.valrovo.expert.databinding.ItemShendanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_shendan is invalid. Received: " + tag);
          }
          // module_activity_ball_plan_detail (77) and activity_ball_plan_detail (5) are separate
          // layouts with separate bindings: BallPlanDetailBindingImpl here, and
          // ActivityBallPlanDetailBindingImpl in the first block.
          case  LAYOUT_MODULEACTIVITYBALLPLANDETAIL: {
            if ("layout/module_activity_ball_plan_detail_0".equals(tag)) {
              return new com.valrovo.expert.databinding.BallPlanDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_activity_ball_plan_detail is invalid. Received: " + tag);
          }
    }
    // Every number from 51 to 77 has a case above, so this line is reached only for a number from
    // 78 to 100 that is added to the lookup without a case here.
    return null;
  }

  /**
   * Handles a layout inflated as several root views. It returns null for a null or empty array and
   * for an unknown id. For a known id it requires a tag on the first view and throws if there is
   * none. No path builds a binding, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The length check comes first, so views[0] below cannot throw ArrayIndexOutOfBoundsException
    // on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown ids and for known ids whose first view has a tag.
    return null;
  }

  /**
   * Reverse of the tag check: it turns a tag string such as "layout/pop_web_0" into
   * R.layout.pop_web. It returns 0 for a null tag or for a tag not in the map, so callers get 0
   * rather than an exception for anything unrecognised.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept a null key and give null anyway. This early return gives the same 0
    // without touching InnerLayoutIdLookup, so that class is not initialized by a null call.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the 77-entry map is built
    // on the first real tag lookup rather than when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Null from the map becomes 0, and a found Integer is unboxed. Android resource ids are never
    // 0, so 0 cannot be mistaken for a real layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a variable id: 0 gives "_all", 1 gives "activity", and any other id gives null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The name table sits in a nested class, so it is built on the first convertBrIdToString call,
   * not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two puts below; the keys are the ids convertBrIdToString is asked
     * about.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      // convertBrIdToString(1) returns this string; id 2 and above have no entry.
      sKeys.put(1, "activity");
    }
  }

  /**
   * Tag-to-resource-id map used by getLayoutId. Its keys are the same strings the switch methods
   * compare against, so a tag changed in one place but not the other makes getLayoutId and
   * getDataBinder disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 54 is only an initial capacity. With 77 puts the HashMap resizes during the static block,
     * and that does not change any lookup result.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(54);

    static {
      // Every key has the form "layout/<layout name>_0" and maps to the R.layout id of that name.
      // For example, "layout/act_scheme_details_0" gives R.layout.act_scheme_details, the same id
      // that INTERNAL_LAYOUT_ID_LOOKUP maps to 1.
      sKeys.put("layout/act_scheme_details_0", com.valrovo.expert.R.layout.act_scheme_details);
      sKeys.put("layout/activity_already_publish_0", com.valrovo.expert.R.layout.activity_already_publish);
      sKeys.put("layout/activity_ball_betting_detail_0", com.valrovo.expert.R.layout.activity_ball_betting_detail);
      sKeys.put("layout/activity_ball_betting_list_0", com.valrovo.expert.R.layout.activity_ball_betting_list);
      sKeys.put("layout/activity_ball_plan_detail_0", com.valrovo.expert.R.layout.activity_ball_plan_detail);
      sKeys.put("layout/activity_ball_plan_order_0", com.valrovo.expert.R.layout.activity_ball_plan_order);
      sKeys.put("layout/activity_ball_plan_temp_0", com.valrovo.expert.R.layout.activity_ball_plan_temp);
      sKeys.put("layout/activity_bought_scheme_three_0", com.valrovo.expert.R.layout.activity_bought_scheme_three);
      sKeys.put("layout/activity_do_buy_0", com.valrovo.expert.R.layout.activity_do_buy);
      sKeys.put("layout/activity_pic_preview_list_0", com.valrovo.expert.R.layout.activity_pic_preview_list);
      sKeys.put("layout/activity_plan_order_0", com.valrovo.expert.R.layout.activity_plan_order);
      sKeys.put("layout/activity_sales_volume_0", com.valrovo.expert.R.layout.activity_sales_volume);
      sKeys.put("layout/already_bought_betting_0", com.valrovo.expert.R.layout.already_bought_betting);
      sKeys.put("layout/already_released_betting_0", com.valrovo.expert.R.layout.already_released_betting);
      sKeys.put("layout/ball_detail_item_basket_betting_0", com.valrovo.expert.R.layout.ball_detail_item_basket_betting);
      sKeys.put("layout/ball_item_magic_plan_0", com.valrovo.expert.R.layout.ball_item_magic_plan);
      sKeys.put("layout/ball_item_plan_order_0", com.valrovo.expert.R.layout.ball_item_plan_order);
      sKeys.put("layout/ball_item_plan_temp_0", com.valrovo.expert.R.layout.ball_item_plan_temp);
      sKeys.put("layout/ball_item_plan_update_0", com.valrovo.expert.R.layout.ball_item_plan_update);
      sKeys.put("layout/dialog_custom_content_0", com.valrovo.expert.R.layout.dialog_custom_content);
      sKeys.put("layout/dialog_live_rank_explain_0", com.valrovo.expert.R.layout.dialog_live_rank_explain);
      sKeys.put("layout/dialog_remind_0", com.valrovo.expert.R.layout.dialog_remind);
      sKeys.put("layout/expert_label_item_0", com.valrovo.expert.R.layout.expert_label_item);
      sKeys.put("layout/fragment_already_bought_nine_0", com.valrovo.expert.R.layout.fragment_already_bought_nine);
      sKeys.put("layout/fragment_already_bought_seasoning_0", com.valrovo.expert.R.layout.fragment_already_bought_seasoning);
      sKeys.put("layout/fragment_ball_attention_list_0", com.valrovo.expert.R.layout.fragment_ball_attention_list);
      sKeys.put("layout/fragment_sales_volume_list_0", com.valrovo.expert.R.layout.fragment_sales_volume_list);
      sKeys.put("layout/header_scheme_num_details_0", com.valrovo.expert.R.layout.header_scheme_num_details);
      sKeys.put("layout/include_bottom_plan_detail_0", com.valrovo.expert.R.layout.include_bottom_plan_detail);
      sKeys.put("layout/include_match_plan_order_0", com.valrovo.expert.R.layout.include_match_plan_order);
      sKeys.put("layout/include_plan_item_0", com.valrovo.expert.R.layout.include_plan_item);
      sKeys.put("layout/item_arbitrary_nine_0", com.valrovo.expert.R.layout.item_arbitrary_nine);
      sKeys.put("layout/item_ask_select_0", com.valrovo.expert.R.layout.item_ask_select);
      sKeys.put("layout/item_ball_attention_layout_0", com.valrovo.expert.R.layout.item_ball_attention_layout);
      sKeys.put("layout/item_ball_recommend_expert_0", com.valrovo.expert.R.layout.item_ball_recommend_expert);
      sKeys.put("layout/item_betting_detail_spec_0", com.valrovo.expert.R.layout.item_betting_detail_spec);
      sKeys.put("layout/item_bought_betting_layout_0", com.valrovo.expert.R.layout.item_bought_betting_layout);
      sKeys.put("layout/item_coupon_layout_0", com.valrovo.expert.R.layout.item_coupon_layout);
      sKeys.put("layout/item_magic_plan_0", com.valrovo.expert.R.layout.item_magic_plan);
      sKeys.put("layout/item_magic_plan_sub_0", com.valrovo.expert.R.layout.item_magic_plan_sub);
      sKeys.put("layout/item_nbbytime_layout_0", com.valrovo.expert.R.layout.item_nbbytime_layout);
      sKeys.put("layout/item_num_tab_info_0", com.valrovo.expert.R.layout.item_num_tab_info);
      sKeys.put("layout/item_pay_discount_0", com.valrovo.expert.R.layout.item_pay_discount);
      sKeys.put("layout/item_record_history_table_0", com.valrovo.expert.R.layout.item_record_history_table);
      sKeys.put("layout/item_sales_other_0", com.valrovo.expert.R.layout.item_sales_other);
      sKeys.put("layout/item_sales_volume_0", com.valrovo.expert.R.layout.item_sales_volume);
      sKeys.put("layout/item_tab_info_0", com.valrovo.expert.R.layout.item_tab_info);
      sKeys.put("layout/item_tab_match_0", com.valrovo.expert.R.layout.item_tab_match);
      sKeys.put("layout/menu_share_0", com.valrovo.expert.R.layout.menu_share);
      sKeys.put("layout/pop_collect_league_0", com.valrovo.expert.R.layout.pop_collect_league);
      sKeys.put("layout/pop_web_0", com.valrovo.expert.R.layout.pop_web);
      sKeys.put("layout/popu_ask_confirm_0", com.valrovo.expert.R.layout.popu_ask_confirm);
      sKeys.put("layout/popu_live_onsale_betting_list_0", com.valrovo.expert.R.layout.popu_live_onsale_betting_list);
      sKeys.put("layout/released_betting_item_layout_0", com.valrovo.expert.R.layout.released_betting_item_layout);
      // Entries from here down are the layouts numbered 55 to 77. The order of the puts only
      // mirrors the constants, since HashMap lookups do not depend on it.
      sKeys.put("layout/activity_expert_basketball_0", com.valrovo.expert.R.layout.activity_expert_basketball);
      sKeys.put("layout/activity_expert_football_0", com.valrovo.expert.R.layout.activity_expert_football);
      sKeys.put("layout/activity_sport_release_0", com.valrovo.expert.R.layout.activity_sport_release);
      sKeys.put("layout/fragment_ball_match_0", com.valrovo.expert.R.layout.fragment_ball_match);
      sKeys.put("layout/fragment_bunch_0", com.valrovo.expert.R.layout.fragment_bunch);
      sKeys.put("layout/fragment_competition_list_0", com.valrovo.expert.R.layout.fragment_competition_list);
      sKeys.put("layout/fragment_expert_new_0", com.valrovo.expert.R.layout.fragment_expert_new);
      sKeys.put("layout/fragment_freeplan_0", com.valrovo.expert.R.layout.fragment_freeplan);
      sKeys.put("layout/fragment_info_0", com.valrovo.expert.R.layout.fragment_info);
      sKeys.put("layout/fragment_recommendlist_0", com.valrovo.expert.R.layout.fragment_recommendlist);
      sKeys.put("layout/fragment_superior_basketball_0", com.valrovo.expert.R.layout.fragment_superior_basketball);
      sKeys.put("layout/activity_arbitrary_nine_0", com.valrovo.expert.R.layout.activity_arbitrary_nine);
      sKeys.put("layout/fragment_ball_attention_0", com.valrovo.expert.R.layout.fragment_ball_attention);
      sKeys.put("layout/fragment_ball_betting_0", com.valrovo.expert.R.layout.fragment_ball_betting);
      sKeys.put("layout/activity_ball_number_0", com.valrovo.expert.R.layout.activity_ball_number);
      sKeys.put("layout/fragment_ball_number_0", com.valrovo.expert.R.layout.fragment_ball_number);
      sKeys.put("layout/dialog_recommend_filter_0", com.valrovo.expert.R.layout.dialog_recommend_filter);
      sKeys.put("layout/activity_freeplan_0", com.valrovo.expert.R.layout.activity_freeplan);
      sKeys.put("layout/fragment_recommend_0", com.valrovo.expert.R.layout.fragment_recommend);
      sKeys.put("layout/recommendlist_item_0", com.valrovo.expert.R.layout.recommendlist_item);
      sKeys.put("layout/item_filter_league_0", com.valrovo.expert.R.layout.item_filter_league);
      sKeys.put("layout/item_home_shendan_0", com.valrovo.expert.R.layout.item_home_shendan);
      // A new layout needs a line here as well as a constant, a lookup put and a switch case.
      // Without this line, getLayoutId returns 0 for its tag.
      sKeys.put("layout/module_activity_ball_plan_detail_0", com.valrovo.expert.R.layout.module_activity_ball_plan_detail);
    }
  }
}
