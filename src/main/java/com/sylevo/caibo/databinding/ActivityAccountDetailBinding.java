/*
 * A view binding for the activity_account_detail layout. It holds the LinearLayout root together
 * with a pull-to-refresh PtrFrameLayout, a RecyclerView, a title bar, a Toolbar and four
 * TextViews. inflate always inflates without attaching, optionally adds the root to the given
 * parent, and then hands it to bind. bind resolves the eight views one by one and returns a
 * binding only if every one is present. The first missing one ends the search and is reported by
 * name in a NullPointerException.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public final class ActivityAccountDetailBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The pull-to-refresh container comes from the in.srain.cube library, not from the platform.
   */
  @NonNull
  public final PtrFrameLayout accountPtrFrameLayout;

  @NonNull
  public final RecyclerView accountRecyclerView;

  @NonNull
  public final RelativeLayout accountTitleView;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final TextView selectDateTv;

  @NonNull
  public final TextView selectTypeTv;

  @NonNull
  public final Toolbar toolbarActionbar;

  @NonNull
  public final TextView treasureTitle;

  private ActivityAccountDetailBinding(@NonNull LinearLayout rootView,
      @NonNull PtrFrameLayout accountPtrFrameLayout, @NonNull RecyclerView accountRecyclerView,
      @NonNull RelativeLayout accountTitleView, @NonNull TextView emptyTv,
      @NonNull TextView selectDateTv, @NonNull TextView selectTypeTv, @NonNull Toolbar toolbarActionbar,
      @NonNull TextView treasureTitle) {
    this.rootView = rootView;
    this.accountPtrFrameLayout = accountPtrFrameLayout;
    this.accountRecyclerView = accountRecyclerView;
    this.accountTitleView = accountTitleView;
    this.emptyTv = emptyTv;
    this.selectDateTv = selectDateTv;
    this.selectTypeTv = selectTypeTv;
    this.toolbarActionbar = toolbarActionbar;
    this.treasureTitle = treasureTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, so the root is not added to
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root rather than the parent, which bind
    // needs; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_account_detail, parent, false);
    if (attachToParent) {
      // The parent is dereferenced without a check, so callers that pass true must supply a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The labeled block acts as an early exit: each failed lookup breaks out with id still set to
    // that view's id.
    missingId: {
      // The lookups run in the same order as the fields, so if two views are missing, the earlier
      // one in this list is the one reported.
      id = R.id.account_ptrframelayout;
      PtrFrameLayout accountPtrFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountPtrFrameLayout == null) {
        break missingId;
      }

      id = R.id.account_recyclerview;
      RecyclerView accountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (accountRecyclerView == null) {
        break missingId;
      }

      id = R.id.account_title_view;
      RelativeLayout accountTitleView = ViewBindings.findChildViewById(rootView, id);
      if (accountTitleView == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.select_date_tv;
      TextView selectDateTv = ViewBindings.findChildViewById(rootView, id);
      if (selectDateTv == null) {
        break missingId;
      }

      id = R.id.select_type_tv;
      TextView selectTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeTv == null) {
        break missingId;
      }

      id = R.id.toolbar_actionbar;
      Toolbar toolbarActionbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionbar == null) {
        break missingId;
      }

      // The XML id is treasuretitle, with no underscore, and it binds to the field treasureTitle.
      id = R.id.treasuretitle;
      TextView treasureTitle = ViewBindings.findChildViewById(rootView, id);
      if (treasureTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ActivityAccountDetailBinding((LinearLayout) rootView, accountPtrFrameLayout,
          accountRecyclerView, accountTitleView, emptyTv, selectDateTv, selectTypeTv,
          toolbarActionbar, treasureTitle);
    }
    // getResourceName gives the package-qualified name, for example
    // "com.sylevo.caibo:id/empty_tv", and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
