/*
 * Binds the plan top layout: a LinearLayout root holding a TextView, a ConstraintLayout and three
 * plain views, each reached through a final field. Creation always runs through bind, either
 * directly on an existing view or after inflate builds one from the layout resource. bind checks
 * the five ids one after another and constructs the binding only if each is present; otherwise it
 * throws with the resource name of the missing one. The binding then keeps these view references
 * for its lifetime.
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

public final class ActivityBallPlanDetailPlanTopBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView appraiseButton;

  @NonNull
  public final android.view.View appraiseTipView;

  @NonNull
  public final android.view.View sideView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @NonNull
  public final android.view.View actionView;

  private ActivityBallPlanDetailPlanTopBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.TextView appraiseButton,
      @NonNull android.view.View appraiseTipView,
      @NonNull android.view.View sideView,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      @NonNull android.view.View actionView) {
    this.rootView = rootView;
    this.appraiseButton = appraiseButton;
    this.appraiseTipView = appraiseTipView;
    this.sideView = sideView;
    this.contentLayout = contentLayout;
    this.actionView = actionView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBallPlanDetailPlanTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBallPlanDetailPlanTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that adding the view is controlled only by the
    // attachToParent check that follows.
    View root = inflater.inflate(R.layout.activity_ball_plan_detail_plan_top, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null parent with this flag set throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBallPlanDetailPlanTopBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in declaration order, appraise_button through action_view, and the first
    // null one skips all the rest. For example, a layout lacking side_view and action_view yields
    // an error naming only side_view.
    missingId: {
      id = R.id.appraise_button;
      android.widget.TextView appraiseButton = ViewBindings.findChildViewById(rootView, id);
      if (appraiseButton == null) {
        break missingId;
      }

      id = R.id.appraise_tip_view;
      android.view.View appraiseTipView = ViewBindings.findChildViewById(rootView, id);
      if (appraiseTipView == null) {
        break missingId;
      }

      id = R.id.side_view;
      android.view.View sideView = ViewBindings.findChildViewById(rootView, id);
      if (sideView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      // The declared type is ConstraintLayout, so the view found under content_layout must be that
      // class or a subclass.
      androidx.constraintlayout.widget.ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.action_view;
      android.view.View actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      // The root argument is cast to LinearLayout, which is a precondition on any view passed to
      // bind.
      return new ActivityBallPlanDetailPlanTopBinding((android.widget.LinearLayout) rootView, appraiseButton, appraiseTipView, sideView, contentLayout, actionView);
    }
    // The id reaching this line is always the one whose lookup returned null, since id is
    // reassigned before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
