/*
 * Exposes six views of one item layout as final fields that a caller reads directly: three
 * TextViews, an ImageView and two plain Views. A subclass finds them and passes them to the
 * constructor once, and they stay fixed for the binding's lifetime.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for previledge_item_layout_ai; the subclass PreviledgeItemLayoutAiBindingImpl maps the views.
 */
public abstract class PreviledgeItemLayoutAiBinding extends ViewDataBinding {
  @NonNull
  public final TextView footTitle;

  @NonNull
  public final ImageView itemBg;

  @NonNull
  public final View newTag;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final View titleRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters follow the fields' alphabetical order. footTitle, subTitle and tvTitle share a
   * type, so swapping two of them still compiles.
   */
  protected PreviledgeItemLayoutAiBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView footTitle, ImageView itemBg, View newTag, TextView subTitle, View titleRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footTitle = footTitle;
    this.itemBg = itemBg;
    this.newTag = newTag;
    this.subTitle = subTitle;
    this.titleRight = titleRight;
    this.tvTitle = tvTitle;
  }
}
