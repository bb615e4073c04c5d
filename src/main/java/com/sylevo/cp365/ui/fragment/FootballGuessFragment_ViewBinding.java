/*
 * Looks up the radio group, the pager and the two radio buttons of FootballGuessFragment by id,
 * each cast to its declared type, and nulls the same four fields on unbind. mLeft is bound to the
 * football button and mRight to the basketball button. A missing id makes the required lookup
 * throw.
 */
package com.sylevo.cp365.ui.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.pridavio.expert.recommend.app.view.NoScrollViewPager;
import com.sylevo.know.R;

public class FootballGuessFragment_ViewBinding<T extends FootballGuessFragment> extends BaseFragment_ViewBinding<T> {
  public FootballGuessFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", RadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.mLeft = Utils.findRequiredViewAsType(source, R.id.football, "field 'mLeft'", RadioButton.class);
    target.mRight = Utils.findRequiredViewAsType(source, R.id.basketball, "field 'mRight'", RadioButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.group = null;
    target.viewPager = null;
    target.mLeft = null;
    target.mRight = null;
  }
}
