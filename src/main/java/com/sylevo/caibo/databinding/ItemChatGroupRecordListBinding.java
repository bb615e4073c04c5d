/*
 * Keeps final references to six views of one item: the TextViews contentView, timeView and
 * typeView, the LinearLayout imageLayout, the ImageView imageView and the plain View selectView,
 * all assigned once in the constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChatGroupRecordListBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentView;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View selectView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView typeView;

  protected ItemChatGroupRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentView, LinearLayout imageLayout, ImageView imageView,
      View selectView, TextView timeView, TextView typeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    // selectView is typed as a plain View, so any view class under that id fits the binding.
    this.selectView = selectView;
    this.timeView = timeView;
    this.typeView = typeView;
  }
}
