/*
 * Holds typed references to the views of the item_video_comment_reply layout, a reply row with
 * names, reply text, a "more" label and an icon. Both inflate methods inflate the layout and pass
 * the result to bind. bind resolves all eight required children in turn and throws on the first
 * one it cannot find. The private constructor stores each view once, and the RelativeLayout root
 * is returned by getRoot.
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

public final class ItemVideoCommentReplyBinding implements ViewBinding {
  /**
   * The inflated top-level view, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivReplyMine;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutReply;

  @NonNull
  public final TextView replyLine;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyName;

  /**
   * Only bind calls this constructor, once all eight views are found, so no field is null.
   */
  private ItemVideoCommentReplyBinding(@NonNull RelativeLayout root, @NonNull ImageView ivReplyMine,
      @NonNull LinearLayout layoutName, @NonNull LinearLayout layoutReply,
      @NonNull TextView replyLine, @NonNull TextView tvCommentName, @NonNull TextView tvMore,
      @NonNull TextView tvReplyContent, @NonNull TextView tvReplyName) {
    this.root = root;
    this.ivReplyMine = ivReplyMine;
    this.layoutName = layoutName;
    this.layoutReply = layoutReply;
    this.replyLine = replyLine;
    this.tvCommentName = tvCommentName;
    this.tvMore = tvMore;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyName = tvReplyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout_ size attributes are not
   * applied until the row is added to a parent that assigns its own parameters.
   */
  @NonNull
  public static ItemVideoCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root receive LayoutParams for that parent type. Passing false keeps
    // the return value as the row itself, and the row is added manually below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout. Its root must be a RelativeLayout, and it
   * must contain every id looked up below.
   */
  @NonNull
  public static ItemVideoCommentReplyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a failed lookup leaves that id for the error
      // message. For example, if layout_reply is absent, the first two lookups succeed and the
      // exception names layout_reply.
      id = R.id.iv_reply_mine;
      ImageView ivReplyMine = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyMine == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_reply;
      LinearLayout layoutReply = ViewBindings.findChildViewById(rootView, id);
      if (layoutReply == null) {
        break missingId;
      }

      id = R.id.reply_line;
      TextView replyLine = ViewBindings.findChildViewById(rootView, id);
      if (replyLine == null) {
        break missingId;
      }

      id = R.id.tv_comment_name;
      TextView tvCommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentName == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_name;
      TextView tvReplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyName == null) {
        break missingId;
      }

      // This line is reached only when none of the eight lookups broke out of the block. The cast
      // assumes a RelativeLayout root.
      return new ItemVideoCommentReplyBinding((RelativeLayout) rootView, ivReplyMine, layoutName,
          layoutReply, replyLine, tvCommentName, tvMore, tvReplyContent, tvReplyName);
    }
    // The resource name of the failed id, in package:type/name form, makes the exception show
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
