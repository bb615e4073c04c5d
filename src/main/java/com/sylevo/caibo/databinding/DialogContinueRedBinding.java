/*
 * Holds final references to a dialog's views, whose names group them into expert and set-meal
 * parts, plus an action label, a close icon, a TagFlowLayout, price labels and a title. Each view
 * is handed in once through the protected constructor, which the subclass below calls with casts
 * from its mapped array.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valrovo.corelib.customview.tagLayoutFolder.TagFlowLayout;

/**
 * Data binding for dialog_continue_red; the subclass DialogContinueRedBindingImpl maps the views.
 */
public abstract class DialogContinueRedBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSetMealLogo;

  /**
   * layoutExpert and layoutSetMeal are typed View, so they suit visibility changes but hide the
   * types of their children.
   */
  @NonNull
  public final View layoutExpert;

  /**
   * layoutExpertDesc is a TextView, not a container, even though it sits among the layout fields.
   */
  @NonNull
  public final TextView layoutExpertDesc;

  @NonNull
  public final View layoutSetMeal;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvSetMealDesc;

  @NonNull
  public final TextView tvSetMealLabel;

  @NonNull
  public final TextView tvSetMealNumber;

  @NonNull
  public final TextView tvSetMealText;

  @NonNull
  public final TextView tvSetMealTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Eighteen views arrive in field order, and the subclass reads them from slots 1 to 18 of its
   * mapped array. Any reordering here must be mirrored by the casts there, or views land in the
   * wrong fields.
   */
  protected DialogContinueRedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAction, ImageView ivAvatar, ImageView ivClose, ImageView ivSetMealLogo, View layoutExpert, TextView layoutExpertDesc, View layoutSetMeal, TagFlowLayout tagLayout, TextView tvLabel, TextView tvNickName, TextView tvPrice, TextView tvPriceUnit, TextView tvSetMealDesc, TextView tvSetMealLabel, TextView tvSetMealNumber, TextView tvSetMealText, TextView tvSetMealTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivSetMealLogo = ivSetMealLogo;
    this.layoutExpert = layoutExpert;
    this.layoutExpertDesc = layoutExpertDesc;
    this.layoutSetMeal = layoutSetMeal;
    this.tagLayout = tagLayout;
    this.tvLabel = tvLabel;
    this.tvNickName = tvNickName;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvSetMealDesc = tvSetMealDesc;
    this.tvSetMealLabel = tvSetMealLabel;
    this.tvSetMealNumber = tvSetMealNumber;
    this.tvSetMealText = tvSetMealText;
    this.tvSetMealTitle = tvSetMealTitle;
    this.tvTitle = tvTitle;
  }
}
