/*
 * Makes the eight views of the pop_pay_ok_layout layout available as typed final fields, including
 * text views, an image, a plain View and a RecyclerView. The subclass finds them in one walk and
 * passes them through the constructor, after which these references stay fixed.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding for pop_pay_ok_layout; the subclass PopPayOkLayoutBindingImpl maps the views.
 */
public abstract class PopPayOkLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView completeText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final View serverBg;

  @NonNull
  public final ImageView serverImage;

  @NonNull
  public final TextView serverText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView valueText;

  /**
   * The parameter order is alphabetical by field name and matches slots 1 to 8 of the subclass's
   * id map, so both must change together.
   */
  protected PopPayOkLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView completeText, TextView hintText, RecyclerView recyclerList, View serverBg, ImageView serverImage, TextView serverText, TextView unitText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeText = completeText;
    this.hintText = hintText;
    this.recyclerList = recyclerList;
    this.serverBg = serverBg;
    this.serverImage = serverImage;
    this.serverText = serverText;
    this.unitText = unitText;
    this.valueText = valueText;
  }
}
