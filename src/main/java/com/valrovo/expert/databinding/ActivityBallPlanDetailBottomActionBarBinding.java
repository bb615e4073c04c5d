/*
 * Wraps the bottom action bar layout so callers reach its root LinearLayout and four child views
 * through final fields instead of repeated lookups. Callers either inflate the layout resource,
 * which passes the new view on to bind, or call bind on a view they already hold. bind looks up
 * each required id in a fixed order and builds the binding only if all four are found; otherwise
 * it throws and names the first one absent.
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

public final class ActivityBallPlanDetailBottomActionBarBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView commentButton;

  @NonNull
  public final android.widget.TextView rewardButton;

  @NonNull
  public final android.widget.TextView rewardRecordButton;

  @NonNull
  public final android.view.View commentHintView;

  private ActivityBallPlanDetailBottomActionBarBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.TextView commentButton,
      @NonNull android.widget.TextView rewardButton,
      @NonNull android.widget.TextView rewardRecordButton,
      @NonNull android.view.View commentHintView) {
    this.rootView = rootView;
    this.commentButton = commentButton;
    this.rewardButton = rewardButton;
    this.rewardRecordButton = rewardRecordButton;
    this.commentHintView = commentHintView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityBallPlanDetailBottomActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBallPlanDetailBottomActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it can shape the root's layout params, while
    // adding the root is left to attachToParent below; parent must be non-null when attachToParent
    // is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_ball_plan_detail_bottom_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBallPlanDetailBottomActionBarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id just tried, so
    // the code after the block reports that one; if reward_button is absent, the message names it
    // and the two later ids are never checked.
    missingId: {
      id = R.id.comment_button;
      android.widget.TextView commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.reward_button;
      android.widget.TextView rewardButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardButton == null) {
        break missingId;
      }

      id = R.id.reward_record_button;
      android.widget.TextView rewardRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardRecordButton == null) {
        break missingId;
      }

      id = R.id.comment_hint_view;
      android.view.View commentHintView = ViewBindings.findChildViewById(rootView, id);
      if (commentHintView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other view type raises
      // ClassCastException here.
      return new ActivityBallPlanDetailBottomActionBarBinding((android.widget.LinearLayout) rootView, commentButton, rewardButton, rewardRecordButton, commentHintView);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
