/*
 * Binds the fragment_model_list layout, whose root is a RelativeLayout, to typed references to
 * that root, a nested RelativeLayout and a RecyclerView, through inflate or bind.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;

public final class FragmentModelListBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; distinct from the public rootView field, which is a child
   * found under R.id.root_view.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView schemeRecyclerview;

  private FragmentModelListBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout rootView, @NonNull RecyclerView schemeRecyclerview) {
    this.root = root;
    this.rootView = rootView;
    this.schemeRecyclerview = schemeRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentModelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_model_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModelListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.root_view;
      // Named rootViewLayout so it does not clash with the parameter rootView, which is still
      // needed for the cast and the error message.
      RelativeLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.scheme_recyclerview;
      RecyclerView schemeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (schemeRecyclerview == null) {
        break missingId;
      }

      return new FragmentModelListBinding((RelativeLayout) rootView, rootViewLayout,
          schemeRecyclerview);
    }
    // Reached only by a break; id holds the first id that was not found, checking root_view before
    // scheme_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
