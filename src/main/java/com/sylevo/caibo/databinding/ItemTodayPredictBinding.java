/*
 * Declares typed references to the twelve views of a match item: text views and images for the two
 * teams, the league, timing, play type, score and status. ItemTodayPredictBindingImpl maps these
 * views from the inflated root and passes them in through the protected constructor. Being final,
 * they stay fixed once the binding exists.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTodayPredictBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buyState;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final ImageView leftTeamLogo;

  @NonNull
  public final TextView leftTeamName;

  @NonNull
  public final TextView matchNo;

  @NonNull
  public final TextView matchStatus;

  @NonNull
  public final TextView matchTime;

  @NonNull
  public final TextView playType;

  @NonNull
  public final ImageView rightTeamLogo;

  @NonNull
  public final TextView rightTeamName;

  @NonNull
  public final TextView score;

  /**
   * _localFieldCount is the number of observed fields forwarded to ViewDataBinding; the subclass
   * passes 0.
   */
  protected ItemTodayPredictBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buyState, LinearLayout itemLayout, TextView leagueName, ImageView leftTeamLogo,
      TextView leftTeamName, TextView matchNo, TextView matchStatus, TextView matchTime,
      TextView playType, ImageView rightTeamLogo, TextView rightTeamName, TextView score) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyState = buyState;
    this.itemLayout = itemLayout;
    this.leagueName = leagueName;
    this.leftTeamLogo = leftTeamLogo;
    this.leftTeamName = leftTeamName;
    this.matchNo = matchNo;
    this.matchStatus = matchStatus;
    this.matchTime = matchTime;
    this.playType = playType;
    this.rightTeamLogo = rightTeamLogo;
    this.rightTeamName = rightTeamName;
    this.score = score;
  }
}
