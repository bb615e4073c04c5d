package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChatGroupRecordListBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View ptr;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.TextView publish;

  protected ActivityChatGroupRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View ptr
      , androidx.recyclerview.widget.RecyclerView list
      , android.widget.TextView publish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptr = ptr;
    this.list = list;
    this.publish = publish;
  }
}
