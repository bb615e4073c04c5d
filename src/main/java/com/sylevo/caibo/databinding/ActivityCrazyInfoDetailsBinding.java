/*
 * Holds typed references to the views of the crazy-info-details layout. That layout has a
 * LinearLayout root with a RecyclerView, a comment input row, praise and share icons and a comment
 * counter. The inflate overloads build the view tree and pass its root to bind, and bind can also
 * be called on a view inflated elsewhere. bind looks up all ten children by id in a fixed order
 * and builds the object only when every one is found. The first missing child stops it with a
 * NullPointerException that names that view's resource.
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

public final class ActivityCrazyInfoDetailsBinding implements ViewBinding {
  /**
   * This is the view passed to bind, and getRoot returns it. It must really be a LinearLayout, or
   * the cast in bind throws ClassCastException.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.LinearLayout inputLayout;

  @NonNull
  public final android.widget.EditText contentEdit;

  @NonNull
  public final android.widget.ImageView praiseIcon;

  /**
   * It is declared as a plain View, so callers can set listeners or visibility on it but get no
   * widget-specific methods without casting.
   */
  @NonNull
  public final android.view.View sendComment;

  @NonNull
  public final android.widget.ImageView shareImage;

  @NonNull
  public final android.widget.TextView inputHint;

  @NonNull
  public final android.widget.RelativeLayout commentRelativeLayout;

  @NonNull
  public final android.widget.RelativeLayout topLayout;

  @NonNull
  public final android.widget.TextView commentCount;

  /**
   * The constructor is private, so instances only come from bind, and bind passes it only views it
   * has found.
   */
  private ActivityCrazyInfoDetailsBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
      @NonNull android.widget.LinearLayout inputLayout,
      @NonNull android.widget.EditText contentEdit,
      @NonNull android.widget.ImageView praiseIcon,
      @NonNull android.view.View sendComment,
      @NonNull android.widget.ImageView shareImage,
      @NonNull android.widget.TextView inputHint,
      @NonNull android.widget.RelativeLayout commentRelativeLayout,
      @NonNull android.widget.RelativeLayout topLayout,
      @NonNull android.widget.TextView commentCount) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.inputLayout = inputLayout;
    this.contentEdit = contentEdit;
    this.praiseIcon = praiseIcon;
    this.sendComment = sendComment;
    this.shareImage = shareImage;
    this.inputHint = inputHint;
    this.commentRelativeLayout = commentRelativeLayout;
    this.topLayout = topLayout;
    this.commentCount = commentCount;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * It inflates with no parent, so layout params declared on the layout's root element are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityCrazyInfoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrazyInfoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // It passes the parent only for layout params and always inflates detached, then adds the view
    // itself when asked. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_crazy_info_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * It works on any already-inflated instance of this layout, not only on one created by inflate.
   */
  @NonNull
  public static ActivityCrazyInfoDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was not found. On success the method returns from inside the block.
    missingId: {
      id = R.id.recyclerView;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.input_layout;
      android.widget.LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.content_edit;
      android.widget.EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.praise_icon;
      android.widget.ImageView praiseIcon = ViewBindings.findChildViewById(rootView, id);
      if (praiseIcon == null) {
        break missingId;
      }

      id = R.id.send_comment;
      android.view.View sendComment = ViewBindings.findChildViewById(rootView, id);
      if (sendComment == null) {
        break missingId;
      }

      id = R.id.share_image;
      android.widget.ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.input_hint;
      android.widget.TextView inputHint = ViewBindings.findChildViewById(rootView, id);
      if (inputHint == null) {
        break missingId;
      }

      id = R.id.comment_relative_layout;
      android.widget.RelativeLayout commentRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentRelativeLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      android.widget.RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.comment_count;
      android.widget.TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      return new ActivityCrazyInfoDetailsBinding((android.widget.LinearLayout) rootView, recyclerView, inputLayout, contentEdit, praiseIcon, sendComment, shareImage, inputHint, commentRelativeLayout, topLayout, commentCount);
    }
    // Example: if input_hint is absent, the first six lookups succeed and id is left at
    // R.id.input_hint, so its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
