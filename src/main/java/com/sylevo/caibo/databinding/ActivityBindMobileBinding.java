/*
 * Finds the five views of a phone-binding form under a LinearLayout root and keeps them as public
 * fields: phone and code fields, a get-code text, a bind text and a return image. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each view by id and builds
 * the holder through the private constructor. If any view is absent, bind throws with that view's
 * resource name rather than returning a partial holder.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;

public final class ActivityBindMobileBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final android.widget.TextView tvGetCode;

  @NonNull
  public final android.widget.TextView tvBind;

  @NonNull
  public final android.widget.ImageView ivReturn;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ActivityBindMobileBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.EditText etPhone,
      @NonNull android.widget.EditText etCode,
      @NonNull android.widget.TextView tvGetCode,
      @NonNull android.widget.TextView tvBind,
      @NonNull android.widget.ImageView ivReturn) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etCode = etCode;
    this.tvGetCode = tvGetCode;
    this.tvBind = tvBind;
    this.ivReturn = ivReturn;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout's own root, then adds
    // it to parent by hand when asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindMobileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so leaving this block early leaves id naming the
    // first missing view. For example, if et_phone is found but et_code is absent, the error names
    // et_code.
    missingId: {
      id = R.id.et_phone;
      android.widget.EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_code;
      android.widget.EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      android.widget.TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      android.widget.TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.iv_return;
      android.widget.ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      // Casts the given view, so bind expects the layout's LinearLayout root, not one of its
      // children.
      return new ActivityBindMobileBinding((android.widget.LinearLayout) rootView, etPhone, etCode, tvGetCode, tvBind, ivReturn);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
