/*
 * View binding for a LinearLayout root that exposes no child views; bind casts the argument and
 * getRoot returns it as given.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ChooseNumSsqblueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ChooseNumSsqblueBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseNumSsqblueBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if rootView is any other type.
    return new ChooseNumSsqblueBinding((LinearLayout) rootView);
  }
}
