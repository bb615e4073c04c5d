/*
 * Abstract base for a football live-score item that exposes seven non-null views, one a plain View
 * and six TextViews, and holds a ScoreLiveMatch as its bindable variable. A subclass supplies the
 * views through the protected constructor in the listed order. It also implements setMatch, which
 * stores the match and schedules a rebind that copies the match's values into the views.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.cp365.caibodata.ScoreLiveMatch;

public abstract class ItemScoreLiveFootballBinding extends ViewDataBinding {
  @NonNull
  public final View attentionView;

  @NonNull
  public final TextView awayScore;

  @NonNull
  public final TextView expertCount;

  @NonNull
  public final TextView homeScore;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final TextView matchNumber;

  @NonNull
  public final TextView matchStatus;

  /**
   * Set only through setMatch and read once at the start of each executeBindings pass in the
   * subclass.
   */
  @Bindable
  protected ScoreLiveMatch mMatch;

  protected ItemScoreLiveFootballBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View attentionView, TextView awayScore, TextView expertCount, TextView homeScore,
      TextView leagueName, TextView matchNumber, TextView matchStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionView = attentionView;
    this.awayScore = awayScore;
    this.expertCount = expertCount;
    this.homeScore = homeScore;
    this.leagueName = leagueName;
    this.matchNumber = matchNumber;
    this.matchStatus = matchStatus;
  }

  /**
   * Null is accepted and, in the subclass, empties the score and team-name texts.
   */
  public abstract void setMatch(@Nullable ScoreLiveMatch match);
}
