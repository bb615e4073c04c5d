/*
 * Connects LoginHomeActivity's input, protocol, third-party login, Weibo icon, SSO container and
 * logo fields to its layout. It also routes clicks on the login, back, password-login and register
 * views to onViewClicked. Those four clickable views get no target field; they are held only in
 * this object so unbind can detach their listeners. unbind nulls the eight target fields and
 * removes the four listeners.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.cp365.customview.ThirdPartLoginView;
import com.sylevo.know.R;

public class LoginHomeActivity_ViewBinding<T extends LoginHomeActivity> extends BaseActivity_ViewBinding<T> {
    private View loginView;
    private View idBackView;
    private View pwdLoginView;
    private View registerView;

    public LoginHomeActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;

        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etVerification'", EditText.class);
        target.btnGetcode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'btnGetcode'", TextView.class);
        target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);

        // The third-party login view is cast to the app's ThirdPartLoginView type; the layout must
        // hold that class at this id, or the cast fails at bind time.
        target.thirdPartLoginView = Utils.findRequiredViewAsType(source, R.id.third_part_login, "field 'thirdPartLoginView'", ThirdPartLoginView.class);
        target.weiboLoginIv = Utils.findRequiredViewAsType(source, R.id.weibo_login_iv, "field 'weiboLoginIv'", ImageView.class);

        target.sso_ll = Utils.findRequiredViewAsType(source, R.id.sso_ll, "field 'sso_ll'", LinearLayout.class);

        target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);

        // Only a listener is attached here, so the description names just the method; the view is
        // stored locally for unbind.
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");loginView = view;
        // Each clickable view gets its own debouncing listener that forwards the clicked View, so
        // onViewClicked can tell the four views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_back, "method 'onViewClicked'");idBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pwd_login, "method 'onViewClicked'");pwdLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");registerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        // The target is captured before super.unbind(), so the fields can still be cleared after
        // the base binding has run.
        T target = (T) this.target;

        super.unbind();

        target.etPhone = null;
        target.etVerification = null;
        target.btnGetcode = null;
        target.tvProtocol = null;

        target.thirdPartLoginView = null;
        target.weiboLoginIv = null;
        target.sso_ll = null;
        target.iv_logo = null;

        // Each listener is removed before its reference is dropped, so none of the four views
        // keeps pointing at the target.
        loginView.setOnClickListener(null);
        loginView = null;
        idBackView.setOnClickListener(null);
        idBackView = null;
        pwdLoginView.setOnClickListener(null);
        pwdLoginView = null;
        registerView.setOnClickListener(null);
        registerView = null;

    }
}
