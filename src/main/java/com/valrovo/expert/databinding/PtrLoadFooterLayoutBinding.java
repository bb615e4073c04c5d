/*
 * Wraps one RelativeLayout as a ViewBinding, and getRoot returns the stored rootView field as is.
 */
package com.valrovo.expert.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PtrLoadFooterLayoutBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
