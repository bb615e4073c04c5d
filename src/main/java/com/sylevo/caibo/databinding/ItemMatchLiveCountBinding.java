/*
 * Holds eight views of an inflated layout as final fields: a ProgressBar, a plain View, an
 * ImageView, a LinearLayout and four TextViews. ItemMatchLiveCountBindingImpl maps them from the
 * view tree and passes them in through the protected constructor, and they never change after
 * that.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMatchLiveCountBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar guestProgress;

  @NonNull
  public final View hostBar;

  @NonNull
  public final ImageView ivMoreArrow;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final TextView tvGuest;

  @NonNull
  public final TextView tvHost;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  /**
   * Calls ViewDataBinding's constructor before any field is stored; callers must supply the views
   * in this parameter order.
   */
  protected ItemMatchLiveCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar guestProgress, View hostBar, ImageView ivMoreArrow, LinearLayout moreLayout,
      TextView tvGuest, TextView tvHost, TextView tvMore, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guestProgress = guestProgress;
    this.hostBar = hostBar;
    this.ivMoreArrow = ivMoreArrow;
    this.moreLayout = moreLayout;
    this.tvGuest = tvGuest;
    this.tvHost = tvHost;
    this.tvMore = tvMore;
    this.tvName = tvName;
  }
}
