package com.sylevo.caibo.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * getRoot narrows the ViewBinding return type to LinearLayout for callers.
 */
public final class ControlRandomsetDialoglayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
