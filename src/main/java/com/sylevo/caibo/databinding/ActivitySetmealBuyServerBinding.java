/*
 * Holds thirteen typed references into a data-bound layout: eleven TextViews, a RecyclerView, an
 * ImageView and a LinearLayout. A subclass maps the views from the inflated tree and passes them
 * in; the fields are final after construction.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySetmealBuyServerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView balanceLabelTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView payRecyclerView;

  @NonNull
  public final android.widget.ImageView logoIv;

  @NonNull
  public final android.widget.TextView nameTv;

  @NonNull
  public final android.widget.TextView contentTv;

  @NonNull
  public final android.widget.TextView coinTv;

  @NonNull
  public final android.widget.TextView agreementTv;

  @NonNull
  public final android.widget.TextView payTv;

  @NonNull
  public final android.widget.LinearLayout payWayLayout;

  @NonNull
  public final android.widget.TextView hintTitleTv;

  @NonNull
  public final android.widget.TextView hintContentTv;

  @NonNull
  public final android.widget.TextView deductTv;

  /**
   * A separate view from balanceLabelTv; each is reached through its own id.
   */
  @NonNull
  public final android.widget.TextView balanceTv;

  /**
   * Parameters follow the field order, which matches the order of the index slots that supply
   * them.
   */
  protected ActivitySetmealBuyServerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView balanceLabelTv
      , androidx.recyclerview.widget.RecyclerView payRecyclerView
      , android.widget.ImageView logoIv
      , android.widget.TextView nameTv
      , android.widget.TextView contentTv
      , android.widget.TextView coinTv
      , android.widget.TextView agreementTv
      , android.widget.TextView payTv
      , android.widget.LinearLayout payWayLayout
      , android.widget.TextView hintTitleTv
      , android.widget.TextView hintContentTv
      , android.widget.TextView deductTv
      , android.widget.TextView balanceTv) {
    // The binding component, root and count of observed local fields go to the base class first;
    // then each view is stored in its same-named field.
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLabelTv = balanceLabelTv;
    this.payRecyclerView = payRecyclerView;
    this.logoIv = logoIv;
    this.nameTv = nameTv;
    this.contentTv = contentTv;
    this.coinTv = coinTv;
    this.agreementTv = agreementTv;
    this.payTv = payTv;
    this.payWayLayout = payWayLayout;
    this.hintTitleTv = hintTitleTv;
    this.hintContentTv = hintContentTv;
    this.deductTv = deductTv;
    this.balanceTv = balanceTv;
  }
}
