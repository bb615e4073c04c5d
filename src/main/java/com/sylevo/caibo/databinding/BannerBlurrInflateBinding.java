/*
 * View binding for a layout with a RelativeLayout root and no child views exposed. bind casts the
 * given view, throwing ClassCastException for any other type, and getRoot returns it.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BannerBlurrInflateBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  private BannerBlurrInflateBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBlurrInflateBinding bind(@NonNull View rootView) {
    return new BannerBlurrInflateBinding((RelativeLayout) rootView);
  }
}
