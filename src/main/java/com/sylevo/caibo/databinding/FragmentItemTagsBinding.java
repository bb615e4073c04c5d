/*
 * Stores two views of one layout, a RelativeLayout and a TextView inside the layout's tree, as
 * final fields that a subclass sets once through the constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentItemTagsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout nameRl;

  @NonNull
  public final android.widget.TextView name;

  protected FragmentItemTagsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.RelativeLayout nameRl
      , android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameRl = nameRl;
    this.name = name;
  }
}
