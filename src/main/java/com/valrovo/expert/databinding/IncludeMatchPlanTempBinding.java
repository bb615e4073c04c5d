/*
 * Gives typed, final access to the views of the include_match_plan_temp layout. inflate builds the
 * view tree from that layout and hands its root to bind. bind looks up each required child by id
 * under the root and calls the private constructor only once every lookup has returned a view. If
 * a child is missing, bind instead throws a NullPointerException that names the first absent id.
 * The container field and getRoot both return the root itself, not a child found by id.
 */
package com.valrovo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovo.expert.R;

/**
 * Instances come only from bind, so every public field refers to a view that existed when the
 * binding was made. Fields are never reassigned.
 */
public final class IncludeMatchPlanTempBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as the public container field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View bottomLineUp;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final ImageView hintRedBlackIv;

  @NonNull
  public final ImageView hintRedBlackIvCopy;

  @NonNull
  public final LinearLayout itemBettingView;

  /**
   * Not looked up by id: bind casts the root to RelativeLayout and stores it here, so container ==
   * getRoot().
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View leftEmpty;

  @NonNull
  public final FrameLayout matchResult;

  @NonNull
  public final RelativeLayout matchRl;

  @NonNull
  public final TextView matchType;

  @NonNull
  public final LinearLayout recommendTitleLl;

  @NonNull
  public final TextView resultUpdate;

  @NonNull
  public final LinearLayout resultUpdateLl;

  @NonNull
  public final TextView returnOrder;

  @NonNull
  public final TextView rightPriceFree;

  @NonNull
  public final TextView rightPriceTv;

  @NonNull
  public final TextView textRenjiuTarget;

  @NonNull
  public final TextView timeBeforeTv;

  @NonNull
  public final TextView tvContent;

  /**
   * Only stores references. bind has already rejected every null before it calls this.
   */
  private IncludeMatchPlanTempBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull View bottomLineUp, @NonNull RelativeLayout bottomRl,
      @NonNull ImageView hintRedBlackIv, @NonNull ImageView hintRedBlackIvCopy,
      @NonNull LinearLayout itemBettingView, @NonNull RelativeLayout container,
      @NonNull View leftEmpty, @NonNull FrameLayout matchResult, @NonNull RelativeLayout matchRl,
      @NonNull TextView matchType, @NonNull LinearLayout recommendTitleLl,
      @NonNull TextView resultUpdate, @NonNull LinearLayout resultUpdateLl,
      @NonNull TextView returnOrder, @NonNull TextView rightPriceFree,
      @NonNull TextView rightPriceTv, @NonNull TextView textRenjiuTarget,
      @NonNull TextView timeBeforeTv, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.bottomLineUp = bottomLineUp;
    this.bottomRl = bottomRl;
    this.hintRedBlackIv = hintRedBlackIv;
    this.hintRedBlackIvCopy = hintRedBlackIvCopy;
    this.itemBettingView = itemBettingView;
    this.container = container;
    this.leftEmpty = leftEmpty;
    this.matchResult = matchResult;
    this.matchRl = matchRl;
    this.matchType = matchType;
    this.recommendTitleLl = recommendTitleLl;
    this.resultUpdate = resultUpdate;
    this.resultUpdateLl = resultUpdateLl;
    this.returnOrder = returnOrder;
    this.rightPriceFree = rightPriceFree;
    this.rightPriceTv = rightPriceTv;
    this.textRenjiuTarget = textRenjiuTarget;
    this.timeBeforeTv = timeBeforeTv;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMatchPlanTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit that parent. Passing false
    // keeps the inflater from attaching the root, so attaching is decided by the check below.
    View root = inflater.inflate(R.layout.include_match_plan_temp, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMatchPlanTempBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error path. id
    // still holds the last id tried, so the message names the view that was missing. Lookups run
    // in field order: if both left_empty and tv_content are absent, only left_empty is reported.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottom_line_up;
      View bottomLineUp = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineUp == null) {
        break missingId;
      }

      id = R.id.bottom_rl;
      RelativeLayout bottomRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.hint_red_black_iv;
      ImageView hintRedBlackIv = ViewBindings.findChildViewById(rootView, id);
      if (hintRedBlackIv == null) {
        break missingId;
      }

      id = R.id.hint_red_black_iv_copy;
      ImageView hintRedBlackIvCopy = ViewBindings.findChildViewById(rootView, id);
      if (hintRedBlackIvCopy == null) {
        break missingId;
      }

      id = R.id.item_betting_view;
      LinearLayout itemBettingView = ViewBindings.findChildViewById(rootView, id);
      if (itemBettingView == null) {
        break missingId;
      }

      // This cast runs only after the six earlier lookups succeed. A root that is not a
      // RelativeLayout therefore gives a NullPointerException if one of those six is missing, and
      // a ClassCastException here otherwise.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.left_empty;
      View leftEmpty = ViewBindings.findChildViewById(rootView, id);
      if (leftEmpty == null) {
        break missingId;
      }

      id = R.id.match_result;
      FrameLayout matchResult = ViewBindings.findChildViewById(rootView, id);
      if (matchResult == null) {
        break missingId;
      }

      id = R.id.match_rl;
      RelativeLayout matchRl = ViewBindings.findChildViewById(rootView, id);
      if (matchRl == null) {
        break missingId;
      }

      id = R.id.match_type;
      TextView matchType = ViewBindings.findChildViewById(rootView, id);
      if (matchType == null) {
        break missingId;
      }

      id = R.id.recommend_title_ll;
      LinearLayout recommendTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitleLl == null) {
        break missingId;
      }

      id = R.id.result_update;
      TextView resultUpdate = ViewBindings.findChildViewById(rootView, id);
      if (resultUpdate == null) {
        break missingId;
      }

      id = R.id.result_update_ll;
      LinearLayout resultUpdateLl = ViewBindings.findChildViewById(rootView, id);
      if (resultUpdateLl == null) {
        break missingId;
      }

      id = R.id.returnOrder;
      TextView returnOrder = ViewBindings.findChildViewById(rootView, id);
      if (returnOrder == null) {
        break missingId;
      }

      id = R.id.right_price_free;
      TextView rightPriceFree = ViewBindings.findChildViewById(rootView, id);
      if (rightPriceFree == null) {
        break missingId;
      }

      id = R.id.right_price_tv;
      TextView rightPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (rightPriceTv == null) {
        break missingId;
      }

      id = R.id.text_renjiu_target;
      TextView textRenjiuTarget = ViewBindings.findChildViewById(rootView, id);
      if (textRenjiuTarget == null) {
        break missingId;
      }

      id = R.id.time_before_tv;
      TextView timeBeforeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeBeforeTv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all 19 lookups returned non-null. The root goes in twice: once as
      // rootView and once as container.
      return new IncludeMatchPlanTempBinding((RelativeLayout) rootView, bottomLine, bottomLineUp,
          bottomRl, hintRedBlackIv, hintRedBlackIvCopy, itemBettingView, container, leftEmpty,
          matchResult, matchRl, matchType, recommendTitleLl, resultUpdate, resultUpdateLl,
          returnOrder, rightPriceFree, rightPriceTv, textRenjiuTarget, timeBeforeTv, tvContent);
    }
    // The name has the full package:type/entry form, e.g. com.valrovo.expert:id/bottom_line when
    // bottom_line is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a layout mismatch.
    // Callers that catch only other exceptions will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
