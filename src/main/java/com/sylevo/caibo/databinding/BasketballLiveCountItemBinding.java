/*
 * View binding over a RelativeLayout root with no child references. bind casts the supplied view,
 * throwing ClassCastException if it is another type, and getRoot returns the same instance.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BasketballLiveCountItemBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  private BasketballLiveCountItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketballLiveCountItemBinding bind(@NonNull View rootView) {
    return new BasketballLiveCountItemBinding((RelativeLayout) rootView);
  }
}
