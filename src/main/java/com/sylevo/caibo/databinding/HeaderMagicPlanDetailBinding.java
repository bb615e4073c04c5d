package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

/**
 * Data binding for header_magic_plan_detail; the subclass HeaderMagicPlanDetailBindingImpl maps the views.
 */
public abstract class HeaderMagicPlanDetailBinding extends ViewDataBinding {
  protected HeaderMagicPlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HeaderMagicPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderMagicPlanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (HeaderMagicPlanDetailBinding) inflateInternal(inflater, R.layout.header_magic_plan_detail, null, false, component);
  }
}
