/*
 * Binds the bottom bar layout, exposing its root LinearLayout, a RecyclerView and two
 * LinearLayouts as final fields. Both inflate overloads end in bind, which checks that every
 * required child id is present before it builds the binding. A layout missing any of the three ids
 * makes bind throw rather than return a partial binding, so holders of an instance can use each
 * field without null checks.
 */
package com.valrovo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovo.expert.R;

public final class ActivityBallPlanDetailBottomBarBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView giftRecyclerView;

  @NonNull
  public final android.widget.LinearLayout purchasedLayout;

  @NonNull
  public final android.widget.LinearLayout payLayout;

  private ActivityBallPlanDetailBottomBarBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull androidx.recyclerview.widget.RecyclerView giftRecyclerView,
      @NonNull android.widget.LinearLayout purchasedLayout,
      @NonNull android.widget.LinearLayout payLayout) {
    this.rootView = rootView;
    this.giftRecyclerView = giftRecyclerView;
    this.purchasedLayout = purchasedLayout;
    this.payLayout = payLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBallPlanDetailBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which is the only safe pairing here because a true
    // flag would call addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBallPlanDetailBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true it is added
    // explicitly afterwards, so one view is never attached twice.
    View root = inflater.inflate(R.layout.activity_ball_plan_detail_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBallPlanDetailBottomBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: gift_recycler_view, then purchased_layout, then pay_layout. The
    // first absent id ends the block, and that id is the one named in the error, even if later ids
    // are missing too.
    missingId: {
      id = R.id.gift_recycler_view;
      androidx.recyclerview.widget.RecyclerView giftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (giftRecyclerView == null) {
        break missingId;
      }

      id = R.id.purchased_layout;
      android.widget.LinearLayout purchasedLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchasedLayout == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      android.widget.LinearLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      // Reached only once all three lookups are non-null, which is what makes the @NonNull field
      // contract hold.
      return new ActivityBallPlanDetailBottomBarBinding((android.widget.LinearLayout) rootView, giftRecyclerView, purchasedLayout, payLayout);
    }
    // Resolving the name needs the root's Resources, so the id must belong to the resources the
    // view was inflated from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
