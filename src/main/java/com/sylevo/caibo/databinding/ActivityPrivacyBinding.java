/*
 * Declares the binding for a privacy settings layout: two views addressed by id, a CheckBox and a
 * TextView, plus one bindable field holding the PrivacySettingActivity that handles clicks. That
 * field is set through setActivity, which the concrete subclass implements.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox advertisingSwitch;

  @NonNull
  public final android.widget.TextView itemAccount;

  @Bindable
  protected com.sylevo.cp365.ui.activity.PrivacySettingActivity mActivity;

  protected ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.CheckBox advertisingSwitch
      , android.widget.TextView itemAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertisingSwitch = advertisingSwitch;
    this.itemAccount = itemAccount;
  }

  public abstract void setActivity(@Nullable com.sylevo.cp365.ui.activity.PrivacySettingActivity activity);
}
