/*
 * Keeps final references to seven views of one list item so callers can read them directly: a
 * ConstraintLayout, three TextViews, two ImageViews and one plain View. A subclass finds the views
 * and passes them to the constructor, and ViewDataBinding keeps the root and the component.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for previledge_item_hb_layout; PreviledgeItemHbLayoutBindingImpl maps the views and passes them in.
 */
public abstract class PreviledgeItemHbLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final ImageView ivBtnBg;

  @NonNull
  public final View layoutBtn;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters come in a different order from the fields, starting with tvBtn. Because tvBtn,
   * tvMoney and tvTitle share a type, swapping two of them still compiles.
   */
  protected PreviledgeItemHbLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBtn, View layoutBtn, ImageView ivBtnBg, TextView tvMoney, ImageView itemIcon, ConstraintLayout rootLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBtn = tvBtn;
    this.layoutBtn = layoutBtn;
    this.ivBtnBg = ivBtnBg;
    this.tvMoney = tvMoney;
    this.itemIcon = itemIcon;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
  }
}
