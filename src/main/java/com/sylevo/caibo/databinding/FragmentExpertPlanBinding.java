/*
 * Abstract data-binding holder for two views, the RecyclerView d and the plain View b. The
 * subclass constructor passes them in that order, and they are kept in public final fields.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentExpertPlanBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView d;

  @NonNull
  public final android.view.View b;

  protected FragmentExpertPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView d
      , android.view.View b) {
    super(_bindingComponent, _root, _localFieldCount);
    this.d = d;
    this.b = b;
  }
}
