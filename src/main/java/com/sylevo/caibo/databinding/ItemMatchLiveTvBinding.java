/*
 * Keeps seven views of one inflated layout as final fields, six typed only as View and one as
 * TextView. ItemMatchLiveTvBindingImpl casts them out of its mapped array and passes them through
 * the protected constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMatchLiveTvBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View bottomLineSecond;

  @NonNull
  public final TextView content;

  @NonNull
  public final View dot;

  @NonNull
  public final View topLine;

  @NonNull
  public final View topLineSecond;

  @NonNull
  public final View whistle;

  /**
   * Base setup runs first, then each view is stored once; the argument order must match this list.
   */
  protected ItemMatchLiveTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, View bottomLineSecond, TextView content, View dot, View topLine,
      View topLineSecond, View whistle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.bottomLineSecond = bottomLineSecond;
    this.content = content;
    this.dot = dot;
    this.topLine = topLine;
    this.topLineSecond = topLineSecond;
    this.whistle = whistle;
  }
}
