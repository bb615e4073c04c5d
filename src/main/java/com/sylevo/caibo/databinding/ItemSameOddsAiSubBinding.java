/*
 * Exposes the child views of one option row, a check icon, a divider and a name label, as final
 * fields that row code uses directly.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSameOddsAiSubBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView nameText;

  /**
   * The parameter order here differs from the slot order the subclass uses for these views.
   */
  protected ItemSameOddsAiSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkIcon, View divider, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.divider = divider;
    this.nameText = nameText;
  }
}
