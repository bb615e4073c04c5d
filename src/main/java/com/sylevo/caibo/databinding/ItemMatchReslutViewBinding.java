/*
 * Gives typed access to a match result item's views: a LinearLayout content container and three
 * TextViews for key, center and value text. These are set once by the protected constructor and
 * are read directly by callers, since no variables are bound.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMatchReslutViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView centerText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView keyText;

  @NonNull
  public final TextView valueText;

  /**
   * Arguments are matched to fields purely by position, so the subclass must pass them in
   * centerText, contentLayout, keyText, valueText order.
   */
  protected ItemMatchReslutViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView centerText, LinearLayout contentLayout, TextView keyText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerText = centerText;
    this.contentLayout = contentLayout;
    this.keyText = keyText;
    this.valueText = valueText;
  }
}
