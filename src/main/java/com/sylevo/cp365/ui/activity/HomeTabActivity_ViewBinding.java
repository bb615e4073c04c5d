/*
 * Binds HomeTabActivity's tab bar, pager and header controls with ButterKnife, and attaches
 * debounced click handlers to the lottery chooser and the search icon. The two clickable views are
 * also kept privately so unbind can detach their listeners after clearing the target's fields.
 */
package com.sylevo.cp365.ui.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class HomeTabActivity_ViewBinding<T extends HomeTabActivity> extends BaseActivity_ViewBinding<T> {
  private View lotteryChooseView;

  private View searchView;

  public HomeTabActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.hometab_tablayout, "field 'mTablayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.hometab_viewpager, "field 'mViewPager'", ViewPager.class);
    View view;
    // The lottery chooser is a TextView used as a button; its handler passes the clicked view on
    // to chooseLottery, while doSearch takes no argument.
    view = Utils.findRequiredView(source, R.id.hometab_tv_lotterychoose, "field 'tv_lotterychoose' and method 'chooseLottery'");
    target.tv_lotterychoose = Utils.castView(view, R.id.hometab_tv_lotterychoose, "field 'tv_lotterychoose'", TextView.class);
    lotteryChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseLottery(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hometab_search, "field 'img_search' and method 'doSearch'");
    target.img_search = Utils.castView(view, R.id.hometab_search, "field 'img_search'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doSearch();
      }
    });
    // These four are looked up as required views, so a layout lacking tv_coupon, btn_live, fl_live
    // or close_live fails binding even though no listener is attached here.
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.btnLive = Utils.findRequiredViewAsType(source, R.id.btn_live, "field 'btnLive'", ImageView.class);
    target.fl_live = Utils.findRequiredViewAsType(source, R.id.fl_live, "field 'fl_live'", FrameLayout.class);
    target.img_closelive = Utils.findRequiredViewAsType(source, R.id.close_live, "field 'img_closelive'", ImageView.class);
  }

  /**
   * The target is captured before super.unbind(), and each private view is nulled only after its
   * listener is removed; both are non-null only if the constructor has run.
   */
  @Override
  public void unbind() {
    HomeTabActivity target = (HomeTabActivity) this.target;
    super.unbind();

    target.mTablayout = null;
    target.mViewPager = null;
    target.tv_lotterychoose = null;
    target.img_search = null;
    target.tvCoupon = null;
    target.btnLive = null;
    target.fl_live = null;
    target.img_closelive = null;

    lotteryChooseView.setOnClickListener(null);
    lotteryChooseView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
