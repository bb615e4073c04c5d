/*
 * Wraps a view that must be a RelativeLayout and keeps no child references. bind only casts the
 * given view, throwing ClassCastException for any other type, and getRoot returns that view
 * unchanged.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySimpleCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivitySimpleCallBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleCallBinding bind(@NonNull View rootView) {
    return new ActivitySimpleCallBinding((RelativeLayout) rootView);
  }
}
