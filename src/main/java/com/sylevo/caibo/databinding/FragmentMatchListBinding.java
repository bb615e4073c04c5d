/*
 * Holds the fifteen views of the match list screen: a FrameLayout container plus a first and a
 * second group. Each group has a goal layout, league, time, score, host and guest texts, and a
 * goal image. The protected constructor stores each view once, as a subclass supplies it.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMatchListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flutterContainer;

  /**
   * Typed as plain View, as is layoutGoalSecond, so layout-specific methods need a cast by the
   * caller.
   */
  @NonNull
  public final android.view.View layoutGoalFirst;

  @NonNull
  public final android.widget.TextView tvLeagueFirst;

  @NonNull
  public final android.widget.TextView tvTimeFirst;

  @NonNull
  public final android.widget.TextView tvScoreFirst;

  @NonNull
  public final android.widget.TextView tvHostFirst;

  @NonNull
  public final android.widget.TextView tvGuestFirst;

  @NonNull
  public final android.view.View layoutGoalSecond;

  @NonNull
  public final android.widget.TextView tvLeagueSecond;

  @NonNull
  public final android.widget.TextView tvTimeSecond;

  @NonNull
  public final android.widget.TextView tvScoreSecond;

  @NonNull
  public final android.widget.TextView tvHostSecond;

  @NonNull
  public final android.widget.TextView tvGuestSecond;

  /**
   * The two goal images come after both text groups in the parameter and slot order, not beside
   * their own group.
   */
  @NonNull
  public final android.widget.ImageView ivGoalFirst;

  @NonNull
  public final android.widget.ImageView ivGoalSecond;

  /**
   * Protected, so only a subclass can build one; every argument is stored unchanged in its field.
   */
  protected FragmentMatchListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout flutterContainer
      , android.view.View layoutGoalFirst
      , android.widget.TextView tvLeagueFirst
      , android.widget.TextView tvTimeFirst
      , android.widget.TextView tvScoreFirst
      , android.widget.TextView tvHostFirst
      , android.widget.TextView tvGuestFirst
      , android.view.View layoutGoalSecond
      , android.widget.TextView tvLeagueSecond
      , android.widget.TextView tvTimeSecond
      , android.widget.TextView tvScoreSecond
      , android.widget.TextView tvHostSecond
      , android.widget.TextView tvGuestSecond
      , android.widget.ImageView ivGoalFirst
      , android.widget.ImageView ivGoalSecond) {
    // The subclass passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.flutterContainer = flutterContainer;
    this.layoutGoalFirst = layoutGoalFirst;
    this.tvLeagueFirst = tvLeagueFirst;
    this.tvTimeFirst = tvTimeFirst;
    this.tvScoreFirst = tvScoreFirst;
    this.tvHostFirst = tvHostFirst;
    this.tvGuestFirst = tvGuestFirst;
    this.layoutGoalSecond = layoutGoalSecond;
    this.tvLeagueSecond = tvLeagueSecond;
    this.tvTimeSecond = tvTimeSecond;
    this.tvScoreSecond = tvScoreSecond;
    this.tvHostSecond = tvHostSecond;
    this.tvGuestSecond = tvGuestSecond;
    this.ivGoalFirst = ivGoalFirst;
    this.ivGoalSecond = ivGoalSecond;
  }
}
