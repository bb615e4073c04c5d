/*
 * Inflates a detail layout and resolves six named child views, a WebView, four TextViews and an
 * ImageView, into final fields for view binding. inflate always inflates without attaching, adds
 * the root to the parent itself only if asked, and then calls bind. bind looks up each id in turn
 * and throws a NullPointerException naming the first id it cannot find. As a result, any returned
 * binding has every field non-null. The root must also be a LinearLayout, or the cast throws.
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

/**
 * Final, and the constructor is private, so instances come only from bind, which has already
 * checked every view.
 */
public final class ActivityKnowledgeDetailBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.webkit.WebView webView;

  @NonNull
  public final android.widget.TextView titleTv;

  @NonNull
  public final android.widget.TextView docFromTv;

  @NonNull
  public final android.widget.TextView timeTv;

  @NonNull
  public final android.widget.TextView authorIntroTv;

  @NonNull
  public final android.widget.ImageView authorIv;

  /**
   * Receives views that bind has already found and checked against null, in the order bind looked
   * them up.
   */
  private ActivityKnowledgeDetailBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.webkit.WebView webView,
      @NonNull android.widget.TextView titleTv,
      @NonNull android.widget.TextView docFromTv,
      @NonNull android.widget.TextView timeTv,
      @NonNull android.widget.TextView authorIntroTv,
      @NonNull android.widget.ImageView authorIv) {
    this.rootView = rootView;
    this.webView = webView;
    this.titleTv = titleTv;
    this.docFromTv = docFromTv;
    this.timeTv = timeTv;
    this.authorIntroTv = authorIntroTv;
    this.authorIv = authorIv;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is not attached
    // to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it
    // without adding the view. The add then happens here under attachToParent, and parent must be
    // non-null when that flag is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_knowledge_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowledgeDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path. id is set before each search,
    // so after a break it still holds the id that was not found; if time_tv is absent, for
    // example, id equals R.id.time_tv.
    missingId: {
      id = R.id.web_view;
      android.webkit.WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      android.widget.TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.doc_from_tv;
      android.widget.TextView docFromTv = ViewBindings.findChildViewById(rootView, id);
      if (docFromTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      android.widget.TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.author_intro_tv;
      android.widget.TextView authorIntroTv = ViewBindings.findChildViewById(rootView, id);
      if (authorIntroTv == null) {
        break missingId;
      }

      id = R.id.author_iv;
      android.widget.ImageView authorIv = ViewBindings.findChildViewById(rootView, id);
      if (authorIv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the bound root itself to be a
      // LinearLayout.
      return new ActivityKnowledgeDetailBinding((android.widget.LinearLayout) rootView, webView, titleTv, docFromTv, timeTv, authorIntroTv, authorIv);
    }
    // getResourceName turns the numeric id into its resource name for the exception message. An id
    // these resources do not know would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
