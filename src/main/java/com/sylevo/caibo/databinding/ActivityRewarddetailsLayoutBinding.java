/*
 * Exposes the views of a reward detail layout: a bottom RelativeLayout, text views for type,
 * creation time, remark and amount, and a plain line view. A subclass supplies these views through
 * the protected constructor. ViewDataBinding first records the binding component, root and
 * observable field count, and then each view is kept in a public final field for direct access.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRewarddetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout accountDetailBottom;

  @NonNull
  public final android.widget.TextView tvTypeInfo;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.TextView tvCreateTime;

  @NonNull
  public final android.widget.TextView tvRemark;

  @NonNull
  public final android.widget.TextView tvAmount;

  protected ActivityRewarddetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.RelativeLayout accountDetailBottom
      , android.widget.TextView tvTypeInfo
      , android.view.View line
      , android.widget.TextView tvCreateTime
      , android.widget.TextView tvRemark
      , android.widget.TextView tvAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountDetailBottom = accountDetailBottom;
    this.tvTypeInfo = tvTypeInfo;
    this.line = line;
    this.tvCreateTime = tvCreateTime;
    this.tvRemark = tvRemark;
    this.tvAmount = tvAmount;
  }
}
