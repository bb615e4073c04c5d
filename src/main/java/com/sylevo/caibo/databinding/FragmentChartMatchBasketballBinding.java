/*
 * Holds typed references to the root RelativeLayout and five child views of
 * fragment_chart_match_basketball. inflate creates the view without attaching it, optionally adds
 * it to the parent, then calls bind. bind looks up each required id in turn; the first one not
 * found exits a labeled block, and a NullPointerException naming that id's resource name is
 * thrown. All fields are final and are set once in the private constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public final class FragmentChartMatchBasketballBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final PtrFrameLayout ptrFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView vsScoreView;

  private FragmentChartMatchBasketballBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyView, @NonNull PtrFrameLayout ptrFrame,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout titleLayout,
      @NonNull TextView vsScoreView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ptrFrame = ptrFrame;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.vsScoreView = vsScoreView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartMatchBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, so
    // bind receives the correct view; attaching is done separately just below.
    View root = inflater.inflate(R.layout.fragment_chart_match_basketball, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartMatchBasketballBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so that after a failed lookup the error message names
    // exactly the view that was missing.
    int id;
    // Any break out of this labeled block skips the return at its end and falls through to the
    // throw below.
    missingId: {
      // Field names do not always match the ids: emptyView comes from R.id.empty, titleLayout from
      // R.id.title_ll and vsScoreView from R.id.vs_score_tv.
      id = R.id.empty;
      TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ptrFrameLayout;
      PtrFrameLayout ptrFrame = (PtrFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ptrFrame == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.vs_score_tv;
      TextView vsScoreView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vsScoreView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a view with any other root type fails with
      // ClassCastException instead of the missing-id error.
      return new FragmentChartMatchBasketballBinding((RelativeLayout) rootView, emptyView,
          ptrFrame, recyclerView, titleLayout, vsScoreView);
    }
    // getResourceName returns the full package:type/entry name of the id, so the message points to
    // the specific layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
