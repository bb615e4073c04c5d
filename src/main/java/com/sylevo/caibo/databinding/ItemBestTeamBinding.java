/*
 * Gives typed access to a best-team row: a tvName label and the host and guest average-score text
 * views, each stored once by the constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBestTeamBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGuestAvgScore;

  @NonNull
  public final TextView tvHostAvgScore;

  @NonNull
  public final TextView tvName;

  /**
   * The three TextViews arrive by position, so swapping them would not fail a cast. The order must
   * match bindings[1] to bindings[3] in the subclass.
   */
  protected ItemBestTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGuestAvgScore, TextView tvHostAvgScore, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGuestAvgScore = tvGuestAvgScore;
    this.tvHostAvgScore = tvHostAvgScore;
    this.tvName = tvName;
  }
}
