/*
 * Exposes the three image views of the pop_gift_svga_layout layout as public final fields: a
 * GifImageView, an SVGAImageView and a RatioImageView. It also carries one bindable variable of
 * type PopGiftSvgaView. The constructor fixes the view fields once. Subclasses must implement
 * setPopup, which is the only path that writes mPopup.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.sylevo.cp365.dialog.PopGiftSvgaView;
import com.zhxh.ximageviewlib.RatioImageView;
import pl.droidsonroids.gif.GifImageView;

/**
 * Data binding for pop_gift_svga_layout; the subclass PopGiftSvgaLayoutBindingImpl maps the views.
 */
public abstract class PopGiftSvgaLayoutBinding extends ViewDataBinding {
  @NonNull
  public final GifImageView imageGif;

  @NonNull
  public final SVGAImageView imageSvga;

  @NonNull
  public final RatioImageView imageView;

  @Bindable
  protected PopGiftSvgaView mPopup;

  protected PopGiftSvgaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, GifImageView imageGif, SVGAImageView imageSvga, RatioImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageGif = imageGif;
    this.imageSvga = imageSvga;
    this.imageView = imageView;
  }

  /**
   * The implementation shown accepts null, stores it and still raises change id 14.
   */
  public abstract void setPopup(@Nullable PopGiftSvgaView popup);
}
