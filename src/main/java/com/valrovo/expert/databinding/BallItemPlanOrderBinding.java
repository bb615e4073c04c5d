/*
 * Keeps typed references to the twelve views of ball_item_plan_order and inflates that layout on
 * request. The views include four ImageViews, a nested RecyclerView and six TextViews. A subclass
 * finds the views and hands them to the protected constructor, which only stores them in public
 * final fields. Both inflate overloads route to inflateInternal with this layout's id and cast the
 * result to this type.
 */
package com.valrovo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovo.expert.R;

/**
 * Data binding for ball_item_plan_order; the subclass BallItemPlanOrderBindingImpl maps the views.
 */
public abstract class BallItemPlanOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGuestLogo;

  @NonNull
  public final ImageView ivHitStatus;

  @NonNull
  public final ImageView ivHostLogo;

  @NonNull
  public final ImageView ivPlayTypeBlur;

  @NonNull
  public final LinearLayout matchLayout;

  /**
   * No adapter or layout manager is attached to this nested list here, and a RecyclerView shows no
   * rows until the caller sets both.
   */
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvClassCodeName;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvHostName;

  @NonNull
  public final TextView tvMatchInfo;

  @NonNull
  public final TextView tvPlayType;

  @NonNull
  public final TextView tvScore;

  /**
   * Parameters are positional and several share a type, so an argument order that differs from the
   * field list would swap views silently.
   */
  protected BallItemPlanOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGuestLogo, ImageView ivHitStatus, ImageView ivHostLogo, ImageView ivPlayTypeBlur, LinearLayout matchLayout, RecyclerView rvItems, TextView tvClassCodeName, TextView tvGuestName, TextView tvHostName, TextView tvMatchInfo, TextView tvPlayType, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuestLogo = ivGuestLogo;
    this.ivHitStatus = ivHitStatus;
    this.ivHostLogo = ivHostLogo;
    this.ivPlayTypeBlur = ivPlayTypeBlur;
    this.matchLayout = matchLayout;
    this.rvItems = rvItems;
    this.tvClassCodeName = tvClassCodeName;
    this.tvGuestName = tvGuestName;
    this.tvHostName = tvHostName;
    this.tvMatchInfo = tvMatchInfo;
    this.tvPlayType = tvPlayType;
    this.tvScore = tvScore;
  }

  @NonNull
  public static BallItemPlanOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BallItemPlanOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, LayoutInflater does not turn the root's layout_ attributes into
    // LayoutParams, and the root comes back unattached.
    return (BallItemPlanOrderBinding) inflateInternal(inflater, R.layout.ball_item_plan_order, null, false, component);
  }
}
