/*
 * Binds the fragment_chart_rankings_nba layout: a LinearLayout root holding a NestedScrollView,
 * east and west LinearLayouts and an empty-state TextView. inflate creates the view tree and
 * defers to bind, which finds the four children by id and either returns a binding or throws,
 * naming the first one that is absent.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;

public final class FragmentChartRankingsNbaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView dataScrollView;

  @NonNull
  public final LinearLayout eastLayout;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout westLayout;

  private FragmentChartRankingsNbaBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView dataScrollView, @NonNull LinearLayout eastLayout,
      @NonNull TextView emptyView, @NonNull LinearLayout westLayout) {
    this.rootView = rootView;
    this.dataScrollView = dataScrollView;
    this.eastLayout = eastLayout;
    this.emptyView = emptyView;
    this.westLayout = westLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartRankingsNbaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the parent's layout params, and addView below does the
    // attaching. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chart_rankings_nba, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartRankingsNbaBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in the order data_scrollview, east_ll, empty, west_ll. If both east_ll and
    // west_ll are missing, id is left at east_ll and only that one is reported.
    missingId: {
      id = R.id.data_scrollview;
      NestedScrollView dataScrollView = ViewBindings.findChildViewById(rootView, id);
      if (dataScrollView == null) {
        break missingId;
      }

      id = R.id.east_ll;
      LinearLayout eastLayout = ViewBindings.findChildViewById(rootView, id);
      if (eastLayout == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.west_ll;
      LinearLayout westLayout = ViewBindings.findChildViewById(rootView, id);
      if (westLayout == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new FragmentChartRankingsNbaBinding((LinearLayout) rootView, dataScrollView, eastLayout,
          emptyView, westLayout);
    }
    // Reached only through a break, so id still names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
