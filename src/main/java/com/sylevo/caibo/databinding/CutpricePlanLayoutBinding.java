/*
 * Holds typed references to the views of the cutprice_plan_layout resource, so callers avoid
 * repeated findViewById calls. inflate builds the view tree and hands its root to bind. bind looks
 * up each required child by id in a fixed order, wraps the head_info child in its own
 * ItemExpertHeadinfoLayoutBinding, and passes everything to the private constructor. The
 * constructor stores most views twice, once under the layout-derived name and once under a second
 * name, so both fields of a pair share one object. A missing child stops bind with a
 * NullPointerException that names the first absent id.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;
import com.valrovo.expert.databinding.ItemExpertHeadinfoLayoutBinding;

/**
 * The constructor is private, so instances come only from bind, called directly or through
 * inflate. Every field is final, so a binding keeps the references it was built with and never
 * points at a different view later.
 */
public final class CutpricePlanLayoutBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the incoming view to RelativeLayout before
   * storing it, so binding a tree whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bettingView;

  @NonNull
  public final LinearLayout cutBottomLl;

  @NonNull
  public final ImageView cutStateIv;

  @NonNull
  public final TextView goCutBuyTv;

  @NonNull
  public final TextView goCutDetailTv;

  @NonNull
  public final TextView goCutPlandetailTv;

  /**
   * This is a nested binding rather than a view. The head_info child is located and wrapped, and
   * its inner views are reached through this object's fields. expertLayout holds the same
   * instance.
   */
  @NonNull
  public final ItemExpertHeadinfoLayoutBinding headInfo;

  @NonNull
  public final TextView itemMatchinfoOneTv;

  @NonNull
  public final TextView itemMatchinfoTwoTv;

  @NonNull
  public final ImageView itemOnevsLeftlogoIv;

  @NonNull
  public final TextView itemOnevsLeftnameTv;

  @NonNull
  public final ImageView itemOnevsRightlogoIv;

  @NonNull
  public final TextView itemOnevsRightnameTv;

  @NonNull
  public final TextView itemPlayType;

  @NonNull
  public final RelativeLayout itemTwovsLayout;

  @NonNull
  public final ImageView itemTwovsLeftlogoIv;

  @NonNull
  public final TextView itemTwovsLeftnameTv;

  @NonNull
  public final ImageView itemTwovsRightlogoIv;

  @NonNull
  public final TextView itemTwovsRightnameTv;

  @NonNull
  public final TextView numberDeadlineTv;

  @NonNull
  public final TextView numberNameTv;

  @NonNull
  public final RelativeLayout numberView;

  /**
   * recommendTitleLl, tvPrice, vs, vs2 and vsRl are the five fields in this group that get no
   * second name below. Every other field above is reachable under two names.
   */
  @NonNull
  public final LinearLayout recommendTitleLl;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView vs;

  @NonNull
  public final TextView vs2;

  @NonNull
  public final RelativeLayout vsRl;

  // Names that UltimateAdapter reaches these views under; each is the same view as the field it
  // is assigned from.

  @NonNull
  public final ItemExpertHeadinfoLayoutBinding expertLayout;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final RelativeLayout layoutIssue;

  @NonNull
  public final LinearLayout layoutMatch;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvCloseTime;

  @NonNull
  public final TextView tvPlayType;

  @NonNull
  public final TextView tvLeagueInfo1;

  @NonNull
  public final TextView tvLeagueInfo2;

  /**
   * layoutMatch2 and the host and guest fields after it cover the item_twovs_ views. ivLeftLogo
   * through tvRightName cover the item_onevs_ views.
   */
  @NonNull
  public final RelativeLayout layoutMatch2;

  @NonNull
  public final TextView tvHostName2;

  @NonNull
  public final TextView tvGuestName2;

  @NonNull
  public final ImageView ivHostLogo2;

  @NonNull
  public final ImageView ivGuestLogo2;

  @NonNull
  public final ImageView ivLeftLogo;

  @NonNull
  public final ImageView ivRightLogo;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvRightName;

  @NonNull
  public final LinearLayout layoutCut;

  @NonNull
  public final ImageView ivCutStatus;

  /**
   * btnCutDetail, btnBuy and btnViewPlan are the go_cut_detail_tv, go_cut_buy_tv and
   * go_cut_plandetail_tv TextViews. A listener or text set through either name lands on the same
   * view.
   */
  @NonNull
  public final TextView btnCutDetail;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView btnViewPlan;

  /**
   * Parameters arrive in the order bind passes them. Most share a static type (TextView or
   * ImageView), so swapping two arguments still compiles but attaches fields to the wrong views.
   * The order here and in bind's constructor call must match.
   */
  private CutpricePlanLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bettingView, @NonNull LinearLayout cutBottomLl,
      @NonNull ImageView cutStateIv, @NonNull TextView goCutBuyTv, @NonNull TextView goCutDetailTv,
      @NonNull TextView goCutPlandetailTv, @NonNull ItemExpertHeadinfoLayoutBinding headInfo,
      @NonNull TextView itemMatchinfoOneTv, @NonNull TextView itemMatchinfoTwoTv,
      @NonNull ImageView itemOnevsLeftlogoIv, @NonNull TextView itemOnevsLeftnameTv,
      @NonNull ImageView itemOnevsRightlogoIv, @NonNull TextView itemOnevsRightnameTv,
      @NonNull TextView itemPlayType, @NonNull RelativeLayout itemTwovsLayout,
      @NonNull ImageView itemTwovsLeftlogoIv, @NonNull TextView itemTwovsLeftnameTv,
      @NonNull ImageView itemTwovsRightlogoIv, @NonNull TextView itemTwovsRightnameTv,
      @NonNull TextView numberDeadlineTv, @NonNull TextView numberNameTv,
      @NonNull RelativeLayout numberView, @NonNull LinearLayout recommendTitleLl,
      @NonNull TextView tvContent, @NonNull TextView tvPrice, @NonNull TextView vs,
      @NonNull TextView vs2, @NonNull RelativeLayout vsRl) {
    this.rootView = rootView;
    this.bettingView = bettingView;
    this.cutBottomLl = cutBottomLl;
    this.cutStateIv = cutStateIv;
    this.goCutBuyTv = goCutBuyTv;
    this.goCutDetailTv = goCutDetailTv;
    this.goCutPlandetailTv = goCutPlandetailTv;
    this.headInfo = headInfo;
    this.itemMatchinfoOneTv = itemMatchinfoOneTv;
    this.itemMatchinfoTwoTv = itemMatchinfoTwoTv;
    this.itemOnevsLeftlogoIv = itemOnevsLeftlogoIv;
    this.itemOnevsLeftnameTv = itemOnevsLeftnameTv;
    this.itemOnevsRightlogoIv = itemOnevsRightlogoIv;
    this.itemOnevsRightnameTv = itemOnevsRightnameTv;
    this.itemPlayType = itemPlayType;
    this.itemTwovsLayout = itemTwovsLayout;
    this.itemTwovsLeftlogoIv = itemTwovsLeftlogoIv;
    this.itemTwovsLeftnameTv = itemTwovsLeftnameTv;
    this.itemTwovsRightlogoIv = itemTwovsRightlogoIv;
    this.itemTwovsRightnameTv = itemTwovsRightnameTv;
    this.numberDeadlineTv = numberDeadlineTv;
    this.numberNameTv = numberNameTv;
    this.numberView = numberView;
    this.recommendTitleLl = recommendTitleLl;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
    this.vs = vs;
    this.vs2 = vs2;
    this.vsRl = vsRl;
    // The second set of names is filled from the same parameters, never from separate lookups. For
    // example, btnBuy == goCutBuyTv and tvRecommendTitle == tvContent. Renaming or reordering a
    // parameter above must be mirrored in these assignments.
    this.expertLayout = headInfo;
    this.tvRecommendTitle = tvContent;
    this.layoutIssue = numberView;
    this.layoutMatch = bettingView;
    this.tvIssue = numberNameTv;
    this.tvCloseTime = numberDeadlineTv;
    this.tvPlayType = itemPlayType;
    this.tvLeagueInfo1 = itemMatchinfoOneTv;
    this.tvLeagueInfo2 = itemMatchinfoTwoTv;
    this.layoutMatch2 = itemTwovsLayout;
    this.tvHostName2 = itemTwovsLeftnameTv;
    this.tvGuestName2 = itemTwovsRightnameTv;
    this.ivHostLogo2 = itemTwovsLeftlogoIv;
    this.ivGuestLogo2 = itemTwovsRightlogoIv;
    this.ivLeftLogo = itemOnevsLeftlogoIv;
    this.ivRightLogo = itemOnevsRightlogoIv;
    this.tvLeftName = itemOnevsLeftnameTv;
    this.tvRightName = itemOnevsRightnameTv;
    this.layoutCut = cutBottomLl;
    this.ivCutStatus = cutStateIv;
    this.btnCutDetail = goCutDetailTv;
    this.btnBuy = goCutBuyTv;
    this.btnViewPlan = goCutPlandetailTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CutpricePlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can supply layout params. attachToRoot is
    // false even when attaching, and the view is added afterwards with addView. bind then runs on
    // the same root either way.
    View root = inflater.inflate(R.layout.cutprice_plan_layout, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child under rootView. The labeled block lets any failed lookup jump
   * straight to the error path and skip the rest. Example: if go_cut_buy_tv is absent, the first
   * three lookups succeed, the fourth returns null, and the exception names go_cut_buy_tv. The
   * ones after it are never searched.
   */
  @NonNull
  public static CutpricePlanLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.betting_view;
      LinearLayout bettingView = ViewBindings.findChildViewById(rootView, id);
      if (bettingView == null) {
        break missingId;
      }

      id = R.id.cut_bottom_ll;
      LinearLayout cutBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (cutBottomLl == null) {
        break missingId;
      }

      id = R.id.cut_state_iv;
      ImageView cutStateIv = ViewBindings.findChildViewById(rootView, id);
      if (cutStateIv == null) {
        break missingId;
      }

      id = R.id.go_cut_buy_tv;
      TextView goCutBuyTv = ViewBindings.findChildViewById(rootView, id);
      if (goCutBuyTv == null) {
        break missingId;
      }

      id = R.id.go_cut_detail_tv;
      TextView goCutDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (goCutDetailTv == null) {
        break missingId;
      }

      id = R.id.go_cut_plandetail_tv;
      TextView goCutPlandetailTv = ViewBindings.findChildViewById(rootView, id);
      if (goCutPlandetailTv == null) {
        break missingId;
      }

      id = R.id.head_info;
      // Kept as a plain View because it is handed to the nested binding's bind instead of being
      // stored directly.
      View headInfo = ViewBindings.findChildViewById(rootView, id);
      if (headInfo == null) {
        break missingId;
      }
      // This is reached only after the null check, so the nested bind always receives a real view.
      ItemExpertHeadinfoLayoutBinding binding_headInfo = ItemExpertHeadinfoLayoutBinding.bind(headInfo);

      id = R.id.item_matchinfo_one_tv;
      TextView itemMatchinfoOneTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchinfoOneTv == null) {
        break missingId;
      }

      id = R.id.item_matchinfo_two_tv;
      TextView itemMatchinfoTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchinfoTwoTv == null) {
        break missingId;
      }

      id = R.id.item_onevs_leftlogo_iv;
      ImageView itemOnevsLeftlogoIv = ViewBindings.findChildViewById(rootView, id);
      if (itemOnevsLeftlogoIv == null) {
        break missingId;
      }

      id = R.id.item_onevs_leftname_tv;
      TextView itemOnevsLeftnameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOnevsLeftnameTv == null) {
        break missingId;
      }

      id = R.id.item_onevs_rightlogo_iv;
      ImageView itemOnevsRightlogoIv = ViewBindings.findChildViewById(rootView, id);
      if (itemOnevsRightlogoIv == null) {
        break missingId;
      }

      id = R.id.item_onevs_rightname_tv;
      TextView itemOnevsRightnameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOnevsRightnameTv == null) {
        break missingId;
      }

      id = R.id.item_play_type;
      TextView itemPlayType = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayType == null) {
        break missingId;
      }

      id = R.id.item_twovs_layout;
      RelativeLayout itemTwovsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemTwovsLayout == null) {
        break missingId;
      }

      id = R.id.item_twovs_leftlogo_iv;
      ImageView itemTwovsLeftlogoIv = ViewBindings.findChildViewById(rootView, id);
      if (itemTwovsLeftlogoIv == null) {
        break missingId;
      }

      id = R.id.item_twovs_leftname_tv;
      TextView itemTwovsLeftnameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTwovsLeftnameTv == null) {
        break missingId;
      }

      id = R.id.item_twovs_rightlogo_iv;
      ImageView itemTwovsRightlogoIv = ViewBindings.findChildViewById(rootView, id);
      if (itemTwovsRightlogoIv == null) {
        break missingId;
      }

      id = R.id.item_twovs_rightname_tv;
      TextView itemTwovsRightnameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTwovsRightnameTv == null) {
        break missingId;
      }

      id = R.id.number_deadline_tv;
      TextView numberDeadlineTv = ViewBindings.findChildViewById(rootView, id);
      if (numberDeadlineTv == null) {
        break missingId;
      }

      id = R.id.number_name_tv;
      TextView numberNameTv = ViewBindings.findChildViewById(rootView, id);
      if (numberNameTv == null) {
        break missingId;
      }

      id = R.id.number_view;
      RelativeLayout numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.recommend_title_ll;
      LinearLayout recommendTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitleLl == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.vs;
      TextView vs = ViewBindings.findChildViewById(rootView, id);
      if (vs == null) {
        break missingId;
      }

      id = R.id.vs_2;
      TextView vs2 = ViewBindings.findChildViewById(rootView, id);
      if (vs2 == null) {
        break missingId;
      }

      id = R.id.vs_rl;
      RelativeLayout vsRl = ViewBindings.findChildViewById(rootView, id);
      if (vsRl == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast assumes the layout's root is a
      // RelativeLayout, and fails with ClassCastException otherwise.
      return new CutpricePlanLayoutBinding((RelativeLayout) rootView, bettingView, cutBottomLl,
          cutStateIv, goCutBuyTv, goCutDetailTv, goCutPlandetailTv, binding_headInfo,
          itemMatchinfoOneTv, itemMatchinfoTwoTv, itemOnevsLeftlogoIv, itemOnevsLeftnameTv,
          itemOnevsRightlogoIv, itemOnevsRightnameTv, itemPlayType, itemTwovsLayout,
          itemTwovsLeftlogoIv, itemTwovsLeftnameTv, itemTwovsRightlogoIv, itemTwovsRightnameTv,
          numberDeadlineTv, numberNameTv, numberView, recommendTitleLl, tvContent, tvPrice, vs, vs2,
          vsRl);
    }
    // id still holds the lookup that failed, because each step assigns it before searching.
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller receives a binding with absent views. Views
    // found before the failure are discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
