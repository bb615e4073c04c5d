package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;
import com.valrovo.expert.customview.WaterBgView;

/**
 * Data binding for header_ball_plan_order_detail; the subclass HeaderBallPlanOrderDetailBindingImpl maps the views.
 */
public abstract class HeaderBallPlanOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final LinearLayout appendContainer;

  @NonNull
  public final TextView betInfoText;

  @NonNull
  public final TextView bonusLabelText;

  @NonNull
  public final TextView bonusText;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView closedHintText;

  @NonNull
  public final LinearLayout closedLayout;

  @NonNull
  public final View constraintRoot;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView dateBeforeTv;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final TextView deadlineTv;

  @NonNull
  public final TextView firstColonText;

  @NonNull
  public final TextView firstColonTv;

  @NonNull
  public final LinearLayout forwardExplainLayout;

  @NonNull
  public final ImageView hitStatusIv;

  @NonNull
  public final TextView hitStatusText;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView hourTv;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final ImageView ivFoldArrow;

  @NonNull
  public final ImageView ivPlanStatus;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final TextView leftScore;

  @NonNull
  public final TextView lockHintTv;

  @NonNull
  public final LinearLayout lockLayout;

  @NonNull
  public final LinearLayout matchContainer;

  @NonNull
  public final TextView matchInfoContent;

  @NonNull
  public final View matchInfoFooter;

  @NonNull
  public final View matchInfoHeader;

  @NonNull
  public final TextView middleText;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView minuteTv;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final View purchasedBottomView;

  @NonNull
  public final View purchasedTopView;

  @NonNull
  public final LinearLayout reasonLayout;

  @NonNull
  public final TextView recommendReasonTv;

  @NonNull
  public final TextView recommendResultTitleTv;

  @NonNull
  public final TextView recommendResultTv;

  @NonNull
  public final LinearLayout resultUpdateLayout;

  @NonNull
  public final TextView resultUpdateTitleTv;

  @NonNull
  public final TextView resultUpdateTv;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView rightScore;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView secondColonText;

  @NonNull
  public final TextView secondColonTv;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView startTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeStatus;

  @NonNull
  public final LinearLayout timeStatusLayout;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvColonFirst;

  @NonNull
  public final TextView tvColonSecond;

  @NonNull
  public final TextView tvCountdownLabel;

  @NonNull
  public final TextView tvDateBefore;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvForwardExplain;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvPlanContent;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WaterBgView watermarkView;

  protected HeaderBallPlanOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionButton, LinearLayout appendContainer, TextView betInfoText, TextView bonusLabelText, TextView bonusText, LinearLayout cardLayout, TextView closeButton, TextView closedHintText, LinearLayout closedLayout, View constraintRoot, TextView createTimeText, TextView dateBeforeTv, TextView dayTv, TextView deadlineTv, TextView firstColonText, TextView firstColonTv, LinearLayout forwardExplainLayout, ImageView hitStatusIv, TextView hitStatusText, TextView hourText, TextView hourTv, TextView introduceTv, ImageView ivFoldArrow, ImageView ivPlanStatus, ImageView leftImage, TextView leftScore, TextView lockHintTv, LinearLayout lockLayout, LinearLayout matchContainer, TextView matchInfoContent, View matchInfoFooter, View matchInfoHeader, TextView middleText, TextView minuteText, TextView minuteTv, ImageView photoView, View purchasedBottomView, View purchasedTopView, LinearLayout reasonLayout, TextView recommendReasonTv, TextView recommendResultTitleTv, TextView recommendResultTv, LinearLayout resultUpdateLayout, TextView resultUpdateTitleTv, TextView resultUpdateTv, ImageView rightImage, TextView rightScore, RelativeLayout rootLayout, TextView secondColonText, TextView secondColonTv, TextView secondText, TextView startTv, TextView statusTv, TextView timeStatus, LinearLayout timeStatusLayout, TextView tipText, TextView titleText, TextView titleTv, View topDivider, TextView tvColonFirst, TextView tvColonSecond, TextView tvCountdownLabel, TextView tvDateBefore, TextView tvExpired, TextView tvForwardExplain, TextView tvHour, TextView tvMinute, TextView tvPlanContent, TextView tvSecond, TextView tvTitle, WaterBgView watermarkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.appendContainer = appendContainer;
    this.betInfoText = betInfoText;
    this.bonusLabelText = bonusLabelText;
    this.bonusText = bonusText;
    this.cardLayout = cardLayout;
    this.closeButton = closeButton;
    this.closedHintText = closedHintText;
    this.closedLayout = closedLayout;
    this.constraintRoot = constraintRoot;
    this.createTimeText = createTimeText;
    this.dateBeforeTv = dateBeforeTv;
    this.dayTv = dayTv;
    this.deadlineTv = deadlineTv;
    this.firstColonText = firstColonText;
    this.firstColonTv = firstColonTv;
    this.forwardExplainLayout = forwardExplainLayout;
    this.hitStatusIv = hitStatusIv;
    this.hitStatusText = hitStatusText;
    this.hourText = hourText;
    this.hourTv = hourTv;
    this.introduceTv = introduceTv;
    this.ivFoldArrow = ivFoldArrow;
    this.ivPlanStatus = ivPlanStatus;
    this.leftImage = leftImage;
    this.leftScore = leftScore;
    this.lockHintTv = lockHintTv;
    this.lockLayout = lockLayout;
    this.matchContainer = matchContainer;
    this.matchInfoContent = matchInfoContent;
    this.matchInfoFooter = matchInfoFooter;
    this.matchInfoHeader = matchInfoHeader;
    this.middleText = middleText;
    this.minuteText = minuteText;
    this.minuteTv = minuteTv;
    this.photoView = photoView;
    this.purchasedBottomView = purchasedBottomView;
    this.purchasedTopView = purchasedTopView;
    this.reasonLayout = reasonLayout;
    this.recommendReasonTv = recommendReasonTv;
    this.recommendResultTitleTv = recommendResultTitleTv;
    this.recommendResultTv = recommendResultTv;
    this.resultUpdateLayout = resultUpdateLayout;
    this.resultUpdateTitleTv = resultUpdateTitleTv;
    this.resultUpdateTv = resultUpdateTv;
    this.rightImage = rightImage;
    this.rightScore = rightScore;
    this.rootLayout = rootLayout;
    this.secondColonText = secondColonText;
    this.secondColonTv = secondColonTv;
    this.secondText = secondText;
    this.startTv = startTv;
    this.statusTv = statusTv;
    this.timeStatus = timeStatus;
    this.timeStatusLayout = timeStatusLayout;
    this.tipText = tipText;
    this.titleText = titleText;
    this.titleTv = titleTv;
    this.topDivider = topDivider;
    this.tvColonFirst = tvColonFirst;
    this.tvColonSecond = tvColonSecond;
    this.tvCountdownLabel = tvCountdownLabel;
    this.tvDateBefore = tvDateBefore;
    this.tvExpired = tvExpired;
    this.tvForwardExplain = tvForwardExplain;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvPlanContent = tvPlanContent;
    this.tvSecond = tvSecond;
    this.tvTitle = tvTitle;
    this.watermarkView = watermarkView;
  }

  @NonNull
  public static HeaderBallPlanOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderBallPlanOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (HeaderBallPlanOrderDetailBinding) inflateInternal(inflater, R.layout.header_ball_plan_order_detail, null, false, component);
  }
}
