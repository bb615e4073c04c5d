/*
 * Abstract data-binding base for a layout whose content comes from an included predict_content
 * layout, held as a nested PredictContentBinding. The static inflate methods pass the layout id
 * and the default DataBindingComponent to ViewDataBinding.inflateInternal, which inflates the tree
 * and returns the matching binding subclass.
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

public abstract class FragmentPredictContentBinding extends ViewDataBinding {
  @NonNull
  public final com.sylevo.caibo.databinding.PredictContentBinding contentLayout;

  protected FragmentPredictContentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.sylevo.caibo.databinding.PredictContentBinding contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static FragmentPredictContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentPredictContentBinding>inflateInternal(inflater, R.layout.fragment_predict_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPredictContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and no attachment, so the caller must add getRoot()
    // to a view hierarchy itself.
    return ViewDataBinding.<FragmentPredictContentBinding>inflateInternal(inflater, R.layout.fragment_predict_content, null, false, DataBindingUtil.getDefaultComponent());
  }
}
