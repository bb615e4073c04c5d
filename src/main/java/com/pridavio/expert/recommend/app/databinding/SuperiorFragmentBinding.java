package com.pridavio.expert.recommend.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavio.expert.recommend.app.fragment.SuperiorFragment.Presenter;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Data binding for fragment_superior_basketball; the subclass SuperiorFragmentBindingImpl maps the views.
 */
public abstract class SuperiorFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView comprehensiveTv;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout hideableLayout;

  @NonNull
  public final View hideableView;

  @NonNull
  public final TextView hitTv;

  @NonNull
  public final ImageView priceSortIv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView starTv;

  @Bindable
  protected Presenter mPresenter;

  protected SuperiorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView comprehensiveTv, TextView emptyView, LinearLayout hideableLayout, View hideableView, TextView hitTv, ImageView priceSortIv, TextView priceTv, PtrFrameLayout ptrFrameLayout, RecyclerView recyclerView, TextView starTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comprehensiveTv = comprehensiveTv;
    this.emptyView = emptyView;
    this.hideableLayout = hideableLayout;
    this.hideableView = hideableView;
    this.hitTv = hitTv;
    this.priceSortIv = priceSortIv;
    this.priceTv = priceTv;
    this.ptrFrameLayout = ptrFrameLayout;
    this.recyclerView = recyclerView;
    this.starTv = starTv;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);
}
