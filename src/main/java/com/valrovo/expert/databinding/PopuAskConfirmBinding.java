/*
 * Exposes the views of the ask-confirm pop-up as final fields: the close icon, content block, root
 * layout, and the outMoney and pay text views. A subclass resolves them and hands them to the
 * protected constructor once.
 */
package com.valrovo.expert.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for popu_ask_confirm; PopuAskConfirmBindingImpl maps the views and passes them in.
 */
public abstract class PopuAskConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView outMoney;

  @NonNull
  public final TextView pay;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * rootLayout is the third parameter but the last field declared. Positional arguments must
   * follow the parameter order.
   */
  protected PopuAskConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, LinearLayout content, RelativeLayout rootLayout, TextView outMoney, TextView pay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.content = content;
    this.rootLayout = rootLayout;
    this.outMoney = outMoney;
    this.pay = pay;
  }
}
