/*
 * Abstract data-binding holder for two RecyclerViews and a Material TabLayout. The subclass
 * constructor passes them in and they are kept in public final fields.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentExpertRecommendNumBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tabRecyclerView;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * Both RecyclerView parameters share a type, so a call with them swapped would compile yet put
   * each list in the other's field.
   */
  protected FragmentExpertRecommendNumBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , androidx.recyclerview.widget.RecyclerView tabRecyclerView
      , com.google.android.material.tabs.TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tabRecyclerView = tabRecyclerView;
    this.tabLayout = tabLayout;
  }
}
