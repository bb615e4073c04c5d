/*
 * Holds the vote editing screen's views and the VoteEditActivity that click handlers call into.
 * The views are the included title bar binding, a submit text, a list, a time text and a checkbox.
 * setActivity is left to the subclass, which stores the activity and requests a rebind.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVoteEditBinding extends ViewDataBinding {
  @NonNull
  public final com.sylevo.caibo.databinding.ActivityVoteEditTitleBarBinding titleBar;

  @NonNull
  public final android.widget.TextView submitText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerContent;

  @NonNull
  public final android.widget.TextView textTime;

  @NonNull
  public final android.widget.CheckBox switchSupportMore;

  /**
   * This field is read when a click arrives, not when it is set. It can be null until setActivity
   * runs, so the click handlers check it first.
   */
  @Bindable
  protected com.sylevo.cp365.ui.activity.VoteEditActivity mActivity;

  protected ActivityVoteEditBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.sylevo.caibo.databinding.ActivityVoteEditTitleBarBinding titleBar
      , android.widget.TextView submitText
      , androidx.recyclerview.widget.RecyclerView recyclerContent
      , android.widget.TextView textTime
      , android.widget.CheckBox switchSupportMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.submitText = submitText;
    this.recyclerContent = recyclerContent;
    this.textTime = textTime;
    this.switchSupportMore = switchSupportMore;
  }

  public abstract void setActivity(@Nullable com.sylevo.cp365.ui.activity.VoteEditActivity activity);
}
