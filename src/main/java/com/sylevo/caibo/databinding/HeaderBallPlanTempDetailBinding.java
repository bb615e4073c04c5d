/*
 * Holds final references to twenty-eight views of the plan temp detail header: title, status,
 * introduce and start texts; day, hour and minute texts with two colon separators, deadline and
 * date-before labels; lock and result-update blocks with their texts; recommendation result and
 * reason texts; hit-status and photo images; purchased top and bottom views; append and match
 * containers; a RelativeLayout named rootLayout; a top divider; and a WaterBgView. Two static
 * factories inflate R.layout.header_ball_plan_temp_detail without a parent, one with the default
 * binding component and one with a caller-given component.
 */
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
 * Data binding for header_ball_plan_temp_detail; the subclass HeaderBallPlanTempDetailBindingImpl maps the views.
 */
public abstract class HeaderBallPlanTempDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appendContainer;

  @NonNull
  public final TextView dateBeforeTv;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final TextView deadlineTv;

  @NonNull
  public final TextView firstColonTv;

  @NonNull
  public final ImageView hitStatusIv;

  @NonNull
  public final TextView hourTv;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final TextView lockHintTv;

  @NonNull
  public final LinearLayout lockLayout;

  @NonNull
  public final LinearLayout matchContainer;

  @NonNull
  public final TextView minuteTv;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final View purchasedBottomView;

  @NonNull
  public final View purchasedTopView;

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
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView secondColonTv;

  @NonNull
  public final TextView startTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View topDivider;

  @NonNull
  public final WaterBgView watermarkView;

  /**
   * Assigns each argument to its same-named field; with twenty-eight arguments, most of them
   * TextView, only the caller's order pairs a view with its field, so a swap still compiles.
   */
  protected HeaderBallPlanTempDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout appendContainer, TextView dateBeforeTv, TextView dayTv, TextView deadlineTv, TextView firstColonTv, ImageView hitStatusIv, TextView hourTv, TextView introduceTv, TextView lockHintTv, LinearLayout lockLayout, LinearLayout matchContainer, TextView minuteTv, ImageView photoView, View purchasedBottomView, View purchasedTopView, TextView recommendReasonTv, TextView recommendResultTitleTv, TextView recommendResultTv, LinearLayout resultUpdateLayout, TextView resultUpdateTitleTv, TextView resultUpdateTv, RelativeLayout rootLayout, TextView secondColonTv, TextView startTv, TextView statusTv, TextView titleTv, View topDivider, WaterBgView watermarkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appendContainer = appendContainer;
    this.dateBeforeTv = dateBeforeTv;
    this.dayTv = dayTv;
    this.deadlineTv = deadlineTv;
    this.firstColonTv = firstColonTv;
    this.hitStatusIv = hitStatusIv;
    this.hourTv = hourTv;
    this.introduceTv = introduceTv;
    this.lockHintTv = lockHintTv;
    this.lockLayout = lockLayout;
    this.matchContainer = matchContainer;
    this.minuteTv = minuteTv;
    this.photoView = photoView;
    this.purchasedBottomView = purchasedBottomView;
    this.purchasedTopView = purchasedTopView;
    this.recommendReasonTv = recommendReasonTv;
    this.recommendResultTitleTv = recommendResultTitleTv;
    this.recommendResultTv = recommendResultTv;
    this.resultUpdateLayout = resultUpdateLayout;
    this.resultUpdateTitleTv = resultUpdateTitleTv;
    this.resultUpdateTv = resultUpdateTv;
    this.rootLayout = rootLayout;
    this.secondColonTv = secondColonTv;
    this.startTv = startTv;
    this.statusTv = statusTv;
    this.titleTv = titleTv;
    this.topDivider = topDivider;
    this.watermarkView = watermarkView;
  }

  @NonNull
  public static HeaderBallPlanTempDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderBallPlanTempDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attach false give a detached root with no parent layout params; the
    // inflateInternal result is cast to this class.
    return (HeaderBallPlanTempDetailBinding) inflateInternal(inflater, R.layout.header_ball_plan_temp_detail, null, false, component);
  }
}
