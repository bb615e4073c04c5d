/*
 * ButterKnife binding for the login screen that fills eight view fields, wires four of those views
 * to onViewClicked through debouncing listeners, and undoes all of it in unbind. The four
 * clickable views are also kept in this object's own fields, because unbind has to reach them to
 * remove their listeners after the activity's fields are nulled.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class AccountLoginActivity_ViewBinding<T extends AccountLoginActivity> extends BaseActivity_ViewBinding<T> {
  private View backView;
  private View registerView;
  private View loginView;
  private View forgetView;

  public AccountLoginActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Found as a plain View first so the same reference can be cast into the field and also given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    backView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // the main thread moves on, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
    target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
    forgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before super.unbind() so the lines below still reach the activity,
    // whatever the superclass does to the inherited field.
    AccountLoginActivity target = this.target;

    super.unbind();

    target.btnBack = null;
    target.tvRegister = null;
    target.tvAccount = null;
    target.etName = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.tvForget = null;
    target.tvProtocol = null;

    // Clearing the listeners stops these views, which can outlive this binding, from keeping the
    // activity alive through the anonymous listeners.
    backView.setOnClickListener(null);
    backView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    forgetView.setOnClickListener(null);
    forgetView = null;
  }
}
