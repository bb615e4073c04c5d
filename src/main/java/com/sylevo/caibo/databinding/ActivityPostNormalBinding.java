/*
 * Holds final, non-null references to the 26 views of one layout so the code that owns the binding
 * can reach them directly. The abstract class only stores what a subclass constructor hands it,
 * and the concrete binding supplies views it has already located in the inflated tree. It declares
 * no bindable variables, so whatever these views show is set by the owning code.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPostNormalBinding extends ViewDataBinding {
  @NonNull
  public final com.sylevo.cp365.customview.PublishEditTextView etContent;

  @NonNull
  public final android.widget.TextView tvTopic;

  @NonNull
  public final android.widget.TextView tvPublish;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPlan;

  @NonNull
  public final android.widget.TextView tvTextNum;

  /**
   * firstLeft through secondRight are six separate ItemMatchResultView references. The constructor
   * takes them in the order first left, center, right, then second left, center, right, and each
   * has to be updated on its own.
   */
  @NonNull
  public final com.sylevo.cp365.customview.ItemMatchResultView firstLeft;

  @NonNull
  public final com.sylevo.cp365.customview.ItemMatchResultView firstCenter;

  @NonNull
  public final com.sylevo.cp365.customview.ItemMatchResultView firstRight;

  @NonNull
  public final com.sylevo.cp365.customview.ItemMatchResultView secondLeft;

  @NonNull
  public final com.sylevo.cp365.customview.ItemMatchResultView secondCenter;

  @NonNull
  public final com.sylevo.cp365.customview.ItemMatchResultView secondRight;

  @NonNull
  public final android.widget.TextView tvSecondRangQiu;

  @NonNull
  public final android.widget.TextView tvHostName;

  @NonNull
  public final android.widget.TextView tvGuestName;

  /**
   * It is typed only as View, so a caller that needs a layout-specific API must cast it.
   * layoutMatch below is typed the same way.
   */
  @NonNull
  public final android.view.View layoutSecondOdds;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.view.View layoutMatch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPic;

  @NonNull
  public final android.widget.TextView tvRelationMatch;

  @NonNull
  public final android.widget.TextView tvRelationPlan;

  @NonNull
  public final android.widget.LinearLayout layoutVote;

  @NonNull
  public final android.widget.TextView tvVote;

  @NonNull
  public final android.widget.ImageView ivDeleteVote;

  @NonNull
  public final android.widget.TextView tvPlanHint;

  @NonNull
  public final android.widget.TextView tvVoteTitle;

  @NonNull
  public final android.widget.TextView tvVoteDesc;

  /**
   * Parameters follow the field order exactly. Many neighbours share a type, such as the runs of
   * TextViews, so a subclass that passed them out of order would still compile and silently swap
   * views.
   */
  protected ActivityPostNormalBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.sylevo.cp365.customview.PublishEditTextView etContent
      , android.widget.TextView tvTopic
      , android.widget.TextView tvPublish
      , androidx.recyclerview.widget.RecyclerView rvPlan
      , android.widget.TextView tvTextNum
      , com.sylevo.cp365.customview.ItemMatchResultView firstLeft
      , com.sylevo.cp365.customview.ItemMatchResultView firstCenter
      , com.sylevo.cp365.customview.ItemMatchResultView firstRight
      , com.sylevo.cp365.customview.ItemMatchResultView secondLeft
      , com.sylevo.cp365.customview.ItemMatchResultView secondCenter
      , com.sylevo.cp365.customview.ItemMatchResultView secondRight
      , android.widget.TextView tvSecondRangQiu
      , android.widget.TextView tvHostName
      , android.widget.TextView tvGuestName
      , android.view.View layoutSecondOdds
      , android.widget.ImageView ivClose
      , android.view.View layoutMatch
      , androidx.recyclerview.widget.RecyclerView rvPic
      , android.widget.TextView tvRelationMatch
      , android.widget.TextView tvRelationPlan
      , android.widget.LinearLayout layoutVote
      , android.widget.TextView tvVote
      , android.widget.ImageView ivDeleteVote
      , android.widget.TextView tvPlanHint
      , android.widget.TextView tvVoteTitle
      , android.widget.TextView tvVoteDesc) {
    // The base receives the binding component, the root and the count of observed local fields
    // before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvTopic = tvTopic;
    this.tvPublish = tvPublish;
    this.rvPlan = rvPlan;
    this.tvTextNum = tvTextNum;
    this.firstLeft = firstLeft;
    this.firstCenter = firstCenter;
    this.firstRight = firstRight;
    this.secondLeft = secondLeft;
    this.secondCenter = secondCenter;
    this.secondRight = secondRight;
    this.tvSecondRangQiu = tvSecondRangQiu;
    this.tvHostName = tvHostName;
    this.tvGuestName = tvGuestName;
    this.layoutSecondOdds = layoutSecondOdds;
    this.ivClose = ivClose;
    this.layoutMatch = layoutMatch;
    this.rvPic = rvPic;
    this.tvRelationMatch = tvRelationMatch;
    this.tvRelationPlan = tvRelationPlan;
    this.layoutVote = layoutVote;
    this.tvVote = tvVote;
    this.ivDeleteVote = ivDeleteVote;
    this.tvPlanHint = tvPlanHint;
    this.tvVoteTitle = tvVoteTitle;
    this.tvVoteDesc = tvVoteDesc;
  }
}
