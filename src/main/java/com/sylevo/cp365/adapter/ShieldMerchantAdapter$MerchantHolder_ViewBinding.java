/*
 * Looks up the name TextView and RatingBar of a ShieldMerchantAdapter row by id and stores them on
 * the holder. unbind nulls both fields and the target.
 */
package com.sylevo.cp365.adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class ShieldMerchantAdapter$MerchantHolder_ViewBinding<T extends ShieldMerchantAdapter.MerchantHolder> implements Unbinder {
  protected T target;

  public ShieldMerchantAdapter$MerchantHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws with a message naming the field when the row layout lacks this id or the view there
    // has another type.
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.shieldmerchant_item_ratingbar, "field 'mRatingBar'", RatingBar.class);
    target.tv_merchantname = Utils.findRequiredViewAsType(source, R.id.shieldmerchant_item_tv_name, "field 'tv_merchantname'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRatingBar = null;
    target.tv_merchantname = null;

    this.target = null;
  }
}
