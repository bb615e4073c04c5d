/*
 * Exposes final references to a dialog's views: an action label, close and avatar images, a
 * TagFlowLayout, many TextViews for titles, times and contents, and four sections held only as
 * plain View. The subclass below casts each entry of its mapped array and passes it to the
 * protected constructor in the field order used here. The two lists must therefore change
 * together.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valrovo.corelib.customview.tagLayoutFolder.TagFlowLayout;

/**
 * Data binding for dialog_continue_black; the subclass DialogContinueBlackBindingImpl maps the views.
 */
public abstract class DialogContinueBlackBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivExpertAvatar;

  /**
   * layoutContent is a TextView despite its name, unlike the four layout fields after it, which
   * are typed View.
   */
  @NonNull
  public final TextView layoutContent;

  /**
   * layoutCoupon, layoutExpert, layoutRedPacket and layoutVip are plain View. Toggling their
   * visibility works directly, but reaching their children needs a lookup or a cast.
   */
  @NonNull
  public final View layoutCoupon;

  @NonNull
  public final View layoutExpert;

  @NonNull
  public final View layoutRedPacket;

  @NonNull
  public final View layoutVip;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final TextView tvCheckHint;

  @NonNull
  public final TextView tvCouponContent;

  @NonNull
  public final TextView tvCustomerTime;

  @NonNull
  public final TextView tvCustomerTitle;

  @NonNull
  public final TextView tvExpertLabel;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvFullReduction;

  @NonNull
  public final TextView tvRedPacketContent;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvTopContent;

  @NonNull
  public final TextView tvVipContent;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * Twenty-two views arrive in field order, and the subclass maps them from slots 1 to 22.
   * _localFieldCount is 0 there because no observable field is tracked.
   */
  protected DialogContinueBlackBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAction, ImageView ivClose, ImageView ivExpertAvatar, TextView layoutContent, View layoutCoupon, View layoutExpert, View layoutRedPacket, View layoutVip, TagFlowLayout tagLayout, TextView tvCheckHint, TextView tvCouponContent, TextView tvCustomerTime, TextView tvCustomerTitle, TextView tvExpertLabel, TextView tvExpertName, TextView tvFullReduction, TextView tvRedPacketContent, TextView tvServiceTime, TextView tvServiceTitle, TextView tvTopContent, TextView tvVipContent, TextView tvVipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.ivClose = ivClose;
    this.ivExpertAvatar = ivExpertAvatar;
    this.layoutContent = layoutContent;
    this.layoutCoupon = layoutCoupon;
    this.layoutExpert = layoutExpert;
    this.layoutRedPacket = layoutRedPacket;
    this.layoutVip = layoutVip;
    this.tagLayout = tagLayout;
    this.tvCheckHint = tvCheckHint;
    this.tvCouponContent = tvCouponContent;
    this.tvCustomerTime = tvCustomerTime;
    this.tvCustomerTitle = tvCustomerTitle;
    this.tvExpertLabel = tvExpertLabel;
    this.tvExpertName = tvExpertName;
    this.tvFullReduction = tvFullReduction;
    this.tvRedPacketContent = tvRedPacketContent;
    this.tvServiceTime = tvServiceTime;
    this.tvServiceTitle = tvServiceTitle;
    this.tvTopContent = tvTopContent;
    this.tvVipContent = tvVipContent;
    this.tvVipTitle = tvVipTitle;
  }
}
