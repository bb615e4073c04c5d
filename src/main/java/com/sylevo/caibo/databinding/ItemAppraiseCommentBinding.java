/*
 * Abstract data-binding holder for item_appraise_comment that exposes 26 of its views as final
 * fields: 16 TextViews, six LinearLayouts, one RelativeLayout, two ImageViews and a plain View.
 * The constructor hands the binding component, outer view and observed-field count to
 * ViewDataBinding, then stores each view. Callers enter through the two inflate methods; both
 * reach ViewDataBinding.inflateInternal with R.layout.item_appraise_comment and return the
 * concrete subclass it builds.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public abstract class ItemAppraiseCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView awayName;

  @NonNull
  public final TextView closeTime;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView createTime;

  /**
   * Typed as View, so only base View calls such as setVisibility work on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView headwear;

  @NonNull
  public final TextView homeName;

  @NonNull
  public final LinearLayout issueLayout;

  @NonNull
  public final TextView issueLotteryName;

  @NonNull
  public final TextView issueNumber;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView lotteryName;

  @NonNull
  public final TextView matchInfo;

  @NonNull
  public final LinearLayout matchLayout;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RelativeLayout recommendLayout;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final TextView replyText;

  /**
   * The four second-prefixed text fields repeat homeName, awayName, lotteryName and matchInfo for
   * a second set of views in the same item.
   */
  @NonNull
  public final TextView secondAwayName;

  @NonNull
  public final TextView secondHomeName;

  @NonNull
  public final TextView secondLotteryName;

  @NonNull
  public final TextView secondMatchInfo;

  @NonNull
  public final LinearLayout secondMatchLayout;

  @NonNull
  public final LinearLayout starLayout;

  @NonNull
  public final ImageView userAvatar;

  /**
   * Parameters after _localFieldCount are matched by position with the subclass's bindings casts,
   * so swapping two parameters of the same type would silently swap the fields.
   */
  protected ItemAppraiseCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView awayName, TextView closeTime, TextView content, TextView createTime, View divider,
      ImageView headwear, TextView homeName, LinearLayout issueLayout, TextView issueLotteryName,
      TextView issueNumber, LinearLayout itemLayout, TextView label, TextView lotteryName,
      TextView matchInfo, LinearLayout matchLayout, TextView nickName,
      RelativeLayout recommendLayout, LinearLayout replyLayout, TextView replyText,
      TextView secondAwayName, TextView secondHomeName, TextView secondLotteryName,
      TextView secondMatchInfo, LinearLayout secondMatchLayout, LinearLayout starLayout,
      ImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayName = awayName;
    this.closeTime = closeTime;
    this.content = content;
    this.createTime = createTime;
    this.divider = divider;
    this.headwear = headwear;
    this.homeName = homeName;
    this.issueLayout = issueLayout;
    this.issueLotteryName = issueLotteryName;
    this.issueNumber = issueNumber;
    this.itemLayout = itemLayout;
    this.label = label;
    this.lotteryName = lotteryName;
    this.matchInfo = matchInfo;
    this.matchLayout = matchLayout;
    this.nickName = nickName;
    this.recommendLayout = recommendLayout;
    this.replyLayout = replyLayout;
    this.replyText = replyText;
    this.secondAwayName = secondAwayName;
    this.secondHomeName = secondHomeName;
    this.secondLotteryName = secondLotteryName;
    this.secondMatchInfo = secondMatchInfo;
    this.secondMatchLayout = secondMatchLayout;
    this.starLayout = starLayout;
    this.userAvatar = userAvatar;
  }

  @NonNull
  public static ItemAppraiseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless the app set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_appraise_comment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemAppraiseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot false lets root supply layout parameters without adding the view, which
    // a RecyclerView adapter requires; the component, typed as Object, is handed on to
    // inflateInternal.
    return ViewDataBinding.<ItemAppraiseCommentBinding>inflateInternal(inflater, R.layout.item_appraise_comment, root, attachToRoot, component);
  }
}
