/*
 * Holds seven views of popu_ask_comment in final public fields that the protected constructor
 * fills once; these include the etComment input, ratingBar and a TagFlowLayout named flowLayout.
 * No bindable variable is declared, so this class never reads or writes their values.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valrovo.corelib.customview.tagLayoutFolder.TagFlowLayout;

/**
 * Data binding for popu_ask_comment; the subclass PopuAskCommentBindingImpl maps the views.
 */
public abstract class PopuAskCommentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComment;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View viewOutside;

  /**
   * Parameter order matches the field declarations, and each argument is stored unchanged. The
   * subclass's casts, by slot index, decide which looked-up view reaches each parameter.
   */
  protected PopuAskCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etComment, TagFlowLayout flowLayout, ImageView ivClose, LinearLayout llContent, RatingBar ratingBar, TextView tvSubmit, View viewOutside) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.flowLayout = flowLayout;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.ratingBar = ratingBar;
    this.tvSubmit = tvSubmit;
    this.viewOutside = viewOutside;
  }
}
