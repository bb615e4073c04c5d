/*
 * Abstract binding for a photo item that exposes its ImageView and RelativeLayout container, both
 * assigned once by the protected constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPlanPhotoviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photoView;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Hands the component, root and field count to ViewDataBinding first, then stores the two views.
   */
  protected ItemPlanPhotoviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photoView, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.rootLayout = rootLayout;
  }
}
