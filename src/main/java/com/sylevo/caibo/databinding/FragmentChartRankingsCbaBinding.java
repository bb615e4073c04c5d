package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;

/**
 * Binds R.layout.fragment_chart_rankings_cba. Its root must be a LinearLayout holding both the
 * emptyView TextView and the RecyclerView.
 */
public final class FragmentChartRankingsCbaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView rankingCbaRecyclerView;

  private FragmentChartRankingsCbaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull RecyclerView rankingCbaRecyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rankingCbaRecyclerView = rankingCbaRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartRankingsCbaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_chart_rankings_cba, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartRankingsCbaBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // The first null lookup exits here with id naming that view. emptyView is checked before the list,
    // so it is reported first if both are absent.
    missingId: {
      id = R.id.empty;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ranking_cba_recyclerView;
      RecyclerView rankingCbaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rankingCbaRecyclerView == null) {
        break missingId;
      }

      return new FragmentChartRankingsCbaBinding((LinearLayout) rootView, emptyView,
          rankingCbaRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
