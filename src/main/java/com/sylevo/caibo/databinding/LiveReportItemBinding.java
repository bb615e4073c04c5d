/*
 * Holds two TextViews from live_report_item, contentTv and tvContent. The constructor forwards the
 * binding component, root and observable-field count to ViewDataBinding and stores the views in
 * argument order.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for live_report_item; the subclass LiveReportItemBindingImpl maps the views.
 */
public abstract class LiveReportItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView tvContent;

  protected LiveReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentTv, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.tvContent = tvContent;
  }
}
