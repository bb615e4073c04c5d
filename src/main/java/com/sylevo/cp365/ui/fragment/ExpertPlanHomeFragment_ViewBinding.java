/*
 * Connects ExpertPlanHomeFragment's annotated fields to views in its layout and wires the search
 * icon and top label to search() and top() through debouncing click listeners. The constructor
 * fails through Utils when a required view is missing. unbind clears each field and both listeners
 * after the superclass unbinds.
 */
package com.sylevo.cp365.ui.fragment;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class ExpertPlanHomeFragment_ViewBinding<T extends ExpertPlanHomeFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Kept so that unbind can remove the listeners attached here.
   */
  private View searchView;
  private View topView;

  public ExpertPlanHomeFragment_ViewBinding(final T target, View source) {
    super(target, source);
    // The description string names the field and method for the error raised when the view is
    // absent.
    View searchView = Utils.findRequiredView(source, R.id.go_search_iv, "field 'mGoSearchIv' and method 'search'");
    target.mGoSearchIv = Utils.castView(searchView, R.id.go_search_iv, "field 'mGoSearchIv'", ImageView.class);
    this.searchView = searchView;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap burst calls search() once.
    searchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    target.mRecommendRb = Utils.findRequiredViewAsType(source, R.id.recommend_rb, "field 'mRecommendRb'", RadioButton.class);
    target.mFollowRb = Utils.findRequiredViewAsType(source, R.id.follow_rb, "field 'mFollowRb'", RadioButton.class);
    target.mExpertPlanRg = Utils.findRequiredViewAsType(source, R.id.expert_plan_rg, "field 'mExpertPlanRg'", RadioGroup.class);
    View topView = Utils.findRequiredView(source, R.id.expert_plan_top_tv, "field 'mExpertPlanTopTv' and method 'top'");
    target.mExpertPlanTopTv = Utils.castView(topView, R.id.expert_plan_top_tv, "field 'mExpertPlanTopTv'", TextView.class);
    this.topView = topView;
    topView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.top();
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.expert_plan_vp, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the fields below can still be cleared through it.
    T target = this.target;

    super.unbind();
    target.mGoSearchIv = null;
    target.mRecommendRb = null;
    target.mFollowRb = null;
    target.mExpertPlanRg = null;
    target.mExpertPlanTopTv = null;
    target.mViewPager = null;

    // Removing the listeners drops the references their anonymous classes hold to the target.
    searchView.setOnClickListener(null);
    searchView = null;
    topView.setOnClickListener(null);
    topView = null;
  }
}
