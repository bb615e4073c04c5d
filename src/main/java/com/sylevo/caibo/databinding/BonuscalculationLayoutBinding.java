/*
 * Wraps just a LinearLayout root. bind casts the supplied view, which throws ClassCastException
 * for any other type, and getRoot returns it without further lookup.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BonuscalculationLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  private BonuscalculationLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonuscalculationLayoutBinding bind(@NonNull View rootView) {
    return new BonuscalculationLayoutBinding((LinearLayout) rootView);
  }
}
