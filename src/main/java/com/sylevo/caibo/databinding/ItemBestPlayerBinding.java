/*
 * Holds typed references to a best-player comparison row: photo, name and number views for the
 * host and guest players, plus a tvName label. The constructor stores each view once, in the order
 * the subclass passes them, and the base class keeps the root.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBestPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGuestPlayerPhoto;

  @NonNull
  public final ImageView ivHostPlayerPhoto;

  @NonNull
  public final TextView tvGuestPlayerName;

  @NonNull
  public final TextView tvGuestPlayerNum;

  @NonNull
  public final TextView tvHostPlayerName;

  @NonNull
  public final TextView tvHostPlayerNum;

  @NonNull
  public final TextView tvName;

  /**
   * The views are passed by position. The two ImageViews, and likewise the five TextViews, can be
   * swapped among themselves without a cast error, so the order must match bindings[1] to
   * bindings[7] in the subclass.
   */
  protected ItemBestPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuestPlayerPhoto, ImageView ivHostPlayerPhoto, TextView tvGuestPlayerName,
      TextView tvGuestPlayerNum, TextView tvHostPlayerName, TextView tvHostPlayerNum,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuestPlayerPhoto = ivGuestPlayerPhoto;
    this.ivHostPlayerPhoto = ivHostPlayerPhoto;
    this.tvGuestPlayerName = tvGuestPlayerName;
    this.tvGuestPlayerNum = tvGuestPlayerNum;
    this.tvHostPlayerName = tvHostPlayerName;
    this.tvHostPlayerNum = tvHostPlayerNum;
    this.tvName = tvName;
  }
}
