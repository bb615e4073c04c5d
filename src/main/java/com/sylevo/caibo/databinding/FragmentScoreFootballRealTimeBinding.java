/*
 * Holds final references to nine views of a football live-score layout. They are three linear
 * layouts, a relative top row, a pull-to-refresh frame, a RecyclerView, and three plain views. The
 * concrete subclass finds them and passes them in once through the protected constructor. No
 * bindable variables are declared.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentScoreFootballRealTimeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout leagueLayout;

  @NonNull
  public final android.view.View loadingView;

  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final android.widget.LinearLayout dateLayout;

  @NonNull
  public final android.widget.LinearLayout filterLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.view.View filterView;

  @NonNull
  public final android.view.View maskView;

  @NonNull
  public final android.widget.RelativeLayout topLayout;

  /**
   * The subclass must keep this parameter order. Each view is stored unchanged in the field of the
   * same name, and the first three arguments go to ViewDataBinding.
   */
  protected FragmentScoreFootballRealTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout leagueLayout
      , android.view.View loadingView
      , in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout
      , android.widget.LinearLayout dateLayout
      , android.widget.LinearLayout filterLayout
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , android.view.View filterView
      , android.view.View maskView
      , android.widget.RelativeLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leagueLayout = leagueLayout;
    this.loadingView = loadingView;
    this.ptrFrameLayout = ptrFrameLayout;
    this.dateLayout = dateLayout;
    this.filterLayout = filterLayout;
    this.recyclerView = recyclerView;
    this.filterView = filterView;
    this.maskView = maskView;
    this.topLayout = topLayout;
  }
}
