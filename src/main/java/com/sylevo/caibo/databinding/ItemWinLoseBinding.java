/*
 * Abstract holder for a layout of seven TextViews, exposed as public final fields and filled by a
 * subclass through the constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWinLoseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDifference;

  @NonNull
  public final TextView tvGuest;

  @NonNull
  public final TextView tvGuestAway;

  @NonNull
  public final TextView tvGuestHome;

  @NonNull
  public final TextView tvHost;

  @NonNull
  public final TextView tvHostAway;

  @NonNull
  public final TextView tvHostHome;

  /**
   * All seven view parameters are TextViews, so the compiler cannot catch a reordering. A subclass
   * must pass them in exactly this order, or tvHostHome, for example, could end up holding the
   * view meant for tvHostAway.
   */
  protected ItemWinLoseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDifference, TextView tvGuest, TextView tvGuestAway, TextView tvGuestHome,
      TextView tvHost, TextView tvHostAway, TextView tvHostHome) {
    // The superclass records the root and observed-field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDifference = tvDifference;
    this.tvGuest = tvGuest;
    this.tvGuestAway = tvGuestAway;
    this.tvGuestHome = tvGuestHome;
    this.tvHost = tvHost;
    this.tvHostAway = tvHostAway;
    this.tvHostHome = tvHostHome;
  }
}
