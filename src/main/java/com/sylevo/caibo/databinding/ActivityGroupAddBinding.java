/*
 * Exposes a form-style layout's 30 views as final, non-null fields that a data-binding subclass
 * supplies through the protected constructor. These include buttons, images, text labels, row
 * containers and three editable text fields. Unlike the settings binding, this class declares no
 * @Bindable variable and no setter. Any data shown or read goes through the fields directly: text
 * is set on the TextViews and user input is read back from the EditText fields.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so it is only created through a subclass that has already found every view. Code that
 * opens the screen holds this type and touches views only through these fields.
 */
public abstract class ActivityGroupAddBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView createButton;

  @NonNull
  public final android.widget.ImageView priceDivider;

  @NonNull
  public final android.widget.TextView fee1Hint;

  @NonNull
  public final android.widget.TextView fee1Title;

  @NonNull
  public final android.widget.ImageView fee2Arrow;

  @NonNull
  public final android.widget.TextView fee2Hint;

  @NonNull
  public final android.widget.TextView fee2Title;

  @NonNull
  public final android.widget.ImageView groupAvatar;

  @NonNull
  public final android.widget.TextView groupTypeText;

  @NonNull
  public final android.widget.TextView groupTypeTitle;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.ImageView ivCamera;

  @NonNull
  public final android.widget.ImageView ivHeadview;

  @NonNull
  public final android.widget.RelativeLayout layoutRoot;

  /**
   * groupNameEdit, noticeEdit and remarkEdit are the only EditText fields here. Code that collects
   * the user's typed values must read them from these three, since nothing in this class copies
   * their text anywhere.
   */
  @NonNull
  public final android.widget.EditText groupNameEdit;

  @NonNull
  public final android.widget.RelativeLayout avatarLayout;

  @NonNull
  public final android.widget.TextView nikeTitle;

  @NonNull
  public final android.widget.RelativeLayout priceOneLayout;

  @NonNull
  public final android.widget.RelativeLayout priceTwoLayout;

  @NonNull
  public final android.widget.RelativeLayout groupTypeLayout;

  @NonNull
  public final android.widget.RelativeLayout priceLayout;

  @NonNull
  public final android.widget.TextView slogan;

  @NonNull
  public final android.widget.EditText noticeEdit;

  @NonNull
  public final android.widget.RelativeLayout sloganRl;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.EditText remarkEdit;

  @NonNull
  public final android.widget.RelativeLayout titleRl;

  @NonNull
  public final android.widget.RelativeLayout topTitle;

  @NonNull
  public final android.widget.TextView priceOneText;

  @NonNull
  public final android.widget.TextView priceTwoText;

  /**
   * The 30 view parameters are stored by position into the fields of the same names. Several share
   * a type, such as the TextViews and RelativeLayouts, so a subclass that passes them in the wrong
   * order compiles but binds the wrong views.
   */
  protected ActivityGroupAddBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView createButton
      , android.widget.ImageView priceDivider
      , android.widget.TextView fee1Hint
      , android.widget.TextView fee1Title
      , android.widget.ImageView fee2Arrow
      , android.widget.TextView fee2Hint
      , android.widget.TextView fee2Title
      , android.widget.ImageView groupAvatar
      , android.widget.TextView groupTypeText
      , android.widget.TextView groupTypeTitle
      , android.widget.ImageView backButton
      , android.widget.ImageView ivCamera
      , android.widget.ImageView ivHeadview
      , android.widget.RelativeLayout layoutRoot
      , android.widget.EditText groupNameEdit
      , android.widget.RelativeLayout avatarLayout
      , android.widget.TextView nikeTitle
      , android.widget.RelativeLayout priceOneLayout
      , android.widget.RelativeLayout priceTwoLayout
      , android.widget.RelativeLayout groupTypeLayout
      , android.widget.RelativeLayout priceLayout
      , android.widget.TextView slogan
      , android.widget.EditText noticeEdit
      , android.widget.RelativeLayout sloganRl
      , android.widget.TextView title
      , android.widget.EditText remarkEdit
      , android.widget.RelativeLayout titleRl
      , android.widget.RelativeLayout topTitle
      , android.widget.TextView priceOneText
      , android.widget.TextView priceTwoText) {
    // The super call must come first. It hands the binding component, the root view and the count
    // of observable local fields to ViewDataBinding before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.createButton = createButton;
    this.priceDivider = priceDivider;
    this.fee1Hint = fee1Hint;
    this.fee1Title = fee1Title;
    this.fee2Arrow = fee2Arrow;
    this.fee2Hint = fee2Hint;
    this.fee2Title = fee2Title;
    this.groupAvatar = groupAvatar;
    this.groupTypeText = groupTypeText;
    this.groupTypeTitle = groupTypeTitle;
    this.backButton = backButton;
    this.ivCamera = ivCamera;
    this.ivHeadview = ivHeadview;
    this.layoutRoot = layoutRoot;
    this.groupNameEdit = groupNameEdit;
    this.avatarLayout = avatarLayout;
    this.nikeTitle = nikeTitle;
    this.priceOneLayout = priceOneLayout;
    this.priceTwoLayout = priceTwoLayout;
    this.groupTypeLayout = groupTypeLayout;
    this.priceLayout = priceLayout;
    this.slogan = slogan;
    this.noticeEdit = noticeEdit;
    this.sloganRl = sloganRl;
    this.title = title;
    this.remarkEdit = remarkEdit;
    this.titleRl = titleRl;
    this.topTitle = topTitle;
    this.priceOneText = priceOneText;
    this.priceTwoText = priceTwoText;
  }
}
