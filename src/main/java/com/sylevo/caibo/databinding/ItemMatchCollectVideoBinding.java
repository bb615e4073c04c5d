/*
 * Holds the four child views of a collected-video item as final public fields, set once in the
 * constructor: an inner LinearLayout, an image, and name and time texts. The component, root and
 * observable-field count go straight to ViewDataBinding.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMatchCollectVideoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final TextView videoNameText;

  @NonNull
  public final TextView videoTimeText;

  protected ItemMatchCollectVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLayout, ImageView videoImage, TextView videoNameText,
      TextView videoTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.videoImage = videoImage;
    this.videoNameText = videoNameText;
    this.videoTimeText = videoTimeText;
  }
}
