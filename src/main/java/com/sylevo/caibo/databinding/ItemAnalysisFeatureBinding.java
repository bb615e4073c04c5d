/*
 * Wraps an inflated layout whose root is a LinearLayout holding a title text, host and guest value
 * texts, an ImageView bar, a ProgressBar bar and a FrameLayout. The static bind method looks up
 * each child by id under the given root and builds the holder only when all six exist; otherwise
 * it throws. An instance holds the root for getRoot and exposes the children as final fields.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;

public final class ItemAnalysisFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout barFrame;

  @NonNull
  public final ProgressBar guestBarView;

  @NonNull
  public final TextView guestValueView;

  @NonNull
  public final ImageView hostBarView;

  @NonNull
  public final TextView hostValueView;

  @NonNull
  public final TextView titleView;

  /**
   * Private, so bind is the only way in, and every view it receives has already been checked
   * non-null.
   */
  private ItemAnalysisFeatureBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout barFrame,
      @NonNull ProgressBar guestBarView, @NonNull TextView guestValueView,
      @NonNull ImageView hostBarView, @NonNull TextView hostValueView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.barFrame = barFrame;
    this.guestBarView = guestBarView;
    this.guestValueView = guestValueView;
    this.hostBarView = hostBarView;
    this.hostValueView = hostValueView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be this layout's LinearLayout root; a different root type fails the cast with
   * ClassCastException once all lookups succeed.
   */
  @NonNull
  public static ItemAnalysisFeatureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup, so a break out of missingId leaves it holding the id of the
      // first view not found; later lookups are skipped.
      id = R.id.bar_frame;
      FrameLayout barFrame = ViewBindings.findChildViewById(rootView, id);
      if (barFrame == null) {
        break missingId;
      }

      id = R.id.guest_bar_view;
      ProgressBar guestBarView = ViewBindings.findChildViewById(rootView, id);
      if (guestBarView == null) {
        break missingId;
      }

      id = R.id.guest_value_view;
      TextView guestValueView = ViewBindings.findChildViewById(rootView, id);
      if (guestValueView == null) {
        break missingId;
      }

      id = R.id.host_bar_view;
      ImageView hostBarView = ViewBindings.findChildViewById(rootView, id);
      if (hostBarView == null) {
        break missingId;
      }

      id = R.id.host_value_view;
      TextView hostValueView = ViewBindings.findChildViewById(rootView, id);
      if (hostValueView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ItemAnalysisFeatureBinding((LinearLayout) rootView, barFrame, guestBarView,
          guestValueView, hostBarView, hostValueView, titleView);
    }
    // Example: with guest_bar_view absent, id still equals R.id.guest_bar_view, so the message
    // ends with that id's full resource name in the form package:id/guest_bar_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
