/*
 * Holds final, non-null references to the views of one screen layout: a toolbar with its back
 * button and title text, a pull-to-refresh PtrFrameLayout, a RecyclerView, a
 * ContentLoadingProgressBar, and an empty-state LinearLayout with its TextView. A subclass finds
 * the views and passes them to the protected constructor, which stores each one once. Nothing
 * reassigns them afterwards, so callers can read the fields any time after construction.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMatchCollectVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptytext;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar loadingView;

  @NonNull
  public final android.widget.LinearLayout emptyLayout;

  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar themeToolbarActionbar;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.TextView toolbarName;

  /**
   * Arguments are matched by position and several share a type, so passing the two TextViews in
   * swapped order still compiles but binds emptytext and toolbarName to the wrong views.
   * _localFieldCount is forwarded untouched to the base class.
   */
  protected ActivityMatchCollectVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView emptytext
      , androidx.core.widget.ContentLoadingProgressBar loadingView
      , android.widget.LinearLayout emptyLayout
      , in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , androidx.appcompat.widget.Toolbar themeToolbarActionbar
      , android.widget.ImageView backButton
      , android.widget.TextView toolbarName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptytext = emptytext;
    this.loadingView = loadingView;
    this.emptyLayout = emptyLayout;
    this.ptrFrameLayout = ptrFrameLayout;
    this.recyclerView = recyclerView;
    this.themeToolbarActionbar = themeToolbarActionbar;
    this.backButton = backButton;
    this.toolbarName = toolbarName;
  }
}
