/*
 * Binds a fragment layout whose LinearLayout root holds a RecyclerView, a pull-to-refresh frame, a
 * RelativeLayout and an XTabLayout. Both inflate overloads create the layout and end in bind,
 * which looks up each view by id and throws if one is absent. The resulting object holds the root
 * and the four views, fixed for its lifetime.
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

public final class FragmentSetMealListBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;

  @NonNull
  public final android.widget.RelativeLayout typeRl;

  @NonNull
  public final com.androidkun.xtablayout.XTabLayout tabLayout;

  private FragmentSetMealListBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
      @NonNull in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout,
      @NonNull android.widget.RelativeLayout typeRl,
      @NonNull com.androidkun.xtablayout.XTabLayout tabLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.ptrFrameLayout = ptrFrameLayout;
    this.typeRl = typeRl;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetMealListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetMealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, so bind gets this
    // layout. When attaching is asked for, the root is added by hand just below.
    View root = inflater.inflate(R.layout.fragment_set_meal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetMealListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id naming the
    // first view not found, and the later lookups are skipped.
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

      id = R.id.type_rl;
      android.widget.RelativeLayout typeRl = ViewBindings.findChildViewById(rootView, id);
      if (typeRl == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      com.androidkun.xtablayout.XTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new FragmentSetMealListBinding((android.widget.LinearLayout) rootView, recyclerView, ptrFrameLayout, typeRl, tabLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
