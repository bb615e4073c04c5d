/*
 * Stores a homepage gift item's two texts, giftCountTv and sumText, and two images as final
 * fields, fixed in the constructor once ViewDataBinding has the component, root and observed-field
 * count.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomepageGiftBinding extends ViewDataBinding {
  @NonNull
  public final TextView giftCountTv;

  @NonNull
  public final ImageView giftImage;

  /**
   * A second ImageView besides giftImage; the subclass fills it from slot 3.
   */
  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final TextView sumText;

  protected ItemHomepageGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView giftCountTv, ImageView giftImage, ImageView giftIv, TextView sumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftCountTv = giftCountTv;
    this.giftImage = giftImage;
    this.giftIv = giftIv;
    this.sumText = sumText;
  }
}
