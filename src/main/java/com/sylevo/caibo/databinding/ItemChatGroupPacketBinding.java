/*
 * Keeps final references to four views of one item: contentView, extraView and titleView as
 * TextViews and iconView as an ImageView, assigned once in the constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChatGroupPacketBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView extraView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  protected ItemChatGroupPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentView, TextView extraView, ImageView iconView, TextView titleView) {
    // The base class receives the layout root and the count of observed fields before the view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.extraView = extraView;
    this.iconView = iconView;
    this.titleView = titleView;
  }
}
