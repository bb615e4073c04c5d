/*
 * Gives typed access to the amount, info and time TextViews of an account detail row without data
 * binding. inflate builds the row from its layout, optionally adds it to the parent, and delegates
 * to bind. bind looks up each view below the root and wraps the three views in a new instance.
 * Because bind throws as soon as one view is absent, a returned binding always has all three
 * fields set.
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

public final class ItemAccountDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView timeTv;

  private ItemAccountDetailLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTv,
      @NonNull TextView infoTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.infoTv = infoTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater create the parent's layout params.
    // If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.item_account_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountDetailLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ItemAccountDetailLayoutBinding((LinearLayout) rootView, amountTv, infoTv, timeTv);
    }
    // id still holds the lookup that failed, so if info_tv is missing the message names the
    // info_tv resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
