/*
 * Holds final references to the views of one live-playback layout, so screen code can reach them
 * by field instead of by ID lookup. The class is abstract and extends ViewDataBinding. A subclass
 * finds the views and passes them up through the protected constructor, which stores each one
 * unchanged.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLiveFullBinding extends ViewDataBinding {
  @NonNull
  public final com.sylevo.cp365.customview.CustomControl b;

  @NonNull
  public final android.widget.LinearLayout i;

  @NonNull
  public final android.widget.ImageView j;

  @NonNull
  public final android.widget.RelativeLayout k;

  @NonNull
  public final android.widget.ImageView liveHostReportIv;

  @NonNull
  public final android.widget.ImageView liveHostShareIv;

  @NonNull
  public final android.widget.TextView l;

  @NonNull
  public final android.widget.RelativeLayout liveTopinfoLayout;

  @NonNull
  public final android.widget.ImageView playbtn;

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @NonNull
  public final android.view.View d;

  /**
   * Arguments come in the same order as the fields. Several share a type, such as the ImageViews,
   * so swapping two of them would still compile and bind the wrong view.
   */
  protected ActivityLiveFullBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.sylevo.cp365.customview.CustomControl b
      , android.widget.LinearLayout i
      , android.widget.ImageView j
      , android.widget.RelativeLayout k
      , android.widget.ImageView liveHostReportIv
      , android.widget.ImageView liveHostShareIv
      , android.widget.TextView l
      , android.widget.RelativeLayout liveTopinfoLayout
      , android.widget.ImageView playbtn
      , android.widget.RelativeLayout rootLayout
      , android.view.View d) {
    // The base class receives the binding component, the root view and the count of local
    // observable fields before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.i = i;
    this.j = j;
    this.k = k;
    this.liveHostReportIv = liveHostReportIv;
    this.liveHostShareIv = liveHostShareIv;
    this.l = l;
    this.liveTopinfoLayout = liveTopinfoLayout;
    this.playbtn = playbtn;
    this.rootLayout = rootLayout;
    this.d = d;
  }
}
