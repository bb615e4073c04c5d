/*
 * Declares the fields of a spread item: a content container, a plain hit view and name and percent
 * text views. A subclass supplies them to this protected constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSpreadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View hitView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView percentText;

  /**
   * The hit view is typed as a plain View, so any widget class in the layout satisfies this field.
   */
  protected ItemSpreadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, View hitView, TextView nameText, TextView percentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.hitView = hitView;
    this.nameText = nameText;
    this.percentText = percentText;
  }
}
