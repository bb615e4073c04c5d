/*
 * Exposes the seven id-bearing child views of item_mission_system as final typed fields, filled
 * once by the constructor from the views that the subclass maps.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for item_mission_system; the subclass MissionItemBindingImpl maps the views.
 */
public abstract class MissionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvPrizeDesc;

  @NonNull
  public final TextView tvPrizeDescOnly;

  @NonNull
  public final TextView tvPrizeNum;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTaskName;

  /**
   * Parameter order is alphabetical by field name and must match the slot order 1 to 7 that the
   * subclass passes.
   */
  protected MissionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvGoldNum, TextView tvPrizeDesc, TextView tvPrizeDescOnly, TextView tvPrizeNum, TextView tvTaskDesc, TextView tvTaskName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvGoldNum = tvGoldNum;
    this.tvPrizeDesc = tvPrizeDesc;
    this.tvPrizeDescOnly = tvPrizeDescOnly;
    this.tvPrizeNum = tvPrizeNum;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskName = tvTaskName;
  }
}
