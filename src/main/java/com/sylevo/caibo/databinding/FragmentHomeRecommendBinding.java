/*
 * Exposes eighteen views of one layout as final fields. They include platform widgets, three
 * RecyclerViews, an AppBarLayout, a Material TabLayout, a PtrFrameLayout, and the BannerView and
 * TabView classes imported from com.sylevo.cp365.customview. A subclass finds each view in the
 * inflated tree and passes it to the constructor, which stores it once. The class holds no other
 * state and runs no logic of its own.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.sylevo.cp365.customview.BannerView;
import com.sylevo.cp365.customview.TabView;

public abstract class FragmentHomeRecommendBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout floatLayout;

  @NonNull
  public final android.widget.ImageView floatIcon;

  /**
   * The field is typed as the imported BannerView, so any cast that fills it must produce that
   * exact class or a subclass.
   */
  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView planRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView expertRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tabRecyclerView;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.view.View floatClose;

  @NonNull
  public final android.widget.TextView rankRadio1;

  @NonNull
  public final android.widget.RadioGroup rankRadioGroup;

  @NonNull
  public final TabView tabView;

  @NonNull
  public final android.view.View rankMore;

  /**
   * Unlike rankRadio1, rankRadio2 and rankRadio4, which are typed as TextView, this field is a
   * RadioButton, so checked-state methods can be called on it directly.
   */
  @NonNull
  public final android.widget.RadioButton rankRadio3;

  @NonNull
  public final android.widget.TextView rankRadio4;

  @NonNull
  public final android.widget.TextView rankRadio2;

  @NonNull
  public final com.google.android.material.tabs.TabLayout stickyTabLayout;

  /**
   * Each view argument is stored in the field of the same name. A subclass must pass all eighteen
   * in the declared order, because neighbouring parameters of the same type, such as the three
   * RecyclerViews, would swap silently.
   */
  protected FragmentHomeRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout floatLayout
      , android.widget.ImageView floatIcon
      , BannerView bannerView
      , in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout
      , android.widget.TextView emptyView
      , androidx.recyclerview.widget.RecyclerView planRecyclerView
      , androidx.recyclerview.widget.RecyclerView expertRecyclerView
      , androidx.recyclerview.widget.RecyclerView tabRecyclerView
      , com.google.android.material.appbar.AppBarLayout appBarLayout
      , android.view.View floatClose
      , android.widget.TextView rankRadio1
      , android.widget.RadioGroup rankRadioGroup
      , TabView tabView
      , android.view.View rankMore
      , android.widget.RadioButton rankRadio3
      , android.widget.TextView rankRadio4
      , android.widget.TextView rankRadio2
      , com.google.android.material.tabs.TabLayout stickyTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatLayout = floatLayout;
    this.floatIcon = floatIcon;
    this.bannerView = bannerView;
    this.ptrFrameLayout = ptrFrameLayout;
    this.emptyView = emptyView;
    this.planRecyclerView = planRecyclerView;
    this.expertRecyclerView = expertRecyclerView;
    this.tabRecyclerView = tabRecyclerView;
    this.appBarLayout = appBarLayout;
    this.floatClose = floatClose;
    this.rankRadio1 = rankRadio1;
    this.rankRadioGroup = rankRadioGroup;
    this.tabView = tabView;
    this.rankMore = rankMore;
    this.rankRadio3 = rankRadio3;
    this.rankRadio4 = rankRadio4;
    this.rankRadio2 = rankRadio2;
    this.stickyTabLayout = stickyTabLayout;
  }
}
