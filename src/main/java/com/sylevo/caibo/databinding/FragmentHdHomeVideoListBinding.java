/*
 * Abstract data binding for a layout with a ViewPager, a RadioGroup, three RadioButtons and two
 * plain Views. The protected constructor passes the binding component, root and local field count
 * to ViewDataBinding, then keeps each view in argument order.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHdHomeVideoListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final android.widget.RadioGroup tabGroup;

  @NonNull
  public final android.widget.RadioButton rbHot;

  @NonNull
  public final android.widget.RadioButton rbNew;

  @NonNull
  public final android.widget.RadioButton rbAttention;

  @NonNull
  public final android.view.View publishVideo;

  @NonNull
  public final android.view.View publishLive;

  /**
   * The three RadioButton parameters and the two View parameters share types, so reordering
   * arguments would still compile but would store the wrong views.
   */
  protected FragmentHdHomeVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.viewpager.widget.ViewPager viewPager
      , android.widget.RadioGroup tabGroup
      , android.widget.RadioButton rbHot
      , android.widget.RadioButton rbNew
      , android.widget.RadioButton rbAttention
      , android.view.View publishVideo
      , android.view.View publishLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabGroup = tabGroup;
    this.rbHot = rbHot;
    this.rbNew = rbNew;
    this.rbAttention = rbAttention;
    this.publishVideo = publishVideo;
    this.publishLive = publishLive;
  }
}
