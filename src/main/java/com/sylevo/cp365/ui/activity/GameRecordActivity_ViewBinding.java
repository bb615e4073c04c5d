/*
 * Binds GameRecordActivity's pager, tab layout and indicator image from the layout, and sends
 * clicks on record_return through a debouncing listener to back(). unbind removes that listener
 * and sets the fields to null.
 */
package com.sylevo.cp365.ui.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class GameRecordActivity_ViewBinding<T extends GameRecordActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can remove the click listener from the return view.
   */
  private View backView;

  public GameRecordActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.recordtab, "field 'mTab'", TabLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.matchdetail_indicator, "field 'indicator'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.record_return, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    // The fields are cleared after the parent unbind, leaving the activity with no view
    // references.
    super.unbind();

    target.mViewPager = null;
    target.mTab = null;
    target.indicator = null;

    backView.setOnClickListener(null);
    backView = null;

  }
}
