/*
 * Binds a chat input bar layout whose root is a LinearLayout, exposing its edit text and two plain
 * views as final fields. inflate builds the view tree from the layout resource and hands the root
 * to bind. bind looks up each required child by ID in a fixed order and fails on the first one
 * that is absent. Callers can either inflate a fresh tree or call bind on a root that is already
 * inflated.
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

public final class ActivityMatchAnalysisChatInputBarBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.EditText chatEditText;

  @NonNull
  public final android.view.View chatDisabledView;

  @NonNull
  public final android.view.View liveToolView;

  private ActivityMatchAnalysisChatInputBarBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.EditText chatEditText,
      @NonNull android.view.View chatDisabledView,
      @NonNull android.view.View liveToolView) {
    this.rootView = rootView;
    this.chatEditText = chatEditText;
    this.chatDisabledView = chatDisabledView;
    this.liveToolView = liveToolView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchAnalysisChatInputBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchAnalysisChatInputBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attaching below instead means bind gets the same root
    // either way, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_match_analysis_chat_input_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchAnalysisChatInputBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break out of this labelled block, id holds
    // the ID of the first missing view.
    missingId: {
      id = R.id.chat_edit_text;
      android.widget.EditText chatEditText = ViewBindings.findChildViewById(rootView, id);
      if (chatEditText == null) {
        break missingId;
      }

      id = R.id.chat_disabled_view;
      android.view.View chatDisabledView = ViewBindings.findChildViewById(rootView, id);
      if (chatDisabledView == null) {
        break missingId;
      }

      id = R.id.live_tool_view;
      android.view.View liveToolView = ViewBindings.findChildViewById(rootView, id);
      if (liveToolView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new ActivityMatchAnalysisChatInputBarBinding((android.widget.LinearLayout) rootView, chatEditText, chatDisabledView, liveToolView);
    }
    // getResourceName turns the numeric ID into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
