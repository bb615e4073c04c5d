/*
 * Wraps the LinearLayout root of a tips layout; bind reads no child views and only checks and
 * casts the root.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sylevo.caibo.R;

/**
 * View binding for layout_tips.
 */
public final class LayoutTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutTipsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipsBinding bind(@NonNull View rootView) {
    // A null root is rejected here because the cast below would let null through into getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LayoutTipsBinding((LinearLayout) rootView);
  }
}
