/*
 * Declares the view holder for a layout: one public final field for each view reachable from code,
 * plus a bindable ReleaseLiveActivity reference. The view fields are set once in the constructor
 * and never change, while the activity is supplied later through setActivity. A subclass looks the
 * views up, casts them and passes them in this constructor's parameter order, and uses the
 * activity reference to answer clicks.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.cp365.ui.activity.ReleaseLiveActivity;

public abstract class ActivityReleaseLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addCoverImage;

  @NonNull
  public final RelativeLayout addCoverLayout;

  @NonNull
  public final ImageView cameraButton;

  /**
   * The subclass fills this from the tv_game view, cast to Button.
   */
  @NonNull
  public final Button gameButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout freeCheckboxLayout;

  /**
   * Filled from the layout_free view by the subclass.
   */
  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final CheckBox btnFriends;

  /**
   * Filled from the view_free view.
   */
  @NonNull
  public final TextView freeText;

  @NonNull
  public final RadioButton firstRadioButton;

  @NonNull
  public final TextView line1Text;

  @NonNull
  public final EditText liveTitleEdit;

  /**
   * Filled from the view_live_title view, which is separate from the EditText et_live_title held
   * in liveTitleEdit.
   */
  @NonNull
  public final TextView liveTitleText;

  @NonNull
  public final RecyclerView mainRecycler;

  @NonNull
  public final ImageView matchSelectedImage;

  @NonNull
  public final LinearLayout matchSelectedLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RadioButton secondRadioButton;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Filled from the tv_race view.
   */
  @NonNull
  public final Button raceButton;

  @NonNull
  public final TextView liveButton;

  /**
   * Filled from the tv_recreation view.
   */
  @NonNull
  public final Button recreationButton;

  @NonNull
  public final TextView liveRaceText;

  /**
   * Filled from the view_live_icon view.
   */
  @NonNull
  public final TextView liveIconText;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final ImageView selectedCoverImage;

  @NonNull
  public final RelativeLayout selectMatchLayout;

  @NonNull
  public final CheckBox btnQq;

  @NonNull
  public final CheckBox btnWechat;

  /**
   * Filled from the view with id title.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView liveRaceNameText;

  @NonNull
  public final TextView liveTimeText;

  @NonNull
  public final TextView liveGameText;

  /**
   * Read by the subclass's click handler at click time; while it is null, clicks on the two
   * listened-to layouts do nothing.
   */
  @Bindable
  protected com.sylevo.cp365.ui.activity.ReleaseLiveActivity mActivity;

  /**
   * Parameter order differs from field order and must match the subclass's super call argument by
   * argument; swapping two views of the same type compiles but binds each field to the wrong view.
   */
  protected ActivityReleaseLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cameraButton, CheckBox btnFriends, TextView liveButton,
      CheckBox btnQq, CheckBox btnWechat, EditText liveTitleEdit,
      ImageView addCoverImage, RelativeLayout addCoverLayout, ImageView closeImage,
      ImageView selectedCoverImage, LinearLayout priceLayout, TextView line1Text,
      LinearLayout shareLayout, ImageView matchSelectedImage, LinearLayout matchSelectedLayout,
      RadioButton firstRadioButton, RadioButton secondRadioButton, RadioGroup radioGroup,
      RecyclerView mainRecycler, RelativeLayout selectMatchLayout, TextView priceText,
      RelativeLayout titleLayout, Button gameButton, TextView liveGameText,
      TextView liveRaceText, TextView liveRaceNameText, TextView liveTimeText,
      Button raceButton, Button recreationButton, TextView freeText,
      LinearLayout freeCheckboxLayout, TextView liveIconText, TextView liveTitleText) {
    // The only shown caller passes 0, so the base class tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraButton = cameraButton;
    this.btnFriends = btnFriends;
    this.liveButton = liveButton;
    this.btnQq = btnQq;
    this.btnWechat = btnWechat;
    this.liveTitleEdit = liveTitleEdit;
    this.addCoverImage = addCoverImage;
    this.addCoverLayout = addCoverLayout;
    this.closeImage = closeImage;
    this.selectedCoverImage = selectedCoverImage;
    this.priceLayout = priceLayout;
    this.line1Text = line1Text;
    this.shareLayout = shareLayout;
    this.matchSelectedImage = matchSelectedImage;
    this.matchSelectedLayout = matchSelectedLayout;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.radioGroup = radioGroup;
    this.mainRecycler = mainRecycler;
    this.selectMatchLayout = selectMatchLayout;
    this.priceText = priceText;
    this.titleLayout = titleLayout;
    this.gameButton = gameButton;
    this.liveGameText = liveGameText;
    this.liveRaceText = liveRaceText;
    this.liveRaceNameText = liveRaceNameText;
    this.liveTimeText = liveTimeText;
    this.raceButton = raceButton;
    this.recreationButton = recreationButton;
    this.freeText = freeText;
    this.freeCheckboxLayout = freeCheckboxLayout;
    this.liveIconText = liveIconText;
    this.liveTitleText = liveTitleText;
  }

  /**
   * The subclass stores the activity, sets its dirty bit and notifies property id 2; setVariable
   * routes variable id 2 here.
   */
  public abstract void setActivity(@Nullable ReleaseLiveActivity activity);
}
