/*
 * Holds final references to one layout's views: two RecyclerViews, three TextViews including
 * buyButton and rulesButton, and a back ImageView. All of them are set once by the protected
 * constructor from a subclass.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNewbieGiftBagBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView buyButton;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView rulesButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView sportsRecycler;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView numbersRecycler;

  @NonNull
  public final android.widget.ImageView backButton;

  /**
   * sportsRecycler and numbersRecycler are both RecyclerViews, so their order is checked only by
   * position, not by the compiler.
   */
  protected ActivityNewbieGiftBagBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView buyButton
      , android.widget.TextView titleText
      , android.widget.TextView rulesButton
      , androidx.recyclerview.widget.RecyclerView sportsRecycler
      , androidx.recyclerview.widget.RecyclerView numbersRecycler
      , android.widget.ImageView backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyButton = buyButton;
    this.titleText = titleText;
    this.rulesButton = rulesButton;
    this.sportsRecycler = sportsRecycler;
    this.numbersRecycler = numbersRecycler;
    this.backButton = backButton;
  }
}
