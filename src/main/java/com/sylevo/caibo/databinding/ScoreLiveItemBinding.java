/*
 * Holds seven TextViews of a row as public final fields set once by the constructor, plus a
 * bindable ScoreLiveMatch in mMatch with an abstract setter. ScoreLiveItemBindingImpl finds the
 * views by id, passes them in the order the fields are declared, and implements setMatch by
 * storing the match and marking it dirty.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.cp365.caibodata.ScoreLiveMatch;

/**
 * Data binding for item_score_live_atten; the subclass ScoreLiveItemBindingImpl maps the views.
 */
public abstract class ScoreLiveItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView attentionButton;

  @NonNull
  public final TextView awayScoreText;

  @NonNull
  public final TextView hostScoreText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView issueText;

  @NonNull
  public final TextView leagueNameText;

  @NonNull
  public final TextView matchStatusText;

  /**
   * Written only through setMatch, which the Impl also reaches through setVariable with id 15.
   */
  @Bindable
  protected ScoreLiveMatch mMatch;

  protected ScoreLiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView attentionButton, TextView awayScoreText, TextView hostScoreText, TextView infoText, TextView issueText, TextView leagueNameText, TextView matchStatusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionButton = attentionButton;
    this.awayScoreText = awayScoreText;
    this.hostScoreText = hostScoreText;
    this.infoText = infoText;
    this.issueText = issueText;
    this.leagueNameText = leagueNameText;
    this.matchStatusText = matchStatusText;
  }

  public abstract void setMatch(@Nullable ScoreLiveMatch match);
}
