/*
 * Binding base for a plan sub-item with guest, host, match info and order type text views plus an
 * inner itemLayout container. All are final fields set once by the protected constructor from
 * views that ItemPlanSubBindingImpl finds by id.
 */
package com.valrovo.corelib.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPlanSubBinding extends ViewDataBinding {
  @NonNull
  public final TextView guestNameText;

  @NonNull
  public final TextView hostNameText;

  /**
   * The only field typed LinearLayout, so its LinearLayout methods can be called without a cast.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView matchInfoText;

  @NonNull
  public final TextView orderTypeText;

  protected ItemPlanSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView guestNameText, TextView hostNameText, LinearLayout itemLayout,
      TextView matchInfoText, TextView orderTypeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guestNameText = guestNameText;
    this.hostNameText = hostNameText;
    this.itemLayout = itemLayout;
    this.matchInfoText = matchInfoText;
    this.orderTypeText = orderTypeText;
  }
}
