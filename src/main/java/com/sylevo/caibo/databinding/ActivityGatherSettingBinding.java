/*
 * Holds final, typed references to the views of a settings layout, plus one bindable activity
 * variable, for a data-binding subclass to fill in. The subclass finds each view and passes it to
 * the protected constructor, which stores it once. Callers then read the public fields instead of
 * searching the view tree. The activity reaches the layout only through setActivity, which the
 * subclass implements, so any expression that depends on it sees null until that call is made.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so only a concrete subclass that knows how the views were located can be created;
 * callers still hold and use this type.
 */
public abstract class ActivityGatherSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backImage;

  @NonNull
  public final android.widget.TextView accountSettingTitle;

  @NonNull
  public final android.widget.TextView accountSettingLine;

  @NonNull
  public final android.widget.RelativeLayout layoutImei;

  @NonNull
  public final android.widget.RelativeLayout layoutLocation;

  @NonNull
  public final android.widget.RelativeLayout layoutMicrophone;

  @NonNull
  public final android.widget.RelativeLayout layoutReadWrite;

  @NonNull
  public final android.widget.RelativeLayout layoutTakePhoto;

  @NonNull
  public final android.widget.RelativeLayout accountSettingLayout;

  @NonNull
  public final android.widget.RelativeLayout searchHistoryLayout;

  @NonNull
  public final android.widget.RelativeLayout recommendLayout;

  @NonNull
  public final android.widget.Switch searchHistorySwitch;

  @NonNull
  public final android.widget.Switch recommendSwitch;

  @NonNull
  public final android.widget.TextView storageStatusText;

  @NonNull
  public final android.widget.TextView locationStatusText;

  @NonNull
  public final android.widget.TextView microphoneStatusText;

  @NonNull
  public final android.widget.TextView cameraStatusText;

  @NonNull
  public final android.widget.TextView phoneStateStatusText;

  @NonNull
  public final android.widget.TextView viewAgree;

  @NonNull
  public final android.widget.TextView viewHistory;

  @NonNull
  public final android.widget.TextView viewImei;

  @NonNull
  public final android.widget.TextView viewLocation;

  @NonNull
  public final android.widget.TextView viewMicrophone;

  @NonNull
  public final android.widget.TextView viewReadWrite;

  @NonNull
  public final android.widget.TextView viewTakePhoto;

  @NonNull
  public final android.widget.TextView viewWhll;

  @NonNull
  public final android.widget.TextView viewWhss;

  @Bindable
  protected com.sylevo.cp365.ui.activity.GatherSettingActivity mActivity;

  /**
   * After the three base arguments come 27 view arguments, each assigned by position to the field
   * of the same name. Reordering two arguments of the same type would still compile but would wire
   * the wrong view, so the subclass must pass them in exactly this order.
   */
  protected ActivityGatherSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView backImage
      , android.widget.TextView accountSettingTitle
      , android.widget.TextView accountSettingLine
      , android.widget.RelativeLayout layoutImei
      , android.widget.RelativeLayout layoutLocation
      , android.widget.RelativeLayout layoutMicrophone
      , android.widget.RelativeLayout layoutReadWrite
      , android.widget.RelativeLayout layoutTakePhoto
      , android.widget.RelativeLayout accountSettingLayout
      , android.widget.RelativeLayout searchHistoryLayout
      , android.widget.RelativeLayout recommendLayout
      , android.widget.Switch searchHistorySwitch
      , android.widget.Switch recommendSwitch
      , android.widget.TextView storageStatusText
      , android.widget.TextView locationStatusText
      , android.widget.TextView microphoneStatusText
      , android.widget.TextView cameraStatusText
      , android.widget.TextView phoneStateStatusText
      , android.widget.TextView viewAgree
      , android.widget.TextView viewHistory
      , android.widget.TextView viewImei
      , android.widget.TextView viewLocation
      , android.widget.TextView viewMicrophone
      , android.widget.TextView viewReadWrite
      , android.widget.TextView viewTakePhoto
      , android.widget.TextView viewWhll
      , android.widget.TextView viewWhss) {
    // Java requires the super call before any field assignment. _localFieldCount tells the base
    // ViewDataBinding how many observable local fields the subclass will listen to.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.accountSettingTitle = accountSettingTitle;
    this.accountSettingLine = accountSettingLine;
    this.layoutImei = layoutImei;
    this.layoutLocation = layoutLocation;
    this.layoutMicrophone = layoutMicrophone;
    this.layoutReadWrite = layoutReadWrite;
    this.layoutTakePhoto = layoutTakePhoto;
    this.accountSettingLayout = accountSettingLayout;
    this.searchHistoryLayout = searchHistoryLayout;
    this.recommendLayout = recommendLayout;
    this.searchHistorySwitch = searchHistorySwitch;
    this.recommendSwitch = recommendSwitch;
    this.storageStatusText = storageStatusText;
    this.locationStatusText = locationStatusText;
    this.microphoneStatusText = microphoneStatusText;
    this.cameraStatusText = cameraStatusText;
    this.phoneStateStatusText = phoneStateStatusText;
    this.viewAgree = viewAgree;
    this.viewHistory = viewHistory;
    this.viewImei = viewImei;
    this.viewLocation = viewLocation;
    this.viewMicrophone = viewMicrophone;
    this.viewReadWrite = viewReadWrite;
    this.viewTakePhoto = viewTakePhoto;
    this.viewWhll = viewWhll;
    this.viewWhss = viewWhss;
  }

  public abstract void setActivity(@Nullable com.sylevo.cp365.ui.activity.GatherSettingActivity activity);
}
