/*
 * Declares the views of a photo list item, among them the photo, a BlurringView, a lock mask, an
 * unlock badge and icon and an amount text, plus one bindable bean variable. A subclass passes the
 * views in and implements setBean; getBean returns whatever was last stored.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.cp365.caibodata.PrivatePhotoListData;
import com.sylevo.cp365.customview.BlurringView;

public abstract class ItemPrivatePhotoListBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final BlurringView blurView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final View lockMask;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final View unlockBadge;

  @NonNull
  public final ImageView unlockIcon;

  /**
   * Null until setBean stores a value; getBean returns this field as is.
   */
  @Bindable
  protected PrivatePhotoListData.DataBean mBean;

  /**
   * Views must come in this parameter order, matching the subclass's casts.
   */
  protected ItemPrivatePhotoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, BlurringView blurView, LinearLayout itemLayout, View lockMask,
      ImageView photoView, View unlockBadge, ImageView unlockIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.blurView = blurView;
    this.itemLayout = itemLayout;
    this.lockMask = lockMask;
    this.photoView = photoView;
    this.unlockBadge = unlockBadge;
    this.unlockIcon = unlockIcon;
  }

  /**
   * Each subclass decides whether storing a bean also updates views.
   */
  public abstract void setBean(@Nullable PrivatePhotoListData.DataBean bean);

  @Nullable
  public PrivatePhotoListData.DataBean getBean() {
    return mBean;
  }
}
