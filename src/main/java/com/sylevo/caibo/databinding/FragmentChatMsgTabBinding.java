/*
 * Declares the typed view fields for the chat message tab data-binding layout.
 * FragmentChatMsgTabBindingImpl fills them from its mapped view array and passes them up through
 * the protected constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class FragmentChatMsgTabBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager communityViewPager;

  @NonNull
  public final TextView firstRadioButton0;

  @NonNull
  public final TextView firstRadioButton1;

  @NonNull
  public final ImageView msgView;

  /**
   * This rootView is a child RelativeLayout, which the Impl maps from R.id.root_view. It is not
   * the binding's root, which getRoot returns separately.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout tabIndex;

  protected FragmentChatMsgTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager communityViewPager, TextView firstRadioButton0, TextView firstRadioButton1, ImageView msgView,
      RelativeLayout rootView, LinearLayout tabIndex) {
    // _localFieldCount is the number of observable fields the subclass tracks, and the Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.communityViewPager = communityViewPager;
    this.firstRadioButton0 = firstRadioButton0;
    this.firstRadioButton1 = firstRadioButton1;
    this.msgView = msgView;
    this.rootView = rootView;
    this.tabIndex = tabIndex;
  }
}
