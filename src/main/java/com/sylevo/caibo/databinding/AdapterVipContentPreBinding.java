/*
 * Declares the three views a VIP content item binds: a content TextView, a line view and a tag
 * view. The constructor passes the binding component, root and local field count to
 * ViewDataBinding, then assigns the three views once from its arguments.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for adapter_vip_content_pre; the subclass AdapterVipContentPreBindingImpl maps the views.
 */
public abstract class AdapterVipContentPreBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final View tagView;

  protected AdapterVipContentPreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentTv, View lineView, View tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.lineView = lineView;
    this.tagView = tagView;
  }
}
