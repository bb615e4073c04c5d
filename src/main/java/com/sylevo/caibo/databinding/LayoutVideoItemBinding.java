package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for layout_video_item; the subclass LayoutVideoItemBindingImpl maps the views.
 */
public abstract class LayoutVideoItemBinding extends ViewDataBinding {
  protected LayoutVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
