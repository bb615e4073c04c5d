/*
 * Keeps final references to five views of one item: the TextViews countView, nameView and
 * timeView, the ImageView headerView, and a RelativeLayout rootLayout, each set once by the
 * constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChatGroupPayedBinding extends ViewDataBinding {
  @NonNull
  public final TextView countView;

  @NonNull
  public final ImageView headerView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView timeView;

  protected ItemChatGroupPayedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countView, ImageView headerView, TextView nameView, RelativeLayout rootLayout,
      TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countView = countView;
    this.headerView = headerView;
    this.nameView = nameView;
    // rootLayout is a view located by id, separate from the layout root handed over as _root.
    this.rootLayout = rootLayout;
    this.timeView = timeView;
  }
}
