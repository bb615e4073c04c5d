/*
 * Binds the fragment_chart_team layout, a RelativeLayout root with eight required children: two
 * ScrollListenerRecyclerView lists, a title RelativeLayout, a description LinearLayout and four
 * TextViews. It matches FragmentChartMemberBinding without player_name, total_name_tv1 and
 * total_name_tv2, so the same lookup-then-construct flow applies. inflate builds the tree and
 * calls bind, and bind either returns a fully populated binding or throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;
import com.valrovo.corelib.customview.ScrollListenerRecyclerView;

public final class FragmentChartTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout descLl;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ScrollListenerRecyclerView leftRecyclerView;

  @NonNull
  public final ScrollListenerRecyclerView rightRecyclerView;

  @NonNull
  public final TextView testNameView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView totalNameView;

  @NonNull
  public final TextView zuciView;

  /**
   * The constructor is private, so bind, which has already checked every view for null, is the
   * only way to create an instance.
   */
  private FragmentChartTeamBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout descLl,
      @NonNull TextView emptyView, @NonNull ScrollListenerRecyclerView leftRecyclerView,
      @NonNull ScrollListenerRecyclerView rightRecyclerView, @NonNull TextView testNameView,
      @NonNull RelativeLayout titleLayout, @NonNull TextView totalNameView, @NonNull TextView zuciView) {
    this.rootView = rootView;
    this.descLl = descLl;
    this.emptyView = emptyView;
    this.leftRecyclerView = leftRecyclerView;
    this.rightRecyclerView = rightRecyclerView;
    this.testNameView = testNameView;
    this.titleLayout = titleLayout;
    this.totalNameView = totalNameView;
    this.zuciView = zuciView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, and attaching happens below. With attachToParent
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_chart_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartTeamBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookups follow the order of the fields, and the first one that yields null exits the block
    // with id left on that view. If every view except zuci_tv is present, seven lookups succeed,
    // the eighth breaks, and the message names zuci_tv.
    missingId: {
      id = R.id.desc_ll;
      LinearLayout descLl = ViewBindings.findChildViewById(rootView, id);
      if (descLl == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.left_recyclerView;
      ScrollListenerRecyclerView leftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leftRecyclerView == null) {
        break missingId;
      }

      id = R.id.right_recyclerView;
      ScrollListenerRecyclerView rightRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rightRecyclerView == null) {
        break missingId;
      }

      id = R.id.test_nm_tv;
      TextView testNameView = ViewBindings.findChildViewById(rootView, id);
      if (testNameView == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.total_name_tv;
      TextView totalNameView = ViewBindings.findChildViewById(rootView, id);
      if (totalNameView == null) {
        break missingId;
      }

      id = R.id.zuci_tv;
      TextView zuciView = ViewBindings.findChildViewById(rootView, id);
      if (zuciView == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout. Any other root type throws ClassCastException
      // here, after all eight children were found.
      return new FragmentChartTeamBinding((RelativeLayout) rootView, descLl, emptyView, leftRecyclerView,
          rightRecyclerView, testNameView, titleLayout, totalNameView, zuciView);
    }
    // The message is built from the resource name rather than the raw integer, so the missing view
    // can be read in the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
