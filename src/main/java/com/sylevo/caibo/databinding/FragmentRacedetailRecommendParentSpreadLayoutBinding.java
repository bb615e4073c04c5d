/*
 * View binding for the spread section of the race-detail recommendation layout: a root
 * LinearLayout and eleven child views, including two RecyclerViews, a sample container, title and
 * buy-button text views, a hint icon and plain header and footer views. inflate builds the tree
 * unattached, optionally adds it to the parent and hands it to bind. bind looks up each id in a
 * fixed order. It either returns a binding holding every view or throws NullPointerException
 * naming the first id it could not find. Every field is final, so nothing changes after
 * construction.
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

public final class FragmentRacedetailRecommendParentSpreadLayoutBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Typed as plain View, so the layout may use any widget class for this id; the same holds for
   * the header and footer fields below.
   */
  @NonNull
  public final android.view.View spreadMore;

  @NonNull
  public final android.widget.TextView buyButton;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final android.widget.ImageView hintIcon;

  @NonNull
  public final android.view.View previewHeader;

  @NonNull
  public final android.view.View previewFooter;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.FrameLayout sampleContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView sampleRecycler;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView detailRecycler;

  @NonNull
  public final android.view.View detailFooter;

  private FragmentRacedetailRecommendParentSpreadLayoutBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.view.View spreadMore,
      @NonNull android.widget.TextView buyButton,
      @NonNull android.widget.LinearLayout contentLayout,
      @NonNull android.widget.ImageView hintIcon,
      @NonNull android.view.View previewHeader,
      @NonNull android.view.View previewFooter,
      @NonNull android.widget.TextView titleText,
      @NonNull android.widget.FrameLayout sampleContainer,
      @NonNull androidx.recyclerview.widget.RecyclerView sampleRecycler,
      @NonNull androidx.recyclerview.widget.RecyclerView detailRecycler,
      @NonNull android.view.View detailFooter) {
    this.rootView = rootView;
    this.spreadMore = spreadMore;
    this.buyButton = buyButton;
    this.contentLayout = contentLayout;
    this.hintIcon = hintIcon;
    this.previewHeader = previewHeader;
    this.previewFooter = previewFooter;
    this.titleText = titleText;
    this.sampleContainer = sampleContainer;
    this.sampleRecycler = sampleRecycler;
    this.detailRecycler = detailRecycler;
    this.detailFooter = detailFooter;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRacedetailRecommendParentSpreadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRacedetailRecommendParentSpreadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added by hand afterwards, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_racedetail_recommend_parent_spread_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRacedetailRecommendParentSpreadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id at the view
    // that failed. For example, if preview_header is absent, spread_more through hint_icon
    // succeed, id is R.id.preview_header at the break, and the later ids are never checked.
    missingId: {
      id = R.id.spread_more;
      // ViewBindings.findChildViewById searches the root's children, not the root itself. The
      // result type comes from the assignment target, so a view of the wrong class fails with
      // ClassCastException.
      android.view.View spreadMore = ViewBindings.findChildViewById(rootView, id);
      if (spreadMore == null) {
        break missingId;
      }

      id = R.id.buy_button;
      android.widget.TextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      android.widget.LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.hint_icon;
      android.widget.ImageView hintIcon = ViewBindings.findChildViewById(rootView, id);
      if (hintIcon == null) {
        break missingId;
      }

      id = R.id.preview_header;
      android.view.View previewHeader = ViewBindings.findChildViewById(rootView, id);
      if (previewHeader == null) {
        break missingId;
      }

      id = R.id.preview_footer;
      android.view.View previewFooter = ViewBindings.findChildViewById(rootView, id);
      if (previewFooter == null) {
        break missingId;
      }

      id = R.id.titleText;
      android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.sample_container;
      android.widget.FrameLayout sampleContainer = ViewBindings.findChildViewById(rootView, id);
      if (sampleContainer == null) {
        break missingId;
      }

      id = R.id.sample_recycler;
      androidx.recyclerview.widget.RecyclerView sampleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sampleRecycler == null) {
        break missingId;
      }

      id = R.id.detail_recycler;
      androidx.recyclerview.widget.RecyclerView detailRecycler = ViewBindings.findChildViewById(rootView, id);
      if (detailRecycler == null) {
        break missingId;
      }

      id = R.id.detail_footer;
      android.view.View detailFooter = ViewBindings.findChildViewById(rootView, id);
      if (detailFooter == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the root cast requires the layout's
      // root to be a LinearLayout.
      return new FragmentRacedetailRecommendParentSpreadLayoutBinding((android.widget.LinearLayout) rootView, spreadMore, buyButton, contentLayout, hintIcon, previewHeader, previewFooter, titleText, sampleContainer, sampleRecycler, detailRecycler, detailFooter);
    }
    // getResourceName expands the id into package, type and entry name, so the message identifies
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
