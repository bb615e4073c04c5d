/*
 * Holds final references to a screen's views, so callers reach them without id lookups: three
 * radio buttons and their radio group, two image views, a relative-layout bar and a
 * NonSwipeableViewPager. The protected constructor receives the views from a subclass and passes
 * the component, root and tracked-field count up to ViewDataBinding. It then assigns the eight
 * fields, which stay fixed afterwards.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLiveSportsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioButton basketball;

  @NonNull
  public final android.widget.RadioButton data;

  @NonNull
  public final android.widget.RadioButton football;

  @NonNull
  public final android.widget.RadioGroup typeGroup;

  @NonNull
  public final android.widget.ImageView goalSetting;

  @NonNull
  public final android.widget.ImageView sortEvent;

  @NonNull
  public final android.widget.RelativeLayout titleView;

  @NonNull
  public final com.sylevo.cp365.customview.NonSwipeableViewPager viewPager;

  protected FragmentLiveSportsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.RadioButton basketball
      , android.widget.RadioButton data
      , android.widget.RadioButton football
      , android.widget.RadioGroup typeGroup
      , android.widget.ImageView goalSetting
      , android.widget.ImageView sortEvent
      , android.widget.RelativeLayout titleView
      , com.sylevo.cp365.customview.NonSwipeableViewPager viewPager) {
    // Arguments bind by position, so three RadioButton or two ImageView arguments given in the
    // wrong order would still compile and cross the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.basketball = basketball;
    this.data = data;
    this.football = football;
    this.typeGroup = typeGroup;
    this.goalSetting = goalSetting;
    this.sortEvent = sortEvent;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }
}
