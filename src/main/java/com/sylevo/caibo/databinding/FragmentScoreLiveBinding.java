/*
 * Keeps direct references to six child views of one fragment layout, so callers reach them without
 * lookups: a pull-to-refresh frame, three text views, a loading layout and a RecyclerView. A
 * concrete subclass finds the views and hands them to the protected constructor, which stores each
 * in a final field.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentScoreLiveBinding extends ViewDataBinding {
  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final android.widget.TextView issueText;

  @NonNull
  public final android.widget.LinearLayout loadingLayout;

  @NonNull
  public final android.widget.TextView lotteryName;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView titleText;

  protected FragmentScoreLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
      , in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout
      , android.widget.TextView issueText
      , android.widget.LinearLayout loadingLayout
      , android.widget.TextView lotteryName
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , android.widget.TextView titleText) {
    // The base class gets the binding component, the root view and the number of observable fields
    // this binding may watch before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ptrFrameLayout = ptrFrameLayout;
    this.issueText = issueText;
    this.loadingLayout = loadingLayout;
    this.lotteryName = lotteryName;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
