/*
 * Binds the football data screen's tab layout, edit icon and view pager from source onto target
 * fields, and unbind nulls them after the base teardown.
 */
package com.sylevo.cp365.ui.activity;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.sylevo.know.R;

public class FootballDataActivity_ViewBinding<T extends FootballDataActivity> extends BaseActivity_ViewBinding<T> {
  public FootballDataActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", XTabLayout.class);
    target.mGoEditIv = Utils.findRequiredViewAsType(source, R.id.go_edit_iv, "field 'mGoEditIv'", ImageView.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the base unbind so the three fields below can still
    // be cleared.
    FootballDataActivity target = this.target;
    super.unbind();

    target.mTabLayout = null;
    target.mGoEditIv = null;
    target.mViewpager = null;
  }
}
