/*
 * Gives code typed, final access to eighteen views of one layout: text views, images, a check box,
 * relative and linear layouts, and two RecyclerViews. A subclass locates the views and hands them
 * to the protected constructor. The constructor passes the binding arguments up to ViewDataBinding
 * and then stores each view once. Nothing here sets text, listeners or adapters; callers work on
 * the public fields directly.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddGroupPayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView expireTimeTv;

  @NonNull
  public final android.widget.RelativeLayout bottomRl;

  /**
   * The checked state lives only in the view, so read it from agreeCheckBox itself; this class
   * keeps no copy.
   */
  @NonNull
  public final android.widget.CheckBox agreeCheckBox;

  @NonNull
  public final android.widget.RelativeLayout checkBack;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.ImageView groupIv;

  @NonNull
  public final android.widget.TextView groupNameTv;

  @NonNull
  public final android.widget.TextView promoContentTv;

  @NonNull
  public final android.widget.TextView promoTitleTv;

  /**
   * Each of the two lists shows nothing until it has an adapter and a layout manager, and this
   * class sets neither.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView priceRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rechargeWayRecyclerView;

  @NonNull
  public final android.widget.LinearLayout rechargeLayout;

  @NonNull
  public final android.widget.TextView balanceTv;

  @NonNull
  public final android.widget.TextView deductTv;

  @NonNull
  public final android.widget.ImageView rightInfoIv;

  @NonNull
  public final android.widget.TextView payTv;

  @NonNull
  public final android.widget.RelativeLayout titleRl;

  @NonNull
  public final android.widget.ImageView backIv;

  /**
   * Parameter order differs from field order: deductTv, payTv and rightInfoIv come before
   * balanceTv here, though balanceTv is declared first. A subclass must follow this parameter
   * order, because swapping two TextViews still compiles and binds the wrong view.
   */
  protected ActivityAddGroupPayBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView expireTimeTv
      , android.widget.RelativeLayout bottomRl
      , android.widget.CheckBox agreeCheckBox
      , android.widget.RelativeLayout checkBack
      , android.widget.TextView description
      , android.widget.ImageView groupIv
      , android.widget.TextView groupNameTv
      , android.widget.TextView promoContentTv
      , android.widget.TextView promoTitleTv
      , androidx.recyclerview.widget.RecyclerView priceRecyclerView
      , androidx.recyclerview.widget.RecyclerView rechargeWayRecyclerView
      , android.widget.LinearLayout rechargeLayout
      , android.widget.TextView deductTv
      , android.widget.TextView payTv
      , android.widget.ImageView rightInfoIv
      , android.widget.TextView balanceTv
      , android.widget.RelativeLayout titleRl
      , android.widget.ImageView backIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expireTimeTv = expireTimeTv;
    this.bottomRl = bottomRl;
    this.agreeCheckBox = agreeCheckBox;
    this.checkBack = checkBack;
    this.description = description;
    this.groupIv = groupIv;
    this.groupNameTv = groupNameTv;
    this.promoContentTv = promoContentTv;
    this.promoTitleTv = promoTitleTv;
    this.priceRecyclerView = priceRecyclerView;
    this.rechargeWayRecyclerView = rechargeWayRecyclerView;
    this.rechargeLayout = rechargeLayout;
    this.balanceTv = balanceTv;
    this.deductTv = deductTv;
    this.rightInfoIv = rightInfoIv;
    this.payTv = payTv;
    this.titleRl = titleRl;
    this.backIv = backIv;
  }
}
