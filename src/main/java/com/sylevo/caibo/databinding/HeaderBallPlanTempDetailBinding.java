package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

/**
 * Data binding for header_ball_plan_temp_detail; the subclass HeaderBallPlanTempDetailBindingImpl maps the views.
 */
public abstract class HeaderBallPlanTempDetailBinding extends ViewDataBinding {
  protected HeaderBallPlanTempDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HeaderBallPlanTempDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderBallPlanTempDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (HeaderBallPlanTempDetailBinding) inflateInternal(inflater, R.layout.header_ball_plan_temp_detail, null, false, component);
  }
}
