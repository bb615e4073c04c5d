/*
 * Declares four view references for a header item: two LinearLayouts and two TextViews. The
 * concrete binding fills them in through this constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNewsetHeadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout topicLayout;

  @NonNull
  public final TextView topicNameTv;

  /**
   * Stores the views in the order they are received. The implementation's super call must pass
   * them in this same order: itemLayout, nameText, topicLayout, topicNameTv.
   */
  protected ItemNewsetHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLayout, TextView nameText, LinearLayout topicLayout, TextView topicNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.nameText = nameText;
    this.topicLayout = topicLayout;
    this.topicNameTv = topicNameTv;
  }
}
