/*
 * Exposes four views of a live match item as public final fields, set once by a subclass through
 * the protected constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for worldcup_news_match_liveing; the subclass WorldcupNewsMatchLiveingBindingImpl maps the views.
 */
public abstract class WorldcupNewsMatchLiveingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final ImageView leftLogo;

  @NonNull
  public final ImageView rightLogo;

  @NonNull
  public final TextView titleTv;

  /**
   * Each view is stored exactly as passed, after ViewDataBinding is set up with the component,
   * root and observed-field count.
   */
  protected WorldcupNewsMatchLiveingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bgLayout, ImageView leftLogo, ImageView rightLogo, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLayout = bgLayout;
    this.leftLogo = leftLogo;
    this.rightLogo = rightLogo;
    this.titleTv = titleTv;
  }
}
