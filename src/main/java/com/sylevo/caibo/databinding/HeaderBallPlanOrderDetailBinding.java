/*
 * Holds final references to nineteen views of the plan-order detail header. Among them are a
 * title, plan content text, status and fold-arrow images, and hour, minute and second texts with
 * two colon separators and a countdown label. There are also lock, reason, match and explanation
 * containers and a WaterBgView. Two static factories inflate
 * R.layout.header_ball_plan_order_detail with no parent and return the binding typed as this
 * class, using either the default binding component or one the caller gives.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;
import com.valrovo.expert.customview.WaterBgView;

/**
 * Data binding for header_ball_plan_order_detail; the subclass HeaderBallPlanOrderDetailBindingImpl maps the views.
 */
public abstract class HeaderBallPlanOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout forwardExplainLayout;

  @NonNull
  public final ImageView ivFoldArrow;

  @NonNull
  public final ImageView ivPlanStatus;

  @NonNull
  public final LinearLayout lockLayout;

  @NonNull
  public final LinearLayout matchContainer;

  @NonNull
  public final LinearLayout reasonLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvColonFirst;

  @NonNull
  public final TextView tvColonSecond;

  @NonNull
  public final TextView tvCountdownLabel;

  @NonNull
  public final TextView tvDateBefore;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvForwardExplain;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvPlanContent;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WaterBgView watermarkView;

  /**
   * Arguments go to their same-named fields in declared order; because most share the TextView
   * type, the caller's order alone pairs each view with its field, and a swap still compiles.
   */
  protected HeaderBallPlanOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout forwardExplainLayout, ImageView ivFoldArrow, ImageView ivPlanStatus, LinearLayout lockLayout, LinearLayout matchContainer, LinearLayout reasonLayout, View topDivider, TextView tvColonFirst, TextView tvColonSecond, TextView tvCountdownLabel, TextView tvDateBefore, TextView tvExpired, TextView tvForwardExplain, TextView tvHour, TextView tvMinute, TextView tvPlanContent, TextView tvSecond, TextView tvTitle, WaterBgView watermarkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forwardExplainLayout = forwardExplainLayout;
    this.ivFoldArrow = ivFoldArrow;
    this.ivPlanStatus = ivPlanStatus;
    this.lockLayout = lockLayout;
    this.matchContainer = matchContainer;
    this.reasonLayout = reasonLayout;
    this.topDivider = topDivider;
    this.tvColonFirst = tvColonFirst;
    this.tvColonSecond = tvColonSecond;
    this.tvCountdownLabel = tvCountdownLabel;
    this.tvDateBefore = tvDateBefore;
    this.tvExpired = tvExpired;
    this.tvForwardExplain = tvForwardExplain;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvPlanContent = tvPlanContent;
    this.tvSecond = tvSecond;
    this.tvTitle = tvTitle;
    this.watermarkView = watermarkView;
  }

  @NonNull
  public static HeaderBallPlanOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderBallPlanOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attach false, so the returned root is detached and has no
    // parent layout params; the result is cast to this class.
    return (HeaderBallPlanOrderDetailBinding) inflateInternal(inflater, R.layout.header_ball_plan_order_detail, null, false, component);
  }
}
