/*
 * Gives typed access to the views of the activity_presenter_vip layout through plain view binding.
 * inflate creates the layout and passes its root to bind, which looks up 14 required children by
 * id and builds the binding only when all of them are present. The root must be a LinearLayout and
 * is what getRoot returns. If any child is absent, bind throws a NullPointerException naming the
 * first id it failed to find, so the lookup order decides which id is reported.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;

public final class ActivityPresenterVipBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, unlike the child views, which are
   * public final fields.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView cardRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView privilegeRecyclerView;

  @NonNull
  public final android.widget.ImageView backView;

  @NonNull
  public final android.widget.TextView sendButton;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView cartNameText;

  @NonNull
  public final android.widget.TextView cartContentText;

  @NonNull
  public final android.widget.TextView priceText;

  @NonNull
  public final android.widget.TextView oldPriceText;

  @NonNull
  public final android.widget.TextView firstButtonText;

  @NonNull
  public final android.widget.TextView secondButtonText;

  @NonNull
  public final android.widget.TextView singleButtonText;

  @NonNull
  public final android.widget.TextView remainCountText;

  @NonNull
  public final android.widget.ImageView logoImage;

  private ActivityPresenterVipBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull androidx.recyclerview.widget.RecyclerView cardRecyclerView,
      @NonNull androidx.recyclerview.widget.RecyclerView privilegeRecyclerView,
      @NonNull android.widget.ImageView backView,
      @NonNull android.widget.TextView sendButton,
      @NonNull androidx.appcompat.widget.Toolbar toolbar,
      @NonNull android.widget.TextView cartNameText,
      @NonNull android.widget.TextView cartContentText,
      @NonNull android.widget.TextView priceText,
      @NonNull android.widget.TextView oldPriceText,
      @NonNull android.widget.TextView firstButtonText,
      @NonNull android.widget.TextView secondButtonText,
      @NonNull android.widget.TextView singleButtonText,
      @NonNull android.widget.TextView remainCountText,
      @NonNull android.widget.ImageView logoImage) {
    this.rootView = rootView;
    this.cardRecyclerView = cardRecyclerView;
    this.privilegeRecyclerView = privilegeRecyclerView;
    this.backView = backView;
    this.sendButton = sendButton;
    this.toolbar = toolbar;
    this.cartNameText = cartNameText;
    this.cartContentText = cartContentText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.firstButtonText = firstButtonText;
    this.secondButtonText = secondButtonText;
    this.singleButtonText = singleButtonText;
    this.remainCountText = remainCountText;
    this.logoImage = logoImage;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent and no attachment, so the root is inflated
   * without parent layout params.
   */
  @NonNull
  public static ActivityPresenterVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView is then
   * called on it.
   */
  @NonNull
  public static ActivityPresenterVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards. A given parent
    // is therefore used only to build layout params, and the returned binding wraps the layout's
    // own root, not the parent.
    View root = inflater.inflate(R.layout.activity_presenter_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id in id before searching, so a break out of the labelled block leaves id
   * holding the first absent view. For example, if back_view is absent, both recycler views are
   * found, the third check breaks, and the message names back_view.
   */
  @NonNull
  public static ActivityPresenterVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_recycler_view;
      androidx.recyclerview.widget.RecyclerView cardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      id = R.id.privilege_recycler_view;
      androidx.recyclerview.widget.RecyclerView privilegeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeRecyclerView == null) {
        break missingId;
      }

      id = R.id.back_view;
      android.widget.ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.sendButton;
      android.widget.TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.cart_name_text;
      android.widget.TextView cartNameText = ViewBindings.findChildViewById(rootView, id);
      if (cartNameText == null) {
        break missingId;
      }

      id = R.id.cart_content_text;
      android.widget.TextView cartContentText = ViewBindings.findChildViewById(rootView, id);
      if (cartContentText == null) {
        break missingId;
      }

      id = R.id.price_text;
      android.widget.TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.old_price_text;
      android.widget.TextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.first_button_text;
      android.widget.TextView firstButtonText = ViewBindings.findChildViewById(rootView, id);
      if (firstButtonText == null) {
        break missingId;
      }

      id = R.id.second_button_text;
      android.widget.TextView secondButtonText = ViewBindings.findChildViewById(rootView, id);
      if (secondButtonText == null) {
        break missingId;
      }

      id = R.id.single_button_text;
      android.widget.TextView singleButtonText = ViewBindings.findChildViewById(rootView, id);
      if (singleButtonText == null) {
        break missingId;
      }

      id = R.id.remain_count_text;
      android.widget.TextView remainCountText = ViewBindings.findChildViewById(rootView, id);
      if (remainCountText == null) {
        break missingId;
      }

      id = R.id.logo_image;
      android.widget.ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // This line is reached only when all 14 lookups succeeded. The cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ActivityPresenterVipBinding((android.widget.LinearLayout) rootView, cardRecyclerView, privilegeRecyclerView, backView, sendButton, toolbar, cartNameText, cartContentText, priceText, oldPriceText, firstButtonText, secondButtonText, singleButtonText, remainCountText, logoImage);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
