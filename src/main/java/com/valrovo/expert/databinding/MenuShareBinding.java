/*
 * Holds typed references to the views of the share menu layout so callers reach them without
 * lookups. A subclass finds each view in the inflated tree and passes it to the protected
 * constructor, which stores it in a final field once.
 */
package com.valrovo.expert.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for menu_share; the subclass MenuShareBindingImpl maps the views.
 */
public abstract class MenuShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView reportIv;

  @NonNull
  public final View reportView;

  @NonNull
  public final ImageView serviceIv;

  @NonNull
  public final View serviceView;

  @NonNull
  public final View shakeView;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final View shareView;

  /**
   * _localFieldCount goes straight to ViewDataBinding. MenuShareBindingImpl passes 0 because it
   * watches no observable field.
   */
  protected MenuShareBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView reportIv, View reportView, ImageView serviceIv, View serviceView, View shakeView, ImageView shareIv, View shareView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportIv = reportIv;
    this.reportView = reportView;
    this.serviceIv = serviceIv;
    this.serviceView = serviceView;
    this.shakeView = shakeView;
    this.shareIv = shareIv;
    this.shareView = shareView;
  }
}
