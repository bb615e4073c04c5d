/*
 * Declares the binding for a login information screen. It holds an included title binding, a
 * RecyclerView, a text view and a bindable activity. The subclass passes the views in and supplies
 * setActivity.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.cp365.ui.activity.SettingLoginInfoActivity;

/**
 * Data binding for at_setting_login_info; the subclass AtSettingLoginInfoBindingImpl maps the views.
 */
public abstract class AtSettingLoginInfoBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBinding includeTitle;

  /**
   * Public so that code holding the binding can reach it; the subclass writes nothing to it.
   */
  @NonNull
  public final RecyclerView recyclerMain;

  @NonNull
  public final TextView textDevice;

  @Bindable
  protected SettingLoginInfoActivity mActivity;

  protected AtSettingLoginInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBinding includeTitle, RecyclerView recyclerMain, TextView textDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.recyclerMain = recyclerMain;
    this.textDevice = textDevice;
  }

  public abstract void setActivity(@Nullable SettingLoginInfoActivity activity);
}
