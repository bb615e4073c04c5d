/*
 * Holds final references to fourteen views of the plan-order header: title and filter bars, an
 * on-sale list with its title and empty view, a table switch and guide, and a trend block with
 * container, header, footer, divider, title and summary. Several fields are typed only as View, so
 * callers can reach them without knowing their concrete class.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding for header_ball_plan_order; the subclass HeaderBallPlanOrderBindingImpl maps the views.
 */
public abstract class HeaderBallPlanOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final View onSaleEmptyView;

  @NonNull
  public final RecyclerView onSaleRecyclerView;

  @NonNull
  public final TextView onSaleTitle;

  @NonNull
  public final View tableGuide;

  @NonNull
  public final ImageView tableSwitch;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final LinearLayout trendContainer;

  @NonNull
  public final View trendDivider;

  @NonNull
  public final View trendFooter;

  @NonNull
  public final View trendHeader;

  @NonNull
  public final TextView trendSummary;

  @NonNull
  public final TextView trendTitle;

  /**
   * Arguments are assigned to the same-named fields in declared order; the caller must keep that
   * order, since several parameters share the View, TextView or LinearLayout type and a swap would
   * still compile.
   */
  protected HeaderBallPlanOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyView, LinearLayout filterLayout, View onSaleEmptyView, RecyclerView onSaleRecyclerView, TextView onSaleTitle, View tableGuide, ImageView tableSwitch, RelativeLayout titleLayout, LinearLayout trendContainer, View trendDivider, View trendFooter, View trendHeader, TextView trendSummary, TextView trendTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.filterLayout = filterLayout;
    this.onSaleEmptyView = onSaleEmptyView;
    this.onSaleRecyclerView = onSaleRecyclerView;
    this.onSaleTitle = onSaleTitle;
    this.tableGuide = tableGuide;
    this.tableSwitch = tableSwitch;
    this.titleLayout = titleLayout;
    this.trendContainer = trendContainer;
    this.trendDivider = trendDivider;
    this.trendFooter = trendFooter;
    this.trendHeader = trendHeader;
    this.trendSummary = trendSummary;
    this.trendTitle = trendTitle;
  }
}
