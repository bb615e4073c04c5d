/*
 * Wires the fast-login screen's views into a NewLoginFastActivity. The constructor looks up each
 * required view in the source hierarchy and stores nine of them in the activity's fields. It sends
 * clicks on the login button, forget link, phone row, register link and back button to the
 * activity's single onViewClicked handler. Those five clickable views are also kept here so unbind
 * can detach their listeners. unbind then clears both the activity's fields and the kept views.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.cp365.customview.ThirdPartLoginView;
import com.sylevo.know.R;

public class NewLoginFastActivity_ViewBinding<T extends NewLoginFastActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Each click-bound view is held here because unbind needs it to clear its listener; four of
     * them, all but the login button, have no field on the activity.
     */
    private View viewBtnLogin;
    private View viewTvForget;
    private View viewLlPhone;
    private View viewIdRegister;
    private View viewIdBack;

    public NewLoginFastActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Each findRequired call throws an exception naming the field when the layout lacks the id
        // or the view has another type, so a layout mismatch shows up at bind time rather than as
        // a later null.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPassword'", EditText.class);
        target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
        // The login button is both a field and a click target, so it is found once untyped, cast
        // for the field and reused for the listener; the description string names both uses for
        // the error message.
        View view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
        viewBtnLogin = view;
        // DebouncingOnClickListener filters rapid repeat taps before calling doClick, and
        // onViewClicked receives the tapped view, so it has to tell the targets apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mainView = Utils.findRequiredViewAsType(source, R.id.id_main_view, "field 'mainView'", RelativeLayout.class);
        target.thirdPartLoginView = Utils.findRequiredViewAsType(source, R.id.third_part_login, "field 'thirdPartLoginView'", ThirdPartLoginView.class);
        target.weiboLoginIv = Utils.findRequiredViewAsType(source, R.id.weibo_login_iv, "field 'weiboLoginIv'", ImageView.class);
        target.sso_ll = Utils.findRequiredViewAsType(source, R.id.sso_ll, "field 'sso_ll'", LinearLayout.class);
        target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
        // The variable view is reused; each value is copied into its own field before the next
        // lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onViewClicked'");
        viewTvForget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
        viewLlPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_register, "method 'onViewClicked'");
        viewIdRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_back, "method 'onViewClicked'");
        viewIdBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before super.unbind() runs so the field clearing below
        // can still reach the activity.
        T target = this.target;
        super.unbind();

        target.etName = null;
        target.etPassword = null;
        target.tvProtocol = null;
        target.btnLogin = null;
        target.mainView = null;
        target.thirdPartLoginView = null;
        target.weiboLoginIv = null;
        target.sso_ll = null;
        target.iv_logo = null;

        // Setting each listener to null drops the view's reference to the anonymous listener,
        // which captures target.
        viewBtnLogin.setOnClickListener(null);
        this.viewBtnLogin = null;
        viewTvForget.setOnClickListener(null);
        this.viewTvForget = null;
        viewLlPhone.setOnClickListener(null);
        this.viewLlPhone = null;
        viewIdRegister.setOnClickListener(null);
        this.viewIdRegister = null;
        viewIdBack.setOnClickListener(null);
        this.viewIdBack = null;
    }
}
