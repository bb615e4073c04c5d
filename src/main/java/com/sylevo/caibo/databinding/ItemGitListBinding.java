/*
 * Abstract data-binding holder that keeps one ImageView and one TextView from its item layout in
 * final fields, set by a subclass through the protected constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGitListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView b;

  @NonNull
  public final TextView e;

  protected ItemGitListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView b, TextView e) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.e = e;
  }
}
