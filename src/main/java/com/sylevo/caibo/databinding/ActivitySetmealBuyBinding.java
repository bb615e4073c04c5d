/*
 * Binds the activity_setmeal_buy layout to eighteen typed child views plus the root LinearLayout.
 * inflate creates the tree and hands its root to bind. bind looks each id up in field order and
 * builds an instance only if every lookup succeeds. A missing view stops the search and throws
 * with that view's resource name, and the private constructor stores the found views in final
 * fields.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;

public final class ActivitySetmealBuyBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView leagueLogoIv;

  @NonNull
  public final android.widget.TextView hint1Tv;

  @NonNull
  public final android.widget.TextView hint2Tv;

  @NonNull
  public final android.widget.TextView priceTv;

  @NonNull
  public final android.widget.TextView hint4Tv;

  @NonNull
  public final android.widget.TextView titleRlHint;

  @NonNull
  public final android.widget.TextView hint3Tv;

  @NonNull
  public final android.widget.TextView countUnit;

  @NonNull
  public final android.widget.TextView payHintTitle;

  @NonNull
  public final android.widget.TextView payHintContent;

  @NonNull
  public final android.widget.TextView balanceTv;

  /**
   * The only LinearLayout among the children; bind requires the view with recharge_ll to be one.
   */
  @NonNull
  public final android.widget.LinearLayout rechargeLl;

  @NonNull
  public final android.widget.TextView balanceHintTv;

  /**
   * Declared as a TextView, so the view with sure_iv must be a TextView in the layout.
   */
  @NonNull
  public final android.widget.TextView sureIv;

  @NonNull
  public final android.widget.TextView changeMonthTv;

  @NonNull
  public final android.widget.TextView agreeGoTv;

  @NonNull
  public final android.widget.TextView balanceUnitTv;

  /**
   * The last lookup in bind, so it is reported only when every earlier view was found.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rechargeRecyclerview;

  /**
   * Private, so instances come only from bind after all eighteen lookups succeed; arguments follow
   * field order.
   */
  private ActivitySetmealBuyBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.ImageView leagueLogoIv,
      @NonNull android.widget.TextView hint1Tv,
      @NonNull android.widget.TextView hint2Tv,
      @NonNull android.widget.TextView priceTv,
      @NonNull android.widget.TextView hint4Tv,
      @NonNull android.widget.TextView titleRlHint,
      @NonNull android.widget.TextView hint3Tv,
      @NonNull android.widget.TextView countUnit,
      @NonNull android.widget.TextView payHintTitle,
      @NonNull android.widget.TextView payHintContent,
      @NonNull android.widget.TextView balanceTv,
      @NonNull android.widget.LinearLayout rechargeLl,
      @NonNull android.widget.TextView balanceHintTv,
      @NonNull android.widget.TextView sureIv,
      @NonNull android.widget.TextView changeMonthTv,
      @NonNull android.widget.TextView agreeGoTv,
      @NonNull android.widget.TextView balanceUnitTv,
      @NonNull androidx.recyclerview.widget.RecyclerView rechargeRecyclerview) {
    this.rootView = rootView;
    this.leagueLogoIv = leagueLogoIv;
    this.hint1Tv = hint1Tv;
    this.hint2Tv = hint2Tv;
    this.priceTv = priceTv;
    this.hint4Tv = hint4Tv;
    this.titleRlHint = titleRlHint;
    this.hint3Tv = hint3Tv;
    this.countUnit = countUnit;
    this.payHintTitle = payHintTitle;
    this.payHintContent = payHintContent;
    this.balanceTv = balanceTv;
    this.rechargeLl = rechargeLl;
    this.balanceHintTv = balanceHintTv;
    this.sureIv = sureIv;
    this.changeMonthTv = changeMonthTv;
    this.agreeGoTv = agreeGoTv;
    this.balanceUnitTv = balanceUnitTv;
    this.rechargeRecyclerview = rechargeRecyclerview;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is not attached and gets no parent layout params.
   */
  @NonNull
  public static ActivitySetmealBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetmealBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false even when attaching, because inflating with true returns the parent instead of
    // the new root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_setmeal_buy, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; a true flag with null fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetmealBuyBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block and skips the return, so control reaches the
    // exception with id set to the view that was missing.
    missingId: {
      // Lookups run in field order and stop at the first miss: with both hint1_tv and price_tv
      // absent, only hint1_tv is reported.
      id = R.id.league_logo_iv;
      android.widget.ImageView leagueLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (leagueLogoIv == null) {
        break missingId;
      }

      id = R.id.hint1_tv;
      // findChildViewById's result is cast to the declared local type, so a view of another class
      // under this id throws ClassCastException, not the missing-view error.
      android.widget.TextView hint1Tv = ViewBindings.findChildViewById(rootView, id);
      if (hint1Tv == null) {
        break missingId;
      }

      id = R.id.hint2_tv;
      android.widget.TextView hint2Tv = ViewBindings.findChildViewById(rootView, id);
      if (hint2Tv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      android.widget.TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.hint4_tv;
      android.widget.TextView hint4Tv = ViewBindings.findChildViewById(rootView, id);
      if (hint4Tv == null) {
        break missingId;
      }

      id = R.id.title_rl_hint;
      android.widget.TextView titleRlHint = ViewBindings.findChildViewById(rootView, id);
      if (titleRlHint == null) {
        break missingId;
      }

      id = R.id.hint3_tv;
      android.widget.TextView hint3Tv = ViewBindings.findChildViewById(rootView, id);
      if (hint3Tv == null) {
        break missingId;
      }

      id = R.id.count_unit;
      android.widget.TextView countUnit = ViewBindings.findChildViewById(rootView, id);
      if (countUnit == null) {
        break missingId;
      }

      id = R.id.pay_hint_title;
      android.widget.TextView payHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (payHintTitle == null) {
        break missingId;
      }

      id = R.id.pay_hint_content;
      android.widget.TextView payHintContent = ViewBindings.findChildViewById(rootView, id);
      if (payHintContent == null) {
        break missingId;
      }

      id = R.id.balance_tv;
      android.widget.TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.recharge_ll;
      // Searches only the root's descendants, so an id placed on the root itself is not found.
      android.widget.LinearLayout rechargeLl = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLl == null) {
        break missingId;
      }

      id = R.id.balance_hint_tv;
      android.widget.TextView balanceHintTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceHintTv == null) {
        break missingId;
      }

      id = R.id.sure_iv;
      // Read as a TextView like the other text fields; a view of any other class under sure_iv
      // breaks this assignment.
      android.widget.TextView sureIv = ViewBindings.findChildViewById(rootView, id);
      if (sureIv == null) {
        break missingId;
      }

      id = R.id.change_month_tv;
      android.widget.TextView changeMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (changeMonthTv == null) {
        break missingId;
      }

      id = R.id.agree_go_tv;
      android.widget.TextView agreeGoTv = ViewBindings.findChildViewById(rootView, id);
      if (agreeGoTv == null) {
        break missingId;
      }

      id = R.id.balance_unit_tv;
      android.widget.TextView balanceUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceUnitTv == null) {
        break missingId;
      }

      id = R.id.recharge_recyclerview;
      androidx.recyclerview.widget.RecyclerView rechargeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rechargeRecyclerview == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new ActivitySetmealBuyBinding((android.widget.LinearLayout) rootView, leagueLogoIv, hint1Tv, hint2Tv, priceTv, hint4Tv, titleRlHint, hint3Tv, countUnit, payHintTitle, payHintContent, balanceTv, rechargeLl, balanceHintTv, sureIv, changeMonthTv, agreeGoTv, balanceUnitTv, rechargeRecyclerview);
    }
    // getResourceName turns id into its resource name, so the message names the view; the
    // exception type is NullPointerException, which callers catching for a missing view must
    // expect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
