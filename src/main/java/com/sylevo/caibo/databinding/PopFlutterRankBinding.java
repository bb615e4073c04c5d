/*
 * Exposes the four id-bearing views of the pop_flutter_rank layout, a ViewPager, a plain View, a
 * RelativeLayout and an ImageView, as public final fields. The constructor assigns each field once
 * from views that a subclass has already found and cast, so the references never change for the
 * life of the binding.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Data binding for pop_flutter_rank; the subclass PopFlutterRankBindingImpl maps the views.
 */
public abstract class PopFlutterRankBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager expertViewpager;

  @NonNull
  public final View firstTitleBar;

  /**
   * Refers to the view whose id is root_view. This is not the layout root that goes to the super
   * constructor: the subclass passes an outer LinearLayout as that root.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView topBg;

  protected PopFlutterRankBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager expertViewpager, View firstTitleBar, RelativeLayout rootView, ImageView topBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expertViewpager = expertViewpager;
    this.firstTitleBar = firstTitleBar;
    this.rootView = rootView;
    this.topBg = topBg;
  }
}
