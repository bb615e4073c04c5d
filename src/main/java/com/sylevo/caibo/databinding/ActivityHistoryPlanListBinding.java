/*
 * Gives view-binding access to a LinearLayout whose children include a PtrFrameLayout and a
 * RecyclerView, found by the ids history_ptrframelayout and history_recyclerview. inflate builds
 * the tree from activity_history_plan_list, may add it to a parent, and passes the root to bind.
 * bind throws NullPointerException naming the first id it cannot find, and otherwise returns a
 * binding with both fields set.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public final class ActivityHistoryPlanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityHistoryPlanListBinding(@NonNull LinearLayout rootLayout,
      @NonNull PtrFrameLayout ptrFrameLayout, @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.ptrFrameLayout = ptrFrameLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityHistoryPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params while attachToRoot stays false, so the returned
    // view is this layout's root.
    View root = inflater.inflate(R.layout.activity_history_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryPlanListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when both ids are absent the message names history_ptrframelayout.
      id = R.id.history_ptrframelayout;
      PtrFrameLayout ptrFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptrFrameLayout == null) {
        break missingId;
      }

      id = R.id.history_recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityHistoryPlanListBinding((LinearLayout) rootView, ptrFrameLayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
