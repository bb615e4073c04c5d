/*
 * Binds the activity_set_meal_record layout to typed view references. inflate builds the view tree
 * and passes its root to bind, which finds a RecyclerView, a PtrFrameLayout and a RelativeLayout
 * by id. An instance is created only when all three are found. The root LinearLayout and the three
 * children stay fixed for the instance's lifetime.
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

public final class ActivitySetMealRecordBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrLayout;

  @NonNull
  public final android.widget.RelativeLayout emptyLayout;

  private ActivitySetMealRecordBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
      @NonNull in.srain.cube.views.ptr.PtrFrameLayout ptrLayout,
      @NonNull android.widget.RelativeLayout emptyLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.ptrLayout = ptrLayout;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a parent and is not
   * attached.
   */
  @NonNull
  public static ActivitySetMealRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetMealRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, because inflating with true returns the parent
    // instead of the new root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_set_meal_record, parent, false);
    // A true flag needs a non-null parent; with a null parent this call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetMealRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and a null result breaks out of this block, so id still holds
    // the first missing view when the exception below is built; lookups search only the root's
    // descendants.
    missingId: {
      id = R.id.recyclerView;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ptr_layout;
      in.srain.cube.views.ptr.PtrFrameLayout ptrLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptrLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      android.widget.RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivitySetMealRecordBinding((android.widget.LinearLayout) rootView, recyclerView, ptrLayout, emptyLayout);
    }
    // If only ptr_layout is absent, id holds R.id.ptr_layout here, so the message gives its
    // resource name and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
