/*
 * Declares typed references to a TextView and a LinearLayout inside a data-binding layout, set
 * once by a subclass through the protected constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLeftListBinding extends ViewDataBinding {
  @NonNull
  public final TextView channelName;

  @NonNull
  public final LinearLayout itemLayout;

  protected ItemLeftListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView channelName, LinearLayout itemLayout) {
    // _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.channelName = channelName;
    this.itemLayout = itemLayout;
  }
}
