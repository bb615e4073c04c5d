/*
 * Holds the six views of the full-video layout as public final fields: a TextView, two
 * LinearLayouts, two plain Views and an ImageView. Each is set once from the subclass constructor,
 * after the superclass receives the binding component, root and local field count.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFullVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.LinearLayout controlLayout;

  @NonNull
  public final android.view.View touchView;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.LinearLayout videoContainer;

  @NonNull
  public final android.view.View liveEndView;

  /**
   * ActivityFullVideoBindingImpl passes bindings[1] to bindings[6] in this order, so controlLayout
   * and videoContainer, both LinearLayouts, must not be swapped.
   */
  protected ActivityFullVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvTitle
      , android.widget.LinearLayout controlLayout
      , android.view.View touchView
      , android.widget.ImageView ivClose
      , android.widget.LinearLayout videoContainer
      , android.view.View liveEndView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.controlLayout = controlLayout;
    this.touchView = touchView;
    this.ivClose = ivClose;
    this.videoContainer = videoContainer;
    this.liveEndView = liveEndView;
  }
}
