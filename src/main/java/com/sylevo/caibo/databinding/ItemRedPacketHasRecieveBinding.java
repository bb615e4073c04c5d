/*
 * Abstract data-binding base that exposes three TextViews of its layout as public final fields,
 * filled from the views a concrete subclass passes in; the root and local field count go straight
 * to ViewDataBinding.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRedPacketHasRecieveBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvValidDate;

  protected ItemRedPacketHasRecieveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAmount, TextView tvLimit, TextView tvValidDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvLimit = tvLimit;
    this.tvValidDate = tvValidDate;
  }
}
