/*
 * Looks up the views of the activity_qq_charge layout by id and keeps them in final fields, so
 * callers get typed access to each one. inflate builds the layout and delegates to bind. bind
 * checks all six required views in turn and fails with the resource name of the first one it
 * cannot find. getRoot returns the root that bind received.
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

public final class ActivityQqChargeBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView chargeBtn;

  @NonNull
  public final android.widget.EditText qqEt;

  @NonNull
  public final android.widget.LinearLayout resultLayout;

  @NonNull
  public final android.widget.LinearLayout inputLayout;

  @NonNull
  public final android.widget.TextView payMsgTv;

  @NonNull
  public final android.widget.TextView qqNumTv;

  /**
   * Private, so instances come only from bind, after all six views have been found.
   */
  private ActivityQqChargeBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.TextView chargeBtn,
      @NonNull android.widget.EditText qqEt,
      @NonNull android.widget.LinearLayout resultLayout,
      @NonNull android.widget.LinearLayout inputLayout,
      @NonNull android.widget.TextView payMsgTv,
      @NonNull android.widget.TextView qqNumTv) {
    this.rootView = rootView;
    this.chargeBtn = chargeBtn;
    this.qqEt = qqEt;
    this.resultLayout = resultLayout;
    this.inputLayout = inputLayout;
    this.payMsgTv = payMsgTv;
    this.qqNumTv = qqNumTv;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQqChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQqChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the call returns the layout root rather than
    // the parent, and bind receives that root. Attaching is done by hand below. With
    // attachToParent true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_qq_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQqChargeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id still names the
    // view that was missing. The step order decides which id is reported when several views are
    // absent.
    missingId: {
      id = R.id.charge_btn;
      android.widget.TextView chargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (chargeBtn == null) {
        break missingId;
      }

      id = R.id.qq_et;
      android.widget.EditText qqEt = ViewBindings.findChildViewById(rootView, id);
      if (qqEt == null) {
        break missingId;
      }

      id = R.id.result_layout;
      android.widget.LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.input_layout;
      android.widget.LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.pay_msg_tv;
      android.widget.TextView payMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (payMsgTv == null) {
        break missingId;
      }

      id = R.id.qq_num_tv;
      android.widget.TextView qqNumTv = ViewBindings.findChildViewById(rootView, id);
      if (qqNumTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root class throws
      // ClassCastException here.
      return new ActivityQqChargeBinding((android.widget.LinearLayout) rootView, chargeBtn, qqEt, resultLayout, inputLayout, payMsgTv, qqNumTv);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
