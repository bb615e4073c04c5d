/*
 * Binds a layout with a LinearLayout root holding four required children: a control bar and three
 * action views, each typed only as View. inflate turns the layout resource into a view tree and
 * calls bind. bind looks for the children in the order control bar, first, second, third, and
 * builds the binding only when all four are found. A missing child ends the search at once and
 * raises a NullPointerException naming that child's resource.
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

public final class ActivityMatchAnalysisLiveControlIncludeBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View controlBar;

  @NonNull
  public final android.view.View firstActionView;

  @NonNull
  public final android.view.View secondActionView;

  @NonNull
  public final android.view.View thirdActionView;

  private ActivityMatchAnalysisLiveControlIncludeBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.view.View controlBar,
      @NonNull android.view.View firstActionView,
      @NonNull android.view.View secondActionView,
      @NonNull android.view.View thirdActionView) {
    this.rootView = rootView;
    this.controlBar = controlBar;
    this.firstActionView = firstActionView;
    this.secondActionView = secondActionView;
    this.thirdActionView = thirdActionView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchAnalysisLiveControlIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchAnalysisLiveControlIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_match_analysis_live_control_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchAnalysisLiveControlIncludeBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the exception below can name the view that was not
    // found. For example, if second_action_view is absent, the block stops there and id keeps that
    // value, even if third_action_view is also absent.
    int id;
    missingId: {
      id = R.id.control_bar;
      android.view.View controlBar = ViewBindings.findChildViewById(rootView, id);
      if (controlBar == null) {
        break missingId;
      }

      id = R.id.first_action_view;
      android.view.View firstActionView = ViewBindings.findChildViewById(rootView, id);
      if (firstActionView == null) {
        break missingId;
      }

      id = R.id.second_action_view;
      android.view.View secondActionView = ViewBindings.findChildViewById(rootView, id);
      if (secondActionView == null) {
        break missingId;
      }

      id = R.id.third_action_view;
      android.view.View thirdActionView = ViewBindings.findChildViewById(rootView, id);
      if (thirdActionView == null) {
        break missingId;
      }

      // All four lookups succeeded. The root must also be a LinearLayout, or this cast throws.
      return new ActivityMatchAnalysisLiveControlIncludeBinding((android.widget.LinearLayout) rootView, controlBar, firstActionView, secondActionView, thirdActionView);
    }
    // getResourceName produces the full resource name, so the message reads as the prefix followed
    // by package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
