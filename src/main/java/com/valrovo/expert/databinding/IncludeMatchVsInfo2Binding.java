package com.valrovo.expert.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only a RelativeLayout root. This binding declares no child view fields; bind wraps the
 * root of an include_match_vs_info2 view.
 */
public final class IncludeMatchVsInfo2Binding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  private IncludeMatchVsInfo2Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMatchVsInfo2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeMatchVsInfo2Binding((RelativeLayout) rootView);
  }
}
