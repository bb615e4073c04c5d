/*
 * Finds the feedback screen's three views in the source view and stores them in the activity's
 * fields, failing when a view is missing or has the wrong type. unbind runs the parent's unbind
 * first and then sets those same fields back to null.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.sylevo.know.R;

public class AdviceResponseActivity_ViewBinding<T extends AdviceResponseActivity> extends BaseActivity_ViewBinding<T> {
    public AdviceResponseActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mEtAdaviceRes = Utils.findRequiredViewAsType(source, R.id.et_adviceres, "field 'mEtAdaviceRes'", EditText.class);
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_advice_content, "field 'mLinearLayout'", LinearLayout.class);
        target.ll_success = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'll_success'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.mEtAdaviceRes = null;
        target.mLinearLayout = null;
        target.ll_success = null;
    }
}
