/*
 * Wraps one inflated expert item row and exposes its 16 child views as typed fields alongside the
 * LinearLayout root. inflate creates the view tree without attaching it, optionally adds it to the
 * parent, then delegates to bind. bind looks up every required id in turn, and either builds the
 * binding or throws naming the first id it could not find. Callers may also call bind directly on
 * a view inflated elsewhere, which applies the same checks.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;

public final class ItemTakeExpertLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonUseRecord;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final LinearLayout hitRateLl;

  @NonNull
  public final TextView hitRateTv;

  @NonNull
  public final ImageView imagePastDue;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final TextView markLabel1Tv;

  @NonNull
  public final TextView markLabel2Tv;

  @NonNull
  public final TextView nicknameTv;

  /**
   * A separate view from priceDescTv; the two are looked up under the ids price_desc and
   * price_desc_tv.
   */
  @NonNull
  public final TextView priceDesc;

  @NonNull
  public final TextView priceDescTv;

  @NonNull
  public final TextView priceNewTv;

  @NonNull
  public final TextView takeDoTv;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textUse;

  @NonNull
  public final TextView tvSaleNum;

  /**
   * Private, so instances come only from bind, after all 16 lookups have succeeded.
   */
  private ItemTakeExpertLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonUseRecord, @NonNull ImageView headIv, @NonNull LinearLayout hitRateLl,
      @NonNull TextView hitRateTv, @NonNull ImageView imagePastDue, @NonNull TextView introduceTv,
      @NonNull TextView markLabel1Tv, @NonNull TextView markLabel2Tv, @NonNull TextView nicknameTv,
      @NonNull TextView priceDesc, @NonNull TextView priceDescTv, @NonNull TextView priceNewTv,
      @NonNull TextView takeDoTv, @NonNull TextView textTime, @NonNull TextView textUse,
      @NonNull TextView tvSaleNum) {
    this.rootView = rootView;
    this.buttonUseRecord = buttonUseRecord;
    this.headIv = headIv;
    this.hitRateLl = hitRateLl;
    this.hitRateTv = hitRateTv;
    this.imagePastDue = imagePastDue;
    this.introduceTv = introduceTv;
    this.markLabel1Tv = markLabel1Tv;
    this.markLabel2Tv = markLabel2Tv;
    this.nicknameTv = nicknameTv;
    this.priceDesc = priceDesc;
    this.priceDescTv = priceDescTv;
    this.priceNewTv = priceNewTv;
    this.takeDoTv = takeDoTv;
    this.textTime = textTime;
    this.textUse = textUse;
    this.tvSaleNum = tvSaleNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeExpertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent without attaching; attaching is then done by hand, so with attachToParent true the
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_take_expert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same checks whether or not the row was attached, so a layout lacking an id
    // throws after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemTakeExpertLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before searching, so a break out of this block leaves id
    // holding the first id that was not found; because the order is fixed, views after a miss are
    // never searched.
    missingId: {
      id = R.id.button_use_record;
      // findChildViewById searches the root's descendants and yields null when there is no match
      // or the root is not a ViewGroup.
      Button buttonUseRecord = ViewBindings.findChildViewById(rootView, id);
      if (buttonUseRecord == null) {
        break missingId;
      }

      id = R.id.head_iv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.hit_rate_ll;
      LinearLayout hitRateLl = ViewBindings.findChildViewById(rootView, id);
      if (hitRateLl == null) {
        break missingId;
      }

      id = R.id.hit_rate_tv;
      TextView hitRateTv = ViewBindings.findChildViewById(rootView, id);
      if (hitRateTv == null) {
        break missingId;
      }

      id = R.id.image_past_due;
      ImageView imagePastDue = ViewBindings.findChildViewById(rootView, id);
      if (imagePastDue == null) {
        break missingId;
      }

      id = R.id.introduce_tv;
      TextView introduceTv = ViewBindings.findChildViewById(rootView, id);
      if (introduceTv == null) {
        break missingId;
      }

      id = R.id.mark_label1_tv;
      TextView markLabel1Tv = ViewBindings.findChildViewById(rootView, id);
      if (markLabel1Tv == null) {
        break missingId;
      }

      id = R.id.mark_label2_tv;
      TextView markLabel2Tv = ViewBindings.findChildViewById(rootView, id);
      if (markLabel2Tv == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.price_desc;
      TextView priceDesc = ViewBindings.findChildViewById(rootView, id);
      if (priceDesc == null) {
        break missingId;
      }

      id = R.id.price_desc_tv;
      TextView priceDescTv = ViewBindings.findChildViewById(rootView, id);
      if (priceDescTv == null) {
        break missingId;
      }

      id = R.id.price_new_tv;
      TextView priceNewTv = ViewBindings.findChildViewById(rootView, id);
      if (priceNewTv == null) {
        break missingId;
      }

      id = R.id.take_do_tv;
      TextView takeDoTv = ViewBindings.findChildViewById(rootView, id);
      if (takeDoTv == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_use;
      TextView textUse = ViewBindings.findChildViewById(rootView, id);
      if (textUse == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
        break missingId;
      }

      // Reached only when all 16 views were found; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemTakeExpertLayoutBinding((LinearLayout) rootView, buttonUseRecord, headIv,
          hitRateLl, hitRateTv, imagePastDue, introduceTv, markLabel1Tv, markLabel2Tv, nicknameTv,
          priceDesc, priceDescTv, priceNewTv, takeDoTv, textTime, textUse, tvSaleNum);
    }
    // getResourceName gives the id in package:type/entry form, so a missing head_iv produces a
    // message ending in id/head_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
