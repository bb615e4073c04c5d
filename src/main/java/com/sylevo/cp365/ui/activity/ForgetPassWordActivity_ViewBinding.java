/*
 * Connects ForgetPassWordActivity to its inflated layout. The constructor finds each required view
 * by id, casts it into the activity's field, and attaches debouncing click listeners that all call
 * onViewClicked. The three clickable views are kept so unbind can remove their listeners. unbind
 * then sets every field to null so the activity holds no view references.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class ForgetPassWordActivity_ViewBinding<T extends ForgetPassWordActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These views are kept only so unbind can clear their click listeners.
   */
  private View getCodeView;
  private View loginView;
  private View backView;

  public ForgetPassWordActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etVerification'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPassword'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'btnGetcode' and method 'onViewClicked'");
    target.btnGetcode = Utils.castView(view, R.id.tv_get_code, "field 'btnGetcode'", TextView.class);
    getCodeView = view;
    // ButterKnife's DebouncingOnClickListener ignores taps that arrive too quickly after one
    // another, so rapid repeated taps call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_login, "field 'btnOk'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivEye = Utils.findRequiredViewAsType(source, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    // btn_back has no field; only its click listener is attached.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    // The parent unbind runs first, then this class clears its own fields and listeners.
    super.unbind();

    target.etPhone = null;
    target.etVerification = null;
    target.etPassword = null;
    target.btnGetcode = null;
    target.btnOk = null;
    target.ivEye = null;

    getCodeView.setOnClickListener(null);
    getCodeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    backView.setOnClickListener(null);
    backView = null;

  }
}
