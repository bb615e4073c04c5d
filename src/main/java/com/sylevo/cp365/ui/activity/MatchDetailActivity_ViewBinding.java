/*
 * Finds the tab bar and pager in the inflated view, casts each to its type and stores it in the
 * activity's fields. unbind clears those fields after the base class has unbound.
 */
package com.sylevo.cp365.ui.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.sylevo.know.R;

public class MatchDetailActivity_ViewBinding<T extends MatchDetailActivity> extends BaseActivity_ViewBinding<T> {
    public MatchDetailActivity_ViewBinding(T target, View source) {
        super(target, source);

        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout mismatch fails at bind time.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.matchdetail_tabs, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.matchdetail_vp, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
