/*
 * Holds the views of a screen with a rating bar, a commit text, a user icon and name, a time text,
 * two amount texts, and two plain views named finishActivity and service. inflate builds the
 * layout and calls bind. bind searches the root for nine ids in a fixed order and passes the views
 * to the private constructor. bind stops at the first id it cannot find and throws a
 * NullPointerException naming that id, so a returned holder never has a null field.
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

public final class ActivityCallFinishBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.RatingBar ratingBar;

  @NonNull
  public final android.widget.TextView btnCommit;

  /**
   * Typed only as View, so callers get just the base View API for this element and for service.
   */
  @NonNull
  public final android.view.View finishActivity;

  @NonNull
  public final android.view.View service;

  @NonNull
  public final android.widget.ImageView userIcon;

  @NonNull
  public final android.widget.TextView userName;

  @NonNull
  public final android.widget.TextView time;

  @NonNull
  public final android.widget.TextView shouldPay;

  @NonNull
  public final android.widget.TextView moneyTitle;

  /**
   * Private, so every instance comes from bind after all nine lookups have succeeded.
   */
  private ActivityCallFinishBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.RatingBar ratingBar,
      @NonNull android.widget.TextView btnCommit,
      @NonNull android.view.View finishActivity,
      @NonNull android.view.View service,
      @NonNull android.widget.ImageView userIcon,
      @NonNull android.widget.TextView userName,
      @NonNull android.widget.TextView time,
      @NonNull android.widget.TextView shouldPay,
      @NonNull android.widget.TextView moneyTitle) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.btnCommit = btnCommit;
    this.finishActivity = finishActivity;
    this.service = service;
    this.userIcon = userIcon;
    this.userName = userName;
    this.time = time;
    this.shouldPay = shouldPay;
    this.moneyTitle = moneyTitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityCallFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent there is nothing to attach to, so this overload passes null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's root is what comes back, then attaches by hand
    // when attachToParent is true; parent must not be null then.
    View root = inflater.inflate(R.layout.activity_call_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallFinishBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in field order. If user_name is the first one absent, id still holds
    // R.id.user_name when control leaves the block, and the message names it.
    missingId: {
      id = R.id.ratingBar;
      android.widget.RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      android.widget.TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.finish_activity;
      // Any view type is accepted here, since the field is declared as View.
      android.view.View finishActivity = ViewBindings.findChildViewById(rootView, id);
      if (finishActivity == null) {
        break missingId;
      }

      id = R.id.service;
      android.view.View service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.user_icon;
      android.widget.ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      android.widget.TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.time;
      android.widget.TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.should_pay;
      android.widget.TextView shouldPay = ViewBindings.findChildViewById(rootView, id);
      if (shouldPay == null) {
        break missingId;
      }

      id = R.id.money_title;
      android.widget.TextView moneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (moneyTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be the layout's LinearLayout.
      return new ActivityCallFinishBinding((android.widget.LinearLayout) rootView, ratingBar, btnCommit, finishActivity, service, userIcon, userName, time, shouldPay, moneyTitle);
    }
    // Reached only by a break; getResourceName turns the id into its full name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
