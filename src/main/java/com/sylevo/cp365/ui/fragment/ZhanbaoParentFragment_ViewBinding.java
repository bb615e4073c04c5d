/*
 * Binds the report parent fragment's four radio buttons, their radio group and the view pager into
 * its fields. Unbind runs the superclass unbind first and then sets all six fields to null. The
 * fragment's own code, not this binding, decides how the group and pager interact.
 */
package com.sylevo.cp365.ui.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.sylevo.know.R;

public class ZhanbaoParentFragment_ViewBinding<T extends ZhanbaoParentFragment> extends BaseFragment_ViewBinding<T> {
    /**
     * Target is declared final here, although no listener in this constructor captures it.
     */
    public ZhanbaoParentFragment_ViewBinding(final T target, View source) {
        super(target, source);

        // The four buttons are looked up individually by id, so the layout must define all four.
        target.mRb0 = Utils.findRequiredViewAsType(source, R.id.rb_0, "field 'mRb0'", RadioButton.class);
        target.mRb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'mRb1'", RadioButton.class);
        target.mRb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'mRb2'", RadioButton.class);
        target.mRb3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'mRb3'", RadioButton.class);
        target.mZhanbaoRg = Utils.findRequiredViewAsType(source, R.id.zhanbao_rg, "field 'mZhanbaoRg'", RadioGroup.class);
        // The pager is looked up last, so if any earlier id is missing it stays unset.
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ZhanbaoParentFragment target = this.target;

        super.unbind();

        target.mRb0 = null;
        target.mRb1 = null;
        target.mRb2 = null;
        target.mRb3 = null;
        target.mZhanbaoRg = null;
        target.mViewpager = null;
    }
}
