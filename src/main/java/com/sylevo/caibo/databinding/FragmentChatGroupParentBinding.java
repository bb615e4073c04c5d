/*
 * Wraps a LinearLayout root that has nothing to look up, and instances are created only through
 * bind.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with no child view fields. getRoot returns the LinearLayout root.
 */
public final class FragmentChatGroupParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentChatGroupParentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatGroupParentBinding bind(@NonNull View rootView) {
    // bind performs no id lookups and never checks children. Passing a view that is not a
    // LinearLayout throws ClassCastException at this cast.
    return new FragmentChatGroupParentBinding((LinearLayout) rootView);
  }
}
