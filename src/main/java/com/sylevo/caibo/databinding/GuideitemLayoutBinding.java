/*
 * Binds the guide item layout, a RelativeLayout root holding an action button text, a decor image,
 * a guide image and a skip button text. inflate builds the tree from R.layout.guideitem_layout and
 * optionally adds it to the parent. bind then finds the four children by id in a fixed order and
 * either builds the binding or throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;

/**
 * View binding for guideitem_layout.
 */
public final class GuideitemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final ImageView decorImage;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final TextView skipButton;

  private GuideitemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView actionButton, @NonNull ImageView decorImage, @NonNull ImageView guideImage, @NonNull TextView skipButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.decorImage = decorImage;
    this.guideImage = guideImage;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideitemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; when attachToParent
    // is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.guideitem_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideitemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on the first null the break leaves it naming that view;
    // for example it holds R.id.guide_image when the action button and decor image exist but the
    // guide image does not.
    missingId: {
      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.decor_image;
      ImageView decorImage = ViewBindings.findChildViewById(rootView, id);
      if (decorImage == null) {
        break missingId;
      }

      id = R.id.guide_image;
      ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.skip_button;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root type fails this cast.
      return new GuideitemLayoutBinding((RelativeLayout) rootView, actionButton, decorImage, guideImage, skipButton);
    }
    // Resolves the id to its resource name so the exception text names the missing view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
