/*
 * Holds the three id-bearing views of pop_league_filter as public final fields: a LinearLayout, a
 * plain View and a RecyclerView. The constructor fixes them once from views that a subclass has
 * already found and cast.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding for pop_league_filter; the subclass PopLeagueFilterBindingImpl maps the views.
 */
public abstract class PopLeagueFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final View maskView;

  /**
   * The RecyclerView is found by the id recyclerView, written in camel case unlike the other ids
   * here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected PopLeagueFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout filterLayout, View maskView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterLayout = filterLayout;
    this.maskView = maskView;
    this.recyclerView = recyclerView;
  }
}
