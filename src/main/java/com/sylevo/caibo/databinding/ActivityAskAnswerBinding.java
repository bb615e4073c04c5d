/*
 * Gives code typed, final access to a layout's frame container, a plain View, a toolbar and its
 * title text; a subclass finds them and passes them to the constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAskAnswerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout frameLayout;

  /**
   * Typed as plain View, so only View methods such as setVisibility work without a cast.
   */
  @NonNull
  public final android.view.View line;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarActionbar;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  protected ActivityAskAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout frameLayout
      , android.view.View line
      , androidx.appcompat.widget.Toolbar toolbarActionbar
      , android.widget.TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.line = line;
    this.toolbarActionbar = toolbarActionbar;
    this.toolbarTitle = toolbarTitle;
  }
}
