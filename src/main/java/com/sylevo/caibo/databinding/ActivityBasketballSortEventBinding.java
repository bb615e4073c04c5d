/*
 * Gives code typed, final access to nine views of one layout: four TextViews named backBtn,
 * confirmBtn, selectAllBtn and selectNoneBtn, a tab strip, emptyView, an ExpandableListView, a
 * ListView and a title. A subclass resolves them and passes them to the protected constructor,
 * which stores each once.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBasketballSortEventBinding extends ViewDataBinding {
  /**
   * Typed as TextView despite the Btn suffix, so clicks work through setOnClickListener like any
   * view and there is no Button API.
   */
  @NonNull
  public final android.widget.TextView backBtn;

  @NonNull
  public final android.widget.TextView confirmBtn;

  @NonNull
  public final android.widget.TextView selectAllBtn;

  @NonNull
  public final android.widget.TextView selectNoneBtn;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.TextView emptyView;

  /**
   * groupListView is an ExpandableListView and leagueListView a plain ListView, so each needs its
   * own kind of adapter.
   */
  @NonNull
  public final android.widget.ExpandableListView groupListView;

  @NonNull
  public final android.widget.ListView leagueListView;

  @NonNull
  public final android.widget.TextView titleText;

  protected ActivityBasketballSortEventBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView backBtn
      , android.widget.TextView confirmBtn
      , android.widget.TextView selectAllBtn
      , android.widget.TextView selectNoneBtn
      , com.google.android.material.tabs.TabLayout tabLayout
      , android.widget.TextView emptyView
      , android.widget.ExpandableListView groupListView
      , android.widget.ListView leagueListView
      , android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.confirmBtn = confirmBtn;
    this.selectAllBtn = selectAllBtn;
    this.selectNoneBtn = selectNoneBtn;
    this.tabLayout = tabLayout;
    this.emptyView = emptyView;
    this.groupListView = groupListView;
    this.leagueListView = leagueListView;
    this.titleText = titleText;
  }
}
