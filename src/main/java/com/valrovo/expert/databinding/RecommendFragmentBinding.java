/*
 * Holds typed references to the recommendation screen's views: an app bar, a banner pager, a
 * search bar with its text, a filter text, a shendan list with its title, tabs, a second ViewPager
 * and a PtrFrameLayout. RecommendFragmentBindingImpl resolves each one by id and passes it to the
 * protected constructor, which sets the final fields once.
 */
package com.valrovo.expert.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Data binding for fragment_recommend; the subclass RecommendFragmentBindingImpl maps the views.
 */
public abstract class RecommendFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backView;

  /**
   * Both this and viewPager are ViewPager, so mixing them up still compiles.
   */
  @NonNull
  public final ViewPager bannerPager;

  @NonNull
  public final TextView filterTv;

  /**
   * Typed as PtrFrameLayout, so its refresh API is reachable without a cast.
   */
  @NonNull
  public final PtrFrameLayout ptrFrame;

  /**
   * Only a plain View; the TextView for search text is searchContent.
   */
  @NonNull
  public final View searchBar;

  @NonNull
  public final TextView searchContent;

  @NonNull
  public final RecyclerView shendanRecyclerView;

  @NonNull
  public final TextView shendanTitleTv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow the field order. RecommendFragmentBindingImpl passes slots 1 to 11 in this
   * sequence.
   */
  protected RecommendFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ImageView backView, ViewPager bannerPager, TextView filterTv, PtrFrameLayout ptrFrame, View searchBar, TextView searchContent, RecyclerView shendanRecyclerView, TextView shendanTitleTv, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backView = backView;
    this.bannerPager = bannerPager;
    this.filterTv = filterTv;
    this.ptrFrame = ptrFrame;
    this.searchBar = searchBar;
    this.searchContent = searchContent;
    this.shendanRecyclerView = shendanRecyclerView;
    this.shendanTitleTv = shendanTitleTv;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
