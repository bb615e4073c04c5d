/*
 * Holds typed references to fifteen child views of a data-binding item layout: one LinearLayout
 * plus fourteen TextViews. Twelve of the TextViews form label, rate and time for each of host
 * goal, host loss, guest goal and guest loss, and the other two are analysis and title. A concrete
 * subclass finds the views and hands them to the protected constructor, after which callers read
 * the public final fields directly instead of searching the view tree.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFourDimensionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final TextView textAnalysis;

  @NonNull
  public final TextView textGuestGoalLabel;

  @NonNull
  public final TextView textGuestGoalRate;

  @NonNull
  public final TextView textGuestGoalTime;

  @NonNull
  public final TextView textGuestLossLabel;

  @NonNull
  public final TextView textGuestLossRate;

  @NonNull
  public final TextView textGuestLossTime;

  @NonNull
  public final TextView textHostGoalLabel;

  @NonNull
  public final TextView textHostGoalRate;

  @NonNull
  public final TextView textHostGoalTime;

  @NonNull
  public final TextView textHostLossLabel;

  @NonNull
  public final TextView textHostLossRate;

  @NonNull
  public final TextView textHostLossTime;

  @NonNull
  public final TextView textTitle;

  /**
   * The base constructor runs first, so the binding component, root and local field count are
   * recorded before any view field is assigned. Each field is final and set exactly once here. The
   * local field count is passed through so ViewDataBinding can size its tracking of observed
   * fields.
   */
  protected ItemFourDimensionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout moreLayout, TextView textAnalysis, TextView textGuestGoalLabel,
      TextView textGuestGoalRate, TextView textGuestGoalTime, TextView textGuestLossLabel,
      TextView textGuestLossRate, TextView textGuestLossTime, TextView textHostGoalLabel,
      TextView textHostGoalRate, TextView textHostGoalTime, TextView textHostLossLabel,
      TextView textHostLossRate, TextView textHostLossTime, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreLayout = moreLayout;
    this.textAnalysis = textAnalysis;
    this.textGuestGoalLabel = textGuestGoalLabel;
    this.textGuestGoalRate = textGuestGoalRate;
    this.textGuestGoalTime = textGuestGoalTime;
    this.textGuestLossLabel = textGuestLossLabel;
    this.textGuestLossRate = textGuestLossRate;
    this.textGuestLossTime = textGuestLossTime;
    this.textHostGoalLabel = textHostGoalLabel;
    this.textHostGoalRate = textHostGoalRate;
    this.textHostGoalTime = textHostGoalTime;
    this.textHostLossLabel = textHostLossLabel;
    this.textHostLossRate = textHostLossRate;
    this.textHostLossTime = textHostLossTime;
    this.textTitle = textTitle;
  }
}
