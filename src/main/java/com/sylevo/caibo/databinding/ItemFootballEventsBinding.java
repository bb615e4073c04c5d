/*
 * Abstract binding for a live football match row, exposing its team names, red and yellow card
 * counts, scores, status, time, league, corner, recommendation count, review button and icons as
 * final view fields. It also holds one bindable variable, mItem, a LiveFootballMatchData.DataBean
 * that subclasses set through setItem. The concrete subclass passes all eighteen views in through
 * the constructor once, in the parameter order shown, so the fields never change after
 * construction. Callers fill the row by writing to these fields or by supplying an item.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.cp365.caibodata.LiveFootballMatchData;

public abstract class ItemFootballEventsBinding extends ViewDataBinding {
  @NonNull
  public final TextView extraScore;

  @NonNull
  public final ImageView focusIcon;

  @NonNull
  public final TextView guestName;

  @NonNull
  public final TextView guestRed;

  @NonNull
  public final TextView guestYellow;

  @NonNull
  public final TextView halfCorner;

  @NonNull
  public final TextView homeName;

  @NonNull
  public final TextView homeRed;

  @NonNull
  public final TextView homeYellow;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final TextView matchStatus;

  @NonNull
  public final TextView matchTime;

  @NonNull
  public final TextView recommendNum;

  @NonNull
  public final Button reviewButton;

  @NonNull
  public final TextView score;

  /**
   * A plain View rather than a TextView, so it carries no text of its own.
   */
  @NonNull
  public final View scorePlaceholder;

  @NonNull
  public final TextView spText;

  @NonNull
  public final ImageView videoIcon;

  /**
   * Protected so the subclass's setItem can store it; null means no item has been set.
   */
  @Bindable
  protected LiveFootballMatchData.DataBean mItem;

  /**
   * The order of these parameters must match the casts in the subclass, which pass bindings[1]
   * through bindings[18] in this sequence.
   */
  protected ItemFootballEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView extraScore, ImageView focusIcon, TextView guestName, TextView guestRed,
      TextView guestYellow, TextView halfCorner, TextView homeName, TextView homeRed,
      TextView homeYellow, TextView leagueName, TextView matchStatus, TextView matchTime,
      TextView recommendNum, Button reviewButton, TextView score, View scorePlaceholder,
      TextView spText, ImageView videoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraScore = extraScore;
    this.focusIcon = focusIcon;
    this.guestName = guestName;
    this.guestRed = guestRed;
    this.guestYellow = guestYellow;
    this.halfCorner = halfCorner;
    this.homeName = homeName;
    this.homeRed = homeRed;
    this.homeYellow = homeYellow;
    this.leagueName = leagueName;
    this.matchStatus = matchStatus;
    this.matchTime = matchTime;
    this.recommendNum = recommendNum;
    this.reviewButton = reviewButton;
    this.score = score;
    this.scorePlaceholder = scorePlaceholder;
    this.spText = spText;
    this.videoIcon = videoIcon;
  }

  /**
   * Abstract here; the subclass decides what storing an item does.
   */
  public abstract void setItem(@Nullable LiveFootballMatchData.DataBean item);
}
