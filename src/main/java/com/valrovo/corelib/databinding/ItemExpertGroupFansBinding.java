/*
 * Binding base for an item row with description and name text views, an image view and a
 * right-arrow image view. These are final fields set once by the protected constructor, which
 * ItemExpertGroupFansBindingImpl calls with views it found by id.
 */
package com.valrovo.corelib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemExpertGroupFansBinding extends ViewDataBinding {
  @NonNull
  public final TextView desTv;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView rightArrowIv;

  protected ItemExpertGroupFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desTv, ImageView imgIv, TextView nameTv, ImageView rightArrowIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desTv = desTv;
    this.imgIv = imgIv;
    this.nameTv = nameTv;
    this.rightArrowIv = rightArrowIv;
  }
}
