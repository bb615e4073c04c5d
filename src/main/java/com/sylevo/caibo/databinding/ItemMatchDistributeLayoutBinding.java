/*
 * Inflates or wraps a layout with a LinearLayout root and four required TextViews, keeping direct
 * references to them. inflate builds the view tree and hands it to bind. bind looks up each child
 * by id in a fixed order and either returns a binding holding all four or throws, naming the first
 * id it could not find. Nothing is observed or rebound.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;

public final class ItemMatchDistributeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView distributeTv0;

  @NonNull
  public final TextView distributeTv1;

  @NonNull
  public final TextView distributeTv2;

  @NonNull
  public final TextView distributeTv3;

  private ItemMatchDistributeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView distributeTv0, @NonNull TextView distributeTv1,
      @NonNull TextView distributeTv2, @NonNull TextView distributeTv3) {
    this.rootView = rootView;
    this.distributeTv0 = distributeTv0;
    this.distributeTv1 = distributeTv1;
    this.distributeTv2 = distributeTv2;
    this.distributeTv3 = distributeTv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchDistributeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false and adding the view afterwards makes the returned
    // root the inflated view itself rather than the parent; parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_match_distribute_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchDistributeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so that, on break, it names the view that was missing.
      id = R.id.distribute_tv0;
      TextView distributeTv0 = ViewBindings.findChildViewById(rootView, id);
      if (distributeTv0 == null) {
        break missingId;
      }

      id = R.id.distribute_tv1;
      TextView distributeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (distributeTv1 == null) {
        break missingId;
      }

      id = R.id.distribute_tv2;
      TextView distributeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (distributeTv2 == null) {
        break missingId;
      }

      id = R.id.distribute_tv3;
      TextView distributeTv3 = ViewBindings.findChildViewById(rootView, id);
      if (distributeTv3 == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ItemMatchDistributeLayoutBinding((LinearLayout) rootView, distributeTv0,
          distributeTv1, distributeTv2, distributeTv3);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message, so a missing distribute_tv2 is reported by that name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
