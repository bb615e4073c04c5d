/*
 * Holds 23 widget references of a header layout: list views, a RecyclerView, a radio group and a
 * radio button, text tabs, layouts and dividers. The constructor only stores them.
 * HeaderNumBettingOnsaleBindingImpl locates each view by id and passes them in the order of its
 * table, so any change in parameter order must be made there too.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding for header_num_betting_onsale; the subclass HeaderNumBettingOnsaleBindingImpl maps the views.
 */
public abstract class HeaderNumBettingOnsaleBinding extends ViewDataBinding {
  @NonNull
  public final View commentDivider;

  @NonNull
  public final View commentMoreView;

  @NonNull
  public final RelativeLayout commentTitleLayout;

  @NonNull
  public final TextView commentTitleView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ListView historyListView;

  @NonNull
  public final RecyclerView labelRecyclerView;

  @NonNull
  public final TextView planningContentView;

  @NonNull
  public final LinearLayout planningLayout;

  @NonNull
  public final TextView rankContentView;

  @NonNull
  public final View rankDivider;

  @NonNull
  public final LinearLayout rankLayout;

  /**
   * Typed RadioButton. The subclass fills it from the view with id clash_of_history_10_count, not
   * from an id matching the field name.
   */
  @NonNull
  public final RadioButton record10Button;

  /**
   * Typed TextView and filled from the view with id clash_of_history_20_count, so RadioButton
   * methods are not available on it without a cast.
   */
  @NonNull
  public final TextView record30Button;

  @NonNull
  public final View recordDivider;

  /**
   * The subclass fills this from slot 16, record_radio_group.
   */
  @NonNull
  public final RadioGroup recordRadioGroup;

  @NonNull
  public final ListView salePlanListView;

  @NonNull
  public final TextView tab001View;

  @NonNull
  public final TextView tab002View;

  @NonNull
  public final TextView tab108View;

  @NonNull
  public final TextView tab113View;

  @NonNull
  public final LinearLayout trendContainer;

  @NonNull
  public final TextView trendTextView;

  /**
   * The 23 view parameters follow slots 1 to 23 of the subclass table, with the same types as its
   * casts.
   */
  protected HeaderNumBettingOnsaleBinding(Object _bindingComponent, View _root, int _localFieldCount, View commentDivider, View commentMoreView, RelativeLayout commentTitleLayout, TextView commentTitleView, TextView emptyView, ListView historyListView, RecyclerView labelRecyclerView, TextView planningContentView, LinearLayout planningLayout, TextView rankContentView, View rankDivider, LinearLayout rankLayout, RadioButton record10Button, TextView record30Button, View recordDivider, RadioGroup recordRadioGroup, ListView salePlanListView, TextView tab001View, TextView tab002View, TextView tab108View, TextView tab113View, LinearLayout trendContainer, TextView trendTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentDivider = commentDivider;
    this.commentMoreView = commentMoreView;
    this.commentTitleLayout = commentTitleLayout;
    this.commentTitleView = commentTitleView;
    this.emptyView = emptyView;
    this.historyListView = historyListView;
    this.labelRecyclerView = labelRecyclerView;
    this.planningContentView = planningContentView;
    this.planningLayout = planningLayout;
    this.rankContentView = rankContentView;
    this.rankDivider = rankDivider;
    this.rankLayout = rankLayout;
    this.record10Button = record10Button;
    this.record30Button = record30Button;
    this.recordDivider = recordDivider;
    this.recordRadioGroup = recordRadioGroup;
    this.salePlanListView = salePlanListView;
    this.tab001View = tab001View;
    this.tab002View = tab002View;
    this.tab108View = tab108View;
    this.tab113View = tab113View;
    this.trendContainer = trendContainer;
    this.trendTextView = trendTextView;
  }
}
