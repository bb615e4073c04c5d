/*
 * Builds a view binding for new_activity_forget_pass_word. inflate creates the layout, and bind
 * then looks up each of the nineteen required child views by id. If every view is found, bind
 * returns an object whose public final fields reference them, with getRoot returning the
 * LinearLayout root. If any id is missing, bind stops at the first gap and throws a
 * NullPointerException naming that id's resource, so an incomplete layout fails at binding time,
 * not later when a field is used.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;
import com.valrovo.corelib.customview.PhoneEditText;

/**
 * View binding for new_activity_forget_pass_word.
 */
public final class NewActivityForgetPassWordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaCode;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView countryCodeText;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPass;

  /**
   * etPhone and phoneInput are both PhoneEditText, a type from the corelib customview package, and
   * bind looks them up separately by their own ids.
   */
  @NonNull
  public final PhoneEditText etPhone;

  @NonNull
  public final TextView getCodeButton;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final PhoneEditText phoneInput;

  @NonNull
  public final TextView title;

  /**
   * topView is typed as plain View, so bind accepts any view class under that id.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final EditText verifyCodeEdit;

  /**
   * Private: instances come only from bind, which guarantees every argument is non-null.
   */
  private NewActivityForgetPassWordBinding(@NonNull LinearLayout rootView, @NonNull TextView areaCode, @NonNull ImageView backButton, @NonNull TextView btnRegister, @NonNull TextView confirmButton, @NonNull TextView countryCodeText, @NonNull EditText etCode, @NonNull EditText etPass, @NonNull PhoneEditText etPhone, @NonNull TextView getCodeButton, @NonNull LinearLayout headerLayout, @NonNull ImageView ivClose, @NonNull ImageView ivLogo, @NonNull ImageView logoImage, @NonNull EditText passwordEdit, @NonNull PhoneEditText phoneInput, @NonNull TextView title, @NonNull View topView, @NonNull TextView tvGetCode, @NonNull EditText verifyCodeEdit) {
    this.rootView = rootView;
    this.areaCode = areaCode;
    this.backButton = backButton;
    this.btnRegister = btnRegister;
    this.confirmButton = confirmButton;
    this.countryCodeText = countryCodeText;
    this.etCode = etCode;
    this.etPass = etPass;
    this.etPhone = etPhone;
    this.getCodeButton = getCodeButton;
    this.headerLayout = headerLayout;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.logoImage = logoImage;
    this.passwordEdit = passwordEdit;
    this.phoneInput = phoneInput;
    this.title = title;
    this.topView = topView;
    this.tvGetCode = tvGetCode;
    this.verifyCodeEdit = verifyCodeEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so the caller can pass it to
    // setContentView or add it to a parent.
    return rootView;
  }

  @NonNull
  public static NewActivityForgetPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the result's root has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityForgetPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false still lets the inflater build layout params
    // from parent, while the attaching itself is done by hand below.
    View root = inflater.inflate(R.layout.new_activity_forget_pass_word, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityForgetPassWordBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id most recently looked up, so when a lookup fails and breaks out of
    // this block, id names the missing view.
    missingId: {
      id = R.id.area_code;
      // ViewBindings.findChildViewById searches the views inside rootView for the id and gives
      // null when none matches.
      TextView areaCode = ViewBindings.findChildViewById(rootView, id);
      if (areaCode == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_register;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.country_code_text;
      TextView countryCodeText = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeText == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_pass;
      EditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.et_phone;
      PhoneEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.get_code_button;
      TextView getCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (getCodeButton == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.password_edit;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.phone_input;
      PhoneEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.verify_code_edit;
      EditText verifyCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEdit == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view; the root cast requires
      // new_activity_forget_pass_word to have a LinearLayout at its top.
      return new NewActivityForgetPassWordBinding((LinearLayout) rootView, areaCode, backButton, btnRegister, confirmButton, countryCodeText, etCode, etPass, etPhone, getCodeButton, headerLayout, ivClose, ivLogo, logoImage, passwordEdit, phoneInput, title, topView, tvGetCode, verifyCodeEdit);
    }
    // For example, if back_button is absent, id is R.id.back_button here and getResourceName
    // yields its full package:id/back_button name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
