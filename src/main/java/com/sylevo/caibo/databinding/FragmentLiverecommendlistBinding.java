/*
 * Wraps the fragment_liverecommendlist layout, whose root must be a LinearLayout holding a
 * recycler list, a pull-to-refresh frame and an included loading view. inflate builds the
 * hierarchy and passes it to bind. bind looks up each required child by id and either builds the
 * binding, wrapping the loading child with FragmentLiverecommendlistLoadingBinding.bind, or
 * throws.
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

public final class FragmentLiverecommendlistBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final FragmentLiverecommendlistLoadingBinding loading;

  private FragmentLiverecommendlistBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerview,
      @NonNull in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout,
      @NonNull FragmentLiverecommendlistLoadingBinding loading) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.ptrFrameLayout = ptrFrameLayout;
    this.loading = loading;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiverecommendlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiverecommendlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent, without attaching, lets it supply layout params; attachment happens
    // below, and a true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_liverecommendlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiverecommendlistBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing view, checked in
    // the order recyclerview, ptrFrameLayout, loading.
    missingId: {
      id = R.id.recyclerview;
      androidx.recyclerview.widget.RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.ptrFrameLayout;
      in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptrFrameLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // If the loading view lacks loading_layout, this nested bind throws for that id instead.
      FragmentLiverecommendlistLoadingBinding binding_loading = FragmentLiverecommendlistLoadingBinding.bind(loading);

      return new FragmentLiverecommendlistBinding((android.widget.LinearLayout) rootView, recyclerview, ptrFrameLayout, binding_loading);
    }
    // The numeric id becomes its package:type/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
