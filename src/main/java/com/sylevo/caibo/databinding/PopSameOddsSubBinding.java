/*
 * Gives callers typed access to fourteen views of the layout: ten text views, a list, a linear
 * layout and two plain views. No variable is bound; the constructor stores each view it is handed,
 * and none of them changes afterwards.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding for pop_same_odds_sub; the subclass PopSameOddsSubBindingImpl maps the views.
 */
public abstract class PopSameOddsSubBinding extends ViewDataBinding {
  @NonNull
  public final View closeView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView matchLabelTv;

  @NonNull
  public final TextView matchNameTv;

  @NonNull
  public final TextView oddsTv;

  @NonNull
  public final View outsideView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleFifthTv;

  @NonNull
  public final TextView titleFirstTv;

  @NonNull
  public final TextView titleFourthTv;

  @NonNull
  public final TextView titleSecondTv;

  @NonNull
  public final TextView titleSixthTv;

  @NonNull
  public final TextView titleThirdTv;

  /**
   * Parameters follow the alphabetical order of the field names, so titleFifthTv comes before
   * titleFirstTv. A subclass must keep this order, because ten parameters share the type TextView
   * and a swap among them would still compile.
   */
  protected PopSameOddsSubBinding(Object _bindingComponent, View _root, int _localFieldCount, View closeView, LinearLayout contentLayout, TextView emptyView, TextView matchLabelTv, TextView matchNameTv, TextView oddsTv, View outsideView, RecyclerView recyclerView, TextView titleFifthTv, TextView titleFirstTv, TextView titleFourthTv, TextView titleSecondTv, TextView titleSixthTv, TextView titleThirdTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.matchLabelTv = matchLabelTv;
    this.matchNameTv = matchNameTv;
    this.oddsTv = oddsTv;
    this.outsideView = outsideView;
    this.recyclerView = recyclerView;
    this.titleFifthTv = titleFifthTv;
    this.titleFirstTv = titleFirstTv;
    this.titleFourthTv = titleFourthTv;
    this.titleSecondTv = titleSecondTv;
    this.titleSixthTv = titleSixthTv;
    this.titleThirdTv = titleThirdTv;
  }
}
