/*
 * Abstract data-binding holder for eleven views, among them a ViewPager, a Material TabLayout and
 * several layouts and images, plus two static inflate overloads. Both overloads inflate
 * R.layout.fragment_expert_rank through ViewDataBinding.inflateInternal, using the default binding
 * component from DataBindingUtil, and return the binding for that layout. The subclass constructor
 * passes the views in and they are kept in public final fields.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public abstract class FragmentExpertRankBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bottomExplain;

  @NonNull
  public final android.widget.ImageView firstTitleBar;

  @NonNull
  public final android.view.View firstTitleBg;

  @NonNull
  public final android.view.View firstTitleBg2;

  @NonNull
  public final android.widget.ImageView topBg;

  /**
   * rootView is a RelativeLayout inside the layout with its own id. It is not the binding's root,
   * which the subclass keeps separately as a LinearLayout.
   */
  @NonNull
  public final android.widget.RelativeLayout rootView;

  @NonNull
  public final androidx.viewpager.widget.ViewPager expertViewpager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.RelativeLayout goSearch;

  @NonNull
  public final android.widget.RelativeLayout topLayout;

  @NonNull
  public final android.widget.ImageView returnIv;

  /**
   * Views are stored in parameter order. Several parameters share a type (View, ImageView,
   * RelativeLayout), so a call in the wrong order could still compile and put views in the wrong
   * fields.
   */
  protected FragmentExpertRankBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View bottomExplain
      , android.widget.ImageView firstTitleBar
      , android.view.View firstTitleBg
      , android.view.View firstTitleBg2
      , android.widget.ImageView topBg
      , android.widget.RelativeLayout rootView
      , androidx.viewpager.widget.ViewPager expertViewpager
      , com.google.android.material.tabs.TabLayout tabLayout
      , android.widget.RelativeLayout goSearch
      , android.widget.RelativeLayout topLayout
      , android.widget.ImageView returnIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomExplain = bottomExplain;
    this.firstTitleBar = firstTitleBar;
    this.firstTitleBg = firstTitleBg;
    this.firstTitleBg2 = firstTitleBg2;
    this.topBg = topBg;
    this.rootView = rootView;
    this.expertViewpager = expertViewpager;
    this.tabLayout = tabLayout;
    this.goSearch = goSearch;
    this.topLayout = topLayout;
    this.returnIv = returnIv;
  }

  @NonNull
  public static FragmentExpertRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing root lets the layout's root take layout params from it even when attachToRoot is
    // false.
    return ViewDataBinding.<FragmentExpertRankBinding>inflateInternal(inflater, R.layout.fragment_expert_rank, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExpertRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentExpertRankBinding>inflateInternal(inflater, R.layout.fragment_expert_rank, null, false, DataBindingUtil.getDefaultComponent());
  }
}
