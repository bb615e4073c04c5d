/*
 * Keeps typed references to the three TextViews of ball_item_plan_update and inflates that layout
 * on demand. The protected constructor stores the views a subclass found. The inflate overloads
 * pass this layout's id to inflateInternal and cast the result.
 */
package com.valrovo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrovo.expert.R;

/**
 * Data binding for ball_item_plan_update; the subclass BallItemPlanUpdateBindingImpl maps the views.
 */
public abstract class BallItemPlanUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleTime;

  /**
   * contentText, titleText and titleTime are all TextViews, so a swapped argument order would
   * compile and put text in the wrong view.
   */
  protected BallItemPlanUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentText, TextView titleText, TextView titleTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.titleText = titleText;
    this.titleTime = titleTime;
  }

  @NonNull
  public static BallItemPlanUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BallItemPlanUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root is unattached because no parent is passed.
    return (BallItemPlanUpdateBinding) inflateInternal(inflater, R.layout.ball_item_plan_update, null, false, component);
  }
}
