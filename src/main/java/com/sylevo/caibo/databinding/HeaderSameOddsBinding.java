/*
 * Holds final, typed references to the nine id-bearing views of the header_same_odds layout. The
 * generated subclass hands them in once through the constructor. This class binds no variables and
 * computes nothing.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding for header_same_odds; the subclass HeaderSameOddsBindingImpl maps the views.
 */
public abstract class HeaderSameOddsBinding extends ViewDataBinding {
  @NonNull
  public final View b;

  @NonNull
  public final RecyclerView d;

  @NonNull
  public final View e;

  @NonNull
  public final View f;

  @NonNull
  public final View g;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  @NonNull
  public final View j;

  @NonNull
  public final View k;

  /**
   * Arguments arrive in the order the subclass casts them from its bindings array, slots 1 to 9,
   * so this parameter order must stay in step with that mapping.
   */
  protected HeaderSameOddsBinding(Object _bindingComponent, View _root, int _localFieldCount, View b, RecyclerView d, View e, View f, View g, TextView h, TextView i, View j, View k) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
  }
}
