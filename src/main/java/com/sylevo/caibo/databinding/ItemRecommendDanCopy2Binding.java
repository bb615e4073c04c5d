/*
 * Abstract binding for the item_recommend_dan_copy2 layout, exposing thirty-one public final
 * fields. There are seven RelativeLayouts, four ConstraintLayouts, thirteen TextViews, four
 * ImageViews and three nested bindings for included layouts. Two of the nested bindings, matchInfo
 * and matchVsInfo, share the type IncludeMatchVsInfoCopyBinding but are separate instances from
 * different includes. The constructor sets up ViewDataBinding first and then assigns every field
 * from its matching parameter. The static inflate helpers either supply DataBindingUtil's default
 * component or take one explicitly, and then inflate the layout through
 * ViewDataBinding.inflateInternal.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;
import com.valrovo.expert.databinding.IncludeMatchVsInfoCopyBinding;
import com.valrovo.expert.databinding.ItemExpertHeadinfoLayoutBinding;

public abstract class ItemRecommendDanCopy2Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout closedLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView dateBeforeTv;

  @NonNull
  public final TextView extraTv;

  @NonNull
  public final RelativeLayout footerLayout;

  /**
   * A nested binding of an included layout; its views are reached through this object's own
   * fields.
   */
  @NonNull
  public final ItemExpertHeadinfoLayoutBinding headInfo;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView hintMarkText;

  @NonNull
  public final ConstraintLayout hintValueLayout;

  @NonNull
  public final TextView hintValueText;

  /**
   * Declared as a TextView, so text methods apply to it rather than image methods.
   */
  @NonNull
  public final TextView historyHitStateIv;

  @NonNull
  public final ImageView hitIv;

  @NonNull
  public final ConstraintLayout hitRateLayout;

  @NonNull
  public final TextView hitRateTv;

  @NonNull
  public final ImageView iconFreeLook;

  @NonNull
  public final ImageView iconImage;

  /**
   * Same binding type as matchVsInfo but a separate instance, so changes to one do not affect the
   * other.
   */
  @NonNull
  public final IncludeMatchVsInfoCopyBinding matchInfo;

  /**
   * Bound from a different include than matchInfo; a caller that updates both must set each one
   * explicitly.
   */
  @NonNull
  public final IncludeMatchVsInfoCopyBinding matchVsInfo;

  @NonNull
  public final ConstraintLayout openLayout;

  @NonNull
  public final TextView rateLabel;

  @NonNull
  public final TextView recentRate;

  @NonNull
  public final TextView returnRateLabel;

  @NonNull
  public final ConstraintLayout returnRateLayout;

  @NonNull
  public final TextView returnRateText;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView topLayoutContent;

  @NonNull
  public final RelativeLayout topLayoutOuter;

  @NonNull
  public final ImageView wendanOut;

  /**
   * The parameters follow the alphabetical order of the fields, and the subclass must supply views
   * in that exact order. Fields of the same type, such as the seven RelativeLayouts, would be
   * silently swapped by a misordered call rather than rejected by the compiler.
   */
  protected ItemRecommendDanCopy2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout closedLayout, RelativeLayout contentLayout, TextView dateBeforeTv,
      TextView extraTv, RelativeLayout footerLayout, ItemExpertHeadinfoLayoutBinding headInfo,
      RelativeLayout headerLayout, TextView hintMarkText, ConstraintLayout hintValueLayout,
      TextView hintValueText, TextView historyHitStateIv, ImageView hitIv,
      ConstraintLayout hitRateLayout, TextView hitRateTv, ImageView iconFreeLook,
      ImageView iconImage, IncludeMatchVsInfoCopyBinding matchInfo,
      IncludeMatchVsInfoCopyBinding matchVsInfo, ConstraintLayout openLayout, TextView rateLabel,
      TextView recentRate, TextView returnRateLabel, ConstraintLayout returnRateLayout,
      TextView returnRateText, RelativeLayout rootLayout, TextView scoreTv, TextView titleText,
      RelativeLayout topLayout, TextView topLayoutContent, RelativeLayout topLayoutOuter,
      ImageView wendanOut) {
    // The parent is initialised before any field is filled, and every field is final, so each is
    // assigned exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.closedLayout = closedLayout;
    this.contentLayout = contentLayout;
    this.dateBeforeTv = dateBeforeTv;
    this.extraTv = extraTv;
    this.footerLayout = footerLayout;
    this.headInfo = headInfo;
    this.headerLayout = headerLayout;
    this.hintMarkText = hintMarkText;
    this.hintValueLayout = hintValueLayout;
    this.hintValueText = hintValueText;
    this.historyHitStateIv = historyHitStateIv;
    this.hitIv = hitIv;
    this.hitRateLayout = hitRateLayout;
    this.hitRateTv = hitRateTv;
    this.iconFreeLook = iconFreeLook;
    this.iconImage = iconImage;
    this.matchInfo = matchInfo;
    this.matchVsInfo = matchVsInfo;
    this.openLayout = openLayout;
    this.rateLabel = rateLabel;
    this.recentRate = recentRate;
    this.returnRateLabel = returnRateLabel;
    this.returnRateLayout = returnRateLayout;
    this.returnRateText = returnRateText;
    this.rootLayout = rootLayout;
    this.scoreTv = scoreTv;
    this.titleText = titleText;
    this.topLayout = topLayout;
    this.topLayoutContent = topLayoutContent;
    this.topLayoutOuter = topLayoutOuter;
    this.wendanOut = wendanOut;
  }

  @NonNull
  public static ItemRecommendDanCopy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null unless a default was installed, and inflate
    // accepts a null component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_recommend_dan_copy2, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemRecommendDanCopy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_recommend_dan_copy2 and returns its binding. The views join root only when
    // attachToRoot is true and root is non-null.
    return ViewDataBinding.<ItemRecommendDanCopy2Binding>inflateInternal(inflater, R.layout.item_recommend_dan_copy2, root, attachToRoot, component);
  }
}
