/*
 * Keeps final references to a dialog's close icon, action text, centre LinearLayout, RecyclerView
 * and title. A subclass that finds these views passes them once through the protected constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding for dialog_activity_newbie_red_packet; DialogActivityNewbieRedPacketBindingImpl maps the views and passes them in.
 */
public abstract class DialogActivityNewbieRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnLook;

  @NonNull
  public final LinearLayout centerLl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * btnLook and centerLl come before btnClose here, although btnClose is declared first, so
   * arguments must follow this list rather than the fields.
   */
  protected DialogActivityNewbieRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnLook, LinearLayout centerLl, ImageView btnClose, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLook = btnLook;
    this.centerLl = centerLl;
    this.btnClose = btnClose;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }
}
