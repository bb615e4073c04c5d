/*
 * Binds a small layout whose LinearLayout root holds one required child view, group_share_view.
 * Inflating builds the view and passes it to bind, which throws a NullPointerException naming that
 * id when it is absent. Otherwise it keeps the root and the child in final fields.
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

public final class ActivityBallPlanDetailTitleIncludeBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View groupShareView;

  private ActivityBallPlanDetailTitleIncludeBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.view.View groupShareView) {
    this.rootView = rootView;
    this.groupShareView = groupShareView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBallPlanDetailTitleIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBallPlanDetailTitleIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_ball_plan_detail_title_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBallPlanDetailTitleIncludeBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the error path can only ever name group_share_view.
    missingId: {
      id = R.id.group_share_view;
      android.view.View groupShareView = ViewBindings.findChildViewById(rootView, id);
      if (groupShareView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new ActivityBallPlanDetailTitleIncludeBinding((android.widget.LinearLayout) rootView, groupShareView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
