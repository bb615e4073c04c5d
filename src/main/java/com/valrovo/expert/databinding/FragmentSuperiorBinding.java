/*
 * Base binding for a list screen with two groups of sort controls. It holds final references to
 * the list, its pull-to-refresh frame, an empty view and the sort texts and icons, plus two
 * bindable handler objects. The subclass supplies the views through the constructor and implements
 * the two abstract setters. Clicks on the sort texts go to whichever handler is stored at the
 * time.
 */
package com.valrovo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSuperiorBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View hideableView;

  @NonNull
  public final android.widget.LinearLayout hideableLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final android.widget.TextView emptyView;

  /**
   * The binding attaches no click listener to this icon or to priceSortIcon; only the sort texts
   * get one.
   */
  @NonNull
  public final android.widget.ImageView priceSortIv;

  @NonNull
  public final android.widget.TextView comprehensiveTv;

  @NonNull
  public final android.widget.TextView priceTv;

  @NonNull
  public final android.widget.TextView starTv;

  @NonNull
  public final android.widget.TextView hitTv;

  @NonNull
  public final android.view.View basketballHiddenView;

  @NonNull
  public final android.widget.LinearLayout basketballHiddenLayout;

  @NonNull
  public final android.widget.ImageView priceSortIcon;

  @NonNull
  public final android.widget.TextView defaultSortText;

  @NonNull
  public final android.widget.TextView priceSortText;

  @NonNull
  public final android.widget.TextView gradeSortText;

  @NonNull
  public final android.widget.TextView hitRateSortText;

  /**
   * Receives clicks from comprehensiveTv, priceTv, hitTv and starTv; while null, those clicks do
   * nothing.
   */
  @Bindable
  protected com.pridavio.expert.recommend.app.fragment.SuperiorFragment.Presenter mPresenter;

  /**
   * Receives clicks from the default, price, grade and hit-rate sort texts; while null, those
   * clicks do nothing.
   */
  @Bindable
  protected com.valrovo.expert.ui.fragment.SuperiorFragment.SortClickHandler mSortHandler;

  /**
   * Parameter order must match the casts in the subclass constructor; two views of the same type
   * swapped there still compile.
   */
  protected FragmentSuperiorBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View hideableView
      , android.widget.LinearLayout hideableLayout
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout
      , android.widget.TextView emptyView
      , android.widget.ImageView priceSortIv
      , android.widget.TextView comprehensiveTv
      , android.widget.TextView priceTv
      , android.widget.TextView starTv
      , android.widget.TextView hitTv
      , android.view.View basketballHiddenView
      , android.widget.LinearLayout basketballHiddenLayout
      , android.widget.ImageView priceSortIcon
      , android.widget.TextView defaultSortText
      , android.widget.TextView priceSortText
      , android.widget.TextView gradeSortText
      , android.widget.TextView hitRateSortText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hideableView = hideableView;
    this.hideableLayout = hideableLayout;
    this.recyclerView = recyclerView;
    this.ptrFrameLayout = ptrFrameLayout;
    this.emptyView = emptyView;
    this.priceSortIv = priceSortIv;
    this.comprehensiveTv = comprehensiveTv;
    this.priceTv = priceTv;
    this.starTv = starTv;
    this.hitTv = hitTv;
    this.basketballHiddenView = basketballHiddenView;
    this.basketballHiddenLayout = basketballHiddenLayout;
    this.priceSortIcon = priceSortIcon;
    this.defaultSortText = defaultSortText;
    this.priceSortText = priceSortText;
    this.gradeSortText = gradeSortText;
    this.hitRateSortText = hitRateSortText;
  }

  /**
   * Implementations store the value, set its dirty bit and request a rebind; null is accepted.
   */
  public abstract void setPresenter(@Nullable com.pridavio.expert.recommend.app.fragment.SuperiorFragment.Presenter presenter);

  public abstract void setSortHandler(@Nullable com.valrovo.expert.ui.fragment.SuperiorFragment.SortClickHandler sortHandler);
}
