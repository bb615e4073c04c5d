/*
 * Holds eight view references that a subclass passes in through the protected constructor. Each is
 * stored once in a final field and then read directly by callers.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAnswerListBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View rootLayout;

  @NonNull
  public final android.widget.TextView tvOngoing;

  @NonNull
  public final android.widget.TextView tvOngoingCount;

  @NonNull
  public final android.widget.TextView tvFinished;

  @NonNull
  public final android.widget.TextView tvFinishedCount;

  @NonNull
  public final android.widget.LinearLayout rootLayout1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout toolbarActionbar;

  @NonNull
  public final com.sylevo.cp365.customview.NonSwipeableViewPager viewPager;

  /**
   * Arguments are stored by position. rootLayout is a plain View while rootLayout1 is a
   * LinearLayout, and four TextViews come in a row, so swapping two of them compiles but puts the
   * wrong view in a field.
   */
  protected FragmentAnswerListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View rootLayout
      , android.widget.TextView tvOngoing
      , android.widget.TextView tvOngoingCount
      , android.widget.TextView tvFinished
      , android.widget.TextView tvFinishedCount
      , android.widget.LinearLayout rootLayout1
      , androidx.constraintlayout.widget.ConstraintLayout toolbarActionbar
      , com.sylevo.cp365.customview.NonSwipeableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvOngoing = tvOngoing;
    this.tvOngoingCount = tvOngoingCount;
    this.tvFinished = tvFinished;
    this.tvFinishedCount = tvFinishedCount;
    this.rootLayout1 = rootLayout1;
    this.toolbarActionbar = toolbarActionbar;
    this.viewPager = viewPager;
  }
}
