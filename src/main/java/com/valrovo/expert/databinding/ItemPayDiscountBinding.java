/*
 * Abstract data-binding base that stores nineteen views of the layout in public final fields, set
 * once by the protected constructor from a subclass that resolves them. Arguments are positional,
 * so the subclass must pass them in exactly this parameter order; swapping two TextViews would
 * compile and bind the wrong views.
 */
package com.valrovo.expert.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemPayDiscountBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityMsgTv;

  /**
   * Held only as a view; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView couponRecyclerView;

  @NonNull
  public final TextView detailTv;

  /**
   * itemBgLayout, itemLayout and redPacketLayout are three distinct LinearLayout fields filled
   * from three constructor arguments.
   */
  @NonNull
  public final LinearLayout itemBgLayout;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView originalPriceTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView priceUnitTv;

  @NonNull
  public final TextView redPacketChooseTv;

  @NonNull
  public final LinearLayout redPacketLayout;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView unitPriceTv;

  /**
   * A plain View, not a TextView or ImageView like the other vipYear fields.
   */
  @NonNull
  public final View vipYearLine;

  @NonNull
  public final TextView vipYearPriceTv;

  @NonNull
  public final ImageView vipYearSelectIv;

  @NonNull
  public final TextView vipYearTitleTv;

  @NonNull
  public final TextView vipYearUnitTv;

  protected ItemPayDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityMsgTv, RecyclerView couponRecyclerView, TextView detailTv,
      LinearLayout itemBgLayout, LinearLayout itemLayout, TextView originalPriceTv,
      TextView priceTv, TextView priceUnitTv, TextView redPacketChooseTv,
      LinearLayout redPacketLayout, ImageView selectIv, TextView subTitleTv, TextView titleTv,
      TextView unitPriceTv, View vipYearLine, TextView vipYearPriceTv, ImageView vipYearSelectIv,
      TextView vipYearTitleTv, TextView vipYearUnitTv) {
    // The superclass constructor runs first, so the fields below are still null while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMsgTv = activityMsgTv;
    this.couponRecyclerView = couponRecyclerView;
    this.detailTv = detailTv;
    this.itemBgLayout = itemBgLayout;
    this.itemLayout = itemLayout;
    this.originalPriceTv = originalPriceTv;
    this.priceTv = priceTv;
    this.priceUnitTv = priceUnitTv;
    this.redPacketChooseTv = redPacketChooseTv;
    this.redPacketLayout = redPacketLayout;
    this.selectIv = selectIv;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
    this.unitPriceTv = unitPriceTv;
    this.vipYearLine = vipYearLine;
    this.vipYearPriceTv = vipYearPriceTv;
    this.vipYearSelectIv = vipYearSelectIv;
    this.vipYearTitleTv = vipYearTitleTv;
    this.vipYearUnitTv = vipYearUnitTv;
  }
}
