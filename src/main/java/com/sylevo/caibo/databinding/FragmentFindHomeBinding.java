/*
 * View binding for a layout whose root is a LinearLayout holding fifteen required child views.
 * inflate builds the view tree from R.layout.fragment_find_home and passes it to bind. bind looks
 * up each child by id in a fixed order and constructs the binding only when all of them are found.
 * A missing view ends the lookup at the first gap and raises a NullPointerException naming that
 * id, so callers get either a fully populated instance or an exception, never a partial one.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;

public final class FragmentFindHomeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the view that bind receives, cast to
   * LinearLayout.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView goEditIv;

  @NonNull
  public final android.widget.TextView knowlegeView;

  @NonNull
  public final android.widget.TextView resultInfoView;

  @NonNull
  public final android.widget.TextView calculatorView;

  @NonNull
  public final android.widget.TextView dataView;

  @NonNull
  public final com.androidkun.xtablayout.XTabLayout newsTabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager newsViewpager;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout findAppbar;

  @NonNull
  public final android.widget.LinearLayout topLl;

  @NonNull
  public final android.widget.ImageView castrateUpgradeHintX;

  @NonNull
  public final android.widget.RelativeLayout castrateUpgradeHintView;

  @NonNull
  public final android.widget.ImageView newuserBottomHintX;

  @NonNull
  public final android.widget.TextView newuserBottomHintTv;

  @NonNull
  public final android.widget.RelativeLayout newuserBottomHintView;

  @NonNull
  public final com.sylevo.cp365.customview.BannerView bannerView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentFindHomeBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.ImageView goEditIv,
      @NonNull android.widget.TextView knowlegeView,
      @NonNull android.widget.TextView resultInfoView,
      @NonNull android.widget.TextView calculatorView,
      @NonNull android.widget.TextView dataView,
      @NonNull com.androidkun.xtablayout.XTabLayout newsTabLayout,
      @NonNull androidx.viewpager.widget.ViewPager newsViewpager,
      @NonNull com.google.android.material.appbar.AppBarLayout findAppbar,
      @NonNull android.widget.LinearLayout topLl,
      @NonNull android.widget.ImageView castrateUpgradeHintX,
      @NonNull android.widget.RelativeLayout castrateUpgradeHintView,
      @NonNull android.widget.ImageView newuserBottomHintX,
      @NonNull android.widget.TextView newuserBottomHintTv,
      @NonNull android.widget.RelativeLayout newuserBottomHintView,
      @NonNull com.sylevo.cp365.customview.BannerView bannerView) {
    this.rootView = rootView;
    this.goEditIv = goEditIv;
    this.knowlegeView = knowlegeView;
    this.resultInfoView = resultInfoView;
    this.calculatorView = calculatorView;
    this.dataView = dataView;
    this.newsTabLayout = newsTabLayout;
    this.newsViewpager = newsViewpager;
    this.findAppbar = findAppbar;
    this.topLl = topLl;
    this.castrateUpgradeHintX = castrateUpgradeHintX;
    this.castrateUpgradeHintView = castrateUpgradeHintView;
    this.newuserBottomHintX = newuserBottomHintX;
    this.newuserBottomHintTv = newuserBottomHintTv;
    this.newuserBottomHintView = newuserBottomHintView;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachment is requested, so the returned root is
    // the layout's own view. The parent still supplies layout params, and the attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_find_home, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindHomeBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the exception;
    // the only normal exit is the return at its end.
    missingId: {
      id = R.id.go_edit_iv;
      // The pattern repeats below. For example, if no view with R.id.go_edit_iv exists, id stays
      // R.id.go_edit_iv and the error message reports that name.
      android.widget.ImageView goEditIv = ViewBindings.findChildViewById(rootView, id);
      if (goEditIv == null) {
        break missingId;
      }

      id = R.id.knowlege_view;
      android.widget.TextView knowlegeView = ViewBindings.findChildViewById(rootView, id);
      if (knowlegeView == null) {
        break missingId;
      }

      id = R.id.result_info_view;
      android.widget.TextView resultInfoView = ViewBindings.findChildViewById(rootView, id);
      if (resultInfoView == null) {
        break missingId;
      }

      id = R.id.calculator_view;
      android.widget.TextView calculatorView = ViewBindings.findChildViewById(rootView, id);
      if (calculatorView == null) {
        break missingId;
      }

      id = R.id.dataView;
      android.widget.TextView dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.news_tab_layout;
      com.androidkun.xtablayout.XTabLayout newsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsTabLayout == null) {
        break missingId;
      }

      id = R.id.news_viewpager;
      androidx.viewpager.widget.ViewPager newsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (newsViewpager == null) {
        break missingId;
      }

      id = R.id.find_appbar;
      com.google.android.material.appbar.AppBarLayout findAppbar = ViewBindings.findChildViewById(rootView, id);
      if (findAppbar == null) {
        break missingId;
      }

      id = R.id.top_ll;
      android.widget.LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.castrate_upgrade_hint_x;
      android.widget.ImageView castrateUpgradeHintX = ViewBindings.findChildViewById(rootView, id);
      if (castrateUpgradeHintX == null) {
        break missingId;
      }

      id = R.id.castrate_upgrade_hint_view;
      android.widget.RelativeLayout castrateUpgradeHintView = ViewBindings.findChildViewById(rootView, id);
      if (castrateUpgradeHintView == null) {
        break missingId;
      }

      id = R.id.newuser_bottom_hint_x;
      android.widget.ImageView newuserBottomHintX = ViewBindings.findChildViewById(rootView, id);
      if (newuserBottomHintX == null) {
        break missingId;
      }

      id = R.id.newuser_bottom_hint_tv;
      android.widget.TextView newuserBottomHintTv = ViewBindings.findChildViewById(rootView, id);
      if (newuserBottomHintTv == null) {
        break missingId;
      }

      id = R.id.newuser_bottom_hint_view;
      android.widget.RelativeLayout newuserBottomHintView = ViewBindings.findChildViewById(rootView, id);
      if (newuserBottomHintView == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, all fifteen locals are known to be non-null.
      id = R.id.banner_view;
      com.sylevo.cp365.customview.BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentFindHomeBinding((android.widget.LinearLayout) rootView, goEditIv, knowlegeView, resultInfoView, calculatorView, dataView, newsTabLayout, newsViewpager, findAppbar, topLl, castrateUpgradeHintX, castrateUpgradeHintView, newuserBottomHintX, newuserBottomHintTv, newuserBottomHintView, bannerView);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, so in that case the caller of bind receives no binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
