/*
 * Holds five view references, an ImageView, two TextViews, a PublishEditTextView and a
 * RecyclerView, as public final fields that only the protected constructor assigns. The two
 * TextView parameters, publishTv and inputNumTv, share a type. A subclass must therefore pass them
 * in this order, or the fields swap with no error.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChatGroupPullishRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView finishImg;

  @NonNull
  public final android.widget.TextView publishTv;

  @NonNull
  public final com.sylevo.cp365.customview.PublishEditTextView publishEt;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView imgRv;

  @NonNull
  public final android.widget.TextView inputNumTv;

  protected ActivityChatGroupPullishRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView finishImg
      , android.widget.TextView publishTv
      , com.sylevo.cp365.customview.PublishEditTextView publishEt
      , androidx.recyclerview.widget.RecyclerView imgRv
      , android.widget.TextView inputNumTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishImg = finishImg;
    this.publishTv = publishTv;
    this.publishEt = publishEt;
    this.imgRv = imgRv;
    this.inputNumTv = inputNumTv;
  }
}
