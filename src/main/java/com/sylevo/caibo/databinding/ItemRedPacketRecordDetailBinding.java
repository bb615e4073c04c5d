/*
 * Abstract data-binding base that exposes an amount TextView, a nickname TextView and a status
 * view typed only as View; a concrete subclass provides them, and the rest goes to
 * ViewDataBinding.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRedPacketRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final View statusView;

  protected ItemRedPacketRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountText, TextView nickNameText, View statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.nickNameText = nickNameText;
    this.statusView = statusView;
  }
}
