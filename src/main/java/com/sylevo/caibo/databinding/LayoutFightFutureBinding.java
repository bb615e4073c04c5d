/*
 * Wraps a LinearLayout row of five TextViews for an upcoming match, found by id. inflate builds
 * the row unattached, adds it to parent only on request, and passes it to bind. bind looks up the
 * ids one by one, and either returns a binding holding all five or throws for the first id that is
 * missing.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;

/**
 * View binding for layout_fight_future.
 */
public final class LayoutFightFutureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView daysLeft;

  @NonNull
  public final TextView guestName;

  @NonNull
  public final TextView homeName;

  @NonNull
  public final TextView matchDate;

  @NonNull
  public final TextView matchName;

  private LayoutFightFutureBinding(@NonNull LinearLayout rootView, @NonNull TextView daysLeft, @NonNull TextView guestName, @NonNull TextView homeName, @NonNull TextView matchDate, @NonNull TextView matchName) {
    this.rootView = rootView;
    this.daysLeft = daysLeft;
    this.guestName = guestName;
    this.homeName = homeName;
    this.matchDate = matchDate;
    this.matchName = matchName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFightFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row itself; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_fight_future, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFightFutureBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any missing view skip the constructor call; id keeps the value of the lookup
    // that failed.
    missingId: {
      id = R.id.days_left;
      // days_left is checked first, so if it and home_name are both missing, only days_left is
      // reported.
      TextView daysLeft = ViewBindings.findChildViewById(rootView, id);
      if (daysLeft == null) {
        break missingId;
      }

      id = R.id.guest_name;
      TextView guestName = ViewBindings.findChildViewById(rootView, id);
      if (guestName == null) {
        break missingId;
      }

      id = R.id.home_name;
      TextView homeName = ViewBindings.findChildViewById(rootView, id);
      if (homeName == null) {
        break missingId;
      }

      id = R.id.match_date;
      TextView matchDate = ViewBindings.findChildViewById(rootView, id);
      if (matchDate == null) {
        break missingId;
      }

      id = R.id.match_name;
      TextView matchName = ViewBindings.findChildViewById(rootView, id);
      if (matchName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new LayoutFightFutureBinding((LinearLayout) rootView, daysLeft, guestName, homeName, matchDate, matchName);
    }
    // Converts the failed id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
