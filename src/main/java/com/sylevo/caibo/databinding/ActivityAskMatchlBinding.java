/*
 * Gives code typed, final access to ten views of one layout under one-letter field names. A
 * subclass resolves the views and passes them to the protected constructor, which forwards the
 * binding arguments to ViewDataBinding and stores each view once.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAskMatchlBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView p;

  @NonNull
  public final android.view.View c;

  @NonNull
  public final android.widget.TextView l;

  @NonNull
  public final com.sylevo.cp365.customview.PublishEditTextView k;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView e;

  @NonNull
  public final android.view.View g;

  @NonNull
  public final android.view.View m;

  @NonNull
  public final android.view.View n;

  @NonNull
  public final android.widget.TextView f;

  @NonNull
  public final android.widget.TextView t;

  /**
   * Four parameters are TextViews and four are plain Views, so a subclass passing them in the
   * wrong order still compiles yet binds the wrong view.
   */
  protected ActivityAskMatchlBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView p
      , android.view.View c
      , android.widget.TextView l
      , com.sylevo.cp365.customview.PublishEditTextView k
      , androidx.recyclerview.widget.RecyclerView e
      , android.view.View g
      , android.view.View m
      , android.view.View n
      , android.widget.TextView f
      , android.widget.TextView t) {
    super(_bindingComponent, _root, _localFieldCount);
    this.p = p;
    this.c = c;
    this.l = l;
    this.k = k;
    this.e = e;
    this.g = g;
    this.m = m;
    this.n = n;
    this.f = f;
    this.t = t;
  }
}
