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

/**
 * Holds the views of R.layout.fragment_chart_member. Every field is required, so a binding exists
 * only when all eleven child ids are found under a RelativeLayout root.
 */
public final class FragmentChartMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout descLl;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ScrollListenerRecyclerView leftRecyclerView;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final ScrollListenerRecyclerView rightRecyclerView;

  @NonNull
  public final TextView testNmTv;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView totalNameTv;

  @NonNull
  public final TextView totalNameTv1;

  @NonNull
  public final TextView totalNameTv2;

  @NonNull
  public final TextView zuciTv;

  private FragmentChartMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout descLl, @NonNull TextView empty,
      @NonNull ScrollListenerRecyclerView leftRecyclerView, @NonNull TextView playerName,
      @NonNull ScrollListenerRecyclerView rightRecyclerView, @NonNull TextView testNmTv,
      @NonNull RelativeLayout titleRl, @NonNull TextView totalNameTv, @NonNull TextView totalNameTv1,
      @NonNull TextView totalNameTv2, @NonNull TextView zuciTv) {
    this.rootView = rootView;
    this.descLl = descLl;
    this.empty = empty;
    this.leftRecyclerView = leftRecyclerView;
    this.playerName = playerName;
    this.rightRecyclerView = rightRecyclerView;
    this.testNmTv = testNmTv;
    this.titleRl = titleRl;
    this.totalNameTv = totalNameTv;
    this.totalNameTv1 = totalNameTv1;
    this.totalNameTv2 = totalNameTv2;
    this.zuciTv = zuciTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with the parent but not attached, so the parent only supplies layout
    // params and attaching stays under this method's control.
    View root = inflater.inflate(R.layout.fragment_chart_member, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartMemberBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each lookup breaks out of this block on the first null, with id still set to that view. Only
    // the first missing id in this order is reported.
    missingId: {
      id = R.id.desc_ll;
      LinearLayout descLl = ViewBindings.findChildViewById(rootView, id);
      if (descLl == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.left_recyclerView;
      ScrollListenerRecyclerView leftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leftRecyclerView == null) {
        break missingId;
      }

      id = R.id.player_name;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.right_recyclerView;
      ScrollListenerRecyclerView rightRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rightRecyclerView == null) {
        break missingId;
      }

      id = R.id.test_nm_tv;
      TextView testNmTv = ViewBindings.findChildViewById(rootView, id);
      if (testNmTv == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.total_name_tv;
      TextView totalNameTv = ViewBindings.findChildViewById(rootView, id);
      if (totalNameTv == null) {
        break missingId;
      }

      id = R.id.total_name_tv1;
      TextView totalNameTv1 = ViewBindings.findChildViewById(rootView, id);
      if (totalNameTv1 == null) {
        break missingId;
      }

      id = R.id.total_name_tv2;
      TextView totalNameTv2 = ViewBindings.findChildViewById(rootView, id);
      if (totalNameTv2 == null) {
        break missingId;
      }

      id = R.id.zuci_tv;
      TextView zuciTv = ViewBindings.findChildViewById(rootView, id);
      if (zuciTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // all children were found.
      return new FragmentChartMemberBinding((RelativeLayout) rootView, descLl, empty,
          leftRecyclerView, playerName, rightRecyclerView, testNmTv, titleRl, totalNameTv,
          totalNameTv1, totalNameTv2, zuciTv);
    }
    // Reached only after a break. Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
