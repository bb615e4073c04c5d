/*
 * Holds ten view references for one layout as public final fields marked @NonNull: ImageViews,
 * TextViews, a RelativeLayout, a plain View, a PtrFrameLayout, a RecyclerView, a Toolbar and a
 * LinearLayout. The protected constructor, which a subclass must call because the class is
 * abstract, assigns each field once. It does so after ViewDataBinding receives the binding
 * component, root and local field count.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCommentDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView focusView;

  @NonNull
  public final android.widget.ImageView headView;

  @NonNull
  public final android.widget.TextView nameView;

  @NonNull
  public final android.widget.RelativeLayout view0;

  @NonNull
  public final android.view.View anchorView;

  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarActionbar;

  @NonNull
  public final android.widget.LinearLayout topInfo;

  @NonNull
  public final android.widget.TextView treasuretitle;

  /**
   * focusView and headView are both ImageViews, and nameView and treasuretitle are both TextViews.
   * Each pair is told apart only by position, so reordering the arguments would swap them with no
   * error.
   */
  protected ActivityCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView focusView
      , android.widget.ImageView headView
      , android.widget.TextView nameView
      , android.widget.RelativeLayout view0
      , android.view.View anchorView
      , in.srain.cube.views.ptr.PtrFrameLayout refreshLayout
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , androidx.appcompat.widget.Toolbar toolbarActionbar
      , android.widget.LinearLayout topInfo
      , android.widget.TextView treasuretitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.focusView = focusView;
    this.headView = headView;
    this.nameView = nameView;
    this.view0 = view0;
    this.anchorView = anchorView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.toolbarActionbar = toolbarActionbar;
    this.topInfo = topInfo;
    this.treasuretitle = treasuretitle;
  }
}
