/*
 * Holds eighteen view references of the layout, each assigned once in the constructor and never
 * changed. Unlike the reward bindings, it declares no variable, so no data or click handling flows
 * through it. Most fields are plain View; the rest are image, text, list and SVGA image views.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Data binding for pop_same_odds; the subclass PopSameOddsBindingImpl maps the views.
 */
public abstract class PopSameOddsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView b;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final ImageView f;

  @NonNull
  public final RecyclerView g;

  @NonNull
  public final SVGAImageView h;

  @NonNull
  public final View i;

  @NonNull
  public final TextView j;

  @NonNull
  public final View l;

  @NonNull
  public final View m;

  @NonNull
  public final View n;

  @NonNull
  public final View o;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView q;

  @NonNull
  public final View s;

  @NonNull
  public final View t;

  @NonNull
  public final View v;

  @NonNull
  public final View w;

  /**
   * Arguments are stored in declaration order, and a subclass must pass them in exactly that
   * order. Eleven of them share the type View, so a swap among those would still compile.
   */
  protected PopSameOddsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView b, View c, View d, ImageView f, RecyclerView g, SVGAImageView h, View i, TextView j, View l, View m, View n, View o, TextView p, TextView q, View s, View t, View v, View w) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.c = c;
    this.d = d;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.s = s;
    this.t = t;
    this.v = v;
    this.w = w;
  }
}
