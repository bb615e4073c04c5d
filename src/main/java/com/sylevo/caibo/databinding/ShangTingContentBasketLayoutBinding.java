/*
 * Holds two RecyclerViews, two name TextViews and two nested HintNotVipLayoutBinding objects, one
 * each for the home or host side and the guest side, as public final fields set once by the
 * constructor. ShangTingContentBasketLayoutBindingImpl finds the views by id and passes them in,
 * and the nested bindings give access to the views inside each included layout.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding for shang_ting_content_basket_layout; the subclass ShangTingContentBasketLayoutBindingImpl maps the views.
 */
public abstract class ShangTingContentBasketLayoutBinding extends ViewDataBinding {
  @NonNull
  public final HintNotVipLayoutBinding guestEmptyBinding;

  @NonNull
  public final HintNotVipLayoutBinding homeEmptyBinding;

  @NonNull
  public final RecyclerView recyclerGuest;

  @NonNull
  public final RecyclerView recyclerHome;

  @NonNull
  public final TextView textGuestName;

  @NonNull
  public final TextView textHostName;

  protected ShangTingContentBasketLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, HintNotVipLayoutBinding guestEmptyBinding, HintNotVipLayoutBinding homeEmptyBinding, RecyclerView recyclerGuest, RecyclerView recyclerHome, TextView textGuestName, TextView textHostName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guestEmptyBinding = guestEmptyBinding;
    this.homeEmptyBinding = homeEmptyBinding;
    this.recyclerGuest = recyclerGuest;
    this.recyclerHome = recyclerHome;
    this.textGuestName = textGuestName;
    this.textHostName = textHostName;
  }
}
