/*
 * Binds the exchange-meal-list layout: a LinearLayout root holding a code entry field, an exchange
 * button and a rule text. inflate creates the tree detached and passes it to bind. bind looks up
 * the three children by id in order and builds the binding only when all are present. Otherwise it
 * throws a NullPointerException with the first missing view's resource name.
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

public final class ActivityExchangeMealListBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.EditText codeEt;

  /**
   * It is exposed as a TextView, so whatever widget the layout uses here must be a TextView or one
   * of its subclasses.
   */
  @NonNull
  public final android.widget.TextView exchangeBtn;

  @NonNull
  public final android.widget.TextView ruleTv;

  private ActivityExchangeMealListBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.EditText codeEt,
      @NonNull android.widget.TextView exchangeBtn,
      @NonNull android.widget.TextView ruleTv) {
    this.rootView = rootView;
    this.codeEt = codeEt;
    this.exchangeBtn = exchangeBtn;
    this.ruleTv = ruleTv;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeMealListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeMealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // It inflates with attach set to false even when a parent is given, so the parent only
    // supplies layout params. The view is added to the parent here only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_exchange_meal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeMealListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.code_et;
      android.widget.EditText codeEt = ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.exchange_btn;
      android.widget.TextView exchangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangeBtn == null) {
        break missingId;
      }

      id = R.id.rule_tv;
      android.widget.TextView ruleTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityExchangeMealListBinding((android.widget.LinearLayout) rootView, codeEt, exchangeBtn, ruleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
