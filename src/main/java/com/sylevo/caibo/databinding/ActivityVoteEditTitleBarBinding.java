/*
 * Finds the four views of the vote edit title bar by id under a LinearLayout root and holds them;
 * there are no variables or dirty flags. Both inflate variants end in bind. bind looks up each id
 * in turn and either builds the binding or throws with the name of the first id it could not find.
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

public final class ActivityVoteEditTitleBarBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.ImageView backView;

  @NonNull
  public final android.view.View rightAction;

  @NonNull
  public final android.widget.TextView rightText;

  private ActivityVoteEditTitleBarBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.TextView titleText,
      @NonNull android.widget.ImageView backView,
      @NonNull android.view.View rightAction,
      @NonNull android.widget.TextView rightText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.backView = backView;
    this.rightAction = rightAction;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoteEditTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoteEditTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand. parent must therefore be
    // non-null whenever attachToParent is true, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_vote_edit_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoteEditTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a view is missing and the labeled block
    // is left, id still names that view. For example, if titleText is found but backView is not,
    // the message names back_view.
    missingId: {
      id = R.id.titleText;
      android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.back_view;
      android.widget.ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.right_action;
      android.view.View rightAction = ViewBindings.findChildViewById(rootView, id);
      if (rightAction == null) {
        break missingId;
      }

      id = R.id.right_text;
      android.widget.TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityVoteEditTitleBarBinding((android.widget.LinearLayout) rootView, titleText, backView, rightAction, rightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
