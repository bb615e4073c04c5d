/*
 * Binds the news-detail layout with the plain view-binding API rather than data binding. bind
 * finds seven required children by id and returns a holder of final references, throwing with the
 * missing id's resource name if any child is absent. Both inflate overloads create the layout and
 * then call bind, and getRoot hands back the root LinearLayout.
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

public final class ActivityMynewsdetailBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout so getRoot can return the concrete root type, where the
   * ViewBinding interface only promises a View.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView iconView;

  @NonNull
  public final android.widget.TextView nameView;

  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final android.widget.TextView timeView;

  @NonNull
  public final android.widget.TextView goView;

  @NonNull
  public final android.widget.ImageView backView;

  private ActivityMynewsdetailBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.ImageView iconView,
      @NonNull android.widget.TextView nameView,
      @NonNull android.widget.TextView titleView,
      @NonNull android.widget.TextView textView,
      @NonNull android.widget.TextView timeView,
      @NonNull android.widget.TextView goView,
      @NonNull android.widget.ImageView backView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.nameView = nameView;
    this.titleView = titleView;
    this.textView = textView;
    this.timeView = timeView;
    this.goView = goView;
    this.backView = backView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMynewsdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMynewsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so layout params still come from
    // parent but the view is added only after inflation finishes.
    View root = inflater.inflate(R.layout.activity_mynewsdetail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMynewsdetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the first missing view in
    // this fixed search order.
    missingId: {
      id = R.id.icon_view;
      android.widget.ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.name_view;
      android.widget.TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.title_view;
      android.widget.TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // This view's id is textview, with no underscore, unlike the other ids here.
      id = R.id.textview;
      android.widget.TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.time_view;
      android.widget.TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.go_view;
      android.widget.TextView goView = ViewBindings.findChildViewById(rootView, id);
      if (goView == null) {
        break missingId;
      }

      id = R.id.back_view;
      android.widget.ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      // Reached only if all seven views were found; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityMynewsdetailBinding((android.widget.LinearLayout) rootView, iconView, nameView, titleView, textView, timeView, goView, backView);
    }
    // Example: if time_view is absent, id still holds R.id.time_view, and the message ends with
    // its full resource name in package:id/time_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
