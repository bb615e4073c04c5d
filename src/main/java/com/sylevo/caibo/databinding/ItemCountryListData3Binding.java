/*
 * Abstract binding exposing a LinearLayout and a TextView of a layout as public final fields. Its
 * constructor forwards root and field count to ViewDataBinding and stores both views.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCountryListData3Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView textName;

  protected ItemCountryListData3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonLayout, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.textName = textName;
  }
}
