package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for view_predict_item; the subclass ViewPredictItemBindingImpl maps the views.
 */
public abstract class ViewPredictItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkView;

  @NonNull
  public final TextView textLayout;

  protected ViewPredictItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkView, TextView textLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkView = checkView;
    this.textLayout = textLayout;
  }
}
