/*
 * Holds typed references to the views of an inflated layout whose root is a LinearLayout. The
 * static bind method looks up 28 required ids under that root in a fixed order. It stops at the
 * first id that yields no view and throws with that id's resource name; when every lookup succeeds
 * it passes all views to the private constructor. The constructor stores each view in a public
 * final field and exposes six of them under a second field name, so both names reach one instance.
 * getRoot returns the root given to bind.
 */
package com.valrovo.expert.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovo.expert.R;
import com.valrovo.corelib.customview.tagLayoutFolder.TagFlowLayout;

public final class ItemExpertHeadinfoLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind; getRoot returns it, and bind never looks it up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is filled from the lookup of the matching R.id and is non-null once
   * bind has returned, since any missing view aborts binding.
   */
  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ImageView badgeIv;

  /**
   * Also exposed as layoutExpertInfo; both fields hold this same instance.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final ImageView hadTakeIcon;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView headPendantIcon;

  @NonNull
  public final ImageView headwearImage;

  /**
   * Also exposed as tvLabel1, so that name does not refer to label1Tv or labelOne.
   */
  @NonNull
  public final TextView idEvenCountText;

  @NonNull
  public final RelativeLayout infoLayout;

  /**
   * Also exposed as tvDescription.
   */
  @NonNull
  public final TextView itemDescText;

  /**
   * Also exposed as ivHead.
   */
  @NonNull
  public final ImageView itemHeadIcon;

  /**
   * Also exposed as tvNickname; nickNameText and nicknameTv are separate views from other ids.
   */
  @NonNull
  public final TextView itemNickText;

  @NonNull
  public final TextView label1Tv;

  @NonNull
  public final TextView label2Tv;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  /**
   * Also exposed as tvLabel2, not label2Tv or labelTwo.
   */
  @NonNull
  public final TextView markLabelText;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView onsaleCountText;

  @NonNull
  public final ImageView subscribeIv;

  /**
   * Declared as the corelib TagFlowLayout, so the view at R.id.tag_flow_layout must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  @NonNull
  public final ImageView vipIcon;

  // Names that UltimateAdapter reaches some of these views under; each is the same view as the
  // field it is assigned from.

  @NonNull
  public final ConstraintLayout layoutExpertInfo;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  private ItemExpertHeadinfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout actionLayout, @NonNull ImageView avatarIv,
      @NonNull ImageView badgeIv, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView dateText, @NonNull TextView descTv, @NonNull TextView fansText,
      @NonNull ImageView hadTakeIcon, @NonNull ImageView headImage,
      @NonNull ImageView headPendantIcon, @NonNull ImageView headwearImage,
      @NonNull TextView idEvenCountText, @NonNull RelativeLayout infoLayout,
      @NonNull TextView itemDescText, @NonNull ImageView itemHeadIcon,
      @NonNull TextView itemNickText, @NonNull TextView label1Tv, @NonNull TextView label2Tv,
      @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView markLabelText,
      @NonNull TextView nickNameText, @NonNull TextView nicknameTv,
      @NonNull TextView onsaleCountText, @NonNull ImageView subscribeIv,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull ConstraintLayout userInfoLayout,
      @NonNull ImageView vipIcon) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.avatarIv = avatarIv;
    this.badgeIv = badgeIv;
    this.contentLayout = contentLayout;
    this.dateText = dateText;
    this.descTv = descTv;
    this.fansText = fansText;
    this.hadTakeIcon = hadTakeIcon;
    this.headImage = headImage;
    this.headPendantIcon = headPendantIcon;
    this.headwearImage = headwearImage;
    this.idEvenCountText = idEvenCountText;
    this.infoLayout = infoLayout;
    this.itemDescText = itemDescText;
    this.itemHeadIcon = itemHeadIcon;
    this.itemNickText = itemNickText;
    this.label1Tv = label1Tv;
    this.label2Tv = label2Tv;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.markLabelText = markLabelText;
    this.nickNameText = nickNameText;
    this.nicknameTv = nicknameTv;
    this.onsaleCountText = onsaleCountText;
    this.subscribeIv = subscribeIv;
    this.tagFlowLayout = tagFlowLayout;
    this.userInfoLayout = userInfoLayout;
    this.vipIcon = vipIcon;
    // The six second names are copied from the parameters rather than looked up again, so writing
    // through either name changes the same view.
    this.layoutExpertInfo = contentLayout;
    this.ivHead = itemHeadIcon;
    this.tvNickname = itemNickText;
    this.tvDescription = itemDescText;
    // Example: setting text on tvLabel1 changes idEvenCountText, and tvLabel2 changes
    // markLabelText, even though label1Tv and label2Tv also exist.
    this.tvLabel1 = idEvenCountText;
    this.tvLabel2 = markLabelText;
  }

  /**
   * Returns the exact root view bind was given, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Does not inflate anything: rootView must already hold the layout, and its top view must be a
   * LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static ItemExpertHeadinfoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this labeled block means the current lookup failed; id still holds that id
    // when control reaches the error path below.
    missingId: {
      // Lookups run in this fixed order and only the first failure is reported: if both avatar_iv
      // and vip_icon are missing, the message names avatar_iv.
      id = R.id.action_layout;
      // findChildViewById searches below rootView, not rootView itself; its generic result is cast
      // here, so a view of another class under this id throws ClassCastException instead of
      // reaching the null check.
      ConstraintLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.badge_iv;
      ImageView badgeIv = ViewBindings.findChildViewById(rootView, id);
      if (badgeIv == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.fans_text;
      TextView fansText = ViewBindings.findChildViewById(rootView, id);
      if (fansText == null) {
        break missingId;
      }

      id = R.id.had_take_icon;
      ImageView hadTakeIcon = ViewBindings.findChildViewById(rootView, id);
      if (hadTakeIcon == null) {
        break missingId;
      }

      id = R.id.head_image;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.head_pendant_icon;
      ImageView headPendantIcon = ViewBindings.findChildViewById(rootView, id);
      if (headPendantIcon == null) {
        break missingId;
      }

      id = R.id.headwear_image;
      ImageView headwearImage = ViewBindings.findChildViewById(rootView, id);
      if (headwearImage == null) {
        break missingId;
      }

      id = R.id.id_even_count_text;
      TextView idEvenCountText = ViewBindings.findChildViewById(rootView, id);
      if (idEvenCountText == null) {
        break missingId;
      }

      id = R.id.info_layout;
      // The only RelativeLayout lookup; the layout must declare this id on a RelativeLayout or a
      // subclass.
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.item_desc_text;
      TextView itemDescText = ViewBindings.findChildViewById(rootView, id);
      if (itemDescText == null) {
        break missingId;
      }

      id = R.id.item_head_icon;
      ImageView itemHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemHeadIcon == null) {
        break missingId;
      }

      id = R.id.item_nick_text;
      TextView itemNickText = ViewBindings.findChildViewById(rootView, id);
      if (itemNickText == null) {
        break missingId;
      }

      id = R.id.label1_tv;
      TextView label1Tv = ViewBindings.findChildViewById(rootView, id);
      if (label1Tv == null) {
        break missingId;
      }

      id = R.id.label2_tv;
      TextView label2Tv = ViewBindings.findChildViewById(rootView, id);
      if (label2Tv == null) {
        break missingId;
      }

      id = R.id.label_one;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.label_two;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.mark_label_text;
      TextView markLabelText = ViewBindings.findChildViewById(rootView, id);
      if (markLabelText == null) {
        break missingId;
      }

      id = R.id.nick_name_text;
      TextView nickNameText = ViewBindings.findChildViewById(rootView, id);
      if (nickNameText == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.onsale_count_text;
      TextView onsaleCountText = ViewBindings.findChildViewById(rootView, id);
      if (onsaleCountText == null) {
        break missingId;
      }

      id = R.id.subscribe_iv;
      ImageView subscribeIv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeIv == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout;
      // Needs the custom TagFlowLayout class at this id; any other ViewGroup here fails at this
      // assignment.
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      ConstraintLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      // Reached only after all 28 lookups found a view; the LinearLayout cast throws
      // ClassCastException if the root is another view type.
      return new ItemExpertHeadinfoLayoutBinding((LinearLayout) rootView, actionLayout, avatarIv,
          badgeIv, contentLayout, dateText, descTv, fansText, hadTakeIcon, headImage,
          headPendantIcon, headwearImage, idEvenCountText, infoLayout, itemDescText, itemHeadIcon,
          itemNickText, label1Tv, label2Tv, labelOne, labelTwo, markLabelText, nickNameText,
          nicknameTv, onsaleCountText, subscribeIv, tagFlowLayout, userInfoLayout, vipIcon);
    }
    // getResourceName expands the failed id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; callers that tolerate a missing view must catch
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
