/*
 * Binding base for the include_match_plan_order_empty layout, giving callers its waitingTv text
 * view as a final field. The inflate methods create the layout and return it as this type.
 */
package com.valrovo.corelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrovo.corelib.R;

/**
 * Data binding for include_match_plan_order_empty; the subclass IncludeMatchPlanOrderEmptyBindingImpl maps the views.
 */
public abstract class IncludeMatchPlanOrderEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView waitingTv;

  protected IncludeMatchPlanOrderEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView waitingTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.waitingTv = waitingTv;
  }

  @NonNull
  public static IncludeMatchPlanOrderEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeMatchPlanOrderEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return (IncludeMatchPlanOrderEmptyBinding) inflateInternal(inflater, R.layout.include_match_plan_order_empty, null, false, component);
  }
}
