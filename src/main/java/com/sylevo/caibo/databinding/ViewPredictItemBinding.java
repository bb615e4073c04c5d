/*
 * Holds final references to five views: a CheckBox, a plain View and three TextViews. They are set
 * once in the constructor after ViewDataBinding's setup, and the subclass passes them pre-cast in
 * this order.
 */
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

  /**
   * Typed as View, so a view of any class fits this slot.
   */
  @NonNull
  public final View hookView;

  @NonNull
  public final TextView keyTextView;

  @NonNull
  public final TextView textLayout;

  @NonNull
  public final TextView valueTextView;

  /**
   * The parameter order matches slots 1 to 5 in the subclass's id map.
   */
  protected ViewPredictItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkView, View hookView, TextView keyTextView, TextView textLayout, TextView valueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkView = checkView;
    this.hookView = hookView;
    this.keyTextView = keyTextView;
    this.textLayout = textLayout;
    this.valueTextView = valueTextView;
  }
}
