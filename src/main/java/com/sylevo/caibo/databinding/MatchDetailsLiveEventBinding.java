/*
 * Holds three views of fragment_match_details_live_event: the TextView emptyView, the LinearLayout
 * eventContainer, and eventHeader, which is typed only as View. The constructor forwards the
 * binding component, root and observable-field count to ViewDataBinding and stores the views in
 * argument order.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for fragment_match_details_live_event; the subclass MatchDetailsLiveEventBindingImpl maps the views.
 */
public abstract class MatchDetailsLiveEventBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout eventContainer;

  @NonNull
  public final View eventHeader;

  protected MatchDetailsLiveEventBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyView, LinearLayout eventContainer, View eventHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.eventContainer = eventContainer;
    this.eventHeader = eventHeader;
  }
}
