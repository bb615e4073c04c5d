/*
 * Binding base for an item row with a chat text view, an image view and a name text view. The
 * protected constructor stores these once from views that ItemExpertGroupUniqueBindingImpl finds
 * by id.
 */
package com.valrovo.corelib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemExpertGroupUniqueBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatTv;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final TextView nameTv;

  protected ItemExpertGroupUniqueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chatTv, ImageView imgIv, TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatTv = chatTv;
    this.imgIv = imgIv;
    this.nameTv = nameTv;
  }
}
