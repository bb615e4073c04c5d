/*
 * Exposes the FrameLayout, RecyclerView and ViewPager that carry IDs in one fragment layout as
 * final fields. The concrete subclass fills them once through the protected constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVideoSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout titleContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView titleRecyclerView;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Parameters follow the field order, and the subclass passes slots 1 to 3 in that order.
   */
  protected FragmentVideoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout titleContainer
      , androidx.recyclerview.widget.RecyclerView titleRecyclerView
      , androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleContainer = titleContainer;
    this.titleRecyclerView = titleRecyclerView;
    this.viewPager = viewPager;
  }
}
