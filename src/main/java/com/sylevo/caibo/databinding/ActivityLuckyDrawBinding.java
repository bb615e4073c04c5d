/*
 * Holds final references to a layout with a toolbar and a back image, a pull-to-refresh container,
 * a grid, an empty-state text, and a loading area with a progress bar. The abstract
 * ViewDataBinding base gets these from a subclass through the protected constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLuckyDrawBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptytext;

  /**
   * recyclerView is a GridView, not a RecyclerView, so it takes a ListAdapter and has no
   * LayoutManager.
   */
  @NonNull
  public final android.widget.GridView recyclerView;

  /**
   * The androidx ContentLoadingProgressBar delays showing and keeps itself visible for a minimum
   * time to avoid brief flashes. Its show and hide calls are what apply those delays.
   */
  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar includeLoadingProgressbar;

  @NonNull
  public final android.widget.LinearLayout llLoading;

  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final android.widget.TextView conversionRecordView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar themeToolbarActionbar;

  @NonNull
  public final android.widget.ImageView backView;

  @NonNull
  public final android.widget.TextView toolbarName;

  protected ActivityLuckyDrawBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView emptytext
      , android.widget.GridView recyclerView
      , androidx.core.widget.ContentLoadingProgressBar includeLoadingProgressbar
      , android.widget.LinearLayout llLoading
      , in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout
      , android.widget.TextView conversionRecordView
      , androidx.appcompat.widget.Toolbar themeToolbarActionbar
      , android.widget.ImageView backView
      , android.widget.TextView toolbarName) {
    // Base-class setup runs before the nine view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptytext = emptytext;
    this.recyclerView = recyclerView;
    this.includeLoadingProgressbar = includeLoadingProgressbar;
    this.llLoading = llLoading;
    this.ptrFrameLayout = ptrFrameLayout;
    this.conversionRecordView = conversionRecordView;
    this.themeToolbarActionbar = themeToolbarActionbar;
    this.backView = backView;
    this.toolbarName = toolbarName;
  }
}
