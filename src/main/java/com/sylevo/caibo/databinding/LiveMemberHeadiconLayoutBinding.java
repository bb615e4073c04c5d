/*
 * Holds the two ImageViews of live_member_headicon_layout, ivHead and ivLevel. The constructor
 * passes the binding component, root and observable-field count up to ViewDataBinding, then stores
 * the views in argument order.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for live_member_headicon_layout; the subclass LiveMemberHeadiconLayoutBindingImpl maps the views.
 */
public abstract class LiveMemberHeadiconLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLevel;

  protected LiveMemberHeadiconLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHead, ImageView ivLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivLevel = ivLevel;
  }
}
