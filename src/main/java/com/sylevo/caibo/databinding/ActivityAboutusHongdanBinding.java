/*
 * A view binding for the activity_aboutus_hongdan layout, holding its LinearLayout root and seven
 * child views looked up by id. Both inflate overloads build the layout and pass its root to bind.
 * bind looks for each required view in a fixed order and builds the binding only when all of them
 * are found. Otherwise it throws with the resource name of the first id it could not find.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;

public final class ActivityAboutusHongdanBinding implements ViewBinding {
  /**
   * This is the inflated view itself, cast in bind, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aboutmeIcon;

  @NonNull
  public final ImageView ballMatchReturn;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSid;

  private ActivityAboutusHongdanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView aboutmeIcon, @NonNull ImageView ballMatchReturn, @NonNull TextView intro,
      @NonNull TextView tvAppName, @NonNull TextView tvRecord, @NonNull TextView tvService,
      @NonNull TextView tvSid) {
    this.rootView = rootView;
    this.aboutmeIcon = aboutmeIcon;
    this.ballMatchReturn = ballMatchReturn;
    this.intro = intro;
    this.tvAppName = tvAppName;
    this.tvRecord = tvRecord;
    this.tvService = tvService;
    this.tvSid = tvSid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutusHongdanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutusHongdanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the inflater returns the layout's
    // own root for bind, and any parent only supplies layout params. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_aboutus_hongdan, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutusHongdanBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id holding the first view
    // that is missing.
    missingId: {
      id = R.id.aboutme_icon;
      ImageView aboutmeIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboutmeIcon == null) {
        break missingId;
      }

      id = R.id.ball_match_return;
      ImageView ballMatchReturn = ViewBindings.findChildViewById(rootView, id);
      if (ballMatchReturn == null) {
        break missingId;
      }

      id = R.id.intro;
      TextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_sid;
      TextView tvSid = ViewBindings.findChildViewById(rootView, id);
      if (tvSid == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAboutusHongdanBinding((LinearLayout) rootView, aboutmeIcon,
          ballMatchReturn, intro, tvAppName, tvRecord, tvService, tvSid);
    }
    // For example, if tv_record is absent, the message ends in the full resource name,
    // "com.sylevo.caibo:id/tv_record".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
