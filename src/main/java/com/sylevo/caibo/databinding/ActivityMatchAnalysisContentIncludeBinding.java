/*
 * Binds a layout whose LinearLayout root contains a ConstraintLayout with ID content_layout,
 * exposing both through final fields. inflate creates the view tree and delegates to bind, which
 * requires that single child and throws if it is absent.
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

public final class ActivityMatchAnalysisContentIncludeBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  private ActivityMatchAnalysisContentIncludeBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchAnalysisContentIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchAnalysisContentIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build matching LayoutParams
    // without adding the view. addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_match_analysis_content_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchAnalysisContentIncludeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_layout;
      androidx.constraintlayout.widget.ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      return new ActivityMatchAnalysisContentIncludeBinding((android.widget.LinearLayout) rootView, contentLayout);
    }
    // Reached only through break missingId, when id still names content_layout, the one lookup in
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
