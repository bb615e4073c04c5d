/*
 * Holds direct references to the views of the fragment_follow_nb layout so callers can reach them
 * without repeated id lookups. The constructor is private, so there are two ways to get an
 * instance. One is inflate, which inflates the layout and passes the new root to bind. The other
 * is bind, called directly on a view that is already inflated. bind checks each required child in
 * turn and either returns a binding holding all seven views plus the root, or throws an exception
 * naming the first id it could not find.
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

public final class FragmentFollowNbBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts whatever view it receives to
   * LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView nbRecyclerView;

  @NonNull
  public final in.srain.cube.views.ptr.PtrFrameLayout nbPtrFrameLayout;

  @NonNull
  public final com.androidkun.xtablayout.XTabLayout typeTabLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutActivity;

  @NonNull
  public final android.widget.TextView textDes;

  @NonNull
  public final android.widget.TextView textCountTime;

  @NonNull
  public final com.valrovo.corelib.customview.RunTextView textCountTimeSmall;

  private FragmentFollowNbBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull androidx.recyclerview.widget.RecyclerView nbRecyclerView,
      @NonNull in.srain.cube.views.ptr.PtrFrameLayout nbPtrFrameLayout,
      @NonNull com.androidkun.xtablayout.XTabLayout typeTabLayout,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutActivity,
      @NonNull android.widget.TextView textDes,
      @NonNull android.widget.TextView textCountTime,
      @NonNull com.valrovo.corelib.customview.RunTextView textCountTimeSmall) {
    this.rootView = rootView;
    this.nbRecyclerView = nbRecyclerView;
    this.nbPtrFrameLayout = nbPtrFrameLayout;
    this.typeTabLayout = typeTabLayout;
    this.layoutActivity = layoutActivity;
    this.textDes = textDes;
    this.textCountTime = textCountTime;
    this.textCountTimeSmall = textCountTimeSmall;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowNbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowNbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so the parent serves only to build layout parameters.
    // Attaching, when requested, is done by addView in the next step, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_follow_nb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowNbBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup. If a lookup returns null and the block is left, id still
    // holds the id of the missing view for the error message.
    int id;
    // A break out of this labeled block skips the return and falls through to the exception below.
    // The binding is built only when all seven lookups succeed.
    missingId: {
      id = R.id.nb_recycler_view;
      // findChildViewById searches the descendants of rootView. The checks run in this order, so
      // if several views are absent, the error names the first one, starting with
      // nb_recycler_view.
      androidx.recyclerview.widget.RecyclerView nbRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nbRecyclerView == null) {
        break missingId;
      }

      id = R.id.nb_ptr_frame_layout;
      in.srain.cube.views.ptr.PtrFrameLayout nbPtrFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nbPtrFrameLayout == null) {
        break missingId;
      }

      id = R.id.type_tab_layout;
      com.androidkun.xtablayout.XTabLayout typeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeTabLayout == null) {
        break missingId;
      }

      id = R.id.layout_activity;
      androidx.constraintlayout.widget.ConstraintLayout layoutActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivity == null) {
        break missingId;
      }

      id = R.id.text_des;
      android.widget.TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.text_count_time;
      android.widget.TextView textCountTime = ViewBindings.findChildViewById(rootView, id);
      if (textCountTime == null) {
        break missingId;
      }

      id = R.id.text_count_time_small;
      com.valrovo.corelib.customview.RunTextView textCountTimeSmall = ViewBindings.findChildViewById(rootView, id);
      if (textCountTimeSmall == null) {
        break missingId;
      }

      return new FragmentFollowNbBinding((android.widget.LinearLayout) rootView, nbRecyclerView, nbPtrFrameLayout, typeTabLayout, layoutActivity, textDes, textCountTime, textCountTimeSmall);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, a missing text_des yields a name ending in id/text_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
