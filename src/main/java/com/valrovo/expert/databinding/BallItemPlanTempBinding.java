/*
 * Keeps typed references to the eight views of ball_item_plan_temp and provides two inflate entry
 * points. The views are two ImageViews, four TextViews and two plain Views. A subclass locates the
 * views and passes them to the protected constructor, which only stores them. The inflate
 * overloads end in inflateInternal with this layout's id.
 */
package com.valrovo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrovo.expert.R;

/**
 * Data binding for ball_item_plan_temp; the subclass BallItemPlanTempBindingImpl maps the views.
 */
public abstract class BallItemPlanTempBinding extends ViewDataBinding {
  @NonNull
  public final ImageView guestLogo;

  @NonNull
  public final TextView guestName;

  @NonNull
  public final ImageView hostLogo;

  @NonNull
  public final TextView hostName;

  /**
   * match and tagView are typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View match;

  @NonNull
  public final TextView planDetailCcid;

  @NonNull
  public final View tagView;

  @NonNull
  public final TextView vsTv;

  protected BallItemPlanTempBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView guestLogo, TextView guestName, ImageView hostLogo, TextView hostName, View match, TextView planDetailCcid, View tagView, TextView vsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guestLogo = guestLogo;
    this.guestName = guestName;
    this.hostLogo = hostLogo;
    this.hostName = hostName;
    this.match = match;
    this.planDetailCcid = planDetailCcid;
    this.tagView = tagView;
    this.vsTv = vsTv;
  }

  @NonNull
  public static BallItemPlanTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, which is null unless one was installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BallItemPlanTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToParent false, the root comes back unattached.
    return (BallItemPlanTempBinding) inflateInternal(inflater, R.layout.ball_item_plan_temp, null, false, component);
  }
}
