/*
 * Abstract data binding for pop_discount88 with three named child views and one bindable variable,
 * mView, of type PopDiscount88View. The subclass implements setView and routes clicks from the
 * layout to the object stored in mView.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.cp365.customview.TickView;
import com.sylevo.cp365.dialog.PopDiscount88View;

/**
 * Data binding for pop_discount88; the subclass PopDiscount88BindingImpl maps the views.
 */
public abstract class PopDiscount88Binding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TickView tickView;

  @Bindable
  protected PopDiscount88View mView;

  protected PopDiscount88Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bannerImage, TextView countdownText, TickView tickView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.countdownText = countdownText;
    this.tickView = tickView;
  }

  /**
   * Implementations store the value and schedule a rebind; passing null is allowed.
   */
  public abstract void setView(@Nullable PopDiscount88View view);
}
