/*
 * Declares three text views for a day cell in a data-binding layout; a subclass finds them and
 * passes them in with the root and field count.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSignDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView coinNumTv;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final TextView gainTv;

  /**
   * Forwards the component, root and field count to ViewDataBinding before it stores the three
   * views.
   */
  protected ItemSignDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coinNumTv, TextView dayTv, TextView gainTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinNumTv = coinNumTv;
    this.dayTv = dayTv;
    this.gainTv = gainTv;
  }
}
