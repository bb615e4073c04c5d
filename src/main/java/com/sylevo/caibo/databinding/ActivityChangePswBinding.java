/*
 * Finds the views of a password change form, three text fields, a confirm text and a back image,
 * under a LinearLayout root. inflate builds the layout and calls bind. bind looks up each id in a
 * fixed order and passes the views to the private constructor. If any id is not found, bind throws
 * with that id's resource name instead of returning a holder.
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

public final class ActivityChangePswBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.EditText etOld;

  @NonNull
  public final android.widget.EditText etNew1;

  @NonNull
  public final android.widget.EditText etNew2;

  @NonNull
  public final android.widget.TextView tvOk;

  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * Private: a holder exists only after bind has found all five views.
   */
  private ActivityChangePswBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.EditText etOld,
      @NonNull android.widget.EditText etNew1,
      @NonNull android.widget.EditText etNew2,
      @NonNull android.widget.TextView tvOk,
      @NonNull android.widget.ImageView ivBack) {
    this.rootView = rootView;
    this.etOld = etOld;
    this.etNew1 = etNew1;
    this.etNew2 = etNew2;
    this.tvOk = tvOk;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePswBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this overload inflates a standalone view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout's root, then adds it to parent only
    // when attachToParent is true; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_change_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePswBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search and is left unchanged by a break. If et_new2 is the first
    // missing view, the message names et_new2 even though et_old and et_new1 were found.
    missingId: {
      id = R.id.et_old;
      android.widget.EditText etOld = ViewBindings.findChildViewById(rootView, id);
      if (etOld == null) {
        break missingId;
      }

      id = R.id.et_new1;
      android.widget.EditText etNew1 = ViewBindings.findChildViewById(rootView, id);
      if (etNew1 == null) {
        break missingId;
      }

      id = R.id.et_new2;
      android.widget.EditText etNew2 = ViewBindings.findChildViewById(rootView, id);
      if (etNew2 == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      android.widget.TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.iv_back;
      android.widget.ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root passed in must be the LinearLayout from this layout for the cast to succeed.
      return new ActivityChangePswBinding((android.widget.LinearLayout) rootView, etOld, etNew1, etNew2, tvOk, ivBack);
    }
    // Only reached through a break; getResourceName converts the id into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
