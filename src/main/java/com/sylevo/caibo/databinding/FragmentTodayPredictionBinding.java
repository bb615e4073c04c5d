/*
 * Declares typed references to a RecyclerView, a RadioGroup and a TextView from the
 * fragment_today_prediction layout, plus static inflate helpers that build the concrete binding
 * from that layout resource. Callers inflate through a helper and then reach the views through the
 * fields.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public abstract class FragmentTodayPredictionBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.RadioGroup selectTabGroup;

  @NonNull
  public final android.widget.TextView emptyView;

  /**
   * Argument order must match the order in which the subclass casts slots 1 to 3.
   */
  protected FragmentTodayPredictionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , android.widget.RadioGroup selectTabGroup
      , android.widget.TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.selectTabGroup = selectTabGroup;
    this.emptyView = emptyView;
  }

  /**
   * Inflates R.layout.fragment_today_prediction through inflateInternal with the default binding
   * component. When attachToRoot is true the new view is added to root; otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentTodayPredictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentTodayPredictionBinding>inflateInternal(inflater, R.layout.fragment_today_prediction, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so the returned root has no
   * parent until the caller adds it.
   */
  @NonNull
  public static FragmentTodayPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentTodayPredictionBinding>inflateInternal(inflater, R.layout.fragment_today_prediction, null, false, DataBindingUtil.getDefaultComponent());
  }
}
