/*
 * Stores seven view references, each assigned once by the protected constructor in parameter order
 * and then read directly by callers. The view types vary widely, from a ContentLoadingProgressBar
 * to a pull-to-refresh frame.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBasketballLiveAllBinding extends ViewDataBinding {
  /**
   * A TextView here, whereas FragmentBasketballLiveTextBinding types its emptyView as a
   * NestedScrollView, so code shared between the two cannot treat the field as one type.
   */
  @NonNull
  public final android.widget.TextView emptyView;

  /**
   * backToLatestView is a ContentLoadingProgressBar, while backToLatestIcon, passed last, is the
   * ImageView.
   */
  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar backToLatestView;

  @NonNull
  public final android.widget.LinearLayout loadingView;

  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrame;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.RelativeLayout refreshAll;

  @NonNull
  public final android.widget.ImageView backToLatestIcon;

  protected FragmentBasketballLiveAllBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView emptyView
      , androidx.core.widget.ContentLoadingProgressBar backToLatestView
      , android.widget.LinearLayout loadingView
      , in.srain.cube.views.ptr.PtrFrameLayout ptrFrame
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , android.widget.RelativeLayout refreshAll
      , android.widget.ImageView backToLatestIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.backToLatestView = backToLatestView;
    this.loadingView = loadingView;
    this.ptrFrame = ptrFrame;
    this.recyclerView = recyclerView;
    this.refreshAll = refreshAll;
    this.backToLatestIcon = backToLatestIcon;
  }
}
