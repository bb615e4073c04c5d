/*
 * Abstract data-binding base that keeps six views in public final fields: two TextViews, two
 * ImageViews, a LinearLayout and a plain View. All are set once by the protected constructor from
 * a subclass.
 */
package com.valrovo.expert.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMagicPlanSubBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View extraInfoView;

  @NonNull
  public final ImageView guestLogoIv;

  @NonNull
  public final ImageView hostLogoIv;

  @NonNull
  public final LinearLayout matchContentLayout;

  @NonNull
  public final TextView matchInfoTv;

  @NonNull
  public final TextView teamsTv;

  /**
   * Arguments are positional; swapping the two ImageViews or the two TextViews would still
   * compile.
   */
  protected ItemMagicPlanSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View extraInfoView, ImageView guestLogoIv, ImageView hostLogoIv,
      LinearLayout matchContentLayout, TextView matchInfoTv, TextView teamsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraInfoView = extraInfoView;
    this.guestLogoIv = guestLogoIv;
    this.hostLogoIv = hostLogoIv;
    this.matchContentLayout = matchContentLayout;
    this.matchInfoTv = matchInfoTv;
    this.teamsTv = teamsTv;
  }
}
