/*
 * Holds an ImageView and three TextViews from one inflated layout as final fields, which
 * ItemMatchLiveTextBindingImpl fills through the protected constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMatchLiveTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * The parameter order here puts ivHead first, which differs from the slot order the subclass
   * maps.
   */
  protected ItemMatchLiveTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, TextView textView, TextView tvContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.textView = textView;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }
}
