package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for video_view; the subclass VideoViewBindingImpl maps the views.
 */
public abstract class VideoViewBinding extends ViewDataBinding {
  protected VideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
