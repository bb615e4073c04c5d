/*
 * Holds typed, final references to the views of the group packet layout, so callers can reach them
 * without findViewById. The subclass ActivityGroupPacketBindingImpl resolves and casts every view
 * once, then passes them all through the protected constructor. The fields never change after
 * that. Only count, moneyCount and nameInput are EditText, so they are the fields that accept
 * typed input. The rest are TextView labels, ImageView icons, RelativeLayout containers and one
 * plain View.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGroupPacketBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomHint;

  @NonNull
  public final TextView complete;

  @NonNull
  public final EditText count;

  @NonNull
  public final ImageView countIcon;

  @NonNull
  public final TextView countTitle;

  @NonNull
  public final TextView countUnit;

  @NonNull
  public final ImageView hintArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final EditText moneyCount;

  @NonNull
  public final TextView moneyHint;

  @NonNull
  public final ImageView moneyIcon;

  @NonNull
  public final TextView moneyTitle;

  /**
   * Filled from the view whose id is R.id.name, which the subclass maps to slot 7.
   */
  @NonNull
  public final EditText nameInput;

  @NonNull
  public final RelativeLayout nikeLayout;

  @NonNull
  public final TextView numberHint;

  @NonNull
  public final TextView peopleNumber;

  @NonNull
  public final View rightGuide;

  @NonNull
  public final RelativeLayout sloganLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout topTitleLayout;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView totalMoneyIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are matched by position, and many of them share a type. Passing two TextViews in
   * swapped order still compiles but binds the wrong views, so this order must stay in step with
   * the subclass's super call.
   */
  protected ActivityGroupPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomHint, TextView complete, EditText count, ImageView countIcon,
      TextView countTitle, TextView countUnit, ImageView hintArrow, ImageView ivBack,
      RelativeLayout rootLayout, EditText moneyCount, TextView moneyHint, ImageView moneyIcon,
      TextView moneyTitle, EditText nameInput, RelativeLayout nikeLayout, TextView numberHint,
      TextView peopleNumber, View rightGuide, RelativeLayout sloganLayout, TextView title,
      ImageView titleIcon, RelativeLayout titleLayout, RelativeLayout topTitleLayout,
      TextView totalMoney, TextView totalMoneyIcon, TextView tvTitle) {
    // The subclass passes 0 as the local field count, so the base class tracks no observable
    // fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomHint = bottomHint;
    this.complete = complete;
    this.count = count;
    this.countIcon = countIcon;
    this.countTitle = countTitle;
    this.countUnit = countUnit;
    this.hintArrow = hintArrow;
    this.ivBack = ivBack;
    this.rootLayout = rootLayout;
    this.moneyCount = moneyCount;
    this.moneyHint = moneyHint;
    this.moneyIcon = moneyIcon;
    this.moneyTitle = moneyTitle;
    this.nameInput = nameInput;
    this.nikeLayout = nikeLayout;
    this.numberHint = numberHint;
    this.peopleNumber = peopleNumber;
    this.rightGuide = rightGuide;
    this.sloganLayout = sloganLayout;
    this.title = title;
    this.titleIcon = titleIcon;
    this.titleLayout = titleLayout;
    this.topTitleLayout = topTitleLayout;
    this.totalMoney = totalMoney;
    this.totalMoneyIcon = totalMoneyIcon;
    this.tvTitle = tvTitle;
  }
}
