/*
 * Base binding exposing one RelativeLayout, analysisLayout, which the subclass finds by id and
 * passes to the constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.widget.RelativeLayout;

/**
 * Data binding for live_banner_like; the subclass LiveBannerLikeBindingImpl maps the views.
 */
public abstract class LiveBannerLikeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout analysisLayout;

  /**
   * analysisLayout comes from slot 1 of the array that the subclass maps.
   */
  protected LiveBannerLikeBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout analysisLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analysisLayout = analysisLayout;
  }
}
