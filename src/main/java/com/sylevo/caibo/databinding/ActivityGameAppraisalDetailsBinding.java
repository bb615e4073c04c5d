/*
 * Binds the appraisal-details layout through ViewBinding rather than ViewDataBinding. inflate
 * loads the layout and passes its root to bind, which looks up eight child views by id and wraps
 * them, together with the root LinearLayout, in a new instance. bind stops at the first id it
 * cannot find and throws an exception naming that id's resource, so a returned binding has every
 * field non-null. getRoot returns the LinearLayout root.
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

public final class ActivityGameAppraisalDetailsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewReply;

  @NonNull
  public final android.widget.RelativeLayout inputRl;

  @NonNull
  public final com.sylevo.cp365.customview.FloatingLayerView floatView;

  @NonNull
  public final android.view.View sendComment;

  @NonNull
  public final android.widget.TextView inputHint;

  @NonNull
  public final android.view.View closePage;

  @NonNull
  public final android.widget.RelativeLayout topLayout;

  @NonNull
  public final android.widget.EditText etContent;

  private ActivityGameAppraisalDetailsBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerViewReply,
      @NonNull android.widget.RelativeLayout inputRl,
      @NonNull com.sylevo.cp365.customview.FloatingLayerView floatView,
      @NonNull android.view.View sendComment,
      @NonNull android.widget.TextView inputHint,
      @NonNull android.view.View closePage,
      @NonNull android.widget.RelativeLayout topLayout,
      @NonNull android.widget.EditText etContent) {
    this.rootView = rootView;
    this.recyclerViewReply = recyclerViewReply;
    this.inputRl = inputRl;
    this.floatView = floatView;
    this.sendComment = sendComment;
    this.inputHint = inputHint;
    this.closePage = closePage;
    this.topLayout = topLayout;
    this.etContent = etContent;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameAppraisalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameAppraisalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView lets the method return the
    // layout's own root rather than the parent; when attachToParent is true, parent must not be
    // null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_game_appraisal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameAppraisalDetailsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id that
    // was missing.
    int id;
    // Each lookup sets id first and breaks out on null; for example, if input_hint is absent, id
    // equals R.id.input_hint, the later lookups are skipped and the exception below names it.
    missingId: {
      id = R.id.recycler_view_reply;
      androidx.recyclerview.widget.RecyclerView recyclerViewReply = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReply == null) {
        break missingId;
      }

      id = R.id.input_rl;
      android.widget.RelativeLayout inputRl = ViewBindings.findChildViewById(rootView, id);
      if (inputRl == null) {
        break missingId;
      }

      id = R.id.float_view;
      com.sylevo.cp365.customview.FloatingLayerView floatView = ViewBindings.findChildViewById(rootView, id);
      if (floatView == null) {
        break missingId;
      }

      id = R.id.send_comment;
      android.view.View sendComment = ViewBindings.findChildViewById(rootView, id);
      if (sendComment == null) {
        break missingId;
      }

      id = R.id.input_hint;
      android.widget.TextView inputHint = ViewBindings.findChildViewById(rootView, id);
      if (inputHint == null) {
        break missingId;
      }

      id = R.id.close_page;
      android.view.View closePage = ViewBindings.findChildViewById(rootView, id);
      if (closePage == null) {
        break missingId;
      }

      id = R.id.top_layout;
      android.widget.RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.et_content;
      android.widget.EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityGameAppraisalDetailsBinding((android.widget.LinearLayout) rootView, recyclerViewReply, inputRl, floatView, sendComment, inputHint, closePage, topLayout, etContent);
    }
    // getResourceName supplies the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
