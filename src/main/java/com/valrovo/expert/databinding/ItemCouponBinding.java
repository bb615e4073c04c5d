package com.valrovo.expert.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCouponBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextView conditionView;

  @NonNull
  public final TextView expandView;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final TextView overdueView;

  @NonNull
  public final ImageView typeImage;

  @NonNull
  public final TextView useButton;

  protected ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout amountLayout, TextView amountView, LinearLayout cardLayout,
      TextView conditionView, TextView expandView, TextView noteView, TextView overdueView,
      ImageView typeImage, TextView useButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLayout = amountLayout;
    this.amountView = amountView;
    this.cardLayout = cardLayout;
    this.conditionView = conditionView;
    this.expandView = expandView;
    this.noteView = noteView;
    this.overdueView = overdueView;
    this.typeImage = typeImage;
    this.useButton = useButton;
  }
}
