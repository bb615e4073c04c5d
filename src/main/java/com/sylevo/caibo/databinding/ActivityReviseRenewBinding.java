/*
 * Binds a layout rooted in a LinearLayout to five TextViews through view binding, with no refresh
 * cycle: the views are looked up once and held in final fields. inflate builds the view tree and
 * passes it to bind, which resolves each id in turn and constructs the holder only when all five
 * are found, otherwise it throws. bind is where each field gets its view id; for example
 * tvExpireTime is read from fee_num_tv.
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

public final class ActivityReviseRenewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvNextPayTime;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCancelRenew;

  @NonNull
  public final TextView tvAmount;

  private ActivityReviseRenewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvExpireTime,
      @NonNull TextView tvNextPayTime, @NonNull TextView tvAgreement,
      @NonNull TextView tvCancelRenew, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.tvExpireTime = tvExpireTime;
    this.tvNextPayTime = tvNextPayTime;
    this.tvAgreement = tvAgreement;
    this.tvCancelRenew = tvCancelRenew;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviseRenewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is inflated without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviseRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately below so the root
    // is returned either way.
    View root = inflater.inflate(R.layout.activity_revise_renew, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviseRenewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so on a break id still names the view that was
    // not found.
    missingId: {
      // tvExpireTime comes from fee_num_tv and tvAmount from valid_date_tv; the pairs below fix
      // which view each field holds.
      id = R.id.fee_num_tv;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.next_date_tv;
      TextView tvNextPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPayTime == null) {
        break missingId;
      }

      id = R.id.revise_renew_method;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.revise_renew_tv;
      TextView tvCancelRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelRenew == null) {
        break missingId;
      }

      id = R.id.valid_date_tv;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root throws ClassCastException.
      return new ActivityReviseRenewBinding((LinearLayout) rootView, tvExpireTime, tvNextPayTime,
          tvAgreement, tvCancelRenew, tvAmount);
    }
    // If, for example, next_date_tv is absent, id holds that id and its full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
