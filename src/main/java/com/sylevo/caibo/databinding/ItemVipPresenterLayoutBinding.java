/*
 * Binds a presenter item whose root is a LinearLayout holding an avatar ImageView and a phone
 * TextView, with no data-binding state. inflate builds the view tree and delegates to bind. bind
 * looks up each required child by id and fails at once if one is missing.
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

public final class ItemVipPresenterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView phoneText;

  private ItemVipPresenterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarImage, @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPresenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView still lets a non-null parent supply layout
    // params for the root. Passing attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_vip_presenter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPresenterLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // naming the absent view. For example, if phone_text is missing, id holds R.id.phone_text and
    // the exception names that resource.
    missingId: {
      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemVipPresenterLayoutBinding((LinearLayout) rootView, avatarImage, phoneText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
