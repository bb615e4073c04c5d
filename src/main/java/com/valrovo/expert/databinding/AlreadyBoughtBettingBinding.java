/*
 * Holds final, typed references to the views of one inflated layout so callers reach them as
 * fields instead of looking each up by id. The implementing subclass finds the views and passes
 * them up through the constructor. The constructor stores each view once, and the fields do not
 * change afterwards.
 */
package com.valrovo.expert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Data binding for already_bought_betting; the subclass AlreadyBoughtBettingBindingImpl maps the views.
 */
public abstract class AlreadyBoughtBettingBinding extends ViewDataBinding {
  @NonNull
  public final View b;

  /**
   * The four TextView fields that follow share one type. Only the argument position in the
   * constructor decides which view each one receives.
   */
  @NonNull
  public final TextView boughtAll;

  @NonNull
  public final TextView boughtNoOpen;

  @NonNull
  public final TextView boughtRight;

  @NonNull
  public final TextView boughtWrong;

  @NonNull
  public final View c;

  @NonNull
  public final PtrFrameLayout d;

  @NonNull
  public final RecyclerView e;

  @NonNull
  public final TabLayout f;

  @NonNull
  public final TextView noDataButton;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final PtrFrameLayout ptrFrame;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameter order must match the slot order the subclass reads from its bindings array. A
   * swapped pair of same-typed views, such as two TextViews, would still compile but would put
   * views in the wrong fields.
   */
  protected AlreadyBoughtBettingBinding(Object _bindingComponent, View _root, int _localFieldCount, View b, TextView boughtAll, TextView boughtNoOpen, TextView boughtRight, TextView boughtWrong, View c, PtrFrameLayout d, RecyclerView e, TabLayout f, TextView noDataButton, TextView noDataText, PtrFrameLayout ptrFrame, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.boughtAll = boughtAll;
    this.boughtNoOpen = boughtNoOpen;
    this.boughtRight = boughtRight;
    this.boughtWrong = boughtWrong;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.noDataButton = noDataButton;
    this.noDataText = noDataText;
    this.ptrFrame = ptrFrame;
    this.recyclerView = recyclerView;
  }
}
