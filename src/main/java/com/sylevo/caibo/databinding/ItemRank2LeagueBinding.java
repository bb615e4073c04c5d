/*
 * Abstract binding with a single public TextView field, set once in the constructor after the
 * ViewDataBinding parent receives the component, root and local field count.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRank2LeagueBinding extends ViewDataBinding {
  @NonNull
  public final TextView leagueNameView;

  protected ItemRank2LeagueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leagueNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leagueNameView = leagueNameView;
  }
}
