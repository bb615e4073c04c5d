/*
 * Keeps just the ConstraintLayout root of its layout. bind does one cast and no lookups, so the
 * only failure is a ClassCastException when the root is another type; getRoot returns the stored
 * view.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogChatGroupPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogChatGroupPacketBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatGroupPacketBinding bind(@NonNull View rootView) {
    return new DialogChatGroupPacketBinding((ConstraintLayout) rootView);
  }
}
