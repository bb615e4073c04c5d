/*
 * Holds the two id-bearing views of the VIP screen, a toolbar row and a top background view, as
 * final fields. Callers can use them through this type without depending on the implementation
 * subclass.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout toolbarLayout;

  @NonNull
  public final android.view.View topBackground;

  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout toolbarLayout
      , android.view.View topBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.topBackground = topBackground;
  }
}
