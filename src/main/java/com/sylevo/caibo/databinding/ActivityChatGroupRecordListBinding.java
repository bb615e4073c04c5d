/*
 * Holds a PtrFrameLayout, a RecyclerView and a TextView as public final fields marked @NonNull.
 * Each is assigned once by the protected constructor, after ViewDataBinding receives the binding
 * component, root and local field count.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChatGroupRecordListBinding extends ViewDataBinding {
  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptr;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.TextView publish;

  protected ActivityChatGroupRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , in.srain.cube.views.ptr.PtrFrameLayout ptr
      , androidx.recyclerview.widget.RecyclerView list
      , android.widget.TextView publish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptr = ptr;
    this.list = list;
    this.publish = publish;
  }
}
