/*
 * Holds five views from master_attention_item_layout: the ImageViews concernIv, headIv and
 * smallPicIv, and the TextViews desTv and nameTv. The constructor forwards the binding component,
 * root and observable-field count to ViewDataBinding, then stores each view as given, so argument
 * order must match the casts made by the caller.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for master_attention_item_layout; the subclass MasterAttentionItemLayoutBindingImpl maps the views.
 */
public abstract class MasterAttentionItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView concernIv;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView smallPicIv;

  protected MasterAttentionItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView concernIv, TextView desTv, ImageView headIv, TextView nameTv, ImageView smallPicIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.concernIv = concernIv;
    this.desTv = desTv;
    this.headIv = headIv;
    this.nameTv = nameTv;
    this.smallPicIv = smallPicIv;
  }
}
