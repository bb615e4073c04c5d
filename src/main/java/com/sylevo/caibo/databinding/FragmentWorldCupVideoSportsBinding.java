/*
 * Holds a pull-to-refresh frame named ptrFrame, an empty-state text view and a RecyclerView. Each
 * field is final and is assigned once by the protected constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWorldCupVideoSportsBinding extends ViewDataBinding {
  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrame;

  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Arguments follow field order: frame, text view, RecyclerView.
   */
  protected FragmentWorldCupVideoSportsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , in.srain.cube.views.ptr.PtrFrameLayout ptrFrame
      , android.widget.TextView emptyView
      , androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptrFrame = ptrFrame;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }
}
