/*
 * Exposes four views of dialog_recommend_filter as final public fields, set once by the
 * constructor from the views the subclass maps by id.
 */
package com.valrovo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for dialog_recommend_filter; the subclass DialogRecommendFilterBindingImpl maps the views.
 */
public abstract class DialogRecommendFilterBinding extends ViewDataBinding {
  @NonNull
  public final View filterFiveCheck;

  @NonNull
  public final View filterFiveItem;

  @NonNull
  public final View filterZeroCheck;

  @NonNull
  public final View filterZeroItem;

  /**
   * The arguments arrive in the order of the subclass's slots 1 to 4, each typed only as View.
   */
  protected DialogRecommendFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, View filterFiveCheck, View filterFiveItem, View filterZeroCheck, View filterZeroItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterFiveCheck = filterFiveCheck;
    this.filterFiveItem = filterFiveItem;
    this.filterZeroCheck = filterZeroCheck;
    this.filterZeroItem = filterZeroItem;
  }
}
