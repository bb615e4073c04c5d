/*
 * Binds the fragment_normal_channel_news view tree, whose root is a RelativeLayout holding a
 * TextView, a PtrFrameLayout and a RecyclerView. inflate builds the tree and hands it to bind.
 * bind finds each of the three views by id and throws if any is absent, so the returned binding
 * never carries a null field.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * A view binding class for the layout file {@code fragment_normal_channel_news.xml}.
 */
public final class FragmentNormalChannelNewsBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the other bindings here, this root is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentNormalChannelNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView empty, @NonNull PtrFrameLayout ptrFrameLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.empty = empty;
    this.ptrFrameLayout = ptrFrameLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the RelativeLayout type rather than plain View, so callers can use RelativeLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNormalChannelNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout parameters; the explicit addView attaches
    // it when asked, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_normal_channel_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNormalChannelNewsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves it naming the missing view.
    missingId: {
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.ptrFrameLayout;
      PtrFrameLayout ptrFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptrFrameLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; a root that is not a RelativeLayout fails here
      // with ClassCastException.
      return new FragmentNormalChannelNewsBinding((RelativeLayout) rootView, empty, ptrFrameLayout,
          recyclerView);
    }
    // A tree lacking recyclerView, for example, produces a message ending in :id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
