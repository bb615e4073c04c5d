/*
 * Binds a layout with a LinearLayout root and two required children: info_text_ninth as a TextView
 * and info_layout_g as a plain View. inflate creates the tree and calls bind, which checks the
 * children in that order and builds the binding only when both exist.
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

public final class ActivityMatchAnalysisNoticeLayoutBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView infoTextNinth;

  @NonNull
  public final android.view.View infoLayoutG;

  private ActivityMatchAnalysisNoticeLayoutBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.TextView infoTextNinth,
      @NonNull android.view.View infoLayoutG) {
    this.rootView = rootView;
    this.infoTextNinth = infoTextNinth;
    this.infoLayoutG = infoLayoutG;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchAnalysisNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchAnalysisNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, then attached by addView only if requested. Either way, bind
    // receives the new root itself, never the parent.
    View root = inflater.inflate(R.layout.activity_match_analysis_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchAnalysisNoticeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The text child is checked first. If both children are absent, the exception names
    // info_text_ninth, because the block exits at the first failure.
    missingId: {
      id = R.id.info_text_ninth;
      android.widget.TextView infoTextNinth = ViewBindings.findChildViewById(rootView, id);
      if (infoTextNinth == null) {
        break missingId;
      }

      id = R.id.info_layout_g;
      android.view.View infoLayoutG = ViewBindings.findChildViewById(rootView, id);
      if (infoLayoutG == null) {
        break missingId;
      }

      // Both children were found. The cast to LinearLayout throws if the layout's root element is
      // another type.
      return new ActivityMatchAnalysisNoticeLayoutBinding((android.widget.LinearLayout) rootView, infoTextNinth, infoLayoutG);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
