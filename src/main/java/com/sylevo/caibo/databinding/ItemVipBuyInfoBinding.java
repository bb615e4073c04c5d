/*
 * Holds typed references to the five required views of the item_vip_buy_info layout: three
 * description TextViews, a ConstraintLayout and a label. inflate inflates the layout against an
 * optional parent and passes the result to bind. bind looks up each child in a fixed order and
 * throws on the first one missing. The binding keeps the top-level RelativeLayout privately and
 * returns it from getRoot.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;

public final class ItemVipBuyInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView itemVipDesc0;

  @NonNull
  public final TextView itemVipDesc1;

  @NonNull
  public final TextView itemVipDesc2;

  @NonNull
  public final ConstraintLayout itemVipView;

  @NonNull
  public final TextView vipLabel;

  /**
   * Only bind calls this constructor, after all five lookups succeed.
   */
  private ItemVipBuyInfoBinding(@NonNull RelativeLayout root, @NonNull TextView itemVipDesc0,
      @NonNull TextView itemVipDesc1, @NonNull TextView itemVipDesc2,
      @NonNull ConstraintLayout itemVipView, @NonNull TextView vipLabel) {
    this.root = root;
    this.itemVipDesc0 = itemVipDesc0;
    this.itemVipDesc1 = itemVipDesc1;
    this.itemVipDesc2 = itemVipDesc2;
    this.itemVipView = itemVipView;
    this.vipLabel = vipLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * This is the only inflate entry point, so every caller supplies the parent and attach choice.
   */
  @NonNull
  public static ItemVipBuyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root LayoutParams built for the parent while still
    // returning the row, and the row is added to the parent below only if asked.
    View root = inflater.inflate(R.layout.item_vip_buy_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root of the given tree must be a RelativeLayout that contains every id checked below.
   */
  @NonNull
  public static ItemVipBuyInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup, so on a break it names the failed view. For example, if
      // only vip_label is missing, four lookups pass and vip_label is reported.
      id = R.id.item_vip_desc_0;
      TextView itemVipDesc0 = ViewBindings.findChildViewById(rootView, id);
      if (itemVipDesc0 == null) {
        break missingId;
      }

      id = R.id.item_vip_desc_1;
      TextView itemVipDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (itemVipDesc1 == null) {
        break missingId;
      }

      id = R.id.item_vip_desc_2;
      TextView itemVipDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (itemVipDesc2 == null) {
        break missingId;
      }

      id = R.id.item_vip_view;
      ConstraintLayout itemVipView = ViewBindings.findChildViewById(rootView, id);
      if (itemVipView == null) {
        break missingId;
      }

      id = R.id.vip_label;
      TextView vipLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipLabel == null) {
        break missingId;
      }

      // This line is reached only when all five views were found. A non-RelativeLayout root throws
      // ClassCastException here.
      return new ItemVipBuyInfoBinding((RelativeLayout) rootView, itemVipDesc0, itemVipDesc1,
          itemVipDesc2, itemVipView, vipLabel);
    }
    // The id is converted to its resource name, in package:type/name form, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
