/*
 * Gives final references to the nine views of an odds row: five TextViews and four typed only as
 * View, so callers get no widget-specific methods on those four. A subclass passes all nine,
 * already located in the inflated tree, and each is stored once.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOddsDetailRightBinding extends ViewDataBinding {
  @NonNull
  public final View changeMarker;

  @NonNull
  public final TextView changeTime;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final View extraOdds;

  @NonNull
  public final TextView extraOddsLabel;

  @NonNull
  public final TextView firstOdds;

  @NonNull
  public final View lastItemFooter;

  @NonNull
  public final TextView secondOdds;

  @NonNull
  public final TextView thirdOdds;

  /**
   * Parameters follow alphabetical field order. Several share a type, so swapping two arguments
   * would still compile and would bind the wrong view.
   */
  protected ItemOddsDetailRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View changeMarker, TextView changeTime, View dividerLine, View extraOdds,
      TextView extraOddsLabel, TextView firstOdds, View lastItemFooter, TextView secondOdds,
      TextView thirdOdds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeMarker = changeMarker;
    this.changeTime = changeTime;
    this.dividerLine = dividerLine;
    this.extraOdds = extraOdds;
    this.extraOddsLabel = extraOddsLabel;
    this.firstOdds = firstOdds;
    this.lastItemFooter = lastItemFooter;
    this.secondOdds = secondOdds;
    this.thirdOdds = thirdOdds;
  }
}
