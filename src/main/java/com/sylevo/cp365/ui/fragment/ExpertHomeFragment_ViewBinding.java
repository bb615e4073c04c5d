/*
 * Binds ExpertHomeFragment's tab strip, pager and search icon from the inflated view by id, and
 * clears those three fields again on unbind. In both directions the superclass binding does its
 * own part first.
 */
package com.sylevo.cp365.ui.fragment;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.sylevo.know.R;

public class ExpertHomeFragment_ViewBinding<T extends ExpertHomeFragment> extends BaseFragment_ViewBinding<T> {
  public ExpertHomeFragment_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup throws, with the quoted field description in the message, if the id is absent or
    // the view has a different type.
    target.mExpertTablayout = Utils.findRequiredViewAsType(source, R.id.expert_tablayout, "field 'mExpertTablayout'", XTabLayout.class);
    target.mExpertViewpager = Utils.findRequiredViewAsType(source, R.id.expert_viewpager, "field 'mExpertViewpager'", ViewPager.class);
    target.mGoSearchView = Utils.findRequiredViewAsType(source, R.id.go_search, "field 'mGoSearchView'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() runs, so the fields can still be
    // nulled whatever the superclass does to this.target.
    T target = this.target;

    super.unbind();

    target.mExpertTablayout = null;
    target.mExpertViewpager = null;
    target.mGoSearchView = null;
  }
}
