/*
 * Gives typed access to ten child views of the item_gamedetail_comment layout, which has a
 * LinearLayout root, using view binding rather than data binding. Either inflate overload builds
 * the tree from the layout and passes the root to bind. bind looks up each view by id in a fixed
 * order and constructs the holder only when all ten are found; otherwise it throws, naming the
 * first missing id. The holder keeps no other state, and getRoot returns the root it was built
 * from.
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
import com.sylevo.cp365.customview.FolderTextView;
import android.widget.RatingBar;

public final class ItemGamedetailCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final View complain;

  @NonNull
  public final TextView eye;

  @NonNull
  public final FolderTextView intro;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView time;

  @NonNull
  public final RatingBar userGrade;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which constructs one only after every argument has
   * passed its null check.
   */
  private ItemGamedetailCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentCount, @NonNull View complain, @NonNull TextView eye,
      @NonNull FolderTextView intro, @NonNull TextView phone, @NonNull TextView time, @NonNull RatingBar userGrade,
      @NonNull ImageView userImg, @NonNull TextView userName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.commentCount = commentCount;
    this.complain = complain;
    this.eye = eye;
    this.intro = intro;
    this.phone = phone;
    this.time = time;
    this.userGrade = userGrade;
    this.userImg = userImg;
    this.userName = userName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGamedetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGamedetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built for the root; attaching happens
    // separately below. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_gamedetail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGamedetailCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so when a lookup returns null the break leaves id
    // holding exactly that view's id for the message. Lookups stop at the first miss: if
    // user_grade is absent, user_img, user_name and view_line are never searched.
    missingId: {
      id = R.id.comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.complain;
      View complain = ViewBindings.findChildViewById(rootView, id);
      if (complain == null) {
        break missingId;
      }

      id = R.id.eye;
      TextView eye = ViewBindings.findChildViewById(rootView, id);
      if (eye == null) {
        break missingId;
      }

      id = R.id.intro;
      FolderTextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.user_grade;
      RatingBar userGrade = ViewBindings.findChildViewById(rootView, id);
      if (userGrade == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here even if every child was found.
      return new ItemGamedetailCommentBinding((LinearLayout) rootView, commentCount, complain, eye,
          intro, phone, time, userGrade, userImg, userName, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
