/*
 * Exposes the nine views of a layout: a pull-to-refresh frame, a RecyclerView, a filter
 * LinearLayout with two radio groups, three text labels named all, host and guest, and a text view
 * named emptyView. All fields are final and are filled once through the protected constructor. A
 * subclass calls that constructor with views it has already found.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWorldCupRankScoreBinding extends ViewDataBinding {
  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.LinearLayout filterLayout;

  @NonNull
  public final android.widget.RadioGroup rankTypeGroup;

  @NonNull
  public final android.widget.TextView all;

  @NonNull
  public final android.widget.TextView host;

  @NonNull
  public final android.widget.TextView guest;

  @NonNull
  public final android.widget.RadioGroup periodGroup;

  @NonNull
  public final android.widget.TextView emptyView;

  /**
   * Argument order must follow the field order. The four TextViews share a type, so passing them
   * out of order would compile but bind the wrong widget.
   */
  protected FragmentWorldCupRankScoreBinding(Object _bindingComponent, View _root, int _localFieldCount
      , in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , android.widget.LinearLayout filterLayout
      , android.widget.RadioGroup rankTypeGroup
      , android.widget.TextView all
      , android.widget.TextView host
      , android.widget.TextView guest
      , android.widget.RadioGroup periodGroup
      , android.widget.TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptrFrameLayout = ptrFrameLayout;
    this.recyclerView = recyclerView;
    this.filterLayout = filterLayout;
    this.rankTypeGroup = rankTypeGroup;
    this.all = all;
    this.host = host;
    this.guest = guest;
    this.periodGroup = periodGroup;
    this.emptyView = emptyView;
  }
}
