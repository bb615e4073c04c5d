/*
 * Exposes the single SVGA animation view, banner, to callers; the constructor receives it already
 * located and passes the binding component, root and count of observed fields on to
 * ViewDataBinding.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Data binding for home_item_banner_layout; the subclass HomeItemBannerLayoutBindingImpl maps the views.
 */
public abstract class HomeItemBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView banner;

  protected HomeItemBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, SVGAImageView banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }
}
