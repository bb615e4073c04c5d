/*
 * Connects the activity's view fields to the inflated layout. Each view is looked up by id and
 * cast to its field type. The back, get-code, eye and register views are routed to onViewClicked
 * through debouncing listeners that filter rapid repeated taps. unbind reverses this by nulling
 * every field and removing the four listeners.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class RegisterAcitivity_ViewBinding<T extends RegisterAcitivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These keep the four clickable views so unbind can detach their listeners.
   */
  private View backView;
  private View getCodeView;
  private View eyeView;
  private View registerView;

  public RegisterAcitivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The description string names the field and method, and is used in the error raised when the
    // id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    backView = view;
    // All four clickable views share the single onViewClicked method, which tells them apart by
    // view id.
    backView.setOnClickListener(new DebouncingOnClickListener() {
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
    getCodeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'btnPswClose' and method 'onViewClicked'");
    target.btnPswClose = Utils.castView(view, R.id.iv_eye, "field 'btnPswClose'", ImageView.class);
    eyeView = view;
    eyeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", TextView.class);
    registerView = view;
    registerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
  }

  @Override
  public void unbind() {
    // Keeps the target in a local before super.unbind so its fields can still be cleared
    // afterwards.
    T target = this.target;

    super.unbind();
    target.btnBack = null;
    target.etPhone = null;
    target.etVerification = null;
    target.btnGetcode = null;
    target.etPassword = null;
    target.btnPswClose = null;
    target.btnRegister = null;
    target.tvProtocol = null;

    // The listeners are detached before the view references are dropped, so the views no longer
    // call back into the activity.
    backView.setOnClickListener(null);
    backView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    eyeView.setOnClickListener(null);
    eyeView = null;
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
