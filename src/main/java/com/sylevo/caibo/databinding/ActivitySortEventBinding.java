/*
 * Holds thirteen typed references for a data-bound layout, including text buttons, a GridView, an
 * ExpandableListView, a TabLayout, a Toolbar and a ViewStubProxy. A subclass passes them in and
 * the fields are final.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySortEventBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout allLayout;

  @NonNull
  public final android.widget.TextView selectAllButton;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView confirmButton;

  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final android.widget.TextView fiveLeagueButton;

  /**
   * A GridView and, below, an ExpandableListView; each needs its own adapter type.
   */
  @NonNull
  public final android.widget.GridView leagueListView;

  @NonNull
  public final android.widget.ExpandableListView expandableListView;

  /**
   * Wraps a ViewStub rather than a view; the stub's content exists only once it is inflated, so
   * the proxy must be inflated before its inflated root or binding is used.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy sidebarLayout;

  /**
   * Typed with the material components TabLayout.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar themeToolbarActionbar;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.TextView selectNoneButton;

  /**
   * Parameter order differs from field order: selectNoneButton comes third and titleText last.
   * Callers must pass views in this parameter order, and each is stored by its name.
   */
  protected ActivitySortEventBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.RelativeLayout allLayout
      , android.widget.TextView selectAllButton
      , android.widget.TextView selectNoneButton
      , android.widget.TextView confirmButton
      , android.widget.TextView emptyView
      , android.widget.TextView fiveLeagueButton
      , android.widget.GridView leagueListView
      , android.widget.ExpandableListView expandableListView
      , androidx.databinding.ViewStubProxy sidebarLayout
      , com.google.android.material.tabs.TabLayout tabLayout
      , androidx.appcompat.widget.Toolbar themeToolbarActionbar
      , android.widget.ImageView backButton
      , android.widget.TextView titleText) {
    // The base class gets the component, root and observed local field count before the fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.allLayout = allLayout;
    this.selectAllButton = selectAllButton;
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.emptyView = emptyView;
    this.fiveLeagueButton = fiveLeagueButton;
    this.leagueListView = leagueListView;
    this.expandableListView = expandableListView;
    this.sidebarLayout = sidebarLayout;
    this.tabLayout = tabLayout;
    this.themeToolbarActionbar = themeToolbarActionbar;
    this.backButton = backButton;
    this.selectNoneButton = selectNoneButton;
  }
}
