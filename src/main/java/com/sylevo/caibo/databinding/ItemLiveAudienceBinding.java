/*
 * Declares typed references to two ImageViews and a plain View container of a data-binding layout,
 * set once by a subclass through the protected constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLiveAudienceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View itemRoot;

  @NonNull
  public final ImageView rankIcon;

  /**
   * avatar, itemRoot and rankIcon must arrive in this order, matching the subclass's bindings[1]
   * to bindings[3].
   */
  protected ItemLiveAudienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, View itemRoot, ImageView rankIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.itemRoot = itemRoot;
    this.rankIcon = rankIcon;
  }
}
