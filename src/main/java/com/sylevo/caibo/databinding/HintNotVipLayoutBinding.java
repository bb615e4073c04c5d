package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;

/**
 * View binding for hint_not_vip_layout.
 */
public final class HintNotVipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView layoutHint;

  private HintNotVipLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView layoutHint) {
    this.rootView = rootView;
    this.layoutHint = layoutHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HintNotVipLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_hint;
      TextView layoutHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutHint == null) {
        break missingId;
      }

      return new HintNotVipLayoutBinding((LinearLayout) rootView, layoutHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
