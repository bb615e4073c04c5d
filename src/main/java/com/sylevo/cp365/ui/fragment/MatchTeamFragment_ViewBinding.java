/*
 * Binds MatchTeamFragment's single ViewPager after the base binding, and clears it in unbind()
 * once the base unbind has run.
 */
package com.sylevo.cp365.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.sylevo.know.R;

@SuppressWarnings("unchecked")
public class MatchTeamFragment_ViewBinding<T extends MatchTeamFragment> extends BaseFragment_ViewBinding<T> {

    public MatchTeamFragment_ViewBinding(T target, View source) {
        super(target, source);
        // Throws at bind time if the viewPager id is missing or is not a ViewPager.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();
        target.viewPager = null;
    }
}
