/*
 * Holds typed references to the views of the item_vip_buy_info_ai layout, two ConstraintLayout
 * blocks and five description TextViews. The only inflate method takes a parent and an attach
 * flag, and it hands the inflated tree to bind. bind looks up all seven children, throws on the
 * first missing one, and builds the binding. The top-level RelativeLayout is stored twice, as the
 * private root behind getRoot and as the public rootView field, and both refer to the same object.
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

public final class ItemVipBuyInfoAiBinding implements ViewBinding {
  /**
   * The inflated top-level view, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView itemVipDesc0;

  @NonNull
  public final TextView itemVipDesc02;

  @NonNull
  public final TextView itemVipDesc1;

  @NonNull
  public final TextView itemVipDesc12;

  @NonNull
  public final TextView itemVipDesc2;

  @NonNull
  public final ConstraintLayout itemVipView;

  @NonNull
  public final ConstraintLayout itemVipView2;

  /**
   * The same RelativeLayout as root, exposed as a public field. It is not a separate child view.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Called only from bind with views that were all found, so no argument is null.
   */
  private ItemVipBuyInfoAiBinding(@NonNull RelativeLayout root, @NonNull TextView itemVipDesc0,
      @NonNull TextView itemVipDesc02, @NonNull TextView itemVipDesc1,
      @NonNull TextView itemVipDesc12, @NonNull TextView itemVipDesc2,
      @NonNull ConstraintLayout itemVipView, @NonNull ConstraintLayout itemVipView2,
      @NonNull RelativeLayout rootView) {
    this.root = root;
    this.itemVipDesc0 = itemVipDesc0;
    this.itemVipDesc02 = itemVipDesc02;
    this.itemVipDesc1 = itemVipDesc1;
    this.itemVipDesc12 = itemVipDesc12;
    this.itemVipDesc2 = itemVipDesc2;
    this.itemVipView = itemVipView;
    this.itemVipView2 = itemVipView2;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * This is the only inflate entry point, so callers always choose the parent and whether to
   * attach. A null parent with attachToParent true reaches parent.addView on null.
   */
  @NonNull
  public static ItemVipBuyInfoAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching builds the root's LayoutParams for that parent,
    // and the call returns the row itself. Attaching, when requested, happens on the next step.
    View root = inflater.inflate(R.layout.item_vip_buy_info_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that contains the seven ids below, or this method throws.
   */
  @NonNull
  public static ItemVipBuyInfoAiBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id holds the resource being looked up, so a break leaves it naming the first view not
      // found. For example, if item_vip_view2 alone is missing, six lookups pass and the message
      // names item_vip_view2.
      id = R.id.item_vip_desc_0;
      TextView itemVipDesc0 = ViewBindings.findChildViewById(rootView, id);
      if (itemVipDesc0 == null) {
        break missingId;
      }

      id = R.id.item_vip_desc_02;
      TextView itemVipDesc02 = ViewBindings.findChildViewById(rootView, id);
      if (itemVipDesc02 == null) {
        break missingId;
      }

      id = R.id.item_vip_desc_1;
      TextView itemVipDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (itemVipDesc1 == null) {
        break missingId;
      }

      id = R.id.item_vip_desc_12;
      TextView itemVipDesc12 = ViewBindings.findChildViewById(rootView, id);
      if (itemVipDesc12 == null) {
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

      id = R.id.item_vip_view2;
      ConstraintLayout itemVipView2 = ViewBindings.findChildViewById(rootView, id);
      if (itemVipView2 == null) {
        break missingId;
      }

      // Casting the same root again is what makes the rootView field an alias of root.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      // This line is reached only if all seven lookups returned a view.
      return new ItemVipBuyInfoAiBinding((RelativeLayout) rootView, itemVipDesc0, itemVipDesc02,
          itemVipDesc1, itemVipDesc12, itemVipDesc2, itemVipView, itemVipView2, rootView2);
    }
    // The id's resource name, in package:type/name form, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
