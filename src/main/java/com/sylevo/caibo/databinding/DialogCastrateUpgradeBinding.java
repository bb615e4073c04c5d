/*
 * Exposes a layout through its root only. bind casts the view to FrameLayout without searching for
 * children, and getRoot returns the stored reference. A non-FrameLayout root throws
 * ClassCastException.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogCastrateUpgradeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private DialogCastrateUpgradeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCastrateUpgradeBinding bind(@NonNull View rootView) {
    return new DialogCastrateUpgradeBinding((FrameLayout) rootView);
  }
}
