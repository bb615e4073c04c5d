/*
 * Wraps the fragment_chart_member layout, a RelativeLayout root, and exposes its eleven required
 * child views as final fields. inflate builds the view tree and passes it to bind. bind looks up
 * each child by id in a fixed order, then either builds the binding through the private
 * constructor or throws on the first id it cannot find. Once built, the binding keeps the same
 * view objects for its whole life, and getRoot returns the root that bind was given.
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

public final class FragmentChartMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout descLl;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ScrollListenerRecyclerView leftRecyclerView;

  @NonNull
  public final TextView playerNameView;

  @NonNull
  public final ScrollListenerRecyclerView rightRecyclerView;

  @NonNull
  public final TextView testNameView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView totalNameView;

  @NonNull
  public final TextView totalNameView1;

  @NonNull
  public final TextView totalNameView2;

  @NonNull
  public final TextView zuciView;

  private FragmentChartMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout descLl, @NonNull TextView emptyView,
      @NonNull ScrollListenerRecyclerView leftRecyclerView, @NonNull TextView playerNameView,
      @NonNull ScrollListenerRecyclerView rightRecyclerView, @NonNull TextView testNameView,
      @NonNull RelativeLayout titleLayout, @NonNull TextView totalNameView, @NonNull TextView totalNameView1,
      @NonNull TextView totalNameView2, @NonNull TextView zuciView) {
    // All fields are assigned once here, and bind is the only caller, so every field is non-null
    // by the time a binding exists.
    this.rootView = rootView;
    this.descLl = descLl;
    this.emptyView = emptyView;
    this.leftRecyclerView = leftRecyclerView;
    this.playerNameView = playerNameView;
    this.rightRecyclerView = rightRecyclerView;
    this.testNameView = testNameView;
    this.titleLayout = titleLayout;
    this.totalNameView = totalNameView;
    this.totalNameView1 = totalNameView1;
    this.totalNameView2 = totalNameView2;
    this.zuciView = zuciView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false lets the parent supply layout params
    // while leaving attachment to the next step. parent must be non-null when attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_chart_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartMemberBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Any lookup that returns null breaks out of this block with id still holding that view's id,
    // so the constructor is reached only when all eleven views are found. For example, if desc_ll
    // is found but empty is not, the block exits at the second check and the exception names
    // R.id.empty.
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

      id = R.id.player_name;
      TextView playerNameView = ViewBindings.findChildViewById(rootView, id);
      if (playerNameView == null) {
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

      id = R.id.total_name_tv1;
      TextView totalNameView1 = ViewBindings.findChildViewById(rootView, id);
      if (totalNameView1 == null) {
        break missingId;
      }

      id = R.id.total_name_tv2;
      TextView totalNameView2 = ViewBindings.findChildViewById(rootView, id);
      if (totalNameView2 == null) {
        break missingId;
      }

      id = R.id.zuci_tv;
      TextView zuciView = ViewBindings.findChildViewById(rootView, id);
      if (zuciView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of another type throws
      // ClassCastException even when every child is present.
      return new FragmentChartMemberBinding((RelativeLayout) rootView, descLl, emptyView,
          leftRecyclerView, playerNameView, rightRecyclerView, testNameView, titleLayout, totalNameView,
          totalNameView1, totalNameView2, zuciView);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message. This
    // line is reached only after a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
