/*
 * Holds direct references to the id-bearing views of the odds header layout, so callers reach them
 * as typed final fields instead of looking each one up by id. The implementation subclass finds
 * the views, casts each one and passes them all to the protected constructor, which stores them
 * once; no field is reassigned afterwards. The ViewDataBinding base class handles rebinding state
 * and the link to the root view. The fields cover a statistics area, win, draw and lose rows, a
 * handicap row with two extra circles, and a label block.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.valrovo.corelib.customview.CircleView;

/**
 * Abstract, so instances come only from the implementation subclass, which is responsible for
 * locating every view passed in.
 */
public abstract class FragmentMatchOddsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvSameOdds;

  @NonNull
  public final android.widget.TextView textScaleButton;

  @NonNull
  public final android.widget.TextView statisticsContent;

  /**
   * Typed only as View, so code that needs a specific widget must cast it first.
   */
  @NonNull
  public final android.view.View statisticsHeader;

  @NonNull
  public final android.widget.TextView tvStatisticsTitle;

  @NonNull
  public final android.widget.LinearLayout statisticsChartsLayout;

  @NonNull
  public final android.widget.LinearLayout winDrawLoseLayout;

  @NonNull
  public final android.widget.LinearLayout handicapLayout;

  /**
   * The win, draw and lose rows each hold three text views in up, same, down order followed by one
   * CircleView; the handicap row repeats the three text views but is followed by two circles
   * instead of one.
   */
  @NonNull
  public final android.widget.TextView tvWinUp;

  @NonNull
  public final android.widget.TextView tvWinSame;

  @NonNull
  public final android.widget.TextView tvWinDown;

  @NonNull
  public final CircleView winCircle;

  @NonNull
  public final android.widget.TextView tvDrawUp;

  @NonNull
  public final android.widget.TextView tvDrawSame;

  @NonNull
  public final android.widget.TextView tvDrawDown;

  @NonNull
  public final CircleView drawCircle;

  @NonNull
  public final android.widget.TextView tvLoseUp;

  @NonNull
  public final android.widget.TextView tvLoseSame;

  @NonNull
  public final android.widget.TextView tvLoseDown;

  @NonNull
  public final CircleView loseCircle;

  @NonNull
  public final android.widget.TextView tvHandicapUp;

  @NonNull
  public final android.widget.TextView tvHandicapSame;

  @NonNull
  public final android.widget.TextView tvHandicapDown;

  @NonNull
  public final CircleView asianCircle;

  @NonNull
  public final CircleView overUnderCircle;

  /**
   * The label block has three per-outcome labels, then description, list, tip and title texts,
   * with labelLayout last.
   */
  @NonNull
  public final android.widget.TextView tvWinLabel;

  @NonNull
  public final android.widget.TextView tvDrawLabel;

  @NonNull
  public final android.widget.TextView tvLoseLabel;

  @NonNull
  public final android.widget.TextView tvLabelDesc;

  @NonNull
  public final android.widget.TextView tvSameOddsList;

  @NonNull
  public final android.widget.TextView tvLabelTip;

  @NonNull
  public final android.widget.TextView tvLabelTitle;

  @NonNull
  public final android.widget.LinearLayout labelLayout;

  /**
   * Parameter order is the contract with the subclass, which passes binding slots 1 to 33 in
   * exactly this order; moving a parameter without updating those casts puts views into the wrong
   * fields or throws ClassCastException.
   */
  protected FragmentMatchOddsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvSameOdds
      , android.widget.TextView textScaleButton
      , android.widget.TextView statisticsContent
      , android.view.View statisticsHeader
      , android.widget.TextView tvStatisticsTitle
      , android.widget.LinearLayout statisticsChartsLayout
      , android.widget.LinearLayout winDrawLoseLayout
      , android.widget.LinearLayout handicapLayout
      , android.widget.TextView tvWinUp
      , android.widget.TextView tvWinSame
      , android.widget.TextView tvWinDown
      , CircleView winCircle
      , android.widget.TextView tvDrawUp
      , android.widget.TextView tvDrawSame
      , android.widget.TextView tvDrawDown
      , CircleView drawCircle
      , android.widget.TextView tvLoseUp
      , android.widget.TextView tvLoseSame
      , android.widget.TextView tvLoseDown
      , CircleView loseCircle
      , android.widget.TextView tvHandicapUp
      , android.widget.TextView tvHandicapSame
      , android.widget.TextView tvHandicapDown
      , CircleView asianCircle
      , CircleView overUnderCircle
      , android.widget.TextView tvWinLabel
      , android.widget.TextView tvDrawLabel
      , android.widget.TextView tvLoseLabel
      , android.widget.TextView tvLabelDesc
      , android.widget.TextView tvSameOddsList
      , android.widget.TextView tvLabelTip
      , android.widget.TextView tvLabelTitle
      , android.widget.LinearLayout labelLayout) {
    // The base class is set up before any field is assigned, and _localFieldCount tells it how
    // many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignment with no null check: if the layout lacks one of the ids, that field is null
    // despite the annotation.
    this.tvSameOdds = tvSameOdds;
    this.textScaleButton = textScaleButton;
    this.statisticsContent = statisticsContent;
    this.statisticsHeader = statisticsHeader;
    this.tvStatisticsTitle = tvStatisticsTitle;
    this.statisticsChartsLayout = statisticsChartsLayout;
    this.winDrawLoseLayout = winDrawLoseLayout;
    this.handicapLayout = handicapLayout;
    this.tvWinUp = tvWinUp;
    this.tvWinSame = tvWinSame;
    this.tvWinDown = tvWinDown;
    this.winCircle = winCircle;
    this.tvDrawUp = tvDrawUp;
    this.tvDrawSame = tvDrawSame;
    this.tvDrawDown = tvDrawDown;
    this.drawCircle = drawCircle;
    this.tvLoseUp = tvLoseUp;
    this.tvLoseSame = tvLoseSame;
    this.tvLoseDown = tvLoseDown;
    this.loseCircle = loseCircle;
    this.tvHandicapUp = tvHandicapUp;
    this.tvHandicapSame = tvHandicapSame;
    this.tvHandicapDown = tvHandicapDown;
    this.asianCircle = asianCircle;
    this.overUnderCircle = overUnderCircle;
    this.tvWinLabel = tvWinLabel;
    this.tvDrawLabel = tvDrawLabel;
    this.tvLoseLabel = tvLoseLabel;
    this.tvLabelDesc = tvLabelDesc;
    this.tvSameOddsList = tvSameOddsList;
    this.tvLabelTip = tvLabelTip;
    this.tvLabelTitle = tvLabelTitle;
    this.labelLayout = labelLayout;
  }
}
