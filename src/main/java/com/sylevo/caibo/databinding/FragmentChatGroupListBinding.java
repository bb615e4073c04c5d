/*
 * Wraps a view whose only exposed part is its root, and bind is the sole factory.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only its root FrameLayout. It has no child view fields.
 */
public final class FragmentChatGroupListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentChatGroupListBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatGroupListBinding bind(@NonNull View rootView) {
    // No child lookups happen, so bind cannot fail on a missing id. It throws ClassCastException
    // only if rootView is not a FrameLayout.
    return new FragmentChatGroupListBinding((FrameLayout) rootView);
  }
}
