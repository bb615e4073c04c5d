/*
 * Holds final references to the views of a log-off layout. These include a title bar with a back
 * image and a divider, a PtrFrameLayout pull-to-refresh container, a RecyclerView, and a bottom
 * area with two contact rows made of LinearLayouts and TextViews. The class is abstract and
 * extends ViewDataBinding, so a subclass's constructor call supplies the views, which then stay
 * fixed.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLogOffBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.RelativeLayout bottomRl;

  @NonNull
  public final android.widget.TextView tvLogOff;

  @NonNull
  public final android.widget.TextView getBtnTv;

  @NonNull
  public final android.widget.TextView tvWeixin;

  @NonNull
  public final android.widget.TextView phoneDial;

  @NonNull
  public final android.widget.LinearLayout llPhone;

  @NonNull
  public final android.widget.TextView tvPhone;

  /**
   * PtrFrameLayout comes from the in.srain.cube.views.ptr pull-to-refresh library. It is its own
   * type, not a standard Android layout.
   */
  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.RelativeLayout title;

  /**
   * titleLine is typed as a plain View, so only View methods such as visibility or background
   * apply to it.
   */
  @NonNull
  public final android.view.View titleLine;

  @NonNull
  public final android.widget.TextView wxDial;

  @NonNull
  public final android.widget.LinearLayout llWeixin;

  @NonNull
  public final android.widget.TextView wxTv;

  /**
   * Fifteen views follow the base-class arguments in field order. Seven are TextViews, so swapping
   * two of them would still compile.
   */
  protected ActivityLogOffBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivBack
      , android.widget.RelativeLayout bottomRl
      , android.widget.TextView tvLogOff
      , android.widget.TextView getBtnTv
      , android.widget.TextView tvWeixin
      , android.widget.TextView phoneDial
      , android.widget.LinearLayout llPhone
      , android.widget.TextView tvPhone
      , in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , android.widget.RelativeLayout title
      , android.view.View titleLine
      , android.widget.TextView wxDial
      , android.widget.LinearLayout llWeixin
      , android.widget.TextView wxTv) {
    // Must run before the assignments. It passes the binding component, the root view and the
    // local field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.bottomRl = bottomRl;
    this.tvLogOff = tvLogOff;
    this.getBtnTv = getBtnTv;
    this.tvWeixin = tvWeixin;
    this.phoneDial = phoneDial;
    this.llPhone = llPhone;
    this.tvPhone = tvPhone;
    this.ptrFrameLayout = ptrFrameLayout;
    this.recyclerView = recyclerView;
    this.title = title;
    this.titleLine = titleLine;
    this.wxDial = wxDial;
    this.llWeixin = llWeixin;
    this.wxTv = wxTv;
  }
}
