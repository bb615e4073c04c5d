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

/**
 * Plain view binding: there are no variables and no rebinding, only lookups of five required
 * views.
 */
public final class ActivityReviseRenewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feeNumText;

  @NonNull
  public final TextView nextDateText;

  @NonNull
  public final TextView reviseRenewMethodText;

  @NonNull
  public final TextView reviseRenewText;

  @NonNull
  public final TextView validDateText;

  private ActivityReviseRenewBinding(@NonNull LinearLayout rootView, @NonNull TextView feeNumText,
      @NonNull TextView nextDateText, @NonNull TextView reviseRenewMethodText,
      @NonNull TextView reviseRenewText, @NonNull TextView validDateText) {
    this.rootView = rootView;
    this.feeNumText = feeNumText;
    this.nextDateText = nextDateText;
    this.reviseRenewMethodText = reviseRenewMethodText;
    this.reviseRenewText = reviseRenewText;
    this.validDateText = validDateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviseRenewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviseRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the view by hand. attachToParent true with a null
    // parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_revise_renew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviseRenewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so when a lookup fails the exception names the first missing
    // view.
    int id;
    missingId: {
      id = R.id.fee_num_tv;
      TextView feeNumText = ViewBindings.findChildViewById(rootView, id);
      if (feeNumText == null) {
        break missingId;
      }

      id = R.id.next_date_tv;
      TextView nextDateText = ViewBindings.findChildViewById(rootView, id);
      if (nextDateText == null) {
        break missingId;
      }

      id = R.id.revise_renew_method;
      TextView reviseRenewMethodText = ViewBindings.findChildViewById(rootView, id);
      if (reviseRenewMethodText == null) {
        break missingId;
      }

      id = R.id.revise_renew_tv;
      TextView reviseRenewText = ViewBindings.findChildViewById(rootView, id);
      if (reviseRenewText == null) {
        break missingId;
      }

      id = R.id.valid_date_tv;
      TextView validDateText = ViewBindings.findChildViewById(rootView, id);
      if (validDateText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityReviseRenewBinding((LinearLayout) rootView, feeNumText, nextDateText,
          reviseRenewMethodText, reviseRenewText, validDateText);
    }
    // Reached only through a break, that is, when some required view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
