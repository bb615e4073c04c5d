/*
 * Exposes a given view as a FrameLayout root through the ViewBinding interface. It has no child
 * fields, so bind does no id lookups and fails only with ClassCastException when the view is not a
 * FrameLayout.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityHdProjectGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityHdProjectGuideBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHdProjectGuideBinding bind(@NonNull View rootView) {
    return new ActivityHdProjectGuideBinding((FrameLayout) rootView);
  }
}
