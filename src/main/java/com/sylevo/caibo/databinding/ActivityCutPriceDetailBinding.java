/*
 * Binds the cut-price-detail layout: a LinearLayout root with a RecyclerView, a pull-to-refresh
 * PtrFrameLayout and a share text. inflate builds the view tree and hands it to bind. bind looks
 * up the three children in order and builds the binding only when all of them exist. Otherwise it
 * throws with the missing view's resource name.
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

public final class ActivityCutPriceDetailBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * PtrFrameLayout comes from an external pull-to-refresh library, so that library must be on the
   * classpath for this layout to inflate.
   */
  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final android.widget.TextView rightShareText;

  private ActivityCutPriceDetailBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
      @NonNull in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout,
      @NonNull android.widget.TextView rightShareText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.ptrFrameLayout = ptrFrameLayout;
    this.rightShareText = rightShareText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCutPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // It delegates with a null parent and no attach, which is the usual path when the caller
    // installs the root itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCutPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cut_price_detail, parent, false);
    // The view is always inflated detached and attached only here, so the same bind path runs in
    // both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCutPriceDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id appears in the error. A layout that lacks both
      // recyclerView and right_share_text reports recyclerView.
      id = R.id.recyclerView;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ptrFrameLayout;
      in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptrFrameLayout == null) {
        break missingId;
      }

      id = R.id.right_share_text;
      android.widget.TextView rightShareText = ViewBindings.findChildViewById(rootView, id);
      if (rightShareText == null) {
        break missingId;
      }

      return new ActivityCutPriceDetailBinding((android.widget.LinearLayout) rootView, recyclerView, ptrFrameLayout, rightShareText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
