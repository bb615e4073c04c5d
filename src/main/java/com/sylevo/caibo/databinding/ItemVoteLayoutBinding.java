/*
 * Abstract holder for a vote item's five views: two TextViews, a LinearLayout, a ProgressBar and
 * an ImageView, kept as public final fields that a subclass fills through the constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVoteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final TextView percentTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView selectIv;

  /**
   * Arguments are bound by position. contentTv and percentTv are both TextViews, so swapping them
   * would compile and silently put each text in the other's view.
   */
  protected ItemVoteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTv, LinearLayout optionLayout, TextView percentTv, ProgressBar progressBar,
      ImageView selectIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.optionLayout = optionLayout;
    this.percentTv = percentTv;
    this.progressBar = progressBar;
    this.selectIv = selectIv;
  }
}
