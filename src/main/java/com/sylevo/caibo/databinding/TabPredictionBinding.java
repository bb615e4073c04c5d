/*
 * Holds the views of a four-tab strip as final fields. Each tab has a container view and a value
 * text, and the third and fourth tabs also have a name text. A subclass finds the ten views and
 * passes them once to the constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for tab_prediction; the subclass TabPredictionBindingImpl maps the views.
 */
public abstract class TabPredictionBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View firstTab;

  @NonNull
  public final TextView firstTabValue;

  @NonNull
  public final View fourthTab;

  @NonNull
  public final TextView fourthTabName;

  @NonNull
  public final TextView fourthTabValue;

  @NonNull
  public final View secondTab;

  @NonNull
  public final TextView secondTabValue;

  @NonNull
  public final View thirdTab;

  @NonNull
  public final TextView thirdTabName;

  @NonNull
  public final TextView thirdTabValue;

  /**
   * Ten views by position in alphabetical field order, so fourth comes before second; a swap
   * between same-typed arguments still compiles.
   */
  protected TabPredictionBinding(Object _bindingComponent, View _root, int _localFieldCount, View firstTab, TextView firstTabValue, View fourthTab, TextView fourthTabName, TextView fourthTabValue, View secondTab, TextView secondTabValue, View thirdTab, TextView thirdTabName, TextView thirdTabValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTab = firstTab;
    this.firstTabValue = firstTabValue;
    this.fourthTab = fourthTab;
    this.fourthTabName = fourthTabName;
    this.fourthTabValue = fourthTabValue;
    this.secondTab = secondTab;
    this.secondTabValue = secondTabValue;
    this.thirdTab = thirdTab;
    this.thirdTabName = thirdTabName;
    this.thirdTabValue = thirdTabValue;
  }
}
