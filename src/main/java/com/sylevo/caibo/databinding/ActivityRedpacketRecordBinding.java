/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes its RecyclerView and
 * PtrFrameLayout children as fields. Callers either inflate the layout through an inflate overload
 * or hand an existing root to bind. Both paths end in bind, which looks up each child by id and
 * fails fast if one is absent.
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

public final class ActivityRedpacketRecordBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  private ActivityRedpacketRecordBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
      @NonNull in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.ptrFrameLayout = ptrFrameLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedpacketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedpacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so both inflate paths reach
    // bind in the same way. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_redpacket_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedpacketRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to one shared error path. At that point id
    // still holds the id that was not found, for example R.id.ptrFrameLayout when only the
    // RecyclerView exists.
    missingId: {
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

      // The cast assumes the root itself is a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityRedpacketRecordBinding((android.widget.LinearLayout) rootView, recyclerView, ptrFrameLayout);
    }
    // getResourceName turns the numeric id into its readable resource name so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
