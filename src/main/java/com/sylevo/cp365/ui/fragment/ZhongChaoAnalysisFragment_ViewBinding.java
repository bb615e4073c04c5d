/*
 * Binds the analysis fragment's left and right radio buttons, their group and its pager into its
 * fields. Unbind runs the superclass unbind first and then sets all four fields to null. No click
 * handlers are attached here.
 */
package com.sylevo.cp365.ui.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.pridavio.expert.recommend.app.view.NoScrollViewPager;
import com.sylevo.know.R;

public class ZhongChaoAnalysisFragment_ViewBinding<T extends ZhongChaoAnalysisFragment> extends BaseFragment_ViewBinding<T> {
    public ZhongChaoAnalysisFragment_ViewBinding(T target, View source) {
        super(target, source);

        target.mLeftRb = Utils.findRequiredViewAsType(source, R.id.left_rb, "field 'mLeftRb'", RadioButton.class);
        target.mRightRb = Utils.findRequiredViewAsType(source, R.id.right_rb, "field 'mRightRb'", RadioButton.class);
        target.mAnalysisRg = Utils.findRequiredViewAsType(source, R.id.analysis_rg, "field 'mAnalysisRg'", RadioGroup.class);
        // The pager is bound as NoScrollViewPager, so the layout must use exactly that class under
        // this id or the lookup throws.
        target.mAnalysisViewpager = Utils.findRequiredViewAsType(source, R.id.analysis_viewpager, "field 'mAnalysisViewpager'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        ZhongChaoAnalysisFragment target = this.target;

        super.unbind();

        target.mLeftRb = null;
        target.mRightRb = null;
        target.mAnalysisRg = null;
        target.mAnalysisViewpager = null;
    }
}
