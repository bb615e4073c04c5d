/*
 * Holds the 22 widget references of a header layout and offers static inflate helpers that build
 * it from R.layout.header_magic_plan_detail. The one-argument inflate forwards to the two-argument
 * form with the default binding component. That form calls inflateInternal with no parent and no
 * attach, then casts the result to this type. The concrete views come from
 * HeaderMagicPlanDetailBindingImpl, which passes them to the constructor in the order of its id
 * table.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

/**
 * Data binding for header_magic_plan_detail; the subclass HeaderMagicPlanDetailBindingImpl maps the views.
 */
public abstract class HeaderMagicPlanDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView betInfoText;

  @NonNull
  public final TextView bonusLabelText;

  @NonNull
  public final TextView bonusText;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextView closedHintText;

  @NonNull
  public final LinearLayout closedLayout;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView firstColonText;

  @NonNull
  public final TextView hitStatusText;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final LinearLayout lockLayout;

  @NonNull
  public final LinearLayout matchContainer;

  @NonNull
  public final TextView matchInfoContent;

  /**
   * matchInfoFooter, matchInfoHeader and topDivider are plain View references, so widget methods
   * need a cast.
   */
  @NonNull
  public final View matchInfoFooter;

  @NonNull
  public final View matchInfoHeader;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView secondColonText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topDivider;

  /**
   * The 22 view parameters follow slots 1 to 22 of the subclass table. Keep both in the same order
   * when a view is added or removed.
   */
  protected HeaderMagicPlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionButton, TextView betInfoText, TextView bonusLabelText, TextView bonusText, LinearLayout cardLayout, TextView closedHintText, LinearLayout closedLayout, TextView createTimeText, TextView firstColonText, TextView hitStatusText, TextView hourText, LinearLayout lockLayout, LinearLayout matchContainer, TextView matchInfoContent, View matchInfoFooter, View matchInfoHeader, TextView minuteText, TextView secondColonText, TextView secondText, TextView tipText, TextView titleText, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.betInfoText = betInfoText;
    this.bonusLabelText = bonusLabelText;
    this.bonusText = bonusText;
    this.cardLayout = cardLayout;
    this.closedHintText = closedHintText;
    this.closedLayout = closedLayout;
    this.createTimeText = createTimeText;
    this.firstColonText = firstColonText;
    this.hitStatusText = hitStatusText;
    this.hourText = hourText;
    this.lockLayout = lockLayout;
    this.matchContainer = matchContainer;
    this.matchInfoContent = matchInfoContent;
    this.matchInfoFooter = matchInfoFooter;
    this.matchInfoHeader = matchInfoHeader;
    this.minuteText = minuteText;
    this.secondColonText = secondColonText;
    this.secondText = secondText;
    this.tipText = tipText;
    this.titleText = titleText;
    this.topDivider = topDivider;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(), which is null unless the app has set one.
   */
  @NonNull
  public static HeaderMagicPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderMagicPlanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null as the parent and false for attach, so the root of the returned binding is
    // detached and the caller must add getRoot() to a container. The cast throws if the layout
    // resolves to another binding class.
    return (HeaderMagicPlanDetailBinding) inflateInternal(inflater, R.layout.header_magic_plan_detail, null, false, component);
  }
}
