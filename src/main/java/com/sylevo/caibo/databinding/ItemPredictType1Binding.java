/*
 * Declares typed handles for every named view of a match prediction row: the two teams' names and
 * logos, league, match numbers and time, play type texts, score texts and an inner item layout. A
 * subclass finds these views in the inflated tree and passes them to the protected constructor,
 * which stores each in a final field, so callers fill the row by writing to the views directly.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPredictType1Binding extends ViewDataBinding {
  @NonNull
  public final TextView hitPlayTypes;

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
  public final TextView matchNumber;

  @NonNull
  public final TextView matchTime;

  @NonNull
  public final TextView playType;

  @NonNull
  public final TextView playTypeText;

  @NonNull
  public final ImageView rightTeamLogo;

  @NonNull
  public final TextView rightTeamName;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scoreText;

  /**
   * Parameters follow the field names in alphabetical order; a subclass that passes them in
   * another order puts views in the wrong fields, and a view of the wrong type fails at the
   * subclass's cast.
   */
  protected ItemPredictType1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hitPlayTypes, LinearLayout itemLayout, TextView leagueName, ImageView leftTeamLogo,
      TextView leftTeamName, TextView matchNo, TextView matchNumber, TextView matchTime,
      TextView playType, TextView playTypeText, ImageView rightTeamLogo, TextView rightTeamName,
      TextView score, TextView scoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hitPlayTypes = hitPlayTypes;
    this.itemLayout = itemLayout;
    this.leagueName = leagueName;
    this.leftTeamLogo = leftTeamLogo;
    this.leftTeamName = leftTeamName;
    this.matchNo = matchNo;
    this.matchNumber = matchNumber;
    this.matchTime = matchTime;
    this.playType = playType;
    this.playTypeText = playTypeText;
    this.rightTeamLogo = rightTeamLogo;
    this.rightTeamName = rightTeamName;
    this.score = score;
    this.scoreText = scoreText;
  }
}
