/*
 * Wraps a LinearLayout root that has no child looked up by id; bind only checks the root and casts
 * it.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sylevo.caibo.R;

/**
 * View binding for layout_future_fight_title.
 */
public final class LayoutFutureFightTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutFutureFightTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFutureFightTitleBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check getRoot would return null; instead, the
    // call fails with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutFutureFightTitleBinding((LinearLayout) rootView);
  }
}
