/*
 * Gives typed access to the views of a screen with a toolbar, a pull-to-refresh PtrFrameLayout
 * around a grid, a loading block with its progress bar, an empty-state TextView and a
 * luckyDrawButton TextView. The protected constructor takes the views from a subclass, hands the
 * binding component, root and local field count to the base class first, then stores every view in
 * a final field.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyGoldBeanBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptytext;

  /**
   * Despite its name this field holds a GridView, so code must use AdapterView methods such as
   * setAdapter with a ListAdapter, not the RecyclerView API.
   */
  @NonNull
  public final android.widget.GridView recyclerView;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar includeLoadingProgressbar;

  @NonNull
  public final android.widget.LinearLayout llLoading;

  @NonNull
  public final android.widget.TextView luckyDrawButton;

  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout refreshLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar themeToolbarActionbar;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.TextView toolbarName;

  /**
   * The three TextView arguments (emptytext, luckyDrawButton, toolbarName) are told apart only by
   * position.
   */
  protected ActivityMyGoldBeanBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView emptytext
      , android.widget.GridView recyclerView
      , androidx.core.widget.ContentLoadingProgressBar includeLoadingProgressbar
      , android.widget.LinearLayout llLoading
      , android.widget.TextView luckyDrawButton
      , in.srain.cube.views.ptr.PtrFrameLayout refreshLayout
      , androidx.appcompat.widget.Toolbar themeToolbarActionbar
      , android.widget.ImageView backButton
      , android.widget.TextView toolbarName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptytext = emptytext;
    this.recyclerView = recyclerView;
    this.includeLoadingProgressbar = includeLoadingProgressbar;
    this.llLoading = llLoading;
    this.luckyDrawButton = luckyDrawButton;
    this.refreshLayout = refreshLayout;
    this.themeToolbarActionbar = themeToolbarActionbar;
    this.backButton = backButton;
    this.toolbarName = toolbarName;
  }
}
