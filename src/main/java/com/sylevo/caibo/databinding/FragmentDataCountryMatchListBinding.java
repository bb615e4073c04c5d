/*
 * Exposes two RecyclerViews and a RelativeLayout from its layout. The subclass supplies them once,
 * in constructor order.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDataCountryMatchListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerMain;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerMatch;

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  /**
   * The two RecyclerView parameters share a type, so swapping recyclerMain and recyclerMatch at
   * the call site would compile but bind the wrong list.
   */
  protected FragmentDataCountryMatchListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerMain
      , androidx.recyclerview.widget.RecyclerView recyclerMatch
      , android.widget.RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerMain = recyclerMain;
    this.recyclerMatch = recyclerMatch;
    this.rootLayout = rootLayout;
  }
}
