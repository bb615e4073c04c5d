/*
 * Wraps an inflated layout whose root is a LinearLayout and holds its two ImageViews. inflate
 * creates the view tree and delegates to bind, which looks up both children by ID and builds the
 * holder. If either child is absent, bind throws, naming the first missing ID.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;

public final class ItemLiveAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adView;

  @NonNull
  public final ImageView deleteView;

  private ItemLiveAdBinding(@NonNull LinearLayout rootView, @NonNull ImageView adView,
      @NonNull ImageView deleteView) {
    this.rootView = rootView;
    this.adView = adView;
    this.deleteView = deleteView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent still supplies layout parameters. The caller must pass a
    // non-null parent whenever attachToParent is true, since the next branch calls addView on it.
    View root = inflater.inflate(R.layout.item_live_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it names the failed one. If ad_view is found
    // but delete_view is not, id equals R.id.delete_view at the throw.
    missingId: {
      id = R.id.ad_view;
      ImageView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.delete_view;
      ImageView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; the root cast fails with ClassCastException for any
      // other root type.
      return new ItemLiveAdBinding((LinearLayout) rootView, adView, deleteView);
    }
    // Resolves the numeric ID to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
