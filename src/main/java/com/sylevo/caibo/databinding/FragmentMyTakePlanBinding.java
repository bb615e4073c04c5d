/*
 * Binds the fragment_my_take_plan view tree, made of a LinearLayout root holding an empty-state
 * TextView, a PtrFrameLayout, a RecyclerView, a ConstraintLayout and three text views. inflate
 * builds the tree from the layout resource and passes it to bind. bind looks up each view by id
 * and stops at the first one that is absent, so no binding is ever built with a null field. Each
 * reference is fixed when the binding is created.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;
import com.valrovo.corelib.customview.RunTextView;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * A view binding class for the layout file {@code fragment_my_take_plan.xml}.
 */
public final class FragmentMyTakePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final ConstraintLayout layoutActivity;

  @NonNull
  public final PtrFrameLayout takePtrframelayout;

  @NonNull
  public final RecyclerView takeRecyclerview;

  @NonNull
  public final TextView textCounttime;

  @NonNull
  public final RunTextView textCounttimeSmall;

  @NonNull
  public final TextView textDes;

  private FragmentMyTakePlanBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyTv,
      @NonNull ConstraintLayout layoutActivity, @NonNull PtrFrameLayout takePtrframelayout,
      @NonNull RecyclerView takeRecyclerview, @NonNull TextView textCounttime,
      @NonNull RunTextView textCounttimeSmall, @NonNull TextView textDes) {
    this.rootView = rootView;
    this.emptyTv = emptyTv;
    this.layoutActivity = layoutActivity;
    this.takePtrframelayout = takePtrframelayout;
    this.takeRecyclerview = takeRecyclerview;
    this.textCounttime = textCounttime;
    this.textCounttimeSmall = textCounttimeSmall;
    this.textDes = textDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTakePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, with parent used only for layout parameters;
    // addView then attaches it when asked. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_my_take_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTakePlanBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after any break it names exactly the view that was
    // not found.
    missingId: {
      // Lookups run in alphabetical order of field name, so a tree missing both empty_tv and
      // text_des reports empty_tv.
      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.layout_activity;
      ConstraintLayout layoutActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivity == null) {
        break missingId;
      }

      id = R.id.take_ptrframelayout;
      PtrFrameLayout takePtrframelayout = ViewBindings.findChildViewById(rootView, id);
      if (takePtrframelayout == null) {
        break missingId;
      }

      id = R.id.take_recyclerview;
      RecyclerView takeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (takeRecyclerview == null) {
        break missingId;
      }

      id = R.id.text_counttime;
      TextView textCounttime = ViewBindings.findChildViewById(rootView, id);
      if (textCounttime == null) {
        break missingId;
      }

      id = R.id.text_counttime_small;
      RunTextView textCounttimeSmall = ViewBindings.findChildViewById(rootView, id);
      if (textCounttimeSmall == null) {
        break missingId;
      }

      id = R.id.text_des;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after all seven lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new FragmentMyTakePlanBinding((LinearLayout) rootView, emptyTv, layoutActivity,
          takePtrframelayout, takeRecyclerview, textCounttime, textCounttimeSmall, textDes);
    }
    // The numeric id becomes a readable package:type/entry name, for example one ending in
    // :id/take_ptrframelayout, before it is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
