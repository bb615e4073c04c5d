/*
 * Wires the four views that FollowHomeFragment uses from the inflated layout by id, each cast to
 * its declared type. On unbind it clears those fields again so the fragment no longer refers to
 * the views.
 */
package com.sylevo.cp365.ui.fragment;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.sylevo.know.R;

public class FollowHomeFragment_ViewBinding<T extends FollowHomeFragment> extends BaseFragment_ViewBinding<T> {
  public FollowHomeFragment_ViewBinding(T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout.
    target.mHadRb = Utils.findRequiredViewAsType(source, R.id.had_rb, "field 'mHadRb'", RadioButton.class);
    target.mNbRb = Utils.findRequiredViewAsType(source, R.id.nb_rb, "field 'mNbRb'", RadioButton.class);
    target.mFollowRg = Utils.findRequiredViewAsType(source, R.id.follow_rg, "field 'mFollowRg'", RadioGroup.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.follow_vp, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.mHadRb = null;
    target.mNbRb = null;
    target.mFollowRg = null;
    target.mViewPager = null;
  }
}
