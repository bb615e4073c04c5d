/*
 * Gives code typed, final access to a layout's tab strip and view pager; a subclass finds both and
 * passes them to the constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBallHomeTabBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final com.sylevo.cp365.customview.NonSwipeableViewPager viewPager;

  /**
   * tabLayout comes first here, though view_pager holds the lower binding slot.
   */
  protected ActivityBallHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.tabs.TabLayout tabLayout
      , com.sylevo.cp365.customview.NonSwipeableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
