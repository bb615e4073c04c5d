/*
 * Exposes the views of the pop_pay layout as typed fields and holds the PopPayView variable that
 * click handling relies on. The subclass resolves all 34 views with ids into the constructor in
 * one call. After that, setView is the only way the variable changes. Header, agreement, balance,
 * coupon, price and yearly-upgrade views all live here, so code that fills them reaches them by
 * field instead of by lookup.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.cp365.dialog.PopPayView;

/**
 * Data binding for pop_pay; the subclass PopPayBindingImpl maps the views.
 */
public abstract class PopPayBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final TextView agreementPrefixTv;

  @NonNull
  public final TextView agreementToggleTv;

  @NonNull
  public final TextView autoRenewProtocolTv;

  @NonNull
  public final TextView balanceAvailableTv;

  @NonNull
  public final TextView balanceDeductTv;

  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final TextView confirmPayTv;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final TextView couponTv;

  /**
   * Typed as plain View, like standardHeaderView, payTipView and vipOnlyView, so only View methods
   * are available on it without a cast.
   */
  @NonNull
  public final View defaultHeaderView;

  @NonNull
  public final TextView headerTitleView;

  @NonNull
  public final LinearLayout normalHeaderLayout;

  @NonNull
  public final TextView payAmountTv;

  @NonNull
  public final TextView payAmountUnitTv;

  @NonNull
  public final TextView payInfoContentTv;

  @NonNull
  public final LinearLayout payInfoLayout;

  @NonNull
  public final TextView payInfoTitleTv;

  @NonNull
  public final View payTipView;

  @NonNull
  public final RecyclerView payWayRecycler;

  @NonNull
  public final TextView payWayTitleView;

  @NonNull
  public final RecyclerView priceRecycler;

  @NonNull
  public final TextView protocolTv;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final View standardHeaderView;

  @NonNull
  public final TextView upYearAmountTv;

  @NonNull
  public final TextView upYearExpireTv;

  @NonNull
  public final ImageView upYearIconIv;

  @NonNull
  public final ImageView upYearImageIv;

  @NonNull
  public final LinearLayout upYearLayout;

  @NonNull
  public final View vipOnlyView;

  @NonNull
  public final LinearLayout vipSectionLayout;

  /**
   * This is read by the subclass's click handlers at the moment of each click. It is null until
   * setView is called, and while it is null every click is ignored.
   */
  @Bindable
  protected PopPayView mView;

  /**
   * The views arrive in the alphabetical order of the field names, which is the same order as
   * slots 1–34 in the subclass. Adding or renaming a view therefore shifts positions in both this
   * list and the subclass's casts.
   */
  protected PopPayBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox agreementCheckBox, LinearLayout agreementLayout, TextView agreementPrefixTv, TextView agreementToggleTv, TextView autoRenewProtocolTv, TextView balanceAvailableTv, TextView balanceDeductTv, LinearLayout balanceLayout, TextView confirmPayTv, LinearLayout contentLayout, LinearLayout couponLayout, TextView couponTv, View defaultHeaderView, TextView headerTitleView, LinearLayout normalHeaderLayout, TextView payAmountTv, TextView payAmountUnitTv, TextView payInfoContentTv, LinearLayout payInfoLayout, TextView payInfoTitleTv, View payTipView, RecyclerView payWayRecycler, TextView payWayTitleView, RecyclerView priceRecycler, TextView protocolTv, TextView remarkTv, View standardHeaderView, TextView upYearAmountTv, TextView upYearExpireTv, ImageView upYearIconIv, ImageView upYearImageIv, LinearLayout upYearLayout, View vipOnlyView, LinearLayout vipSectionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCheckBox = agreementCheckBox;
    this.agreementLayout = agreementLayout;
    this.agreementPrefixTv = agreementPrefixTv;
    this.agreementToggleTv = agreementToggleTv;
    this.autoRenewProtocolTv = autoRenewProtocolTv;
    this.balanceAvailableTv = balanceAvailableTv;
    this.balanceDeductTv = balanceDeductTv;
    this.balanceLayout = balanceLayout;
    this.confirmPayTv = confirmPayTv;
    this.contentLayout = contentLayout;
    this.couponLayout = couponLayout;
    this.couponTv = couponTv;
    this.defaultHeaderView = defaultHeaderView;
    this.headerTitleView = headerTitleView;
    this.normalHeaderLayout = normalHeaderLayout;
    this.payAmountTv = payAmountTv;
    this.payAmountUnitTv = payAmountUnitTv;
    this.payInfoContentTv = payInfoContentTv;
    this.payInfoLayout = payInfoLayout;
    this.payInfoTitleTv = payInfoTitleTv;
    this.payTipView = payTipView;
    this.payWayRecycler = payWayRecycler;
    this.payWayTitleView = payWayTitleView;
    this.priceRecycler = priceRecycler;
    this.protocolTv = protocolTv;
    this.remarkTv = remarkTv;
    this.standardHeaderView = standardHeaderView;
    this.upYearAmountTv = upYearAmountTv;
    this.upYearExpireTv = upYearExpireTv;
    this.upYearIconIv = upYearIconIv;
    this.upYearImageIv = upYearImageIv;
    this.upYearLayout = upYearLayout;
    this.vipOnlyView = vipOnlyView;
    this.vipSectionLayout = vipSectionLayout;
  }

  /**
   * Implementations store the view, mark the variable dirty and notify property-change listeners.
   */
  public abstract void setView(@Nullable PopPayView view);
}
