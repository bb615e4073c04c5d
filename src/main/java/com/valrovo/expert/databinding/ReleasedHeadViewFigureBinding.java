/*
 * Wraps one LinearLayout as a ViewBinding, and getRoot hands back the stored rootView field
 * unchanged, without any lookup.
 */
package com.valrovo.expert.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ReleasedHeadViewFigureBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
