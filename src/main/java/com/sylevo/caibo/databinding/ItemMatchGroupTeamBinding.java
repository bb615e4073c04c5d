/*
 * Holds a match-group team item's header text and player-name text as final public fields, passing
 * the component, root and observable-field count to ViewDataBinding.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMatchGroupTeamBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerTv;

  @NonNull
  public final TextView playerNameTv;

  protected ItemMatchGroupTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerTv, TextView playerNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTv = headerTv;
    this.playerNameTv = playerNameTv;
  }
}
