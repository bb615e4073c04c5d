/*
 * Base type for the personal-tab item binding: four TextViews exposed as public final fields,
 * which subclasses fill once through the protected constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPersonalTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tabCount;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView valueTv;

  /**
   * Passes the component, root and local-field count up to ViewDataBinding, then stores the views
   * in argument order.
   */
  protected ItemPersonalTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tabCount, TextView tabTitle, TextView titleTv, TextView valueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabCount = tabCount;
    this.tabTitle = tabTitle;
    this.titleTv = titleTv;
    this.valueTv = valueTv;
  }
}
