/*
 * Holds typed references to thirty-two views of one layout. Twenty-four arrive as constructor
 * arguments that a subclass has already located, while the remaining eight are found by id in the
 * constructor itself, each with its own findViewById search under the root. Every field is final,
 * so all thirty-two are fixed once construction ends.
 */
package com.valrovo.expert.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.valrovo.expert.R;

public abstract class ItemCouponLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView couponBg;

  @NonNull
  public final View freeTagView;

  @NonNull
  public final TextView introduceText;

  @NonNull
  public final View markView;

  @NonNull
  public final View maskView;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView overdueText;

  @NonNull
  public final TextView rangeText;

  @NonNull
  public final View riceTipView;

  @NonNull
  public final View statusView;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvCouponClass;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUsage;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView useButton;

  // Views that ExpertCouponActivity reaches; found by id under the root.

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextView conditionView;

  @NonNull
  public final TextView expandView;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final TextView overdueView;

  @NonNull
  public final ImageView typeImage;

  /**
   * The twenty-four parameters, in alphabetical order of field name, are all a subclass must
   * supply; the eight later fields are not parameters.
   */
  protected ItemCouponLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countText, ImageView couponBg, View freeTagView, TextView introduceText,
      View markView, View maskView, TextView moneyText, TextView overdueText, TextView rangeText,
      View riceTipView, View statusView, LinearLayout tagLayout, TextView titleText,
      TextView tvAmount, TextView tvCondition, TextView tvCouponClass, TextView tvExpireTime,
      TextView tvNote, TextView tvUnit, TextView tvUsage, TextView tvUse, TextView typeText,
      TextView unitText, TextView useButton) {
    // The parent constructor runs first and records the root; the lookups below use the _root
    // argument directly.
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.couponBg = couponBg;
    this.freeTagView = freeTagView;
    this.introduceText = introduceText;
    this.markView = markView;
    this.maskView = maskView;
    this.moneyText = moneyText;
    this.overdueText = overdueText;
    this.rangeText = rangeText;
    this.riceTipView = riceTipView;
    this.statusView = statusView;
    this.tagLayout = tagLayout;
    this.titleText = titleText;
    this.tvAmount = tvAmount;
    this.tvCondition = tvCondition;
    this.tvCouponClass = tvCouponClass;
    this.tvExpireTime = tvExpireTime;
    this.tvNote = tvNote;
    this.tvUnit = tvUnit;
    this.tvUsage = tvUsage;
    this.tvUse = tvUse;
    this.typeText = typeText;
    this.unitText = unitText;
    this.useButton = useButton;
    // findViewById searches _root and its descendants and returns the first view with the id, or
    // null when none has it; the target type is inferred from the field, so a view of another type
    // under that id throws ClassCastException at this assignment.
    this.amountLayout = _root.findViewById(R.id.amount_layout);
    this.amountView = _root.findViewById(R.id.amount_view);
    this.cardLayout = _root.findViewById(R.id.card_layout);
    this.conditionView = _root.findViewById(R.id.condition_view);
    this.expandView = _root.findViewById(R.id.expand_view);
    this.noteView = _root.findViewById(R.id.note_view);
    this.overdueView = _root.findViewById(R.id.overdue_view);
    // The eight searches do not depend on the twenty-four assignments above, so their order among
    // themselves or relative to those lines does not change the result.
    this.typeImage = _root.findViewById(R.id.type_image);
  }
}
