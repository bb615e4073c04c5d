/*
 * Keeps public final references to the ten views of the first-charge gift layout (five typed as
 * plain View, four as ImageView and one as TextView), so callers reach them without lookups. A
 * subclass constructor finds the views and passes them in; this class only forwards the binding
 * component, root and local field count to ViewDataBinding and stores each reference.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFirstChargeGiftBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View rotateBg1;

  @NonNull
  public final android.view.View rotateBg2;

  @NonNull
  public final android.view.View actView1;

  @NonNull
  public final android.view.View actView2;

  @NonNull
  public final android.widget.ImageView picView1;

  @NonNull
  public final android.widget.ImageView picView2;

  @NonNull
  public final android.widget.ImageView picView3;

  @NonNull
  public final android.widget.ImageView picView4;

  @NonNull
  public final android.view.View finishView;

  @NonNull
  public final android.widget.TextView amountText;

  /**
   * ActivityFirstChargeGiftBindingImpl passes bindings[1] to bindings[10] in exactly this order,
   * so reordering same-typed View parameters would still compile yet bind the wrong views.
   */
  protected ActivityFirstChargeGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View rotateBg1
      , android.view.View rotateBg2
      , android.view.View actView1
      , android.view.View actView2
      , android.widget.ImageView picView1
      , android.widget.ImageView picView2
      , android.widget.ImageView picView3
      , android.widget.ImageView picView4
      , android.view.View finishView
      , android.widget.TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rotateBg1 = rotateBg1;
    this.rotateBg2 = rotateBg2;
    this.actView1 = actView1;
    this.actView2 = actView2;
    this.picView1 = picView1;
    this.picView2 = picView2;
    this.picView3 = picView3;
    this.picView4 = picView4;
    this.finishView = finishView;
    this.amountText = amountText;
  }
}
