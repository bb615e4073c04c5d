/*
 * View binding holding only a FrameLayout root. bind casts the given view, failing with
 * ClassCastException for other types, and getRoot returns it.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BaselayoutBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  private BaselayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaselayoutBinding bind(@NonNull View rootView) {
    return new BaselayoutBinding((FrameLayout) rootView);
  }
}
