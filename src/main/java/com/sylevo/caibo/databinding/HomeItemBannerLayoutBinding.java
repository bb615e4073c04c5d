package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for home_item_banner_layout; the subclass HomeItemBannerLayoutBindingImpl maps the views.
 */
public abstract class HomeItemBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView banner;

  protected HomeItemBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }
}
