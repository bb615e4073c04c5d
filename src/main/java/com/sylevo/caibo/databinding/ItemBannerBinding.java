/*
 * Exposes the banner item's single BannerView as a typed field, set once by the constructor from
 * the view the subclass finds by id.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sylevo.cp365.customview.BannerView;

public abstract class ItemBannerBinding extends ViewDataBinding {
  @NonNull
  public final BannerView bannerView;

  protected ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
  }
}
