/*
 * Gives typed access to an inflated layout whose root is a LinearLayout; callers obtain it only
 * through bind, which checks and casts the root view.
 */
package com.valrovo.expert.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valrovo.expert.R;

/**
 * View binding for include_toolbar_divider.
 */
public final class IncludeToolbarDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeToolbarDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarDividerBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; a root of any other view type fails on the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeToolbarDividerBinding((LinearLayout) rootView);
  }
}
