/*
 * Wraps a RelativeLayout root without binding any children. bind casts the passed view and getRoot
 * returns it unchanged, with no view lookup.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BannerViewBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  private BannerViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerViewBinding bind(@NonNull View rootView) {
    return new BannerViewBinding((RelativeLayout) rootView);
  }
}
