/*
 * Connects LoginFastActivity's view fields to its layout and routes clicks on the back, get-code
 * and register views to onViewClicked. The constructor looks up each required view by id, casts it
 * and stores it on the target. The three clickable views are also kept in this object so that
 * unbind can remove their listeners. unbind clears every target field it set and detaches those
 * listeners.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class LoginFastActivity_ViewBinding<T extends LoginFastActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept only so unbind can remove the click listener from this view.
     */
    private View backView;
    private View getCodeView;
    private View registerView;

    public LoginFastActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // findRequiredView throws with this description when the id is missing from the layout, so
        // the failure is reported at bind time instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
        backView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not send two
        // requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etVerification'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'btnGetcode' and method 'onViewClicked'");
        target.btnGetcode = Utils.castView(view, R.id.tv_get_code, "field 'btnGetcode'", TextView.class);
        getCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
        target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", TextView.class);
        registerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so it stays available for the
        // clearing below.
        T target = this.target;

        super.unbind();

        target.btnBack = null;
        target.etPhone = null;
        target.etVerification = null;
        target.btnGetcode = null;
        target.btnRegister = null;
        target.tvProtocol = null;

        // Removes the click listeners, which reference the target, before dropping the view
        // references.
        backView.setOnClickListener(null);
        backView = null;
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        registerView.setOnClickListener(null);
        registerView = null;
    }
}
