/*
 * Exposes the four views of the pop_receive_red layout as typed fields and holds the
 * PopReceiveRedView variable that the subclass's close click relies on. The views are passed in
 * once through the constructor. The variable changes only through setPopView, which the subclass
 * implements.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.cp365.dialog.PopReceiveRedView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Data binding for pop_receive_red; the subclass PopReceiveRedBindingImpl maps the views.
 */
public abstract class PopReceiveRedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SVGAImageView svgaImage;

  /**
   * This is read by the subclass's click handler when the click happens. While it is null, the
   * click does nothing.
   */
  @Bindable
  protected PopReceiveRedView mPopView;

  /**
   * The views arrive in slot order 1 to 4 of the subclass's id map.
   */
  protected PopReceiveRedBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout amountLayout, TextView amountText, LinearLayout contentLayout, SVGAImageView svgaImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLayout = amountLayout;
    this.amountText = amountText;
    this.contentLayout = contentLayout;
    this.svgaImage = svgaImage;
  }

  /**
   * The implementation stores the view, marks it dirty and notifies listeners under id 13.
   */
  public abstract void setPopView(@Nullable PopReceiveRedView popView);
}
