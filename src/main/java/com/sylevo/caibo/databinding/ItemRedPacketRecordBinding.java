/*
 * Abstract data-binding base that exposes a content TextView, an item LinearLayout and a time
 * TextView from its layout; the concrete subclass supplies them, and the root and local field
 * count go to ViewDataBinding unchanged.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRedPacketRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView timeText;

  protected ItemRedPacketRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, LinearLayout itemLayout, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.itemLayout = itemLayout;
    this.timeText = timeText;
  }
}
