/*
 * Keeps only the LinearLayout root of its layout. bind casts the view it receives, so another
 * widget type throws ClassCastException, and getRoot returns that view.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BaseviewpagerlayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  private BaseviewpagerlayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseviewpagerlayoutBinding bind(@NonNull View rootView) {
    return new BaseviewpagerlayoutBinding((LinearLayout) rootView);
  }
}
