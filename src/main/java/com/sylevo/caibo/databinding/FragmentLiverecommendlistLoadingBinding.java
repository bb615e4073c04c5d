/*
 * Wraps the fragment_liverecommendlist_loading layout: a LinearLayout root holding a child
 * LinearLayout with id loading_layout. inflate builds the views and defers to bind, which finds
 * that child, and getRoot returns the root. FragmentLiverecommendlistBinding.bind calls this bind
 * on its included loading view.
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

public final class FragmentLiverecommendlistLoadingBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout loadingLayout;

  private FragmentLiverecommendlistLoadingBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.LinearLayout loadingLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiverecommendlistLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiverecommendlistLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_liverecommendlist_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiverecommendlistLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets one exit path report whichever id failed.
    missingId: {
      id = R.id.loading_layout;
      android.widget.LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // Only the child is found by id; rootView itself must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new FragmentLiverecommendlistLoadingBinding((android.widget.LinearLayout) rootView, loadingLayout);
    }
    // A missing loading_layout ends here as a NullPointerException naming the resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
