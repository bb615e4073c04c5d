package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Abstract data binding base. The generated Impl supplies these views by index after mapping the
 * layout.
 */
public abstract class FragmentChatMsgTabBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager communityViewPager;

  @NonNull
  public final TextView firstRb0;

  @NonNull
  public final TextView firstRb1;

  @NonNull
  public final ImageView msg;

  /**
   * Despite the name, this is a child RelativeLayout with id root_view. getRoot() returns the
   * LinearLayout root held by the Impl.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout tabIndex;

  protected FragmentChatMsgTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager communityViewPager, TextView firstRb0, TextView firstRb1, ImageView msg,
      RelativeLayout rootView, LinearLayout tabIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityViewPager = communityViewPager;
    this.firstRb0 = firstRb0;
    this.firstRb1 = firstRb1;
    this.msg = msg;
    this.rootView = rootView;
    this.tabIndex = tabIndex;
  }
}
