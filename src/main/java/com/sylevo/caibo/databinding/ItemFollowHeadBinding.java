/*
 * Abstract binding for the follow header item, holding the headIv image and nameTv text view that
 * its subclass passes in after mapping.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFollowHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headIv;

  @NonNull
  public final TextView nameTv;

  protected ItemFollowHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headIv, TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headIv = headIv;
    this.nameTv = nameTv;
  }
}
