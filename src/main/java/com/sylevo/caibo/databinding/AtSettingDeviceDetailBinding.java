/*
 * Declares the binding for a device detail screen. It holds an included title binding, four
 * id-mapped text views, and two bindable variables: an activity and an isLocal flag. The subclass
 * passes the views in through the constructor and supplies both setters and the click wiring.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.cp365.ui.activity.SettingDeviceDetailActivity;

/**
 * Data binding for at_setting_device_detail; the subclass AtSettingDeviceDetailBindingImpl maps the views.
 */
public abstract class AtSettingDeviceDetailBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the included title layout, and the subclass forwards
   * invalidation, pending checks, lifecycle owner and execution to it.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvPhoneType;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvUserArea;

  @Bindable
  protected SettingDeviceDetailActivity mActivity;

  @Bindable
  protected boolean mIsLocal;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
   * passes 1.
   */
  protected AtSettingDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBinding includeTitle, TextView tvLoginType, TextView tvPhoneType, TextView tvUpdateTime, TextView tvUserArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.tvLoginType = tvLoginType;
    this.tvPhoneType = tvPhoneType;
    this.tvUpdateTime = tvUpdateTime;
    this.tvUserArea = tvUserArea;
  }

  /**
   * The subclass raises dirty flag 0x1 and announces property id 2 when this is set.
   */
  public abstract void setActivity(@Nullable SettingDeviceDetailActivity activity);

  /**
   * The subclass raises dirty flag 0x2 and announces property id 12 when this is set.
   */
  public abstract void setIsLocal(boolean isLocal);
}
