/*
 * Declares typed, public final handles to the twelve views of the forwarding-post layout,
 * including the custom RedCardView and PublishEditTextView, a RecyclerView, and the back and
 * publish views. The values come from the subclass constructor, which looks them up in the
 * inflated layout. This class forwards the binding component, root and local field count to
 * ViewDataBinding, then stores each reference unchanged.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.sylevo.cp365.customview.RedCardView;

public abstract class ActivityForwardingPostBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout forwardLayout;

  @NonNull
  public final android.widget.TextView nickNameView;

  @NonNull
  public final android.widget.TextView contentView;

  @NonNull
  public final android.view.View livePlayView;

  @NonNull
  public final android.widget.ImageView coverView;

  @NonNull
  public final android.widget.LinearLayout mediaLayout;

  @NonNull
  public final RedCardView matchCardView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView photoRecyclerView;

  @NonNull
  public final android.widget.TextView textCountView;

  @NonNull
  public final com.sylevo.cp365.customview.PublishEditTextView postEditView;

  @NonNull
  public final android.widget.ImageView backView;

  @NonNull
  public final android.view.View publishView;

  /**
   * ActivityForwardingPostBindingImpl relies on this parameter order when it passes bindings[1] to
   * bindings[12]; the two LinearLayouts or the two TextViews could be swapped by mistake without
   * any compile error.
   */
  protected ActivityForwardingPostBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout forwardLayout
      , android.widget.TextView nickNameView
      , android.widget.TextView contentView
      , android.view.View livePlayView
      , android.widget.ImageView coverView
      , android.widget.LinearLayout mediaLayout
      , RedCardView matchCardView
      , androidx.recyclerview.widget.RecyclerView photoRecyclerView
      , android.widget.TextView textCountView
      , com.sylevo.cp365.customview.PublishEditTextView postEditView
      , android.widget.ImageView backView
      , android.view.View publishView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forwardLayout = forwardLayout;
    this.nickNameView = nickNameView;
    this.contentView = contentView;
    this.livePlayView = livePlayView;
    this.coverView = coverView;
    this.mediaLayout = mediaLayout;
    this.matchCardView = matchCardView;
    this.photoRecyclerView = photoRecyclerView;
    this.textCountView = textCountView;
    this.postEditView = postEditView;
    this.backView = backView;
    this.publishView = publishView;
  }
}
