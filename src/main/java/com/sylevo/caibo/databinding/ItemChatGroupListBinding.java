/*
 * Holds final references to eight views of one list item: the TextViews add, content, describe,
 * name and slogan, the ImageView header, and the plain Views fire and root, all set once by the
 * constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChatGroupListBinding extends ViewDataBinding {
  @NonNull
  public final TextView add;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView describe;

  @NonNull
  public final View fire;

  @NonNull
  public final ImageView header;

  @NonNull
  public final TextView name;

  @NonNull
  public final View root;

  @NonNull
  public final TextView slogan;

  protected ItemChatGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView add, TextView content, TextView describe, View fire, ImageView header, TextView name,
      View root, TextView slogan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.content = content;
    this.describe = describe;
    this.fire = fire;
    this.header = header;
    this.name = name;
    // root is a child looked up by its own id; the layout root travels separately as _root.
    this.root = root;
    this.slogan = slogan;
  }
}
