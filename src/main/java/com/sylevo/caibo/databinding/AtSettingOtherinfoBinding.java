/*
 * Declares the binding for an app information screen. It holds a back image, seven row layouts,
 * six text views and a bindable activity. The subclass maps the views and passes them to the
 * constructor, which stores each one in its public field. setActivity is left to the subclass.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.cp365.ui.activity.SettingOtherInfoActivity;

/**
 * Data binding for at_setting_otherinfo; AtSettingOtherinfoBindingImpl maps the views and passes them in.
 */
public abstract class AtSettingOtherinfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout layoutAppDownload;

  @NonNull
  public final RelativeLayout layoutAppName;

  @NonNull
  public final RelativeLayout layoutAppVersion;

  @NonNull
  public final RelativeLayout layoutAppYy;

  @NonNull
  public final RelativeLayout layoutDeviceId;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RelativeLayout layoutUserId;

  @NonNull
  public final TextView tvAndroidId;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvUserId;

  /**
   * Marked bindable, so a change to it can be announced to observers by property id.
   */
  @Bindable
  protected SettingOtherInfoActivity mActivity;

  /**
   * The parameter order differs from the field order, with tvChannel first among the text views. A
   * subclass must pass views in this parameter order, because swapping two views of the same type
   * would still compile but put them in the wrong fields.
   */
  protected AtSettingOtherinfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, RelativeLayout layoutAppDownload, RelativeLayout layoutAppName, RelativeLayout layoutAppVersion, RelativeLayout layoutAppYy, RelativeLayout layoutDeviceId, RelativeLayout layoutTitle, RelativeLayout layoutUserId, TextView tvChannel, TextView tvAppName, TextView tvAppVersion, TextView tvLanguage, TextView tvAndroidId, TextView tvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.layoutAppDownload = layoutAppDownload;
    this.layoutAppName = layoutAppName;
    this.layoutAppVersion = layoutAppVersion;
    this.layoutAppYy = layoutAppYy;
    this.layoutDeviceId = layoutDeviceId;
    this.layoutTitle = layoutTitle;
    this.layoutUserId = layoutUserId;
    this.tvChannel = tvChannel;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
    this.tvLanguage = tvLanguage;
    this.tvAndroidId = tvAndroidId;
    this.tvUserId = tvUserId;
  }

  public abstract void setActivity(@Nullable SettingOtherInfoActivity activity);
}
