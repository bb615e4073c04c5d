/*
 * Holds the eight views of a schedule screen as final public fields, so callers reach them without
 * lookups. The concrete subclass finds the views and hands them to the protected constructor once.
 * ViewDataBinding keeps the root view and the rebind bookkeeping.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.cp365.customview.IssueDateLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Data binding for activity_basket_ball_schedule; the subclass BasketBallScheduleBindingImpl maps the views.
 */
public abstract class BasketBallScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView dateButton;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView filterButton;

  @NonNull
  public final IssueDateLayout issueDateView;

  @NonNull
  public final View loadingView;

  @NonNull
  public final PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Arguments must arrive in this parameter order. _localFieldCount goes straight to
   * ViewDataBinding, and the subclass below passes 0 because it tracks no observable fields.
   */
  protected BasketBallScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, TextView dateButton, TextView emptyView, TextView filterButton, IssueDateLayout issueDateView, View loadingView, PtrFrameLayout ptrFrameLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.dateButton = dateButton;
    this.emptyView = emptyView;
    this.filterButton = filterButton;
    this.issueDateView = issueDateView;
    this.loadingView = loadingView;
    this.ptrFrameLayout = ptrFrameLayout;
    this.recyclerView = recyclerView;
  }
}
