/*
 * Gives callers the back button and title TextViews of the title layout; both arrive already found
 * from the Impl subclass, and the rest of the state passes straight to ViewDataBinding.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for include_title; the subclass IncludeTitleBindingImpl maps the views.
 */
public abstract class IncludeTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView tvTitle;

  protected IncludeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
  }
}
