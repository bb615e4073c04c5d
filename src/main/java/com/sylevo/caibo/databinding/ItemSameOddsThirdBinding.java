/*
 * Abstract base exposing seven non-null views of one item: two plain Views named as areas, two
 * ProgressBars and three TextViews. The protected constructor takes them after the binding
 * component, root and local field count, in the order countArea, countBar, countText, leagueArea,
 * leagueBar, leagueCountText, nameText. A subclass must pass them in exactly that order, because
 * the parameter types repeat and a swap would still compile.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSameOddsThirdBinding extends ViewDataBinding {
  @NonNull
  public final View countArea;

  @NonNull
  public final ProgressBar countBar;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View leagueArea;

  @NonNull
  public final ProgressBar leagueBar;

  @NonNull
  public final TextView leagueCountText;

  @NonNull
  public final TextView nameText;

  protected ItemSameOddsThirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View countArea, ProgressBar countBar, TextView countText, View leagueArea,
      ProgressBar leagueBar, TextView leagueCountText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countArea = countArea;
    this.countBar = countBar;
    this.countText = countText;
    this.leagueArea = leagueArea;
    this.leagueBar = leagueBar;
    this.leagueCountText = leagueCountText;
    this.nameText = nameText;
  }
}
