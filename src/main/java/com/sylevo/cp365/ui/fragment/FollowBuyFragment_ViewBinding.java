/*
 * Binds FollowBuyFragment's tab layout and view pager by id after the base binding runs, and
 * clears both references on unbind so the fragment stops holding the views.
 */
package com.sylevo.cp365.ui.fragment;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.sylevo.know.R;

public class FollowBuyFragment_ViewBinding<T extends FollowBuyFragment> extends BaseFragment_ViewBinding<T> {
  public FollowBuyFragment_ViewBinding(T target, View source) {
    super(target, source);

    // Required lookups fail if an id is missing or the view has another type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.followbuy_tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.followbuy_viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override public void unbind() {
    T target = this.target;
    super.unbind();

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
