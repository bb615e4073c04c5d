/*
 * Holds a LinearLayout root and nothing else; bind casts the view it is given, and getRoot returns
 * it.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ChatInputSns2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ChatInputSns2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInputSns2Binding bind(@NonNull View rootView) {
    // Throws ClassCastException when the root is not a LinearLayout.
    return new ChatInputSns2Binding((LinearLayout) rootView);
  }
}
