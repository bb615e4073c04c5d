/*
 * Holds the views of a history list row as final fields in two groups, one for an expert entry and
 * one for a match entry. Each group has its own layout, date, time and left-count texts. The
 * expert group adds name and type texts, and the match group adds time and title texts. A subclass
 * finds all twelve views and passes them once to the constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for subs_item_history; the subclass SubsItemHistoryBindingImpl maps the views.
 */
public abstract class SubsItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView expertCreateDateText;

  @NonNull
  public final TextView expertCreateTimeText;

  /**
   * Container of the expert group; the match group has its own container in matchLayout.
   */
  @NonNull
  public final LinearLayout expertLayout;

  @NonNull
  public final TextView expertLeftCountText;

  @NonNull
  public final TextView expertNameText;

  @NonNull
  public final TextView expertTypeText;

  @NonNull
  public final TextView matchCreateDateText;

  @NonNull
  public final TextView matchCreateTimeText;

  @NonNull
  public final LinearLayout matchLayout;

  @NonNull
  public final TextView matchLeftCountText;

  @NonNull
  public final TextView matchTimeText;

  @NonNull
  public final TextView matchTitleText;

  /**
   * Twelve views by position in alphabetical field order; reordering them silently swaps fields of
   * the same type.
   */
  protected SubsItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView expertCreateDateText, TextView expertCreateTimeText, LinearLayout expertLayout, TextView expertLeftCountText, TextView expertNameText, TextView expertTypeText, TextView matchCreateDateText, TextView matchCreateTimeText, LinearLayout matchLayout, TextView matchLeftCountText, TextView matchTimeText, TextView matchTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expertCreateDateText = expertCreateDateText;
    this.expertCreateTimeText = expertCreateTimeText;
    this.expertLayout = expertLayout;
    this.expertLeftCountText = expertLeftCountText;
    this.expertNameText = expertNameText;
    this.expertTypeText = expertTypeText;
    this.matchCreateDateText = matchCreateDateText;
    this.matchCreateTimeText = matchCreateTimeText;
    this.matchLayout = matchLayout;
    this.matchLeftCountText = matchLeftCountText;
    this.matchTimeText = matchTimeText;
    this.matchTitleText = matchTitleText;
  }
}
