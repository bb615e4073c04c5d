package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public abstract class ItemCountryMatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView textName;

  protected ItemCountryMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.textName = textName;
  }

  @NonNull
  public static ItemCountryMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_country_match, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCountryMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCountryMatchBinding>inflateInternal(inflater, R.layout.item_country_match, null, false, component);
  }
}
