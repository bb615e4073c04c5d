/*
 * Binds the title bar layout, keeping its LinearLayout root and four child views typed as plain
 * View. Inflating creates the view tree and hands it to bind; bind can also wrap a view that was
 * inflated elsewhere. All four child ids are required, and an incomplete layout fails in bind with
 * a NullPointerException that names the first id not found, so no binding ever holds a null field.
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

public final class ActivityBallPlanDetailTitleBarBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View shareView;

  @NonNull
  public final android.view.View serviceView;

  @NonNull
  public final android.view.View reportView;

  @NonNull
  public final android.view.View shakeView;

  private ActivityBallPlanDetailTitleBarBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.view.View shareView,
      @NonNull android.view.View serviceView,
      @NonNull android.view.View reportView,
      @NonNull android.view.View shakeView) {
    this.rootView = rootView;
    this.shareView = shareView;
    this.serviceView = serviceView;
    this.reportView = reportView;
    this.shakeView = shakeView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBallPlanDetailTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params; the caller is responsible for
    // adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBallPlanDetailTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching; the explicit addView below runs only when
    // attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.activity_ball_plan_detail_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBallPlanDetailTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Checks share_view, service_view, report_view and shake_view in that order; id tracks the
    // current candidate so the error after the block can name it.
    missingId: {
      id = R.id.share_view;
      android.view.View shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.service_view;
      android.view.View serviceView = ViewBindings.findChildViewById(rootView, id);
      if (serviceView == null) {
        break missingId;
      }

      id = R.id.report_view;
      android.view.View reportView = ViewBindings.findChildViewById(rootView, id);
      if (reportView == null) {
        break missingId;
      }

      id = R.id.shake_view;
      android.view.View shakeView = ViewBindings.findChildViewById(rootView, id);
      if (shakeView == null) {
        break missingId;
      }

      // Only this path returns a binding; every other exit from the labeled block leads to the
      // throw.
      return new ActivityBallPlanDetailTitleBarBinding((android.widget.LinearLayout) rootView, shareView, serviceView, reportView, shakeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
