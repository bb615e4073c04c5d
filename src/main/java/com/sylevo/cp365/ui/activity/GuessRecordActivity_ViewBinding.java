/*
 * Binds GuessRecordActivity's views to its fields. tv_lotterychoose serves both as a field and as
 * the click source for chooseLottery, which receives the clicked view. unbind clears the fields
 * and removes the click listener.
 */
package com.sylevo.cp365.ui.activity;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class GuessRecordActivity_ViewBinding<T extends GuessRecordActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can remove the chooseLottery listener.
   */
  private View viewLotteryChoose;

  public GuessRecordActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The view is fetched once and then cast, because the same view fills the field and also
    // carries the click handler.
    view = Utils.findRequiredView(source, R.id.tv_lotterychoose, "field 'tvLotterychoose' and method 'chooseLottery'");
    target.tvLotterychoose = Utils.castView(view, R.id.tv_lotterychoose, "field 'tvLotterychoose'", TextView.class);
    viewLotteryChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was clicked, which chooseLottery takes as its argument.
        target.chooseLottery(p0);
      }
    });
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.return_iv, "field 'ivBack'", ImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local before the base unbind runs, so the fields can still be cleared
    // afterwards.
    T target = this.target;
    super.unbind();

    target.tvLotterychoose = null;
    target.ivBack = null;
    target.mViewPager = null;
    target.rlTitle = null;

    // Removing the listener drops its reference to the activity held by the view.
    viewLotteryChoose.setOnClickListener(null);
    viewLotteryChoose = null;
  }
}
