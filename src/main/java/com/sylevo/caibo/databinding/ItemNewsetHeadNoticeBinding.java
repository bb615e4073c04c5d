/*
 * Declares a content TextView, a RelativeLayout and a title TextView that the concrete binding
 * passes in through this constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNewsetHeadNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * The parameter order must match the order of the casts in the implementation: contentTv, then
   * rootLayout, then titleTv.
   */
  protected ItemNewsetHeadNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTv, RelativeLayout rootLayout, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.rootLayout = rootLayout;
    this.titleTv = titleTv;
  }
}
