/*
 * Wraps an inflated take-info item and exposes six child views, including one ConstraintLayout
 * container, next to its LinearLayout root. inflate builds the tree detached, optionally adds it
 * to the parent, and calls bind. bind checks each required id in order and throws naming the first
 * one that is absent.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;

public final class ItemTakeInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final TextView realNumTv;

  /**
   * The only container among the children; every other required view is a TextView.
   */
  @NonNull
  public final ConstraintLayout shapeView;

  @NonNull
  public final TextView textDanjia;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView validTimeTv;

  private ItemTakeInfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView discountTv,
      @NonNull TextView realNumTv, @NonNull ConstraintLayout shapeView,
      @NonNull TextView textDanjia, @NonNull TextView textNum, @NonNull TextView validTimeTv) {
    this.rootView = rootView;
    this.discountTv = discountTv;
    this.realNumTv = realNumTv;
    this.shapeView = shapeView;
    this.textDanjia = textDanjia;
    this.textNum = textNum;
    this.validTimeTv = validTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_take_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeInfoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so after a break it names the missing view; discount_tv is
    // checked first and valid_time_tv last.
    missingId: {
      id = R.id.discount_tv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.real_num_tv;
      TextView realNumTv = ViewBindings.findChildViewById(rootView, id);
      if (realNumTv == null) {
        break missingId;
      }

      id = R.id.shape_view;
      // Found by id alone, so if the view under shape_view is not a ConstraintLayout, the
      // assignment throws ClassCastException instead of reaching the missing-id path.
      ConstraintLayout shapeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeView == null) {
        break missingId;
      }

      id = R.id.text_danjia;
      TextView textDanjia = ViewBindings.findChildViewById(rootView, id);
      if (textDanjia == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.valid_time_tv;
      TextView validTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (validTimeTv == null) {
        break missingId;
      }

      return new ItemTakeInfoLayoutBinding((LinearLayout) rootView, discountTv, realNumTv,
          shapeView, textDanjia, textNum, validTimeTv);
    }
    // The message joins the fixed prefix with the resource name, so a missing text_num is reported
    // under its id/text_num entry and thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
