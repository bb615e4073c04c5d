/*
 * Wraps the root LinearLayout of live_my_recharge_header as a ViewBinding and holds no child
 * views. bind is the only way to build one. It rejects null with a NullPointerException whose
 * message is rootView, and casts the view, so a root of any other type throws ClassCastException.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sylevo.caibo.R;

/**
 * View binding for live_my_recharge_header.
 */
public final class LiveMyRechargeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LiveMyRechargeHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMyRechargeHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LiveMyRechargeHeaderBinding((LinearLayout) rootView);
  }
}
