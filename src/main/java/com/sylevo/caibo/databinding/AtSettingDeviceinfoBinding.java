/*
 * Declares the binding for a device information screen. It holds seven id-mapped text views and a
 * bindable activity, which the subclass passes in; the subclass also supplies setActivity and the
 * click wiring.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.cp365.ui.activity.SettingDeviceInfoActivity;

/**
 * Data binding for at_setting_deviceinfo; the subclass AtSettingDeviceinfoBindingImpl maps the views.
 */
public abstract class AtSettingDeviceinfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDefaultDetail;

  @NonNull
  public final TextView tvDefaultValue;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvOsName;

  @NonNull
  public final TextView tvOsVersion;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvSdkVersion;

  /**
   * Read by the click handler on the image view when a click happens, so while it is null that
   * click has no effect.
   */
  @Bindable
  protected SettingDeviceInfoActivity mActivity;

  /**
   * The subclass passes the seven text views from slots 1 to 7 and a local field count of 0,
   * because it tracks no observable field.
   */
  protected AtSettingDeviceinfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDefaultDetail, TextView tvDefaultValue, TextView tvLanguage, TextView tvOsName, TextView tvOsVersion, TextView tvResolution, TextView tvSdkVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDefaultDetail = tvDefaultDetail;
    this.tvDefaultValue = tvDefaultValue;
    this.tvLanguage = tvLanguage;
    this.tvOsName = tvOsName;
    this.tvOsVersion = tvOsVersion;
    this.tvResolution = tvResolution;
    this.tvSdkVersion = tvSdkVersion;
  }

  public abstract void setActivity(@Nullable SettingDeviceInfoActivity activity);
}
