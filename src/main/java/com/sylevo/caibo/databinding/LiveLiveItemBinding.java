/*
 * Holds the two views of the live source list item as final fields, which the protected
 * constructor stores after passing the component, root and field count to ViewDataBinding.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for live_live_item; the subclass LiveLiveItemBindingImpl maps the views.
 */
public abstract class LiveLiveItemBinding extends ViewDataBinding {
  @NonNull
  public final View selectedMark;

  @NonNull
  public final TextView sourceNameText;

  /**
   * The order matches the subclass's casts of bindings[1] and bindings[2].
   */
  protected LiveLiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View selectedMark, TextView sourceNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedMark = selectedMark;
    this.sourceNameText = sourceNameText;
  }
}
