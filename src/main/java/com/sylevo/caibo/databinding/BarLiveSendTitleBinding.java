/*
 * Declares the binding for the bar_live_send_title layout. It holds two constraint barriers plus
 * image, text, card and layout views, and has no bindable variable. The subclass maps the views
 * and passes them to the constructor, which stores each one in a public field.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for bar_live_send_title; BarLiveSendTitleBindingImpl maps the views and passes them in.
 */
public abstract class BarLiveSendTitleBinding extends ViewDataBinding {
  /**
   * Barriers are exposed too, though within a ConstraintLayout they only position other views.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ImageView extraView;

  @NonNull
  public final ImageView iconReply666;

  @NonNull
  public final TextView liveEndText;

  @NonNull
  public final ImageView liveMemberEmoj;

  @NonNull
  public final ImageView otherLiveButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView schemeNumText;

  @NonNull
  public final CardView sendContainer;

  @NonNull
  public final RelativeLayout tipLayout;

  @NonNull
  public final TextView tipText;

  /**
   * Typed as a plain View, so a caller needs a cast to use anything more specific.
   */
  @NonNull
  public final View titleContainer;

  @NonNull
  public final TextView titleText;

  /**
   * Also a plain View, like titleContainer.
   */
  @NonNull
  public final View videoLayout;

  /**
   * Parameters follow their own order, not the field order. Several ImageView, TextView and View
   * parameters share a type, so views passed in the wrong position would compile yet land in the
   * wrong fields; callers must match this list exactly.
   */
  protected BarLiveSendTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, Barrier barrier2, ImageView extraView, CardView sendContainer, TextView tipText, ImageView otherLiveButton, ImageView iconReply666, TextView schemeNumText, RelativeLayout tipLayout, TextView liveEndText, TextView titleText, ConstraintLayout rootLayout, ImageView liveMemberEmoj, View videoLayout, View titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.extraView = extraView;
    this.sendContainer = sendContainer;
    this.tipText = tipText;
    this.otherLiveButton = otherLiveButton;
    this.iconReply666 = iconReply666;
    this.schemeNumText = schemeNumText;
    this.tipLayout = tipLayout;
    this.liveEndText = liveEndText;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.liveMemberEmoj = liveMemberEmoj;
    this.videoLayout = videoLayout;
    this.titleContainer = titleContainer;
  }
}
