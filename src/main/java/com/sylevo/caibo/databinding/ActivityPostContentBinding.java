/*
 * Gives screen code final, typed references to seven views of one layout: a comment input row with
 * an EditText, a RelativeLayout, a RecyclerView, two plain Views and a send TextView.
 * ActivityPostContentBindingImpl fills them from the mapBindings array.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPostContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout commentInputLayout;

  @NonNull
  public final android.widget.EditText commentInput;

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.view.View commentEntry;

  @NonNull
  public final android.view.View inputMask;

  @NonNull
  public final android.widget.TextView sendButton;

  /**
   * The parameters follow bindings[1] to bindings[7] in the implementation; both sides must change
   * together.
   */
  protected ActivityPostContentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout commentInputLayout
      , android.widget.EditText commentInput
      , android.widget.RelativeLayout rootLayout
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , android.view.View commentEntry
      , android.view.View inputMask
      , android.widget.TextView sendButton) {
    // The implementation passes 0, so no observable fields are registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentInputLayout = commentInputLayout;
    this.commentInput = commentInput;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.commentEntry = commentEntry;
    this.inputMask = inputMask;
    this.sendButton = sendButton;
  }
}
