/*
 * Abstract holder for two TextViews (name, nameTitle) and a ProportionView, kept as public final
 * fields.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valrovo.corelib.customview.ProportionView;

public abstract class ItemZhanjiSpreadBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final ProportionView proportionView;

  /**
   * The views are bound by position; name and nameTitle are both TextViews, so a subclass that
   * swapped them would still compile.
   */
  protected ItemZhanjiSpreadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, TextView nameTitle, ProportionView proportionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.nameTitle = nameTitle;
    this.proportionView = proportionView;
  }
}
