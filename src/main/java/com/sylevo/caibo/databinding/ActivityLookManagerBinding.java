/*
 * Holds final references to a back image and seven row layouts, plus one bindable
 * LookManagerActivity variable. The constructor only stores the views it is given, and a concrete
 * subclass supplies them and implements setActivity.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.cp365.ui.activity.LookManagerActivity;

public abstract class ActivityLookManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RelativeLayout itemLayoutOne;

  @NonNull
  public final RelativeLayout itemLayoutTwo;

  @NonNull
  public final RelativeLayout itemLayoutThree;

  @NonNull
  public final RelativeLayout itemLayoutFour;

  @NonNull
  public final RelativeLayout itemLayoutFive;

  @NonNull
  public final RelativeLayout itemLayoutSix;

  @NonNull
  public final RelativeLayout itemLayoutSeven;

  @Bindable
  protected LookManagerActivity mActivity;

  /**
   * Arguments follow the field declaration order, from backImage through itemLayoutSeven. The
   * subclass passes them by position.
   */
  protected ActivityLookManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, RelativeLayout itemLayoutOne, RelativeLayout itemLayoutTwo,
      RelativeLayout itemLayoutThree, RelativeLayout itemLayoutFour, RelativeLayout itemLayoutFive,
      RelativeLayout itemLayoutSix, RelativeLayout itemLayoutSeven) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.itemLayoutOne = itemLayoutOne;
    this.itemLayoutTwo = itemLayoutTwo;
    this.itemLayoutThree = itemLayoutThree;
    this.itemLayoutFour = itemLayoutFour;
    this.itemLayoutFive = itemLayoutFive;
    this.itemLayoutSix = itemLayoutSix;
    this.itemLayoutSeven = itemLayoutSeven;
  }

  public abstract void setActivity(@Nullable LookManagerActivity activity);
}
