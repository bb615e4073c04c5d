/*
 * Base binding exposing six typed views of a layout: three plain Views, a ViewPager, a RadioGroup
 * and a CheckBox. Each is final and is set once by the constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLiveBinding extends ViewDataBinding {
  /**
   * sortView, settingView and databaseView are all typed as plain View, so click listeners and
   * visibility work directly, but anything class-specific needs a cast.
   */
  @NonNull
  public final android.view.View sortView;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final android.widget.RadioGroup typeGroup;

  @NonNull
  public final android.view.View settingView;

  @NonNull
  public final android.view.View databaseView;

  /**
   * A CheckBox, so its checked state is available alongside any click handling.
   */
  @NonNull
  public final android.widget.CheckBox footballButton;

  /**
   * Takes the views in field order; the subclass does the casting.
   */
  protected FragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View sortView
      , androidx.viewpager.widget.ViewPager viewPager
      , android.widget.RadioGroup typeGroup
      , android.view.View settingView
      , android.view.View databaseView
      , android.widget.CheckBox footballButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortView = sortView;
    this.viewPager = viewPager;
    this.typeGroup = typeGroup;
    this.settingView = settingView;
    this.databaseView = databaseView;
    this.footballButton = footballButton;
  }
}
