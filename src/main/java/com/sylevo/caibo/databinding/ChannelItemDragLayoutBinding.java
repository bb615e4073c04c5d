/*
 * View binding for a layout whose root is a RelativeLayout and which has no child fields; bind
 * casts and stores the view, getRoot returns it.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ChannelItemDragLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ChannelItemDragLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelItemDragLayoutBinding bind(@NonNull View rootView) {
    // Passing a view that is not a RelativeLayout throws ClassCastException.
    return new ChannelItemDragLayoutBinding((RelativeLayout) rootView);
  }
}
