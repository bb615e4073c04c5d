/*
 * Keeps typed, final references to the views of an activity layout, filled once by the subclass
 * through the constructor. The argument order must match the order in which the subclass reads its
 * bindings slots.
 */
package com.valrovo.expert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Data binding for activity_arbitrary_nine; the subclass ArbitraryNineActivityBindingImpl maps the views.
 */
public abstract class ArbitraryNineActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView hotText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final View titleHot;

  @NonNull
  public final TextView titlePrice;

  @NonNull
  public final ViewPager viewPager;

  /**
   * hotText, priceText and titlePrice are all TextViews, so a wrong argument order would still
   * compile.
   */
  protected ArbitraryNineActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView hotText, TextView priceText, View titleHot, TextView titlePrice, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotText = hotText;
    this.priceText = priceText;
    this.titleHot = titleHot;
    this.titlePrice = titlePrice;
    this.viewPager = viewPager;
  }
}
