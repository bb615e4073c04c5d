/*
 * Holds fixed references to a back button, a plan LinearLayout, the root RelativeLayout and four
 * RecyclerViews of one screen. They are stored after the root and binding component go to
 * ViewDataBinding.
 */
package com.valrovo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBallBettingListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backView;

  @NonNull
  public final android.widget.LinearLayout planLayout;

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  /**
   * The four lists share one type and are told apart only by their fields, so code that sets
   * adapters must pick each list by name.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView onSaleRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView moreRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView highRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView basketballRecyclerView;

  /**
   * The arguments are positional in field order, and the four RecyclerView parameters can be
   * swapped without a compile error.
   */
  protected ActivityBallBettingListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView backView
      , android.widget.LinearLayout planLayout
      , android.widget.RelativeLayout rootLayout
      , androidx.recyclerview.widget.RecyclerView onSaleRecyclerView
      , androidx.recyclerview.widget.RecyclerView moreRecyclerView
      , androidx.recyclerview.widget.RecyclerView highRecyclerView
      , androidx.recyclerview.widget.RecyclerView basketballRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.planLayout = planLayout;
    this.rootLayout = rootLayout;
    this.onSaleRecyclerView = onSaleRecyclerView;
    this.moreRecyclerView = moreRecyclerView;
    this.highRecyclerView = highRecyclerView;
    this.basketballRecyclerView = basketballRecyclerView;
  }
}
