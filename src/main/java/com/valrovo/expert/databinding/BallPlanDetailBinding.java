package com.valrovo.expert.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for activity_ball_plan_detail; the subclass BallPlanDetailBindingImpl maps the views.
 */
public abstract class BallPlanDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView awayLogo;

  @NonNull
  public final TextView awayNameText;

  @NonNull
  public final LinearLayout bettingContainer;

  @NonNull
  public final TextView denyReasonText;

  @NonNull
  public final TextView denyReasonTitle;

  @NonNull
  public final TextView homeNameText;

  @NonNull
  public final ImageView hostLogo;

  @NonNull
  public final TextView leagueText;

  @NonNull
  public final LinearLayout leftOddsLayout;

  @NonNull
  public final TextView leftOddsText;

  @NonNull
  public final ImageView leftResultIcon;

  @NonNull
  public final TextView matchTimeText;

  @NonNull
  public final TextView nineCloseTimeText;

  @NonNull
  public final LinearLayout nineContentContainer;

  @NonNull
  public final View nineContentLine;

  @NonNull
  public final TextView nineContentTitle;

  @NonNull
  public final TextView nineIssueText;

  @NonNull
  public final LinearLayout nineMatchLayout;

  @NonNull
  public final LinearLayout oddsLayout;

  @NonNull
  public final View recommendExplainLine;

  @NonNull
  public final TextView recommendExplainText;

  @NonNull
  public final TextView recommendExplainTitle;

  @NonNull
  public final LinearLayout rightOddsLayout;

  @NonNull
  public final TextView rightOddsText;

  @NonNull
  public final ImageView rightResultIcon;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final LinearLayout singleMatchLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout unpaidLayout;

  protected BallPlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView awayLogo, TextView awayNameText, LinearLayout bettingContainer, TextView denyReasonText, TextView denyReasonTitle, TextView homeNameText, ImageView hostLogo, TextView leagueText, LinearLayout leftOddsLayout, TextView leftOddsText, ImageView leftResultIcon, TextView matchTimeText, TextView nineCloseTimeText, LinearLayout nineContentContainer, View nineContentLine, TextView nineContentTitle, TextView nineIssueText, LinearLayout nineMatchLayout, LinearLayout oddsLayout, View recommendExplainLine, TextView recommendExplainText, TextView recommendExplainTitle, LinearLayout rightOddsLayout, TextView rightOddsText, ImageView rightResultIcon, RelativeLayout rootLayout, LinearLayout scoreLayout, TextView scoreText, LinearLayout singleMatchLayout, Toolbar toolbar, LinearLayout unpaidLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayLogo = awayLogo;
    this.awayNameText = awayNameText;
    this.bettingContainer = bettingContainer;
    this.denyReasonText = denyReasonText;
    this.denyReasonTitle = denyReasonTitle;
    this.homeNameText = homeNameText;
    this.hostLogo = hostLogo;
    this.leagueText = leagueText;
    this.leftOddsLayout = leftOddsLayout;
    this.leftOddsText = leftOddsText;
    this.leftResultIcon = leftResultIcon;
    this.matchTimeText = matchTimeText;
    this.nineCloseTimeText = nineCloseTimeText;
    this.nineContentContainer = nineContentContainer;
    this.nineContentLine = nineContentLine;
    this.nineContentTitle = nineContentTitle;
    this.nineIssueText = nineIssueText;
    this.nineMatchLayout = nineMatchLayout;
    this.oddsLayout = oddsLayout;
    this.recommendExplainLine = recommendExplainLine;
    this.recommendExplainText = recommendExplainText;
    this.recommendExplainTitle = recommendExplainTitle;
    this.rightOddsLayout = rightOddsLayout;
    this.rightOddsText = rightOddsText;
    this.rightResultIcon = rightResultIcon;
    this.rootLayout = rootLayout;
    this.scoreLayout = scoreLayout;
    this.scoreText = scoreText;
    this.singleMatchLayout = singleMatchLayout;
    this.toolbar = toolbar;
    this.unpaidLayout = unpaidLayout;
  }
}
