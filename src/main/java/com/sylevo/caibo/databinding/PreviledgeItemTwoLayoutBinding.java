/*
 * Holds four views of one item as final fields that a subclass fills once through the constructor:
 * the btnAction and tvTitle TextViews and the ivIcon and ivMark ImageViews.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for previledge_item_two_layout; the subclass PreviledgeItemTwoLayoutBindingImpl maps the views.
 */
public abstract class PreviledgeItemTwoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final TextView tvTitle;

  /**
   * ivIcon and ivMark are adjacent and share a type, so swapping them compiles without error.
   */
  protected PreviledgeItemTwoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAction, ImageView ivIcon, ImageView ivMark, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.ivIcon = ivIcon;
    this.ivMark = ivMark;
    this.tvTitle = tvTitle;
  }
}
