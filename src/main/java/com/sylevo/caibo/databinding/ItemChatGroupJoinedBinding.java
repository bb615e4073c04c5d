/*
 * Holds final references to four views of one list item, img, name, root and select, set once by
 * the constructor so callers use them without id lookups.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChatGroupJoinedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final View root;

  @NonNull
  public final ImageView select;

  protected ItemChatGroupJoinedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView name, View root, ImageView select) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.name = name;
    // This root is the child view with id root, not the layout root given as _root.
    this.root = root;
    this.select = select;
  }
}
