/*
 * Holds typed references to thirty-one views of module_activity_ball_plan_detail in public final
 * fields. The protected constructor sets each field once, from views a subclass supplies. By name,
 * the fields form a toolbar, text and layout blocks, a group starting with single or match, odds
 * and score views, and a group prefixed nine. No inflate helper is declared, and the class is
 * abstract, so instances come only from a subclass.
 */
package com.valrovo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for module_activity_ball_plan_detail, the expert module's plan detail; the subclass
 * BallPlanDetailBindingImpl maps the views.
 */
public abstract class BallPlanDetailBinding extends ViewDataBinding {
  /**
   * The only RelativeLayout here; if the layout changes this view's type, this field's type must
   * change with it.
   */
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  /**
   * Typed as the AppCompat Toolbar rather than android.widget.Toolbar, which is the type an
   * AppCompatActivity's setSupportActionBar accepts.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView denyReasonTitle;

  @NonNull
  public final android.widget.TextView denyReasonText;

  @NonNull
  public final android.widget.LinearLayout unpaidLayout;

  /**
   * recommendExplainLine and nineContentLine are plain Views, so only View methods apply to them
   * without a cast.
   */
  @NonNull
  public final android.view.View recommendExplainLine;

  @NonNull
  public final android.widget.TextView recommendExplainTitle;

  @NonNull
  public final android.widget.TextView recommendExplainText;

  @NonNull
  public final android.widget.LinearLayout bettingContainer;

  @NonNull
  public final android.widget.LinearLayout singleMatchLayout;

  @NonNull
  public final android.widget.TextView leagueText;

  @NonNull
  public final android.widget.TextView matchTimeText;

  /**
   * The logo and name fields use different words: awayLogo pairs with awayNameText, and hostLogo
   * with homeNameText. Go by these exact names.
   */
  @NonNull
  public final android.widget.ImageView awayLogo;

  @NonNull
  public final android.widget.TextView awayNameText;

  @NonNull
  public final android.widget.LinearLayout scoreLayout;

  @NonNull
  public final android.widget.TextView scoreText;

  @NonNull
  public final android.widget.TextView homeNameText;

  @NonNull
  public final android.widget.ImageView hostLogo;

  @NonNull
  public final android.widget.LinearLayout oddsLayout;

  /**
   * In the field list, leftOddsLayout and rightOddsLayout are each followed by a TextView and an
   * ImageView: leftOddsText with leftResultIcon, and rightOddsText with rightResultIcon.
   */
  @NonNull
  public final android.widget.LinearLayout leftOddsLayout;

  @NonNull
  public final android.widget.TextView leftOddsText;

  @NonNull
  public final android.widget.ImageView leftResultIcon;

  @NonNull
  public final android.widget.LinearLayout rightOddsLayout;

  @NonNull
  public final android.widget.TextView rightOddsText;

  @NonNull
  public final android.widget.ImageView rightResultIcon;

  @NonNull
  public final android.widget.LinearLayout nineMatchLayout;

  @NonNull
  public final android.widget.TextView nineIssueText;

  @NonNull
  public final android.widget.TextView nineCloseTimeText;

  @NonNull
  public final android.view.View nineContentLine;

  @NonNull
  public final android.widget.TextView nineContentTitle;

  @NonNull
  public final android.widget.LinearLayout nineContentContainer;

  /**
   * Unlike the item bindings, whose parameters are alphabetical, these follow the field
   * declaration order. A subclass must pass all thirty-one views in exactly this sequence, and
   * because many share TextView or LinearLayout types, a slip compiles but swaps views.
   */
  protected BallPlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.RelativeLayout rootLayout
      , androidx.appcompat.widget.Toolbar toolbar
      , android.widget.TextView denyReasonTitle
      , android.widget.TextView denyReasonText
      , android.widget.LinearLayout unpaidLayout
      , android.view.View recommendExplainLine
      , android.widget.TextView recommendExplainTitle
      , android.widget.TextView recommendExplainText
      , android.widget.LinearLayout bettingContainer
      , android.widget.LinearLayout singleMatchLayout
      , android.widget.TextView leagueText
      , android.widget.TextView matchTimeText
      , android.widget.ImageView awayLogo
      , android.widget.TextView awayNameText
      , android.widget.LinearLayout scoreLayout
      , android.widget.TextView scoreText
      , android.widget.TextView homeNameText
      , android.widget.ImageView hostLogo
      , android.widget.LinearLayout oddsLayout
      , android.widget.LinearLayout leftOddsLayout
      , android.widget.TextView leftOddsText
      , android.widget.ImageView leftResultIcon
      , android.widget.LinearLayout rightOddsLayout
      , android.widget.TextView rightOddsText
      , android.widget.ImageView rightResultIcon
      , android.widget.LinearLayout nineMatchLayout
      , android.widget.TextView nineIssueText
      , android.widget.TextView nineCloseTimeText
      , android.view.View nineContentLine
      , android.widget.TextView nineContentTitle
      , android.widget.LinearLayout nineContentContainer) {
    // _localFieldCount from the subclass tells ViewDataBinding how many observable fields to
    // track; the views are stored only after super returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.denyReasonTitle = denyReasonTitle;
    this.denyReasonText = denyReasonText;
    this.unpaidLayout = unpaidLayout;
    this.recommendExplainLine = recommendExplainLine;
    this.recommendExplainTitle = recommendExplainTitle;
    this.recommendExplainText = recommendExplainText;
    this.bettingContainer = bettingContainer;
    this.singleMatchLayout = singleMatchLayout;
    this.leagueText = leagueText;
    this.matchTimeText = matchTimeText;
    this.awayLogo = awayLogo;
    this.awayNameText = awayNameText;
    this.scoreLayout = scoreLayout;
    this.scoreText = scoreText;
    this.homeNameText = homeNameText;
    this.hostLogo = hostLogo;
    this.oddsLayout = oddsLayout;
    this.leftOddsLayout = leftOddsLayout;
    this.leftOddsText = leftOddsText;
    this.leftResultIcon = leftResultIcon;
    this.rightOddsLayout = rightOddsLayout;
    this.rightOddsText = rightOddsText;
    this.rightResultIcon = rightResultIcon;
    this.nineMatchLayout = nineMatchLayout;
    this.nineIssueText = nineIssueText;
    this.nineCloseTimeText = nineCloseTimeText;
    this.nineContentLine = nineContentLine;
    this.nineContentTitle = nineContentTitle;
    this.nineContentContainer = nineContentContainer;
  }
}
