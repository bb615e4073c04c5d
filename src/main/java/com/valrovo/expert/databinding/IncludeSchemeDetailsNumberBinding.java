/*
 * Binds the include_scheme_details_number layout: a LinearLayout root holding a content layout, a
 * ListView and a WaterBgView. bind looks up these three children in a fixed order. It returns a
 * binding only when all of them are present, and otherwise names the first missing id in a
 * NullPointerException.
 */
package com.valrovo.expert.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovo.expert.R;
import com.valrovo.expert.customview.WaterBgView;

/**
 * View binding for include_scheme_details_number.
 */
public final class IncludeSchemeDetailsNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ListView contentListView;

  @NonNull
  public final WaterBgView watermarkView;

  private IncludeSchemeDetailsNumberBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout, @NonNull ListView contentListView, @NonNull WaterBgView watermarkView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentListView = contentListView;
    this.watermarkView = watermarkView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSchemeDetailsNumberBinding bind(@NonNull View rootView) {
    int id;
    // After any break, id still holds the failing id, which is how the code below names the
    // missing view.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_list_view;
      ListView contentListView = ViewBindings.findChildViewById(rootView, id);
      if (contentListView == null) {
        break missingId;
      }

      id = R.id.watermark_view;
      // The lookup casts to WaterBgView, so a view with this id of another class fails with a
      // ClassCastException, not a null.
      WaterBgView watermarkView = ViewBindings.findChildViewById(rootView, id);
      if (watermarkView == null) {
        break missingId;
      }

      return new IncludeSchemeDetailsNumberBinding((LinearLayout) rootView, contentLayout, contentListView, watermarkView);
    }
    // getResourceName gives the full package:id/entry form. If content_list_view is absent, for
    // example, the message ends with :id/content_list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
