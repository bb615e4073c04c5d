/*
 * Holds four view references, a PtrFrameLayout, a RecyclerView, an ImageView and a TextView, as
 * public final fields marked @NonNull. Each is assigned once by the protected constructor, which
 * first passes the binding component, root and local field count to ViewDataBinding, so a subclass
 * supplies the views by position.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityConversionRecordBinding extends ViewDataBinding {
  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.TextView emptyView;

  protected ActivityConversionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
      , in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , android.widget.ImageView backButton
      , android.widget.TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptrFrameLayout = ptrFrameLayout;
    this.recyclerView = recyclerView;
    this.backButton = backButton;
    this.emptyView = emptyView;
  }
}
