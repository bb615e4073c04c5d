/*
 * Wraps a LinearLayout row with six TextViews for a basketball match, found by id in bind. inflate
 * creates the row without attaching it, optionally adds it to the parent, and hands it to bind.
 * bind checks the ids in a fixed order and stops at the first one that is absent. The fields are
 * final and set once, so the binding reflects exactly the views found when bind ran.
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
 * View binding for layout_basketball_fight_value.
 */
public final class LayoutBasketballFightValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView guestName;

  @NonNull
  public final TextView hostName;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final TextView match;

  @NonNull
  public final TextView playTime;

  @NonNull
  public final TextView result;

  private LayoutBasketballFightValueBinding(@NonNull LinearLayout rootView, @NonNull TextView guestName, @NonNull TextView hostName, @NonNull TextView leagueName, @NonNull TextView match, @NonNull TextView playTime, @NonNull TextView result) {
    this.rootView = rootView;
    this.guestName = guestName;
    this.hostName = hostName;
    this.leagueName = leagueName;
    this.match = match;
    this.playTime = playTime;
    this.result = result;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBasketballFightValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the row itself rather than the parent, and bind
    // needs that row as its root.
    View root = inflater.inflate(R.layout.layout_basketball_fight_value, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBasketballFightValueBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id.
    // Reaching the return means all six views were found.
    missingId: {
      id = R.id.guest_name;
      // findChildViewById returns null when no view with this id is found, which sends control to
      // the exception below.
      TextView guestName = ViewBindings.findChildViewById(rootView, id);
      if (guestName == null) {
        break missingId;
      }

      id = R.id.host_name;
      TextView hostName = ViewBindings.findChildViewById(rootView, id);
      if (hostName == null) {
        break missingId;
      }

      id = R.id.league_name;
      TextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      id = R.id.match;
      TextView match = ViewBindings.findChildViewById(rootView, id);
      if (match == null) {
        break missingId;
      }

      id = R.id.play_time;
      TextView playTime = ViewBindings.findChildViewById(rootView, id);
      if (playTime == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutBasketballFightValueBinding((LinearLayout) rootView, guestName, hostName, leagueName, match, playTime, result);
    }
    // getResourceName turns the numeric id into its full resource name for the message; for
    // example, if guest_name was missing, that entry is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
