/*
 * Keeps a final reference to one plain View, goalView, set once in the constructor, so any view
 * class under that id fits.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChatGroupRecordListTopBinding extends ViewDataBinding {
  @NonNull
  public final View goalView;

  protected ItemChatGroupRecordListTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View goalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalView = goalView;
  }
}
