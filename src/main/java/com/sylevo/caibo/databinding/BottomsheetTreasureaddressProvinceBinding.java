/*
 * View binding whose root is a LinearLayout and which exposes no child views; bind casts the given
 * view and wraps it, and getRoot hands back that same view.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BottomsheetTreasureaddressProvinceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BottomsheetTreasureaddressProvinceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetTreasureaddressProvinceBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails here with ClassCastException.
    return new BottomsheetTreasureaddressProvinceBinding((LinearLayout) rootView);
  }
}
