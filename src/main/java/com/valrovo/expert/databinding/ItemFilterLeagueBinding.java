/*
 * Abstract data-binding base exposing the item's single TextView, leagueName, which a subclass
 * resolves and passes up through the protected constructor along with its local field count.
 */
package com.valrovo.expert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFilterLeagueBinding extends ViewDataBinding {
  @NonNull
  public final TextView leagueName;

  protected ItemFilterLeagueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leagueName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leagueName = leagueName;
  }
}
