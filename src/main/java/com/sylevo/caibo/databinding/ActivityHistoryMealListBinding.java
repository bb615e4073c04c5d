/*
 * Provides view-binding access to a layout whose RelativeLayout root holds an ImageView, two
 * TextViews, a RecyclerView and an inner RelativeLayout. inflate creates the view tree, optionally
 * attaches it to the parent, and passes the root to bind. bind resolves each child by id and
 * throws NullPointerException with the resource name of the first one it cannot find. As a result,
 * a binding either has every field set or is not created at all.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;

public final class ActivityHistoryMealListBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is private, unlike the child fields, so callers reach the root only
   * through that method.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView mealRecyclerView;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView titleText;

  private ActivityHistoryMealListBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView backButton, @NonNull TextView emptyText,
      @NonNull RecyclerView mealRecyclerView, @NonNull RelativeLayout rlLayout,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.emptyText = emptyText;
    this.mealRecyclerView = mealRecyclerView;
    this.rlLayout = rlLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityHistoryMealListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryMealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that inflate returns this layout's root rather than the
    // parent, which bind needs for its cast to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_history_meal_list, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryMealListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order back, emptytext, meal_recyclerview, rl, title. The first missing
    // one is reported. Field names differ from ids, e.g. rlLayout comes from R.id.rl.
    missingId: {
      id = R.id.back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.emptytext;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.meal_recyclerview;
      RecyclerView mealRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mealRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityHistoryMealListBinding((RelativeLayout) rootView, backButton, emptyText,
          mealRecyclerView, rlLayout, titleText);
    }
    // id still holds the lookup that failed; for example, it is R.id.meal_recyclerview when only
    // the list is absent. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
