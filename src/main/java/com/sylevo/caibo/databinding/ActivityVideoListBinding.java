/*
 * Gives typed access to six views of the activity_video_list layout plus its LinearLayout root,
 * using plain view binding rather than data binding. The two inflate methods build the view tree
 * and hand it to bind. bind looks up each required child by id and either returns a new binding
 * holding all of them or throws. The binding keeps no mutable state, and getRoot returns the root
 * that was passed to bind.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;

public final class ActivityVideoListBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final android.widget.RelativeLayout rlEmptyHost;

  @NonNull
  public final android.widget.RelativeLayout rlEmpty;

  @NonNull
  public final android.widget.TextView ivBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.ImageView ivBack;

  private ActivityVideoListBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout,
      @NonNull android.widget.RelativeLayout rlEmptyHost,
      @NonNull android.widget.RelativeLayout rlEmpty,
      @NonNull android.widget.TextView ivBtn,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
      @NonNull android.widget.ImageView ivBack) {
    this.rootView = rootView;
    this.ptrFrameLayout = ptrFrameLayout;
    this.rlEmptyHost = rlEmptyHost;
    this.rlEmpty = rlEmpty;
    this.ivBtn = ivBtn;
    this.recyclerView = recyclerView;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent and false, so the root is inflated with no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view itself when asked; parent must then be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id is set before
    // each search, so on exit it names the first view that was not found.
    missingId: {
      id = R.id.ptrFrameLayout;
      in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptrFrameLayout == null) {
        break missingId;
      }

      id = R.id.rl_empty_host;
      android.widget.RelativeLayout rlEmptyHost = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyHost == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      android.widget.RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      // For example, if ptrFrameLayout and rl_empty_host resolve but rl_empty does not, the break
      // leaves id at R.id.rl_empty and the exception names that resource.
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      android.widget.TextView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      android.widget.ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; rootView must itself be a LinearLayout, or this
      // cast throws ClassCastException.
      return new ActivityVideoListBinding((android.widget.LinearLayout) rootView, ptrFrameLayout, rlEmptyHost, rlEmpty, ivBtn, recyclerView, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
