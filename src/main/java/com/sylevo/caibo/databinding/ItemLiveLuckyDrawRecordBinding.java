/*
 * Abstract data-binding class for the lucky draw record item, exposing an action view, a status
 * image and two text views that the implementation class supplies through its constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLiveLuckyDrawRecordBinding extends ViewDataBinding {
  @NonNull
  public final View actionView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvAwardName;

  @NonNull
  public final TextView tvCreateTime;

  protected ItemLiveLuckyDrawRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View actionView, ImageView ivStatus, TextView tvAwardName,
      TextView tvCreateTime) {
    // Hands the root and the observed-field count to ViewDataBinding, which runs the rebinding
    // cycle.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.ivStatus = ivStatus;
    this.tvAwardName = tvAwardName;
    this.tvCreateTime = tvCreateTime;
  }
}
