/*
 * View binding for a row whose LinearLayout root holds one ImageView and two TextViews. inflate
 * builds the view tree detached and attaches it only on request, then bind looks up each child by
 * id and wraps them all. If any child is missing, bind throws with that id's resource name.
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

public final class CutpriceDetailHelpItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView helpHeadIv;

  @NonNull
  public final TextView helpMoneyIv;

  @NonNull
  public final TextView helpNameIv;

  private CutpriceDetailHelpItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView helpHeadIv,
      @NonNull TextView helpMoneyIv, @NonNull TextView helpNameIv) {
    this.rootView = rootView;
    this.helpHeadIv = helpHeadIv;
    this.helpMoneyIv = helpMoneyIv;
    this.helpNameIv = helpNameIv;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CutpriceDetailHelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps root as the inflated view
    // rather than parent; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.cutprice_detail_help_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CutpriceDetailHelpItemBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.help_head_iv;
      ImageView helpHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (helpHeadIv == null) {
        break missingId;
      }

      id = R.id.help_money_iv;
      TextView helpMoneyIv = ViewBindings.findChildViewById(rootView, id);
      if (helpMoneyIv == null) {
        break missingId;
      }

      id = R.id.help_name_iv;
      TextView helpNameIv = ViewBindings.findChildViewById(rootView, id);
      if (helpNameIv == null) {
        break missingId;
      }

      return new CutpriceDetailHelpItemBinding((LinearLayout) rootView, helpHeadIv, helpMoneyIv,
          helpNameIv);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
