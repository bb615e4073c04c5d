/*
 * Abstract data-binding class for the lucky draw deal user item, holding its single nickname
 * TextView for the implementation class to fill in.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLiveLuckyDrawDealUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNickName;

  protected ItemLiveLuckyDrawDealUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNickName = tvNickName;
  }
}
