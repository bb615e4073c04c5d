/*
 * Gives typed access to the nine required children of the dialog_comment_redpakage layout, whose
 * root is a RelativeLayout. inflate builds the tree and calls bind. bind looks up each child in
 * turn and constructs the binding only once all nine are found; otherwise it throws, naming the
 * first missing id.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;

public final class DialogCommentRedpakageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * closeIv and commentTitle are both ImageViews, so they are told apart only by their position in
   * the constructor and in bind's call.
   */
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView commentTitle;

  @NonNull
  public final TextView commentTitleSub;

  @NonNull
  public final RelativeLayout infoLeftRl;

  @NonNull
  public final TextView infoTime;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final TextView infoType;

  @NonNull
  public final TextView lookPackage;

  @NonNull
  public final RelativeLayout topRl;

  private DialogCommentRedpakageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIv, @NonNull ImageView commentTitle, @NonNull TextView commentTitleSub,
      @NonNull RelativeLayout infoLeftRl, @NonNull TextView infoTime, @NonNull TextView infoTitle,
      @NonNull TextView infoType, @NonNull TextView lookPackage, @NonNull RelativeLayout topRl) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.commentTitle = commentTitle;
    this.commentTitleSub = commentTitleSub;
    this.infoLeftRl = infoLeftRl;
    this.infoTime = infoTime;
    this.infoTitle = infoTitle;
    this.infoType = infoType;
    this.lookPackage = lookPackage;
    this.topRl = topRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentRedpakageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, and attaching is done afterwards with
    // addView. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_comment_redpakage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first null. For example, with close_iv and
   * comment_title present but comment_title_sub absent, id is left at comment_title_sub and the
   * later six children are never searched.
   */
  @NonNull
  public static DialogCommentRedpakageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.comment_title;
      ImageView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.comment_title_sub;
      TextView commentTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (commentTitleSub == null) {
        break missingId;
      }

      id = R.id.info_left_rl;
      RelativeLayout infoLeftRl = ViewBindings.findChildViewById(rootView, id);
      if (infoLeftRl == null) {
        break missingId;
      }

      id = R.id.info_time;
      TextView infoTime = ViewBindings.findChildViewById(rootView, id);
      if (infoTime == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.info_type;
      TextView infoType = ViewBindings.findChildViewById(rootView, id);
      if (infoType == null) {
        break missingId;
      }

      id = R.id.look_package;
      TextView lookPackage = ViewBindings.findChildViewById(rootView, id);
      if (lookPackage == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      // Casting the root assumes the layout's root is a RelativeLayout. Any other root type fails
      // here with ClassCastException even after every child was found.
      return new DialogCommentRedpakageBinding((RelativeLayout) rootView, closeIv, commentTitle,
          commentTitleSub, infoLeftRl, infoTime, infoTitle, infoType, lookPackage, topRl);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
