/*
 * Abstract data-binding base for the edit-video layout. It exposes eleven final view fields: the
 * PublishEditTextView content editor, a loading layout with its progress bar, a cover image and a
 * change-cover image, topic, match and vote labels, a vote delete control with its vote layout,
 * and a publish button. Subclasses resolve every view before calling the protected constructor,
 * which stores them after ViewDataBinding is set up.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEditVideoBinding extends ViewDataBinding {
  @NonNull
  public final com.sylevo.cp365.customview.PublishEditTextView contentEdit;

  @NonNull
  public final android.widget.LinearLayout loadingLayout;

  @NonNull
  public final android.widget.TextView topicTv;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.ImageView coverIv;

  @NonNull
  public final android.widget.ImageView changeCoverIv;

  @NonNull
  public final android.widget.TextView matchTv;

  @NonNull
  public final android.widget.TextView publishBtn;

  @NonNull
  public final android.widget.TextView voteTv;

  /**
   * It is typed as a plain View, so any widget with this id fits, but callers only get the generic
   * View methods.
   */
  @NonNull
  public final android.view.View voteDelete;

  @NonNull
  public final android.widget.LinearLayout voteLayout;

  protected ActivityEditVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.sylevo.cp365.customview.PublishEditTextView contentEdit
      , android.widget.LinearLayout loadingLayout
      , android.widget.TextView topicTv
      , android.widget.ProgressBar progressBar
      , android.widget.ImageView coverIv
      , android.widget.ImageView changeCoverIv
      , android.widget.TextView matchTv
      , android.widget.TextView publishBtn
      , android.widget.TextView voteTv
      , android.view.View voteDelete
      , android.widget.LinearLayout voteLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
    this.loadingLayout = loadingLayout;
    this.topicTv = topicTv;
    this.progressBar = progressBar;
    this.coverIv = coverIv;
    this.changeCoverIv = changeCoverIv;
    this.matchTv = matchTv;
    this.publishBtn = publishBtn;
    this.voteTv = voteTv;
    this.voteDelete = voteDelete;
    this.voteLayout = voteLayout;
  }
}
