/*
 * Exposes one widget, the RecyclerView of a header layout. The constructor stores it, and
 * HeaderNormalChannelNewsBindingImpl calls it with slot 1 of its mapped views.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding for header_normal_channel_news; the subclass HeaderNormalChannelNewsBindingImpl maps the views.
 */
public abstract class HeaderNormalChannelNewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView newsRecyclerView;

  /**
   * The RecyclerView is only stored; nothing here sets an adapter or a layout manager on it.
   */
  protected HeaderNormalChannelNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView newsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsRecyclerView = newsRecyclerView;
  }
}
