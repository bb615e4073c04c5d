/*
 * Abstract holder for the views of a comment form: a text field, a rating bar with a score text, a
 * tag flow layout, a check box and two text buttons, exposed as public final fields.
 * ActivityBetCommentBindingImpl finds the views and passes them to the protected constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.valrovo.corelib.customview.tagLayoutFolder.TagFlowLayout;

public abstract class ActivityBetCommentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView backBtn;

  @NonNull
  public final android.widget.TextView publishBtn;

  @NonNull
  public final android.widget.EditText commentEdit;

  @NonNull
  public final android.widget.RatingBar ratingBar;

  @NonNull
  public final android.widget.TextView scoreText;

  /**
   * TagFlowLayout comes from the com.valrovo.corelib library, not from the Android widget set.
   */
  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final android.widget.CheckBox checkBox;

  /**
   * The argument order must match the casts in the subclass, which pass slots 1 to 7 in exactly
   * this order.
   */
  protected ActivityBetCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView backBtn
      , android.widget.TextView publishBtn
      , android.widget.EditText commentEdit
      , android.widget.RatingBar ratingBar
      , android.widget.TextView scoreText
      , TagFlowLayout tagFlowLayout
      , android.widget.CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.publishBtn = publishBtn;
    this.commentEdit = commentEdit;
    this.ratingBar = ratingBar;
    this.scoreText = scoreText;
    this.tagFlowLayout = tagFlowLayout;
    this.checkBox = checkBox;
  }
}
