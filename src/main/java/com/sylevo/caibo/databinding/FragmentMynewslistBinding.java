/*
 * Binds the fragment_mynewslist view tree: a LinearLayout root holding a TextView, a
 * PtrFrameLayout and a RecyclerView. inflate builds the tree and passes it to bind. bind looks up
 * the three views by id and throws on the first one missing, so a returned binding holds only
 * non-null references.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * A view binding class for the layout file {@code fragment_mynewslist.xml}.
 */
public final class FragmentMynewslistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final PtrFrameLayout ptr;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMynewslistBinding(@NonNull LinearLayout rootView, @NonNull TextView empty,
      @NonNull PtrFrameLayout ptr, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.empty = empty;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMynewslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, with parent used only for layout parameters; when
    // attachToParent is true it is added explicitly, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_mynewslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMynewslistBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id set to the view that was not found and jumps past the return to
    // the throw.
    missingId: {
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.ptr;
      PtrFrameLayout ptr = ViewBindings.findChildViewById(rootView, id);
      if (ptr == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root must be a LinearLayout or this cast
      // throws.
      return new FragmentMynewslistBinding((LinearLayout) rootView, empty, ptr, recyclerView);
    }
    // For example, a layout without ptr fails with a message ending in :id/ptr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
