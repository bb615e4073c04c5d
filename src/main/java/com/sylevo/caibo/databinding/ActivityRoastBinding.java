/*
 * Binds a layout rooted in a LinearLayout that holds a back ImageView, a close TextView and a
 * WebView, looking the three views up once and keeping them in final fields. inflate builds the
 * tree and hands it to bind, which resolves the ids in order and either returns the holder or
 * throws, naming the first id it could not find.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;

public final class ActivityRoastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView roastBackImage;

  @NonNull
  public final TextView roastCloseText;

  @NonNull
  public final WebView roastWebView;

  private ActivityRoastBinding(@NonNull LinearLayout rootView, @NonNull ImageView roastBackImage,
      @NonNull TextView roastCloseText, @NonNull WebView roastWebView) {
    this.rootView = rootView;
    this.roastBackImage = roastBackImage;
    this.roastCloseText = roastCloseText;
    this.roastWebView = roastWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, and attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_roast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoastBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view, e.g.
    // roast_close_tv if only that one is absent.
    missingId: {
      // roast_back_tv must resolve to an ImageView; a view of another type fails with
      // ClassCastException when assigned.
      id = R.id.roast_back_tv;
      ImageView roastBackImage = ViewBindings.findChildViewById(rootView, id);
      if (roastBackImage == null) {
        break missingId;
      }

      id = R.id.roast_close_tv;
      TextView roastCloseText = ViewBindings.findChildViewById(rootView, id);
      if (roastCloseText == null) {
        break missingId;
      }

      id = R.id.roast_webview;
      WebView roastWebView = ViewBindings.findChildViewById(rootView, id);
      if (roastWebView == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root must be a LinearLayout for the cast.
      return new ActivityRoastBinding((LinearLayout) rootView, roastBackImage, roastCloseText,
          roastWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, not the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
