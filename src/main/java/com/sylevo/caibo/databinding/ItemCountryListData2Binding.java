/*
 * Abstract binding that holds four child views of a layout as public final fields: a LinearLayout,
 * an ImageView and two TextViews. Its constructor forwards root and field count to
 * ViewDataBinding, then stores the views a subclass supplies.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCountryListData2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textName;

  protected ItemCountryListData2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonLayout, ImageView image, TextView textCount, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.image = image;
    this.textCount = textCount;
    this.textName = textName;
  }
}
