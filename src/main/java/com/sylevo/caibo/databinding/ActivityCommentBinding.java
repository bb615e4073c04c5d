/*
 * Holds eight view references for one layout as public final fields marked @NonNull, among them a
 * ContainsEmojiEditText, a PtrFrameLayout and a RecyclerView. Because the class is abstract, a
 * subclass supplies the views by position, after the binding component, root and local field count
 * go to ViewDataBinding.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCommentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final com.sylevo.cp365.customview.ContainsEmojiEditText contentEdit;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView commentList;

  @NonNull
  public final android.view.View hintView;

  @NonNull
  public final android.widget.TextView countView;

  @NonNull
  public final android.widget.TextView titleView;

  /**
   * emptyView, countView and titleView are all TextViews, so the only thing that keeps them apart
   * is their position. Passing them in another order swaps the fields without any cast error.
   */
  protected ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView emptyView
      , com.sylevo.cp365.customview.ContainsEmojiEditText contentEdit
      , android.widget.ImageView imageView
      , in.srain.cube.views.ptr.PtrFrameLayout refreshLayout
      , androidx.recyclerview.widget.RecyclerView commentList
      , android.view.View hintView
      , android.widget.TextView countView
      , android.widget.TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.contentEdit = contentEdit;
    this.imageView = imageView;
    this.refreshLayout = refreshLayout;
    this.commentList = commentList;
    this.hintView = hintView;
    this.countView = countView;
    this.titleView = titleView;
  }
}
