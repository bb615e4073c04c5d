/*
 * Looks up the odds screen's views by id under a LinearLayout root and wraps them in a holder of
 * final fields, with no expressions or dirty tracking. inflate builds the tree from
 * fragment_match_odds and delegates to bind. bind resolves eleven child views in a fixed order and
 * either returns a new binding or throws naming the first id it could not find. The constructor is
 * private, so inflate and bind are the only ways to build one, and getRoot returns the root passed
 * to bind.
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

public final class FragmentMatchOddsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.RadioButton europeanRb;

  @NonNull
  public final android.widget.RadioButton asianRb;

  @NonNull
  public final android.widget.RadioButton daxiaoRb;

  @NonNull
  public final android.widget.RadioButton jqRb;

  @NonNull
  public final android.widget.RadioButton tongRb;

  @NonNull
  public final android.widget.RadioGroup oddsTypeGroup;

  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final android.widget.ImageView iconView;

  @NonNull
  public final android.widget.RelativeLayout tipLayout;

  @NonNull
  public final android.widget.RelativeLayout anchorLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  private FragmentMatchOddsBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.RadioButton europeanRb,
      @NonNull android.widget.RadioButton asianRb,
      @NonNull android.widget.RadioButton daxiaoRb,
      @NonNull android.widget.RadioButton jqRb,
      @NonNull android.widget.RadioButton tongRb,
      @NonNull android.widget.RadioGroup oddsTypeGroup,
      @NonNull android.widget.TextView emptyView,
      @NonNull android.widget.ImageView iconView,
      @NonNull android.widget.RelativeLayout tipLayout,
      @NonNull android.widget.RelativeLayout anchorLayout,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
    this.rootView = rootView;
    this.europeanRb = europeanRb;
    this.asianRb = asianRb;
    this.daxiaoRb = daxiaoRb;
    this.jqRb = jqRb;
    this.tongRb = tongRb;
    this.oddsTypeGroup = oddsTypeGroup;
    this.emptyView = emptyView;
    this.iconView = iconView;
    this.tipLayout = tipLayout;
    this.anchorLayout = anchorLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchOddsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params, and attaching
    // happens by hand below. That way bind receives the inflated root rather than the parent,
    // which the root cast in bind relies on.
    View root = inflater.inflate(R.layout.fragment_match_odds, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. With a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchOddsBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress, so after a break it names the
    // view that was missing.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the error path
    // after the block.
    missingId: {
      id = R.id.european_rb;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when no match exists.
      android.widget.RadioButton europeanRb = ViewBindings.findChildViewById(rootView, id);
      if (europeanRb == null) {
        break missingId;
      }

      id = R.id.asian_rb;
      android.widget.RadioButton asianRb = ViewBindings.findChildViewById(rootView, id);
      if (asianRb == null) {
        break missingId;
      }

      id = R.id.daxiao_rb;
      android.widget.RadioButton daxiaoRb = ViewBindings.findChildViewById(rootView, id);
      if (daxiaoRb == null) {
        break missingId;
      }

      id = R.id.jq_rb;
      android.widget.RadioButton jqRb = ViewBindings.findChildViewById(rootView, id);
      if (jqRb == null) {
        break missingId;
      }

      id = R.id.tong_rb;
      android.widget.RadioButton tongRb = ViewBindings.findChildViewById(rootView, id);
      if (tongRb == null) {
        break missingId;
      }

      id = R.id.odds_type_group;
      android.widget.RadioGroup oddsTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (oddsTypeGroup == null) {
        break missingId;
      }

      id = R.id.empty_view;
      android.widget.TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.icon_view;
      android.widget.ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      android.widget.RelativeLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.anchor_layout;
      android.widget.RelativeLayout anchorLayout = ViewBindings.findChildViewById(rootView, id);
      if (anchorLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws
      // ClassCastException, but only after all eleven lookups have succeeded.
      return new FragmentMatchOddsBinding((android.widget.LinearLayout) rootView, europeanRb, asianRb, daxiaoRb, jqRb, tongRb, oddsTypeGroup, emptyView, iconView, tipLayout, anchorLayout, recyclerView);
    }
    // Example: if tip_layout is absent, the lookups from european_rb through icon_view succeed and
    // id is R.id.tip_layout at the break. The exception message then ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
