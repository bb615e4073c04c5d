/*
 * Holds six typed references for a data-bound layout: an ImageView, two CheckBoxes, a TextView, a
 * LinearLayout and a plain View. A subclass passes them in and the fields are final.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTipRangeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.CheckBox checkAll;

  @NonNull
  public final android.widget.CheckBox checkFollow;

  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.LinearLayout layoutAll;

  /**
   * Declared as a plain View, unlike layoutAll, so only View methods are reachable without a cast.
   */
  @NonNull
  public final android.view.View layoutFollow;

  protected ActivityTipRangeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivBack
      , android.widget.CheckBox checkAll
      , android.widget.CheckBox checkFollow
      , android.widget.TextView btnConfirm
      , android.widget.LinearLayout layoutAll
      , android.view.View layoutFollow) {
    // The base class is initialised with the component, root and local field count before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.checkAll = checkAll;
    this.checkFollow = checkFollow;
    this.btnConfirm = btnConfirm;
    this.layoutAll = layoutAll;
    this.layoutFollow = layoutFollow;
  }
}
