/*
 * Declares the binding for an account settings screen. It holds the one id-mapped text view and
 * the activity variable, while the subclass supplies setActivity and the click wiring.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.cp365.ui.activity.SettingAccountActivity;

/**
 * Data binding for at_setting_account; the subclass AtSettingAccountBindingImpl maps the views.
 */
public abstract class AtSettingAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView registerTimeTv;

  /**
   * Set through setActivity and read by the click handlers at click time, so while it is null the
   * clicks do nothing.
   */
  @Bindable
  protected SettingAccountActivity mActivity;

  protected AtSettingAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView registerTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registerTimeTv = registerTimeTv;
  }

  public abstract void setActivity(@Nullable SettingAccountActivity activity);
}
