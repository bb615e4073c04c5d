/*
 * Holds direct references to thirteen required child views of a LinearLayout-rooted layout, plus
 * the root itself. inflate builds the tree from the layout resource and hands it to bind. bind
 * looks up each id in a fixed order and either constructs the holder or throws
 * NullPointerException naming the first id it could not find. Callers then read the public final
 * fields instead of searching the tree again.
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

public final class ItemRecordKoiLayoutBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout; getRoot returns it so the caller can attach
   * or reuse the whole tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView itemAmountTv;

  @NonNull
  public final TextView itemAwakenTv;

  @NonNull
  public final ImageView itemHeadIv;

  @NonNull
  public final ImageView itemHeadKoiIv;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView itemNicknameTv;

  @NonNull
  public final TextView itemStateTv;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final TextView statusTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemRecordKoiLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView actionTv,
      @NonNull TextView amountTv, @NonNull ImageView headIv, @NonNull ImageView iconIv,
      @NonNull TextView itemAmountTv, @NonNull TextView itemAwakenTv, @NonNull ImageView itemHeadIv,
      @NonNull ImageView itemHeadKoiIv, @NonNull LinearLayout itemLayout,
      @NonNull TextView itemNicknameTv, @NonNull TextView itemStateTv, @NonNull TextView mobileTv,
      @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.actionTv = actionTv;
    this.amountTv = amountTv;
    this.headIv = headIv;
    this.iconIv = iconIv;
    this.itemAmountTv = itemAmountTv;
    this.itemAwakenTv = itemAwakenTv;
    this.itemHeadIv = itemHeadIv;
    this.itemHeadKoiIv = itemHeadKoiIv;
    this.itemLayout = itemLayout;
    this.itemNicknameTv = itemNicknameTv;
    this.itemStateTv = itemStateTv;
    this.mobileTv = mobileTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false so the call returns the layout's own root, while parent
   * still supplies its layout parameters.
   */
  @NonNull
  public static ItemRecordKoiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_record_koi_layout, parent, false);
    // Adds the view by hand. Passing true with a null parent therefore throws NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each id in the order below. Each lookup first overwrites
   * id, so when a search returns null the break leaves id naming exactly that view. For example,
   * if action_tv and amount_tv are found but head_iv is not, control leaves the block with id
   * equal to R.id.head_iv.
   */
  @NonNull
  public static ItemRecordKoiLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The successful path returns inside this block, so only a break reaches the code after it.
    missingId: {
      id = R.id.action_tv;
      TextView actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.head_iv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.item_amount_tv;
      TextView itemAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAmountTv == null) {
        break missingId;
      }

      id = R.id.item_awaken_tv;
      TextView itemAwakenTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAwakenTv == null) {
        break missingId;
      }

      id = R.id.item_head_iv;
      ImageView itemHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (itemHeadIv == null) {
        break missingId;
      }

      id = R.id.item_head_koi_iv;
      ImageView itemHeadKoiIv = ViewBindings.findChildViewById(rootView, id);
      if (itemHeadKoiIv == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_nickname_tv;
      TextView itemNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNicknameTv == null) {
        break missingId;
      }

      id = R.id.item_state_tv;
      TextView itemStateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStateTv == null) {
        break missingId;
      }

      id = R.id.mobile_tv;
      TextView mobileTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // Requires the passed root to be a LinearLayout; any other type throws ClassCastException,
      // even after every lookup has succeeded.
      return new ItemRecordKoiLayoutBinding((LinearLayout) rootView, actionTv, amountTv, headIv,
          iconIv, itemAmountTv, itemAwakenTv, itemHeadIv, itemHeadKoiIv, itemLayout, itemNicknameTv,
          itemStateTv, mobileTv, statusTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form, ending in id/head_iv
    // in the example above, so the message is readable. It throws Resources.NotFoundException for
    // an id that has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
