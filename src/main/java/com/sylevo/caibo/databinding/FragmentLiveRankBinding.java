/*
 * Holds final, public references to the views of one layout: a text view, a pull-to-refresh frame,
 * two radio buttons, a radio group, a recycler list and a relative layout. A subclass finds these
 * views and passes them to the protected constructor. The constructor forwards the binding
 * component, root and tracked-field count to ViewDataBinding, then assigns the seven fields, which
 * cannot change afterwards.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLiveRankBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final android.widget.RadioButton rbLeft;

  @NonNull
  public final android.widget.RadioButton rbRight;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.RadioGroup rankTypeGroup;

  @NonNull
  public final android.widget.RelativeLayout toolbarActionbar;

  protected FragmentLiveRankBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView emptyView
      , in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout
      , android.widget.RadioButton rbLeft
      , android.widget.RadioButton rbRight
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , android.widget.RadioGroup rankTypeGroup
      , android.widget.RelativeLayout toolbarActionbar) {
    // The count passed here sizes the observable-field tracking in ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ptrFrameLayout = ptrFrameLayout;
    this.rbLeft = rbLeft;
    this.rbRight = rbRight;
    this.recyclerView = recyclerView;
    this.rankTypeGroup = rankTypeGroup;
    this.toolbarActionbar = toolbarActionbar;
  }
}
