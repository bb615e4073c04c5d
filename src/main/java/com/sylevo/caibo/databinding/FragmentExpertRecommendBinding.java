/*
 * Abstract data-binding holder for four views: two RecyclerViews, a RelativeLayout and a plain
 * View. The subclass constructor passes them in and they are kept in public final fields.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentExpertRecommendBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView historyRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tab;

  @NonNull
  public final android.widget.RelativeLayout tabRl;

  @NonNull
  public final android.view.View historyPerformance;

  /**
   * The first two parameters share the RecyclerView type, so a subclass that swapped them would
   * still compile but put each list in the other's field.
   */
  protected FragmentExpertRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView historyRecyclerView
      , androidx.recyclerview.widget.RecyclerView tab
      , android.widget.RelativeLayout tabRl
      , android.view.View historyPerformance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyRecyclerView = historyRecyclerView;
    this.tab = tab;
    this.tabRl = tabRl;
    this.historyPerformance = historyPerformance;
  }
}
