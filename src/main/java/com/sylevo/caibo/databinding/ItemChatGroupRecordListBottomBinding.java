/*
 * Keeps a final reference to a single TextView, goalView, set once in the constructor for direct
 * access.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChatGroupRecordListBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView goalView;

  protected ItemChatGroupRecordListBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView goalView) {
    // Layout root and observed-field count go to ViewDataBinding first.
    super(_bindingComponent, _root, _localFieldCount);
    this.goalView = goalView;
  }
}
