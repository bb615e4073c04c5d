/*
 * Binds a fragment layout whose LinearLayout root holds a RecyclerView, a pull-to-refresh frame,
 * an XTabLayout, a ConstraintLayout, two TextViews and a RunTextView. Both inflate overloads
 * create the layout and end in bind, which finds the seven views by id in a fixed order and throws
 * if one is absent. A binding object therefore exists only when all seven are present, and its
 * fields hold those views and the root for its lifetime.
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

public final class FragmentTakeListBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView takeRecyclerview;

  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout takePtrframelayout;

  @NonNull
  public final com.androidkun.xtablayout.XTabLayout typeTabLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutActivity;

  @NonNull
  public final android.widget.TextView textDes;

  @NonNull
  public final android.widget.TextView textCounttime;

  @NonNull
  public final com.valrovo.corelib.customview.RunTextView textCounttimeSmall;

  private FragmentTakeListBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull androidx.recyclerview.widget.RecyclerView takeRecyclerview,
      @NonNull in.srain.cube.views.ptr.PtrFrameLayout takePtrframelayout,
      @NonNull com.androidkun.xtablayout.XTabLayout typeTabLayout,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutActivity,
      @NonNull android.widget.TextView textDes,
      @NonNull android.widget.TextView textCounttime,
      @NonNull com.valrovo.corelib.customview.RunTextView textCounttimeSmall) {
    this.rootView = rootView;
    this.takeRecyclerview = takeRecyclerview;
    this.takePtrframelayout = takePtrframelayout;
    this.typeTabLayout = typeTabLayout;
    this.layoutActivity = layoutActivity;
    this.textDes = textDes;
    this.textCounttime = textCounttime;
    this.textCounttimeSmall = textCounttimeSmall;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of the parent, so bind receives this
    // layout. When attaching is asked for, it is done by addView below.
    View root = inflater.inflate(R.layout.fragment_take_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakeListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each sets id first, so a break leaves id naming the first
    // view not found. For example, if text_des is absent, id is R.id.text_des and the two later
    // lookups are skipped.
    missingId: {
      id = R.id.take_recyclerview;
      // findChildViewById searches the children of rootView, so the root's own id is not matched
      // here.
      androidx.recyclerview.widget.RecyclerView takeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (takeRecyclerview == null) {
        break missingId;
      }

      id = R.id.take_ptrframelayout;
      in.srain.cube.views.ptr.PtrFrameLayout takePtrframelayout = ViewBindings.findChildViewById(rootView, id);
      if (takePtrframelayout == null) {
        break missingId;
      }

      id = R.id.type_tab_layout;
      com.androidkun.xtablayout.XTabLayout typeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeTabLayout == null) {
        break missingId;
      }

      id = R.id.layout_activity;
      androidx.constraintlayout.widget.ConstraintLayout layoutActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivity == null) {
        break missingId;
      }

      id = R.id.text_des;
      android.widget.TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.text_counttime;
      android.widget.TextView textCounttime = ViewBindings.findChildViewById(rootView, id);
      if (textCounttime == null) {
        break missingId;
      }

      id = R.id.text_counttime_small;
      com.valrovo.corelib.customview.RunTextView textCounttimeSmall = ViewBindings.findChildViewById(rootView, id);
      if (textCounttimeSmall == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // instead of reaching the message below.
      return new FragmentTakeListBinding((android.widget.LinearLayout) rootView, takeRecyclerview, takePtrframelayout, typeTabLayout, layoutActivity, textDes, textCounttime, textCounttimeSmall);
    }
    // getResourceName turns the numeric id into its full resource name for the message. A missing
    // view throws NullPointerException rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
