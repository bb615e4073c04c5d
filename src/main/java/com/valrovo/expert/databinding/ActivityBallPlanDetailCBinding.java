/*
 * Binds a layout whose root is a LinearLayout and exposes four children found by id: three typed
 * as View and one as ConstraintLayout. Inflating goes through bind, which requires all four ids
 * and fails fast with a NullPointerException that names the first one it cannot find. The
 * resulting object keeps the root and the children in final fields and returns the root from
 * getRoot.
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

public final class ActivityBallPlanDetailCBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View w;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout b;

  @NonNull
  public final android.view.View o;

  @NonNull
  public final android.view.View q;

  private ActivityBallPlanDetailCBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.view.View w,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout b,
      @NonNull android.view.View o,
      @NonNull android.view.View q) {
    this.rootView = rootView;
    this.w = w;
    this.b = b;
    this.o = o;
    this.q = q;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBallPlanDetailCBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that add the returned root themselves, or that set it as
    // content directly.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBallPlanDetailCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so that flag needs a real
    // container.
    View root = inflater.inflate(R.layout.activity_ball_plan_detail_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBallPlanDetailCBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order w, b, o, q; with b absent, for example, the loop exits holding
    // R.id.b, and o and q are not looked up.
    missingId: {
      id = R.id.w;
      android.view.View w = ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }

      id = R.id.b;
      // This lookup is typed as ConstraintLayout, so a view with this id of another class would
      // fail the implicit cast on assignment.
      androidx.constraintlayout.widget.ConstraintLayout b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.o;
      android.view.View o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.q;
      android.view.View q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      // Every child is known to be non-null here; only the root cast can still fail.
      return new ActivityBallPlanDetailCBinding((android.widget.LinearLayout) rootView, w, b, o, q);
    }
    // The thrown exception carries the resource entry name of the id that ended the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
