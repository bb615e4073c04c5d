/*
 * Abstract binding that holds the six id'd views of pop_card as final public fields. A subclass
 * finds the views and passes them in. The root and the count of observed fields go on to
 * ViewDataBinding.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding for pop_card; the subclass PopCardBindingImpl maps the views.
 */
public abstract class PopCardBinding extends ViewDataBinding {
  @NonNull
  public final View buySpaceView;

  @NonNull
  public final ImageView buyXIv;

  @NonNull
  public final View cancel;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final View send;

  @NonNull
  public final TextView title;

  /**
   * The views map one to one onto the fields; PopCardBindingImpl passes 0 observed fields.
   */
  protected PopCardBinding(Object _bindingComponent, View _root, int _localFieldCount, View buySpaceView, ImageView buyXIv, View cancel, RecyclerView list, View send, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buySpaceView = buySpaceView;
    this.buyXIv = buyXIv;
    this.cancel = cancel;
    this.list = list;
    this.send = send;
    this.title = title;
  }
}
