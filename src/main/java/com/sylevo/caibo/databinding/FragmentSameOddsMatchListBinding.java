/*
 * Holds final references to six views of a match-list layout. They are an empty-state text, a
 * reset text, a pull-to-refresh frame, a RecyclerView, and an issue row with its text. The
 * concrete subclass supplies them once through the constructor in that order.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSameOddsMatchListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final android.widget.TextView resetButton;

  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.LinearLayout issueLayout;

  @NonNull
  public final android.widget.TextView issueText;

  /**
   * Views are stored unchanged; the subclass casts each one from its mapped slot before calling
   * this.
   */
  protected FragmentSameOddsMatchListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView emptyView
      , android.widget.TextView resetButton
      , in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , android.widget.LinearLayout issueLayout
      , android.widget.TextView issueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.resetButton = resetButton;
    this.ptrFrameLayout = ptrFrameLayout;
    this.recyclerView = recyclerView;
    this.issueLayout = issueLayout;
    this.issueText = issueText;
  }
}
