/*
 * Binds the registration screen's views to a NewRegisterAcitivity. The constructor fills seven
 * activity fields from the source hierarchy. It sends clicks on the get-code button, register
 * button, back button and password-login link to the activity's onViewClicked, which tells them
 * apart by view id. The four clickable views are kept here for unbind, which clears the activity's
 * fields and then detaches each listener.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class NewRegisterAcitivity_ViewBinding<T extends NewRegisterAcitivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Held so unbind can clear each click listener; the back button and password-login link have
     * no field on the activity.
     */
    private View viewTvGetCode;
    private View viewBtnRegister;
    private View viewIdBack;
    private View viewPwdLogin;

    public NewRegisterAcitivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etVerification'", EditText.class);
        // Found untyped once, cast for the btnGetcode field and reused for the listener, so the
        // field and the click binding refer to the same view.
        View view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'btnGetcode' and method 'onViewClicked'");
        target.btnGetcode = Utils.castView(view, R.id.tv_get_code, "field 'btnGetcode'", TextView.class);
        viewTvGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
        target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", TextView.class);
        viewBtnRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
        target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
        // view is reassigned here; the register button was already saved in viewBtnRegister, so
        // its listener can still be cleared later.
        view = Utils.findRequiredView(source, R.id.id_back, "method 'onViewClicked'");
        viewIdBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pwd_login, "method 'onViewClicked'");
        viewPwdLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before super.unbind() so the fields can still be cleared through it
        // afterward.
        T target = this.target;
        super.unbind();

        target.etPhone = null;
        target.etVerification = null;
        target.btnGetcode = null;
        target.etPassword = null;
        target.btnRegister = null;
        target.tvProtocol = null;
        target.iv_logo = null;

        // Clearing the listeners drops the views' references to the anonymous listeners, which
        // capture target.
        viewTvGetCode.setOnClickListener(null);
        this.viewTvGetCode = null;
        viewBtnRegister.setOnClickListener(null);
        this.viewBtnRegister = null;
        viewIdBack.setOnClickListener(null);
        this.viewIdBack = null;
        viewPwdLogin.setOnClickListener(null);
        this.viewPwdLogin = null;
    }
}
