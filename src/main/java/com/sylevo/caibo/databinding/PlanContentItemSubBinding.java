/*
 * Abstract data binding for plan_content_item_sub that exposes its single title TextView and
 * offers inflate shortcuts. inflateInternal creates the concrete binding for the layout, and the
 * static methods cast the result to this type.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

/**
 * Data binding for plan_content_item_sub; the subclass PlanContentItemSubBindingImpl maps the views.
 */
public abstract class PlanContentItemSubBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  protected PlanContentItemSubBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static PlanContentItemSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whichever component DataBindingUtil holds as the default, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanContentItemSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return (PlanContentItemSubBinding) inflateInternal(inflater, R.layout.plan_content_item_sub, null, false, component);
  }
}
