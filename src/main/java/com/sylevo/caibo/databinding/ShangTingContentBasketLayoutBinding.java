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
  public final View guestEmptyBinding;

  @NonNull
  public final View homeEmptyBinding;

  @NonNull
  public final RecyclerView recyclerGuest;

  @NonNull
  public final RecyclerView recyclerHome;

  @NonNull
  public final TextView textGuestName;

  @NonNull
  public final TextView textHostName;

  protected ShangTingContentBasketLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View guestEmptyBinding, View homeEmptyBinding, RecyclerView recyclerGuest, RecyclerView recyclerHome, TextView textGuestName, TextView textHostName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guestEmptyBinding = guestEmptyBinding;
    this.homeEmptyBinding = homeEmptyBinding;
    this.recyclerGuest = recyclerGuest;
    this.recyclerHome = recyclerHome;
    this.textGuestName = textGuestName;
    this.textHostName = textHostName;
  }
}
