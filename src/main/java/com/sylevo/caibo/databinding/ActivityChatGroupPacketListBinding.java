/*
 * Holds four view references for one layout, a Toolbar, a TextView, a PtrFrameLayout and a
 * RecyclerView, as public final fields marked @NonNull. Only the protected constructor assigns
 * them, after handing the binding component, root and local field count to ViewDataBinding.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChatGroupPacketListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarActionbar;

  @NonNull
  public final android.widget.TextView bottomHint;

  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptr;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * The views arrive by position, so a subclass must pass them in exactly this order.
   */
  protected ActivityChatGroupPacketListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.Toolbar toolbarActionbar
      , android.widget.TextView bottomHint
      , in.srain.cube.views.ptr.PtrFrameLayout ptr
      , androidx.recyclerview.widget.RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarActionbar = toolbarActionbar;
    this.bottomHint = bottomHint;
    this.ptr = ptr;
    this.list = list;
  }
}
