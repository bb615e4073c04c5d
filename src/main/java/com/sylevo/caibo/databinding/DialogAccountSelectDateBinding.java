/*
 * Binds a layout that exposes only its root. bind casts the given view to LinearLayout, getRoot
 * returns that same object, and there are no child lookups and no inflate method.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogAccountSelectDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogAccountSelectDateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountSelectDateBinding bind(@NonNull View rootView) {
    return new DialogAccountSelectDateBinding((LinearLayout) rootView);
  }
}
