/*
 * Binds an editing layout's twelve named views to final fields for view binding. Among them are a
 * title TextView, a FrameLayout container, image views, plain View fields and the custom recycler
 * views signedView and signedRecyclerView. inflate builds the root unattached, optionally adds it
 * to a parent, and hands it to bind. bind checks all twelve ids in declaration order and throws a
 * NullPointerException naming the first one absent. Any returned binding therefore has every field
 * set, and its root is a LinearLayout.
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
 * Final with a private constructor, so the only way to get an instance is through inflate or bind.
 */
public final class ActivityLeagueEditBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.sylevo.cp365.customview.CrazyDragRecyclerView d;

  @NonNull
  public final android.widget.TextView f;

  @NonNull
  public final android.widget.LinearLayout c;

  @NonNull
  public final android.widget.ImageView g;

  @NonNull
  public final android.view.View e;

  @NonNull
  public final android.widget.TextView titleTv;

  @NonNull
  public final android.widget.FrameLayout leagueContainer;

  @NonNull
  public final com.sylevo.cp365.customview.CrazyDragRecyclerView signedView;

  @NonNull
  public final android.widget.ImageView editIv;

  @NonNull
  public final android.widget.ImageView closeIv;

  /**
   * Typed as a plain View, so no specific widget class is required in the layout for close_view;
   * only its presence is checked.
   */
  @NonNull
  public final android.view.View closeView;

  @NonNull
  public final com.sylevo.cp365.customview.CrazyDragRecyclerView signedRecyclerView;

  /**
   * Takes the root and the twelve views in the exact order bind finds them. Several parameters
   * share a type, so reordering them would bind the wrong views without a compile error.
   */
  private ActivityLeagueEditBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull com.sylevo.cp365.customview.CrazyDragRecyclerView d,
      @NonNull android.widget.TextView f,
      @NonNull android.widget.LinearLayout c,
      @NonNull android.widget.ImageView g,
      @NonNull android.view.View e,
      @NonNull android.widget.TextView titleTv,
      @NonNull android.widget.FrameLayout leagueContainer,
      @NonNull com.sylevo.cp365.customview.CrazyDragRecyclerView signedView,
      @NonNull android.widget.ImageView editIv,
      @NonNull android.widget.ImageView closeIv,
      @NonNull android.view.View closeView,
      @NonNull com.sylevo.cp365.customview.CrazyDragRecyclerView signedRecyclerView) {
    this.rootView = rootView;
    this.d = d;
    this.f = f;
    this.c = c;
    this.g = g;
    this.e = e;
    this.titleTv = titleTv;
    this.leagueContainer = leagueContainer;
    this.signedView = signedView;
    this.editIv = editIv;
    this.closeIv = closeIv;
    this.closeView = closeView;
    this.signedRecyclerView = signedRecyclerView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeagueEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must add the returned root to a
    // container if it should be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeagueEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the inflated root the parent's layout params without attaching it.
    // When attachToParent is true, parent must be non-null, because addView follows.
    View root = inflater.inflate(R.layout.activity_league_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeagueEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, the five single-letter ids first. The first absent id ends
    // the block, so later ids are not searched and the error names only that first one.
    missingId: {
      id = R.id.d;
      com.sylevo.cp365.customview.CrazyDragRecyclerView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.f;
      android.widget.TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.c;
      android.widget.LinearLayout c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.g;
      android.widget.ImageView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.e;
      android.view.View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      // From here the ids have readable names. title_tv is shared in name with the detail layout's
      // binding but is looked up only within this root.
      id = R.id.title_tv;
      android.widget.TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.league_container;
      android.widget.FrameLayout leagueContainer = ViewBindings.findChildViewById(rootView, id);
      if (leagueContainer == null) {
        break missingId;
      }

      id = R.id.signed_view;
      com.sylevo.cp365.customview.CrazyDragRecyclerView signedView = ViewBindings.findChildViewById(rootView, id);
      if (signedView == null) {
        break missingId;
      }

      id = R.id.edit_iv;
      android.widget.ImageView editIv = ViewBindings.findChildViewById(rootView, id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      android.widget.ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.close_view;
      android.view.View closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      // The last lookup. If it succeeds, every field the constructor needs has been found.
      id = R.id.signed_recycler_view;
      com.sylevo.cp365.customview.CrazyDragRecyclerView signedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (signedRecyclerView == null) {
        break missingId;
      }

      // Runs only when all twelve lookups returned a view. The root must itself be a LinearLayout,
      // or this cast throws.
      return new ActivityLeagueEditBinding((android.widget.LinearLayout) rootView, d, f, c, g, e, titleTv, leagueContainer, signedView, editIv, closeIv, closeView, signedRecyclerView);
    }
    // id holds the value set just before the failed search, so getResourceName reports the absent
    // view's resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
