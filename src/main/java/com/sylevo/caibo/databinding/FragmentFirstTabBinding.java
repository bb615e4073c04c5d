/*
 * Abstract data-binding base exposing seventeen views as public final fields, among them a
 * NonSwipeableViewPager, a TabLayout and three ImageViews, all passed in by a subclass.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.sylevo.cp365.customview.NonSwipeableViewPager;

public abstract class FragmentFirstTabBinding extends ViewDataBinding {
  /**
   * Declared as NonSwipeableViewPager, so the subclass's cast of slot 1 must produce that type.
   */
  @NonNull
  public final NonSwipeableViewPager d;

  @NonNull
  public final com.google.android.material.tabs.TabLayout v;

  @NonNull
  public final android.view.View r;

  @NonNull
  public final android.view.View h;

  @NonNull
  public final android.view.View i;

  @NonNull
  public final android.view.View p;

  @NonNull
  public final android.widget.ImageView c;

  @NonNull
  public final android.widget.ImageView q;

  @NonNull
  public final android.view.View g;

  @NonNull
  public final android.view.View o;

  @NonNull
  public final android.view.View j;

  @NonNull
  public final android.widget.ImageView s;

  @NonNull
  public final android.view.View n;

  @NonNull
  public final android.view.View e;

  @NonNull
  public final android.view.View k;

  @NonNull
  public final android.view.View m;

  @NonNull
  public final android.view.View l;

  /**
   * The parameter order is d, v, r, h, i, p, c, q, g, o, j, s, n, e, k, m, l and must match the
   * subclass's slot order 1 to 17. The twelve plain View parameters accept any view type, so a
   * mix-up among them is not caught by a cast.
   */
  protected FragmentFirstTabBinding(Object _bindingComponent, View _root, int _localFieldCount
      , NonSwipeableViewPager d
      , com.google.android.material.tabs.TabLayout v
      , android.view.View r
      , android.view.View h
      , android.view.View i
      , android.view.View p
      , android.widget.ImageView c
      , android.widget.ImageView q
      , android.view.View g
      , android.view.View o
      , android.view.View j
      , android.widget.ImageView s
      , android.view.View n
      , android.view.View e
      , android.view.View k
      , android.view.View m
      , android.view.View l) {
    super(_bindingComponent, _root, _localFieldCount);
    this.d = d;
    this.v = v;
    this.r = r;
    this.h = h;
    this.i = i;
    this.p = p;
    this.c = c;
    this.q = q;
    this.g = g;
    this.o = o;
    this.j = j;
    this.s = s;
    this.n = n;
    this.e = e;
    this.k = k;
    this.m = m;
    this.l = l;
  }
}
