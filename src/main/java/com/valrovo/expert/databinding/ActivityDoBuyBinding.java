/*
 * Exposes thirty view references of a layout as public final fields. Callers can reach the price,
 * coupon, balance, pay-way and recharge views through them without searching the view tree. The
 * constructor receives the views in the same order as the fields are declared and assigns each
 * once. ActivityDoBuyBindingImpl supplies them from array slots 1 to 30 in that order, so any
 * reordering of parameters here must be matched in its casts.
 */
package com.valrovo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDoBuyBinding extends ViewDataBinding {
  /**
   * Filled from slot 1, the view with id mask_view. It is declared as a plain View, so only View
   * methods are reachable without a cast.
   */
  @NonNull
  public final android.view.View maskView;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final android.widget.LinearLayout bottomLayout;

  @NonNull
  public final android.widget.LinearLayout vipPriceLayout;

  @NonNull
  public final android.widget.TextView couponTv;

  @NonNull
  public final android.widget.TextView includeTipsTv;

  @NonNull
  public final android.widget.TextView priceTv;

  @NonNull
  public final android.widget.LinearLayout priceLayout;

  @NonNull
  public final android.widget.TextView needPayTv;

  @NonNull
  public final android.widget.TextView totalPriceTv;

  /**
   * Slot 11. It is one of three RecyclerViews here, with discountRecyclerView at slot 16 and
   * rechargeRecyclerView at slot 27.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView payWayRecyclerView;

  @NonNull
  public final android.widget.LinearLayout payWayLayout;

  @NonNull
  public final android.widget.TextView doBuyTv;

  @NonNull
  public final android.widget.TextView balanceDeductTv;

  @NonNull
  public final android.widget.TextView balanceTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView discountRecyclerView;

  /**
   * couponEmptyView (slot 17), couponView (slot 18), topSpace (slot 22) and couponLine (slot 23)
   * are all typed as plain View.
   */
  @NonNull
  public final android.view.View couponEmptyView;

  @NonNull
  public final android.view.View couponView;

  @NonNull
  public final android.widget.TextView vipPriceTv;

  /**
   * Slot 20, the only ImageView among these fields.
   */
  @NonNull
  public final android.widget.ImageView closeIv;

  @NonNull
  public final android.widget.TextView payWayNameTv;

  @NonNull
  public final android.view.View topSpace;

  @NonNull
  public final android.view.View couponLine;

  @NonNull
  public final android.widget.TextView containTv;

  @NonNull
  public final android.widget.TextView amountTv;

  /**
   * Slots 26 to 28 are the recharge group: a LinearLayout, its RecyclerView and a TextView.
   */
  @NonNull
  public final android.widget.LinearLayout rechargeWayLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rechargeRecyclerView;

  @NonNull
  public final android.widget.TextView rechargeWayTv;

  @NonNull
  public final android.widget.LinearLayout couponTipLayout;

  /**
   * Slot 30, the last field and the last constructor argument.
   */
  @NonNull
  public final android.widget.TextView titleTv;

  /**
   * The parameter order is the contract with ActivityDoBuyBindingImpl. After the component, root
   * and field count come thirty views, and each is stored unchanged in the field of the same name.
   */
  protected ActivityDoBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View maskView
      , android.widget.LinearLayout contentLayout
      , android.widget.LinearLayout bottomLayout
      , android.widget.LinearLayout vipPriceLayout
      , android.widget.TextView couponTv
      , android.widget.TextView includeTipsTv
      , android.widget.TextView priceTv
      , android.widget.LinearLayout priceLayout
      , android.widget.TextView needPayTv
      , android.widget.TextView totalPriceTv
      , androidx.recyclerview.widget.RecyclerView payWayRecyclerView
      , android.widget.LinearLayout payWayLayout
      , android.widget.TextView doBuyTv
      , android.widget.TextView balanceDeductTv
      , android.widget.TextView balanceTv
      , androidx.recyclerview.widget.RecyclerView discountRecyclerView
      , android.view.View couponEmptyView
      , android.view.View couponView
      , android.widget.TextView vipPriceTv
      , android.widget.ImageView closeIv
      , android.widget.TextView payWayNameTv
      , android.view.View topSpace
      , android.view.View couponLine
      , android.widget.TextView containTv
      , android.widget.TextView amountTv
      , android.widget.LinearLayout rechargeWayLayout
      , androidx.recyclerview.widget.RecyclerView rechargeRecyclerView
      , android.widget.TextView rechargeWayTv
      , android.widget.LinearLayout couponTipLayout
      , android.widget.TextView titleTv) {
    // Passes the local field count on; ActivityDoBuyBindingImpl gives 0, since no observable
    // fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.maskView = maskView;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.vipPriceLayout = vipPriceLayout;
    this.couponTv = couponTv;
    this.includeTipsTv = includeTipsTv;
    this.priceTv = priceTv;
    this.priceLayout = priceLayout;
    this.needPayTv = needPayTv;
    this.totalPriceTv = totalPriceTv;
    this.payWayRecyclerView = payWayRecyclerView;
    this.payWayLayout = payWayLayout;
    this.doBuyTv = doBuyTv;
    this.balanceDeductTv = balanceDeductTv;
    this.balanceTv = balanceTv;
    this.discountRecyclerView = discountRecyclerView;
    this.couponEmptyView = couponEmptyView;
    this.couponView = couponView;
    this.vipPriceTv = vipPriceTv;
    this.closeIv = closeIv;
    this.payWayNameTv = payWayNameTv;
    this.topSpace = topSpace;
    this.couponLine = couponLine;
    this.containTv = containTv;
    this.amountTv = amountTv;
    this.rechargeWayLayout = rechargeWayLayout;
    this.rechargeRecyclerView = rechargeRecyclerView;
    this.rechargeWayTv = rechargeWayTv;
    this.couponTipLayout = couponTipLayout;
    this.titleTv = titleTv;
  }
}
