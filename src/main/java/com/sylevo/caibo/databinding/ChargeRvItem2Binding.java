/*
 * View binding whose root is a ConstraintLayout and which has no child view fields; bind casts and
 * wraps the view, and getRoot returns it.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ChargeRvItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ChargeRvItem2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargeRvItem2Binding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ChargeRvItem2Binding((ConstraintLayout) rootView);
  }
}
