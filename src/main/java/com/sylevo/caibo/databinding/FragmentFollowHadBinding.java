/*
 * View binding whose root is a LinearLayout with seven required child views, including two
 * RecyclerViews, a PtrFrameLayout and a child RelativeLayout. inflate builds
 * R.layout.fragment_follow_had and hands it to bind. bind checks each id in turn and throws at the
 * first one that is missing, so a returned binding always has every field set.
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

public final class FragmentFollowHadBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView_;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView emptyRecyclerView;

  @NonNull
  public final com.sylevo.cp365.customview.DrawableLeftCenterTextView changeTv;

  @NonNull
  public final com.sylevo.cp365.customview.DrawableLeftCenterTextView addTv;

  @NonNull
  public final android.widget.LinearLayout masterView;

  /**
   * This is a descendant of the root, not the root itself; use getRoot for the top-level
   * LinearLayout.
   */
  @NonNull
  public final android.widget.RelativeLayout rootView;

  private FragmentFollowHadBinding(@NonNull android.widget.LinearLayout rootView_,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
      @NonNull in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout,
      @NonNull androidx.recyclerview.widget.RecyclerView emptyRecyclerView,
      @NonNull com.sylevo.cp365.customview.DrawableLeftCenterTextView changeTv,
      @NonNull com.sylevo.cp365.customview.DrawableLeftCenterTextView addTv,
      @NonNull android.widget.LinearLayout masterView,
      @NonNull android.widget.RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.recyclerView = recyclerView;
    this.ptrFrameLayout = ptrFrameLayout;
    this.emptyRecyclerView = emptyRecyclerView;
    this.changeTv = changeTv;
    this.addTv = addTv;
    this.masterView = masterView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentFollowHadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is unattached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowHadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the view is added with
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_follow_had, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowHadBinding bind(@NonNull View rootView_) {
    // Holds the id being checked; after a break it identifies the missing view for the message.
    int id;
    missingId: {
      id = R.id.recyclerView;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView_, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ptrFrameLayout;
      in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout = ViewBindings.findChildViewById(rootView_, id);
      if (ptrFrameLayout == null) {
        break missingId;
      }

      id = R.id.empty_recycler_view;
      androidx.recyclerview.widget.RecyclerView emptyRecyclerView = ViewBindings.findChildViewById(rootView_, id);
      if (emptyRecyclerView == null) {
        break missingId;
      }

      id = R.id.change_tv;
      com.sylevo.cp365.customview.DrawableLeftCenterTextView changeTv = ViewBindings.findChildViewById(rootView_, id);
      if (changeTv == null) {
        break missingId;
      }

      id = R.id.add_tv;
      com.sylevo.cp365.customview.DrawableLeftCenterTextView addTv = ViewBindings.findChildViewById(rootView_, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.master_view;
      android.widget.LinearLayout masterView = ViewBindings.findChildViewById(rootView_, id);
      if (masterView == null) {
        break missingId;
      }

      // Example: if the layout lacks root_view, the six earlier lookups succeed, id is
      // R.id.root_view at the break, and the exception names that resource.
      id = R.id.root_view;
      android.widget.RelativeLayout rootView = ViewBindings.findChildViewById(rootView_, id);
      if (rootView == null) {
        break missingId;
      }

      // Casts the parameter back to LinearLayout; a root of another type ends in
      // ClassCastException rather than the missing-id error.
      return new FragmentFollowHadBinding((android.widget.LinearLayout) rootView_, recyclerView, ptrFrameLayout, emptyRecyclerView, changeTv, addTv, masterView, rootView);
    }
    // Converts the id to its full resource name so the NullPointerException message is readable.
    String missingId = rootView_.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
