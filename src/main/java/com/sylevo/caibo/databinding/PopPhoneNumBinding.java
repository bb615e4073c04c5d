/*
 * Gives typed access to the two views of the pop_phone_num layout, a plain cancel View and a
 * RecyclerView, which the subclass passes once through the constructor into final fields.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding for pop_phone_num; the subclass PopPhoneNumBindingImpl maps the views.
 */
public abstract class PopPhoneNumBinding extends ViewDataBinding {
  @NonNull
  public final View cancelView;

  @NonNull
  public final RecyclerView recyclerView;

  protected PopPhoneNumBinding(Object _bindingComponent, View _root, int _localFieldCount, View cancelView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelView = cancelView;
    this.recyclerView = recyclerView;
  }
}
