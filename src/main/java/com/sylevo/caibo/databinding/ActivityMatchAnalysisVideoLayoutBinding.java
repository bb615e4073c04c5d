/*
 * Binds a layout whose LinearLayout root holds three required children: a video player view typed
 * as a plain View, and two TextViews for status and a more-live action. inflate makes the tree and
 * calls bind. bind looks up the three children in order and either builds the binding or throws a
 * NullPointerException naming the first child that is missing.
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

public final class ActivityMatchAnalysisVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * videoPlayerView is kept as a plain View, so code that needs a specific player type must cast
   * it itself.
   */
  @NonNull
  public final android.view.View videoPlayerView;

  @NonNull
  public final android.widget.TextView statusText;

  @NonNull
  public final android.widget.TextView moreLiveButton;

  private ActivityMatchAnalysisVideoLayoutBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.view.View videoPlayerView,
      @NonNull android.widget.TextView statusText,
      @NonNull android.widget.TextView moreLiveButton) {
    this.rootView = rootView;
    this.videoPlayerView = videoPlayerView;
    this.statusText = statusText;
    this.moreLiveButton = moreLiveButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchAnalysisVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false; the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchAnalysisVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_match_analysis_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchAnalysisVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is player, status text, then more-live button. id is updated before each
      // lookup, so a failure report points at the right view.
      id = R.id.video_player_view;
      android.view.View videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      id = R.id.status_text;
      android.widget.TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.more_live_button;
      android.widget.TextView moreLiveButton = ViewBindings.findChildViewById(rootView, id);
      if (moreLiveButton == null) {
        break missingId;
      }

      return new ActivityMatchAnalysisVideoLayoutBinding((android.widget.LinearLayout) rootView, videoPlayerView, statusText, moreLiveButton);
    }
    // Only reached after a break, when id holds one of the three IDs and never an unset value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
