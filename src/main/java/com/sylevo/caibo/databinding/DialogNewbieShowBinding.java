/*
 * Finds and holds the views of dialog_newbie_show by plain id lookup, with no expression binding.
 * inflate builds the layout and passes it to bind. bind looks up each required id in turn and
 * either returns a binding that holds all eleven child views plus the LinearLayout root, or throws
 * with the name of the first id it could not find. An instance keeps no state beyond these final
 * references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;
import com.valrovo.corelib.customview.StrokeTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.RelativeLayout;

/**
 * View binding for dialog_newbie_show.
 */
public final class DialogNewbieShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View agreeView;

  @NonNull
  public final StrokeTextView amountTv;

  @NonNull
  public final TextView claimTv;

  @NonNull
  public final View closeView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final RecyclerView couponRecyclerView;

  @NonNull
  public final TextView expireTv;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final TextView ruleTv;

  private DialogNewbieShowBinding(@NonNull LinearLayout rootView, @NonNull View agreeView, @NonNull StrokeTextView amountTv, @NonNull TextView claimTv, @NonNull View closeView, @NonNull ConstraintLayout contentLayout, @NonNull RelativeLayout couponLayout, @NonNull RecyclerView couponRecyclerView, @NonNull TextView expireTv, @NonNull ImageView giftIv, @NonNull TextView payTv, @NonNull TextView ruleTv) {
    this.rootView = rootView;
    this.agreeView = agreeView;
    this.amountTv = amountTv;
    this.claimTv = claimTv;
    this.closeView = closeView;
    this.contentLayout = contentLayout;
    this.couponLayout = couponLayout;
    this.couponRecyclerView = couponRecyclerView;
    this.expireTv = expireTv;
    this.giftIv = giftIv;
    this.payTv = payTv;
    this.ruleTv = ruleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewbieShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so layout params still come from parent but the
    // view is added here. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_newbie_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewbieShowBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Each lookup searches the root's descendants. A null result breaks out of this labelled block
    // to the error path and skips the later lookups. For example, if agree_view and amount_tv are
    // found but claim_tv is absent, id is left at R.id.claim_tv and the exception names claim_tv.
    missingId: {
      id = R.id.agree_view;
      View agreeView = ViewBindings.findChildViewById(rootView, id);
      if (agreeView == null) {
        break missingId;
      }

      id = R.id.amount_tv;
      StrokeTextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.claim_tv;
      TextView claimTv = ViewBindings.findChildViewById(rootView, id);
      if (claimTv == null) {
        break missingId;
      }

      id = R.id.close_view;
      View closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.coupon_layout;
      RelativeLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.coupon_recycler_view;
      RecyclerView couponRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (couponRecyclerView == null) {
        break missingId;
      }

      id = R.id.expire_tv;
      TextView expireTv = ViewBindings.findChildViewById(rootView, id);
      if (expireTv == null) {
        break missingId;
      }

      id = R.id.gift_iv;
      ImageView giftIv = ViewBindings.findChildViewById(rootView, id);
      if (giftIv == null) {
        break missingId;
      }

      id = R.id.pay_tv;
      TextView payTv = ViewBindings.findChildViewById(rootView, id);
      if (payTv == null) {
        break missingId;
      }

      id = R.id.rule_tv;
      TextView ruleTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv == null) {
        break missingId;
      }

      // This return is reached only when all eleven lookups succeed. The cast requires the root to
      // be a LinearLayout; otherwise it throws ClassCastException.
      return new DialogNewbieShowBinding((LinearLayout) rootView, agreeView, amountTv, claimTv, closeView, contentLayout, couponLayout, couponRecyclerView, expireTv, giftIv, payTv, ruleTv);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The
    // failure surfaces as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
