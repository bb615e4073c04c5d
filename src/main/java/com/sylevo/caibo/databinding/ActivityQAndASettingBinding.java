/*
 * Declares only the bindable activity variable for a layout with no id-mapped views. The subclass
 * owns every view and implements setActivity.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityQAndASettingBinding extends ViewDataBinding {
  @Bindable
  protected com.sylevo.cp365.ui.activity.QandASettingActivity mActivity;

  protected ActivityQAndASettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable com.sylevo.cp365.ui.activity.QandASettingActivity activity);
}
