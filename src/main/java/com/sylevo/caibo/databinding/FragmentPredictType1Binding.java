/*
 * Abstract data-binding base for the first predict list type: an empty-state TextView, a
 * PtrFrameLayout pull-to-refresh container and a RecyclerView. The static inflate methods hand the
 * fragment_predict_type1 layout id and the default component to ViewDataBinding.inflateInternal,
 * which builds the tree and the concrete binding.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public abstract class FragmentPredictType1Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentPredictType1Binding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView emptyView
      , in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout
      , androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ptrFrameLayout = ptrFrameLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentPredictType1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Even when not attached, root supplies the layout params for the inflated root view.
    return ViewDataBinding.<FragmentPredictType1Binding>inflateInternal(inflater, R.layout.fragment_predict_type1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPredictType1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller places getRoot() itself.
    return ViewDataBinding.<FragmentPredictType1Binding>inflateInternal(inflater, R.layout.fragment_predict_type1, null, false, DataBindingUtil.getDefaultComponent());
  }
}
