/*
 * Connects a BuyLotteryActivity to its layout: the constructor finds the tab layout, pager and
 * lottery chooser text, stores them in the activity's fields and sends taps on the chooser to
 * chooseLottery, and unbind undoes all of it. The layout must already be set when the constructor
 * runs.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.know.R;

/**
 * Binds the buy-lottery tabs and pager, and routes the lottery chooser title to chooseLottery.
 */
public class BuyLotteryActivity_ViewBinding<T extends BuyLotteryActivity> extends BaseActivity_ViewBinding<T> {
  private View viewBuylotteryTvLotterychoose;

  public BuyLotteryActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.buylottery_tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.buylottery_viewpager, "field 'mViewPager'", ViewPager.class);
    // A required lookup throws with this field-and-method description when the view is absent,
    // rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.buylottery_tv_lotterychoose, "field 'tv_lotterychoose' and method 'chooseLottery'");
    target.tv_lotterychoose = Utils.castView(view, R.id.buylottery_tv_lotterychoose, "field 'tv_lotterychoose'", TextView.class);
    viewBuylotteryTvLotterychoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseLottery(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuyLotteryActivity target = (BuyLotteryActivity) this.target;
    super.unbind();

    target.mTabLayout = null;
    target.mViewPager = null;
    target.tv_lotterychoose = null;

    // The kept view reference is what lets the chooser's listener be removed here; it is then
    // cleared so this binding no longer holds the view.
    viewBuylotteryTvLotterychoose.setOnClickListener(null);
    viewBuylotteryTvLotterychoose = null;
  }
}
