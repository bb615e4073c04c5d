/*
 * Binds BindMobileActivity's phone and code inputs and two TextViews on top of the base bindings,
 * and wires three views' debounced taps to onViewClicked. tv_get_code and tv_bind are both fields
 * and click sources, while iv_return only has a click handler. Each click source is also kept in
 * this binding, so unbind can clear its listener.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class BindMobileActivity_ViewBinding<T extends BindMobileActivity> extends BaseActivity_ViewBinding<T> {
    private View getCodeView;
    private View bindButtonView;
    private View returnView;

    public BindMobileActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        // One lookup gives a view that becomes the TextView field, the stored click source and the
        // listener host.
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        getCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onViewClicked'");
        target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
        bindButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // iv_return has no field in the activity; it only forwards taps, with the view, to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        returnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Read before super.unbind, which nulls this.target and throws on a repeated call.
        T target = this.target;
        super.unbind();

        target.etPhone = null;
        target.etCode = null;
        target.tvGetCode = null;
        target.tvBind = null;

        // Clearing the listeners removes the views' hold on the anonymous listeners and, through
        // them, on the activity.
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        bindButtonView.setOnClickListener(null);
        bindButtonView = null;
        returnView.setOnClickListener(null);
        returnView = null;
    }
}
