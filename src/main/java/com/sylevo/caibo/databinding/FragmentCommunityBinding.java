/*
 * Stores twenty view references, assigned once by the protected constructor in the order of its
 * parameters. Most are named by single letters, so the order of arguments is the only link between
 * a view and its field.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCommunityBinding extends ViewDataBinding {
  /**
   * Fields are declared as s, c, d, o, m, j, n, l, h, i, e, u, and the constructor takes them in
   * that same order, not alphabetically. Twelve of the twenty fields are ImageViews, so a
   * misplaced ImageView argument still compiles.
   */
  @NonNull
  public final android.widget.ImageView s;

  @NonNull
  public final androidx.viewpager.widget.ViewPager c;

  @NonNull
  public final com.google.android.material.tabs.TabLayout d;

  @NonNull
  public final android.widget.ImageView o;

  @NonNull
  public final android.widget.ImageView m;

  @NonNull
  public final android.widget.ImageView j;

  @NonNull
  public final android.widget.ImageView n;

  @NonNull
  public final android.widget.LinearLayout l;

  @NonNull
  public final android.widget.ImageView h;

  @NonNull
  public final android.widget.ImageView i;

  @NonNull
  public final android.widget.RelativeLayout e;

  @NonNull
  public final android.widget.ImageView u;

  @NonNull
  public final android.widget.ImageView msgCommentHint;

  @NonNull
  public final android.widget.ImageView msgHint;

  @NonNull
  public final android.widget.ImageView msgSet;

  @NonNull
  public final android.widget.TextView b;

  @NonNull
  public final android.widget.TextView p;

  @NonNull
  public final android.widget.ImageView remind;

  @NonNull
  public final android.view.View q;

  @NonNull
  public final android.widget.RelativeLayout topLayout;

  /**
   * Parameters follow the field declarations one for one. A subclass reordering them must change
   * its own casts with them.
   */
  protected FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView s
      , androidx.viewpager.widget.ViewPager c
      , com.google.android.material.tabs.TabLayout d
      , android.widget.ImageView o
      , android.widget.ImageView m
      , android.widget.ImageView j
      , android.widget.ImageView n
      , android.widget.LinearLayout l
      , android.widget.ImageView h
      , android.widget.ImageView i
      , android.widget.RelativeLayout e
      , android.widget.ImageView u
      , android.widget.ImageView msgCommentHint
      , android.widget.ImageView msgHint
      , android.widget.ImageView msgSet
      , android.widget.TextView b
      , android.widget.TextView p
      , android.widget.ImageView remind
      , android.view.View q
      , android.widget.RelativeLayout topLayout) {
    // Values are stored as passed, with no checks beyond the declared parameter types.
    super(_bindingComponent, _root, _localFieldCount);
    this.s = s;
    this.c = c;
    this.d = d;
    this.o = o;
    this.m = m;
    this.j = j;
    this.n = n;
    this.l = l;
    this.h = h;
    this.i = i;
    this.e = e;
    this.u = u;
    this.msgCommentHint = msgCommentHint;
    this.msgHint = msgHint;
    this.msgSet = msgSet;
    this.b = b;
    this.p = p;
    this.remind = remind;
    this.q = q;
    this.topLayout = topLayout;
  }
}
