/*
 * Wires BetRecordActivity to its layout: it assigns the tab layout, pager and lottery text view
 * from the source view, and sends clicks on the text view to popup through a debouncing listener.
 * unbind nulls those fields and detaches the listener.
 */
package com.sylevo.cp365.ui.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class BetRecordActivity_ViewBinding<T extends BetRecordActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View viewLotteryChoose;

  public BetRecordActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_betrecord, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_betrecord, "field 'mViewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.buylottery_tv_lotterychoose, "field 'tv_lotterychoose' and method 'popup'");
    // Casting checks that the view is a TextView before assigning it to the field.
    target.tv_lotterychoose = Utils.castView(view, R.id.buylottery_tv_lotterychoose, "field 'tv_lotterychoose'", TextView.class);
    viewLotteryChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.popup(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is saved before super.unbind so its fields can still be nulled afterwards.
    T target = this.target;
    super.unbind();

    target.mTabLayout = null;
    target.mViewPager = null;
    target.tv_lotterychoose = null;

    viewLotteryChoose.setOnClickListener(null);
    viewLotteryChoose = null;
  }
}
