/*
 * Holds final references to seventeen ID-carrying views of one fragment layout: a PtrFrameLayout,
 * a TabLayout, a RecyclerView and fourteen TextViews covering tabs, round controls, a sub-league
 * label and column titles. A concrete subclass locates the views and passes them to the protected
 * constructor, which only stores them. No data is bound here, and no listener is attached to any
 * view.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWorldCupMatchBinding extends ViewDataBinding {
  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.TextView secondTab;

  /**
   * secondTab is declared before firstTab, and the constructor and the slot map keep that same
   * order.
   */
  @NonNull
  public final android.widget.TextView firstTab;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView roundTv;

  /**
   * prevRoundBtn and nextRoundBtn are plain TextViews. This binding sets no click listener on
   * them, so the fragment code has to attach one.
   */
  @NonNull
  public final android.widget.TextView prevRoundBtn;

  @NonNull
  public final android.widget.TextView nextRoundBtn;

  @NonNull
  public final android.widget.TextView subLeagueTv;

  @NonNull
  public final android.widget.TextView timeTitle;

  @NonNull
  public final android.widget.TextView teamTitle;

  @NonNull
  public final android.widget.TextView handicapTitle;

  @NonNull
  public final android.widget.TextView overUnderTitle;

  @NonNull
  public final android.widget.TextView cornerTitle;

  @NonNull
  public final android.widget.TextView guestTitle;

  @NonNull
  public final android.widget.TextView hostTitle;

  /**
   * Fourteen parameters share the TextView type, so two of them passed in the wrong order would
   * still compile. The order here must match the subclass's slot casts one for one.
   */
  protected FragmentWorldCupMatchBinding(Object _bindingComponent, View _root, int _localFieldCount
      , in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout
      , android.widget.TextView emptyView
      , com.google.android.material.tabs.TabLayout tabLayout
      , android.widget.TextView secondTab
      , android.widget.TextView firstTab
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , android.widget.TextView roundTv
      , android.widget.TextView prevRoundBtn
      , android.widget.TextView nextRoundBtn
      , android.widget.TextView subLeagueTv
      , android.widget.TextView timeTitle
      , android.widget.TextView teamTitle
      , android.widget.TextView handicapTitle
      , android.widget.TextView overUnderTitle
      , android.widget.TextView cornerTitle
      , android.widget.TextView guestTitle
      , android.widget.TextView hostTitle) {
    // Hands the root and the observed-field count to ViewDataBinding before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ptrFrameLayout = ptrFrameLayout;
    this.emptyView = emptyView;
    this.tabLayout = tabLayout;
    this.secondTab = secondTab;
    this.firstTab = firstTab;
    this.recyclerView = recyclerView;
    this.roundTv = roundTv;
    this.prevRoundBtn = prevRoundBtn;
    this.nextRoundBtn = nextRoundBtn;
    this.subLeagueTv = subLeagueTv;
    this.timeTitle = timeTitle;
    this.teamTitle = teamTitle;
    this.handicapTitle = handicapTitle;
    this.overUnderTitle = overUnderTitle;
    this.cornerTitle = cornerTitle;
    this.guestTitle = guestTitle;
    this.hostTitle = hostTitle;
  }
}
