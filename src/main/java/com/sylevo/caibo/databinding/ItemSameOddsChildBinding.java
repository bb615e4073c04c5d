/*
 * Exposes the eight text labels of a single match row, covering teams, league, time, odds, score,
 * goals and result, as final fields read by row code.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSameOddsChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView goalText;

  @NonNull
  public final TextView guestName;

  @NonNull
  public final TextView hostName;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final TextView matchTime;

  @NonNull
  public final TextView oddsText;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView scoreText;

  /**
   * All eight arguments are TextViews, and the subclass passes them in this parameter order, which
   * is alphabetical by field name.
   */
  protected ItemSameOddsChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goalText, TextView guestName, TextView hostName, TextView leagueName,
      TextView matchTime, TextView oddsText, TextView resultText, TextView scoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalText = goalText;
    this.guestName = guestName;
    this.hostName = hostName;
    this.leagueName = leagueName;
    this.matchTime = matchTime;
    this.oddsText = oddsText;
    this.resultText = resultText;
    this.scoreText = scoreText;
  }
}
