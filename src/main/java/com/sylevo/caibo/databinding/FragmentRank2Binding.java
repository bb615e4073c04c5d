/*
 * Holds final, typed references to nine views of a ranking layout so callers can reach them
 * directly. The layout has two linear layouts, a scroll-listening list, three more RecyclerViews,
 * a pull-to-refresh frame, an empty-state text and a plain view. The concrete subclass finds the
 * views and hands them in once through the protected constructor. This class declares no bindable
 * variables and adds no behaviour beyond ViewDataBinding.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRank2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bottomLayout;

  @NonNull
  public final com.valrovo.corelib.customview.ScrollListenerRecyclerView leftRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rankRecyclerView;

  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView channelRecyclerView;

  @NonNull
  public final android.widget.LinearLayout headerLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView expertRecyclerView;

  @NonNull
  public final android.view.View questionView;

  /**
   * The subclass must pass the views in exactly this parameter order. The first three arguments go
   * straight to ViewDataBinding, and each view is stored unchanged in the field of the same name,
   * so the fields never change after construction.
   */
  protected FragmentRank2Binding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout bottomLayout
      , com.valrovo.corelib.customview.ScrollListenerRecyclerView leftRecyclerView
      , androidx.recyclerview.widget.RecyclerView rankRecyclerView
      , in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout
      , android.widget.TextView emptyView
      , androidx.recyclerview.widget.RecyclerView channelRecyclerView
      , android.widget.LinearLayout headerLayout
      , androidx.recyclerview.widget.RecyclerView expertRecyclerView
      , android.view.View questionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.leftRecyclerView = leftRecyclerView;
    this.rankRecyclerView = rankRecyclerView;
    this.ptrFrameLayout = ptrFrameLayout;
    this.emptyView = emptyView;
    this.channelRecyclerView = channelRecyclerView;
    this.headerLayout = headerLayout;
    this.expertRecyclerView = expertRecyclerView;
    this.questionView = questionView;
  }
}
