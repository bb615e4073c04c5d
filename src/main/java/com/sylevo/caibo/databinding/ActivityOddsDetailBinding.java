/*
 * Holds final, non-null references to thirty views of one layout, so callers reach them without
 * lookups. Besides sixteen fields with one-letter names, it keeps companyRecycler and
 * oddsRecycler, five header TextViews, a back ImageView, a latestChangeButton TextView, three
 * optional* Views and two thirdColumn* Views. The protected constructor gets them from a subclass,
 * passes the binding component, root and local field count to the base class, then stores every
 * argument in the field of the same name.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOddsDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioButton f;

  @NonNull
  public final android.widget.RadioButton b;

  @NonNull
  public final android.widget.RadioButton e;

  @NonNull
  public final android.widget.RadioButton o;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView c;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView r;

  @NonNull
  public final android.view.View y;

  @NonNull
  public final android.widget.TextView k;

  @NonNull
  public final android.view.View m;

  @NonNull
  public final android.widget.RadioGroup s;

  @NonNull
  public final android.view.View d;

  @NonNull
  public final android.view.View A;

  @NonNull
  public final android.view.View q;

  @NonNull
  public final android.widget.TextView g;

  @NonNull
  public final android.widget.TextView h;

  @NonNull
  public final android.widget.TextView i;

  /**
   * thirdColumnDivider and thirdColumnSpace are plain Views, so only View methods such as
   * setVisibility apply without a cast.
   */
  @NonNull
  public final android.view.View thirdColumnDivider;

  @NonNull
  public final android.view.View thirdColumnSpace;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView companyRecycler;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView oddsRecycler;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.TextView updateTimeHeader;

  @NonNull
  public final android.widget.TextView firstHeader;

  @NonNull
  public final android.widget.TextView secondHeader;

  @NonNull
  public final android.widget.TextView thirdHeader;

  @NonNull
  public final android.widget.TextView resultHeader;

  @NonNull
  public final android.view.View optionalHeaderView;

  @NonNull
  public final android.view.View optionalTabView;

  @NonNull
  public final android.view.View optionalInfoView;

  @NonNull
  public final android.widget.TextView latestChangeButton;

  /**
   * Thirty positional arguments share few types (ten TextViews, ten Views, four RadioButtons, four
   * RecyclerViews), so a misordered call still compiles; only position ties each view to its
   * field.
   */
  protected ActivityOddsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.RadioButton f
      , android.widget.RadioButton b
      , android.widget.RadioButton e
      , android.widget.RadioButton o
      , androidx.recyclerview.widget.RecyclerView c
      , androidx.recyclerview.widget.RecyclerView r
      , android.view.View y
      , android.widget.TextView k
      , android.view.View m
      , android.widget.RadioGroup s
      , android.view.View d
      , android.view.View A
      , android.view.View q
      , android.widget.TextView g
      , android.widget.TextView h
      , android.widget.TextView i
      , android.view.View thirdColumnDivider
      , android.view.View thirdColumnSpace
      , androidx.recyclerview.widget.RecyclerView companyRecycler
      , androidx.recyclerview.widget.RecyclerView oddsRecycler
      , android.widget.ImageView backButton
      , android.widget.TextView updateTimeHeader
      , android.widget.TextView firstHeader
      , android.widget.TextView secondHeader
      , android.widget.TextView thirdHeader
      , android.widget.TextView resultHeader
      , android.view.View optionalHeaderView
      , android.view.View optionalTabView
      , android.view.View optionalInfoView
      , android.widget.TextView latestChangeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.f = f;
    this.b = b;
    this.e = e;
    this.o = o;
    this.c = c;
    this.r = r;
    this.y = y;
    this.k = k;
    this.m = m;
    this.s = s;
    this.d = d;
    // Java identifiers are case-sensitive, so A is a separate field from any lowercase name.
    this.A = A;
    this.q = q;
    this.g = g;
    this.h = h;
    this.i = i;
    this.thirdColumnDivider = thirdColumnDivider;
    this.thirdColumnSpace = thirdColumnSpace;
    this.companyRecycler = companyRecycler;
    this.oddsRecycler = oddsRecycler;
    this.backButton = backButton;
    this.updateTimeHeader = updateTimeHeader;
    this.firstHeader = firstHeader;
    this.secondHeader = secondHeader;
    this.thirdHeader = thirdHeader;
    this.resultHeader = resultHeader;
    this.optionalHeaderView = optionalHeaderView;
    this.optionalTabView = optionalTabView;
    this.optionalInfoView = optionalInfoView;
    this.latestChangeButton = latestChangeButton;
  }
}
