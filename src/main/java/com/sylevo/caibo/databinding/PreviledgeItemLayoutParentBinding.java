/*
 * Exposes nine views of one item layout as final fields: five TextViews, two ImageViews, a nested
 * RecyclerView and a plain View. A subclass finds them and passes them in once through the
 * constructor, and the references never change after that. The nested RecyclerView gets no adapter
 * or layout manager from this class.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding for previledge_item_layout_parent; the subclass PreviledgeItemLayoutParentBindingImpl maps the views.
 */
public abstract class PreviledgeItemLayoutParentBinding extends ViewDataBinding {
  @NonNull
  public final View hiddenCoupon;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvSubTitle1;

  @NonNull
  public final TextView tvSubTitle2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleMark;

  /**
   * The parameters run in alphabetical field order. With five TextViews in a row, a swapped
   * argument compiles without error.
   */
  protected PreviledgeItemLayoutParentBinding(Object _bindingComponent, View _root, int _localFieldCount, View hiddenCoupon, ImageView ivBg, ImageView ivNew, RecyclerView recyclerView, TextView tvButton, TextView tvSubTitle1, TextView tvSubTitle2, TextView tvTitle, TextView tvTitleMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hiddenCoupon = hiddenCoupon;
    this.ivBg = ivBg;
    this.ivNew = ivNew;
    this.recyclerView = recyclerView;
    this.tvButton = tvButton;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvSubTitle2 = tvSubTitle2;
    this.tvTitle = tvTitle;
    this.tvTitleMark = tvTitleMark;
  }
}
