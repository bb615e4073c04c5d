package com.valrovo.expert.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only a RelativeLayout root. This binding declares no child view fields and no bind or
 * inflate factory.
 */
public final class IncludeMatchVsInfo2Binding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
