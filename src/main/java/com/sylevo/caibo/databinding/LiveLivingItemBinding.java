/*
 * Holds the selection mark and chat room name views of the living list item as final fields, which
 * the protected constructor stores after passing the component, root and field count to
 * ViewDataBinding.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for live_living_item; the subclass LiveLivingItemBindingImpl maps the views.
 */
public abstract class LiveLivingItemBinding extends ViewDataBinding {
  @NonNull
  public final View selectedMark;

  @NonNull
  public final TextView tvChatRoomName;

  /**
   * The order matches the subclass's casts of bindings[1] and bindings[2].
   */
  protected LiveLivingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View selectedMark, TextView tvChatRoomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedMark = selectedMark;
    this.tvChatRoomName = tvChatRoomName;
  }
}
