/*
 * Holds a PtrFrameLayout, a LinearLayout, a RecyclerView and a plain View as public final fields
 * marked @NonNull. The protected constructor assigns each of them once, after ViewDataBinding
 * receives the binding component, root and local field count.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChatGroupPayedListBinding extends ViewDataBinding {
  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptr;

  @NonNull
  public final android.widget.LinearLayout emptyLl;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.view.View look;

  protected ActivityChatGroupPayedListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , in.srain.cube.views.ptr.PtrFrameLayout ptr
      , android.widget.LinearLayout emptyLl
      , androidx.recyclerview.widget.RecyclerView list
      , android.view.View look) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptr = ptr;
    this.emptyLl = emptyLl;
    this.list = list;
    this.look = look;
  }
}
