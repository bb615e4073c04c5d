/*
 * Holds final references to four text views, a pull-to-refresh frame and a recycler list for one
 * layout. A subclass passes the found views into the protected constructor, which hands the
 * component, root and field count to ViewDataBinding before keeping each view.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLiveSubRankBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDay;

  @NonNull
  public final android.widget.TextView ivRule;

  @NonNull
  public final android.widget.TextView tvMonth;

  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvWeek;

  protected FragmentLiveSubRankBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvDay
      , android.widget.TextView ivRule
      , android.widget.TextView tvMonth
      , in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , android.widget.TextView tvWeek) {
    // Four parameters share the TextView type, so the compiler cannot catch a swap; the order must
    // stay tvDay, ivRule, tvMonth, then tvWeek after the list.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
    this.ivRule = ivRule;
    this.tvMonth = tvMonth;
    this.ptrFrameLayout = ptrFrameLayout;
    this.recyclerView = recyclerView;
    this.tvWeek = tvWeek;
  }
}
