/*
 * Holds typed references to the views of the item_video_comment layout, a comment row with an
 * avatar, name, time, text and like controls. Callers either inflate the layout through one of the
 * two inflate methods, both of which end in bind, or pass an existing view tree to bind directly.
 * bind finds all ten required children and throws as soon as one is absent, so a returned binding
 * never has a null field. Every field is set once in the private constructor, and getRoot returns
 * the top-level RelativeLayout.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;

public final class ItemVideoCommentBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView commentLine;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final RelativeLayout ivHeaderRl;

  @NonNull
  public final ImageView ivHeaderWear;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded.
   */
  private ItemVideoCommentBinding(@NonNull RelativeLayout root, @NonNull TextView commentLine,
      @NonNull ImageView ivHeader, @NonNull RelativeLayout ivHeaderRl,
      @NonNull ImageView ivHeaderWear, @NonNull ImageView ivLike,
      @NonNull LinearLayout layoutComment, @NonNull TextView tvContent, @NonNull TextView tvLike,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.root = root;
    this.commentLine = commentLine;
    this.ivHeader = ivHeader;
    this.ivHeaderRl = ivHeaderRl;
    this.ivHeaderWear = ivHeaderWear;
    this.ivLike = ivLike;
    this.layoutComment = layoutComment;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater has no
   * parent LayoutParams to build from, so the root's layout_ size attributes are not applied.
   */
  @NonNull
  public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout parameters are built for it. Attaching is
    // left false so that the call returns the inflated row rather than the parent, and attaching
    // is done separately below only when it is requested.
    View root = inflater.inflate(R.layout.item_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that holds all ten ids among its descendants; otherwise the
   * missing-view check or the cast below throws.
   */
  @NonNull
  public static ItemVideoCommentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it names the view that failed. For
      // example, if only tv_time is absent, the first nine lookups pass and id ends as
      // R.id.tv_time.
      id = R.id.comment_line;
      TextView commentLine = ViewBindings.findChildViewById(rootView, id);
      if (commentLine == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_header_rl;
      RelativeLayout ivHeaderRl = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderRl == null) {
        break missingId;
      }

      id = R.id.iv_header_wear;
      ImageView ivHeaderWear = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderWear == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups return a view. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ItemVideoCommentBinding((RelativeLayout) rootView, commentLine, ivHeader,
          ivHeaderRl, ivHeaderWear, ivLike, layoutComment, tvContent, tvLike, tvName, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message. It
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
