/*
 * Exposes the views of the on-sale betting list pop-up as final fields: a RecyclerView, a close
 * icon, a service text view and two layouts. The protected constructor fills them once from views
 * that a subclass resolves.
 */
package com.valrovo.expert.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding for popu_live_onsale_betting_list; PopuLiveOnsaleBettingListBindingImpl maps the views and passes them in.
 */
public abstract class PopuLiveOnsaleBettingListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView serviceView;

  /**
   * The order is close, contentLayout, rootLayout, recyclerView, serviceView, which differs from
   * the field declarations, so positional arguments must follow it.
   */
  protected PopuLiveOnsaleBettingListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, LinearLayout contentLayout, RelativeLayout rootLayout, RecyclerView recyclerView, TextView serviceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.serviceView = serviceView;
  }
}
