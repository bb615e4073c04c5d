/*
 * Holds typed references to the views of the include_match_plan_order layout, so callers reach
 * each widget through a field instead of looking it up by id. A subclass hands every view to the
 * protected constructor, which first sets up the ViewDataBinding base and then stores each view in
 * a public final field. Callers create an instance through the static inflate methods. The
 * three-argument form fills in DataBindingUtil's default component and hands off to the
 * four-argument form, which inflates R.layout.include_match_plan_order through inflateInternal and
 * casts the result to this type.
 */
package com.valrovo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrovo.expert.R;

/**
 * Data binding for include_match_plan_order; IncludeMatchPlanOrderBindingImpl maps the views and passes them in.
 */
public abstract class IncludeMatchPlanOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTv;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView detailClassNameTv;

  @NonNull
  public final ConstraintLayout detailContentLayout;

  @NonNull
  public final TextView detailContentTv;

  @NonNull
  public final ConstraintLayout detailHeaderLayout;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final TextView detailMatchesTv;

  @NonNull
  public final TextView detailTitleTv;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available on it without a
   * cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView hintRedBlackIv;

  @NonNull
  public final ImageView hitIcon;

  @NonNull
  public final TextView hitStatusTv;

  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final FrameLayout matchInfoLayout;

  @NonNull
  public final ConstraintLayout matchLayout;

  @NonNull
  public final RelativeLayout normalLayout;

  @NonNull
  public final TextView planAmountTv;

  @NonNull
  public final LinearLayout planHeaderLayout;

  @NonNull
  public final TextView planReturnAmountTv;

  @NonNull
  public final TextView planTitleTv;

  @NonNull
  public final TextView planTypeTv;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView textItem;

  @NonNull
  public final TextView textPk;

  @NonNull
  public final TextView textPlan;

  @NonNull
  public final TextView textRed;

  @NonNull
  public final TextView textReword;

  @NonNull
  public final TextView titlePlan;

  @NonNull
  public final TextView titleRed;

  @NonNull
  public final TextView titleReword;

  /**
   * Each argument is stored in the field of the same name, but the parameter order differs from
   * the field declaration order. Many parameters share the TextView or RelativeLayout type, so
   * passing views in the wrong positions still compiles and leaves fields pointing at the wrong
   * widgets. The super call must come first in Java: it receives the binding component, the root
   * view and _localFieldCount, the number of observable local fields the base class will track.
   */
  protected IncludeMatchPlanOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerView, RelativeLayout normalLayout, ImageView hintRedBlackIv, ImageView hitIcon, LinearLayout detailLayout, RelativeLayout rootLayout, RelativeLayout itemView, ConstraintLayout detailContentLayout, ConstraintLayout detailHeaderLayout, FrameLayout matchInfoLayout, RelativeLayout contentFrame, TextView planTypeTv, LinearLayout planHeaderLayout, TextView planReturnAmountTv, TextView planAmountTv, TextView amountTv, ConstraintLayout matchLayout, TextView textItem, TextView textPk, TextView textPlan, TextView textRed, TextView statusTv, TextView textReword, TextView detailContentTv, TextView detailMatchesTv, TextView dateTv, TextView hitStatusTv, TextView subTitleTv, TextView titlePlan, TextView titleRed, TextView titleReword, TextView detailClassNameTv, TextView detailTitleTv, TextView planTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.normalLayout = normalLayout;
    this.hintRedBlackIv = hintRedBlackIv;
    this.hitIcon = hitIcon;
    this.detailLayout = detailLayout;
    this.rootLayout = rootLayout;
    this.itemView = itemView;
    this.detailContentLayout = detailContentLayout;
    this.detailHeaderLayout = detailHeaderLayout;
    this.matchInfoLayout = matchInfoLayout;
    this.contentFrame = contentFrame;
    this.planTypeTv = planTypeTv;
    this.planHeaderLayout = planHeaderLayout;
    this.planReturnAmountTv = planReturnAmountTv;
    this.planAmountTv = planAmountTv;
    this.amountTv = amountTv;
    this.matchLayout = matchLayout;
    this.textItem = textItem;
    this.textPk = textPk;
    this.textPlan = textPlan;
    this.textRed = textRed;
    this.statusTv = statusTv;
    this.textReword = textReword;
    this.detailContentTv = detailContentTv;
    this.detailMatchesTv = detailMatchesTv;
    this.dateTv = dateTv;
    this.hitStatusTv = hitStatusTv;
    this.subTitleTv = subTitleTv;
    this.titlePlan = titlePlan;
    this.titleRed = titleRed;
    this.titleReword = titleReword;
    this.detailClassNameTv = detailClassNameTv;
    this.detailTitleTv = detailTitleTv;
    this.planTitleTv = planTitleTv;
  }

  /**
   * Convenience overload for callers with no custom binding component of their own.
   */
  @NonNull
  public static IncludeMatchPlanOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever was set with setDefaultComponent, or
    // null when nothing was set; either value is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeMatchPlanOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a ViewDataBinding for the given layout id, and the cast relies on
    // that layout being bound to this class. When attachToRoot is true the inflated tree is added
    // to root. When root is null, the layout params of the layout's top element are not applied.
    return (IncludeMatchPlanOrderBinding) inflateInternal(inflater, R.layout.include_match_plan_order, root, attachToRoot, component);
  }
}
